package com.jaldavio.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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
    public void launcherComesUpUnderPApplicationWithBarAndPager() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PApplication);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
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
