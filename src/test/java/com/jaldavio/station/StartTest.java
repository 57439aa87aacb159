package com.jaldavio.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTheGuideOnceThenLeadsToMainWithBarAndPager() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PApplication);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        Class<? extends Activity> first = Class.forName(name).asSubclass(Activity.class);

        // the guide is paged to its last page, the only one with the enter button
        Activity guide = Robolectric.buildActivity(first, launcher).setup().get();
        ViewPager pages = (ViewPager) guide.findViewById(R.id.guide_page);
        View enter = guide.findViewById(R.id.guide_enter);
        assertEquals(5, pages.getAdapter().getCount());
        for (int page = 1; page < pages.getAdapter().getCount(); page++) {
            assertFalse(enter.isShown());
            pages.setCurrentItem(page);
        }
        assertTrue(enter.isShown());
        enter.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // a second start skips it
        Activity again = Robolectric.buildActivity(first, launcher).setup().get();
        assertTrue(again.isFinishing());
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.rl_top.getVisibility());
        assertNotNull(activity.mTabPage.getAdapter());
        assertEquals("健康", activity.tv_center.getText().toString());
        assertTrue(activity.mHome.isSelected());

        activity.tv_report.performClick();
        assertTrue(activity.mRegisterOrder.isSelected());
        assertEquals("报告", activity.tv_center.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        controller.destroy();
    }
}
