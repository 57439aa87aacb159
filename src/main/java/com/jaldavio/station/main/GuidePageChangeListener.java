/*
 * Listens to page selection in the guide pager and toggles the activity's mGuideEnter view. The
 * scroll callbacks are left empty.
 */
package com.jaldavio.station.main;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Shows the enter button only on the last guide page.
 */
@NBSInstrumented
class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final GuideActivity guideActivity;

    GuidePageChangeListener(GuideActivity guideActivity) {
        this.guideActivity = guideActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        // Index 4 is the fifth page, counting from zero, and is the only one that shows the
        // button. Swiping back to index 3 hides it again with INVISIBLE, which keeps its layout
        // space, unlike GONE.
        if (position == 4) {
            guideActivity.mGuideEnter.setVisibility(View.VISIBLE);
        } else {
            guideActivity.mGuideEnter.setVisibility(View.INVISIBLE);
        }
        NBSEventTraceEngine.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
