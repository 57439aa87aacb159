/*
 * Checks the main screen's recommend button without the backend base class. A user set directly on
 * the application decides where a click leads: the product advice web page when an ID number is
 * present, or the archives screen when it is null. Once the button has played its open and closing
 * animation, a click starts nothing. Each test builds MainActivity into mController, which the
 * @After method destroys.
 */
package com.jaldavio.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jaldavio.core.net.bean.UserData;
import com.jaldavio.station.personalcenter.setting.archives.ArchivesActivity;
import com.jaldavio.station.views.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RecommendProductViewTest {

    private ActivityController<MainActivity> mController;

    /**
     * The user is set before the activity is built so the click reads it. Idling the main looper
     * runs anything the click posts before the next started intent is read.
     */
    private Intent clickRecommend(UserData user) {
        PApplication.instance.setUserData(user);
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = mController.get();
        activity.recommendV.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Only the two tokens and the ID number are set; the URL assertion expects t1 as token and u1
     * as usertoken.
     */
    private static UserData user(String idNumber) {
        UserData user = new UserData();
        user.Token = "t1";
        user.mUserToken = "u1";
        user.IDNumber = idNumber;
        return user;
    }

    @After
    public void destroy() {
        // Every test assigns mController before this runs.
        mController.destroy();
    }

    @Test
    public void userWithIdNumberGetsTheProductAdvicePage() {
        Intent next = clickRecommend(user("110105198503121234"));
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").endsWith("/HealthLife/ProductAdvise?token=t1&usertoken=u1"));
    }

    @Test
    public void userWithoutIdNumberIsSentToTheArchives() {
        assertEquals(ArchivesActivity.class.getName(), clickRecommend(user(null)).getComponent().getClassName());
    }

    @Test
    public void closedButtonOnlyOpensAgain() {
        PApplication.instance.setUserData(user("110105198503121234"));
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = mController.get();
        // the window comes up
        activity.recommendV.dispatchWindowVisibilityChanged(android.view.View.VISIBLE);
        // open for 10 s, then the closing frames
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        activity.recommendV.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null means the click started no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
