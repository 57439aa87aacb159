/*
 * Walks the help centre and the settings' feedback form against the backend. Each step clicks a
 * row and takes the activity that click started, via open() and next(), then fills in and submits
 * a form. The last check reads back what the backend stored.
 */
package com.jaldavio.station;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.station.personalcenter.HelpCenterActivity;
import com.jaldavio.station.personalcenter.SettingActivity;

import org.apache.commons.io.IOUtils;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

public class HelpCentreTest extends BackendTestBase {

    /**
     * Clicks the row on the given screen and returns the activity that click started, as next()
     * builds it.
     */
    private static Activity open(Activity from, int row) throws Exception {
        from.findViewById(row).performClick();
        return next(from);
    }

    @Test
    public void faultRepairIsSubmittedAndTheServicePointOpensOnTheMap() throws Exception {
        login();
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        Activity repair = open(help, R.id.ll_faultRepair);
        ((EditText) repair.findViewById(R.id.repair_content)).setText("血压计开不了机");
        ((EditText) repair.findViewById(R.id.repair_phoneNum_et)).setText("13800000000");
        repair.findViewById(R.id.submit).performClick();
        // The repair screen closes itself once its submission is answered, so finishing marks
        // success.
        waitFor(repair::isFinishing);
        Activity problems = open(help, R.id.ll_common_problem);
        // The common-problems screen must load exactly WEB_PREFIX plus this path into its WebView.
        assertEquals(HttpClient.WEB_PREFIX + "/HealthLife/CommonProblems",
                shadowOf((android.webkit.WebView) problems.findViewById(R.id.common_problems_webview)).getLastLoadedUrl());
        drainMainLooper();

        Activity points = open(help, R.id.ll_service_point);
        Activity map = open(points, R.id.tv_shanghai_service_adraess);
        map.findViewById(R.id.im_map_daohang).performClick();
        // The navigation button must start an intent whose data is a geo: URI beginning with the
        // service point's coordinates.
        assertTrue(shadowOf(map).getNextStartedActivity().getData().toString().startsWith("geo:31.2304,121.4737"));
    }

    @Test
    public void feedbackFromTheSettingsReachesTheBackend() throws Exception {
        login();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        final Activity feedback = open(setting, R.id.ll_suggestion);
        ((EditText) feedback.findViewById(R.id.repair_content)).setText("希望增加夜间模式");
        ((GridView) feedback.findViewById(R.id.gv)).performItemClick(null, 0, 0);
        File photo = new File("src/main/res/drawable-xhdpi/body_back_mild.png");
        // The intent the click started is answered with RESULT_OK and a file URI of a drawable
        // from the source tree, as if a photo had been picked.
        shadowOf(feedback).receiveResult(shadowOf(feedback).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        feedback.findViewById(R.id.submit).performClick();
        waitFor(feedback::isFinishing);

        // The record stored for the feedback path whose Content matches the text typed above is
        // looked up.
        JsonObject stored = stored("/api/App/Feedback", "Content", "希望增加夜间模式");
        try (InputStream kept = new URL(stored.get("Image0").getAsString()).openStream()) {
            // Image0 holds a URL, and the bytes fetched from it must equal the picked file byte
            // for byte.
            assertArrayEquals(Files.readAllBytes(photo.toPath()), IOUtils.toByteArray(kept));
        }
    }
}
