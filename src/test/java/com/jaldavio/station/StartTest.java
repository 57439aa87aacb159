package com.jaldavio.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jaldavio.core.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherComesUpUnderPApplicationAndLeadsToMainWithBarAndPager() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PApplication);
        // the guide has been seen before
        SPUtils.put(RuntimeEnvironment.getApplication(), "guide_shown", true);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        Activity first = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher).setup().get();
        Intent next = shadowOf(first).getNextStartedActivity();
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

    @Test
    public void tabExtraOpensTheMall() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", MainActivity.TAB_MALL);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        assertTrue(controller.get().mProfile.isSelected());
        assertEquals("商城", controller.get().tv_center.getText().toString());
        controller.newIntent(new Intent(intent).putExtra("tab", MainActivity.TAB_REPORT));
        assertTrue(controller.get().mRegisterOrder.isSelected());
        controller.destroy();
    }
}
