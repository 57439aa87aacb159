package com.jaldavio.station;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import chair.StandInChair;
import healthdevice.HealthDevice;

/**
 * The program's start under Robolectric: the launcher activity of the manifest, then the steps
 * named in -Dclicks (comma separated: a view id name clicks the one on screen, "id=text" types into
 * it, any other word clicks the view showing that text; a dialog on top takes the step); saves target/screen.png and prints the
 * texts on screen. -Ddevice=kind:reading plays a stand-in health device (healthdevice.HealthDevice),
 * with the permissions granted; -Dchair=NAME switches a stand-in chair on. A service the app starts
 * is run. Run: mvn -q test -Dtest=AppRun
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    // looper time each idle step lets pass: a playing device's link takes some seconds
    private static final Duration STEP = Duration.ofMillis(System.getProperty("device") == null ? 30 : 200);

    @Test
    public void run() throws Exception {
        if (System.getProperty("device") != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            HealthDevice.play(System.getProperty("device"));
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        stack.push(start(info.activityInfo.name, launcher));
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        if (System.getProperty("chair") != null) {
            // a stand-in chair in the room; the user allows the location the scan asks for
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
            new StandInChair(System.getProperty("chair"), System.getProperty("chair.id", "KM0730A000012345"), "20:17:12:00:07:30").powerOn();
        }
        for (String step : System.getProperty("clicks", "").split(",")) {
            if (step.isEmpty())
                continue;
            Activity activity = stack.peek().get();
            idle(activity);
            String[] idAndText = step.split("=", 2);
            int id = activity.getResources().getIdentifier(idAndText[0], "id", activity.getPackageName());
            // waits up to 5 s more for the view to appear
            for (int i = 0; i < 5 && id != 0 && activity.getWindow().getDecorView().findViewById(id) == null; i++)
                idle(activity);
            // a dialog on top takes the step
            Dialog dialog = ShadowDialog.getLatestDialog();
            View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
            View view = find(root, step, id, true);
            if (view == null)
                view = id != 0 ? root.findViewById(id) : find(root, step, 0, false);
            System.out.println("step: " + step);
            if (idAndText.length > 1)
                ((TextView) view).setText(idAndText[1]);
            else
                view.performClick();
            idle(activity);
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (service != null)
                Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service)
                        .create().startCommand(0, 1);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null)
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (activity.isFinishing())
                stack.pop().pause().stop().destroy();
            else if (next != null)
                stack.peek().pause();
            if (next != null)
                stack.push(start(next.getComponent().getClassName(), next));
            else if (activity.isFinishing())
                stack.peek().resume();
        }
        Activity activity = stack.peek().get();
        idle(activity);
        System.out.println("screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "  ");

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static ActivityController<? extends Activity> start(String name, Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
    }

    // lets replies arrive and draws frames, so that animations move on
    private static void idle(Activity activity) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
            root.draw(canvas);
        }
    }

    // the shown view with this id (0: showing this text, or its clickable parent), on screen if asked
    private static View find(View view, String text, int id, boolean onScreen) {
        if (view.getVisibility() != View.VISIBLE || onScreen && !view.getGlobalVisibleRect(new Rect()))
            return null;
        if (id != 0 ? view.getId() == id : view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            while (id == 0 && !view.isClickable() && view.getParent() instanceof View)
                view = (View) view.getParent();
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text, id, onScreen);
            if (found != null)
                return found;
        }
        return null;
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(indent + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent);
    }
}
