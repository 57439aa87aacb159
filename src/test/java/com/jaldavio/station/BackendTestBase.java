package com.jaldavio.station;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.UserData;
import com.jaldavio.core.net.event.HttpUser;

import java.util.concurrent.Callable;

import backend.Backend;
import backend.UserRecords;

/**
 * Starts the stand-in backend in-process and points the app at it before PApplication starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {

    protected static final String PACKAGES = "/UserPackageConsumes/CurrentUserPackageConsumes";

    protected static Backend sBackend;

    @BeforeClass
    public static void startBackend() throws Exception {
        sBackend = Backend.start(0, "stubs/backend/data.json");
        System.setProperty("station.server", sBackend.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("station.server");
        sBackend.stop();
    }

    // PApplication's own start requests (app token, host) are answered first
    @Before
    public void waitForStart() throws Exception {
        waitFor(() -> PApplication.instance.getAppToken() != null
                && !com.jaldavio.core.util.SPUtils.get(PApplication.instance, "KMYY_URL", "").toString().isEmpty());
    }

    // lets the app's requests still in flight answer, runs what is still queued (ButterKnife
    // re-enables clicks through the main looper), then lets the test close its screens
    @After
    public void finish() throws Exception {
        waitForRequests();
        drainMainLooper();
        closeScreens();
    }

    protected static void waitForRequests() throws Exception {
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> "HttpUtils".equals(t.getName())));
    }

    protected void closeScreens() {
    }

    protected static void drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // logs the example user in against the backend, as LoginActivity does
    protected static UserData login() throws Exception {
        return login("13800000000");
    }

    protected static UserData login(String mobile) throws Exception {
        final UserData[] user = new UserData[1];
        new HttpClient(PApplication.instance, new HttpUser.Login(mobile, "123456", new HttpListener<UserData>() {
            @Override
            public void onSuccess(UserData response) {
                user[0] = response;
            }

            @Override
            public void onError(int code, String message) {
            }
        })).start();
        waitFor(() -> user[0] != null);
        PApplication.instance.setUserData(user[0]);
        return user[0];
    }

    // what the example user bought (the example data has bought nothing), kept in the backend's list of that path
    protected static void bought(String path, String record) {
        synchronized (sBackend) {
            UserRecords.of(sBackend, "13800000000", path).add(JsonParser.parseString(record));
        }
    }

    // the example user's record of that path whose field has that value, as the backend keeps it
    protected static JsonObject stored(String path, String field, String value) {
        synchronized (sBackend) {
            for (JsonElement record : UserRecords.of(sBackend, "13800000000", path)) {
                if (value.equals(record.getAsJsonObject().get(field).getAsString()))
                    return record.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    // builds the screen the given one started last
    protected static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                intent).setup().get();
    }

    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // a condition is asked once a try: some act (a click) before they look
        for (int i = 0; i < 1000; i++) {
            if (condition.call())
                return;
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("timed out");
    }
}
