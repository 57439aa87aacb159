package com.jaldavio.station;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import chair.StandInChair;

/**
 * The program's start under Robolectric: the launcher activity of the manifest, then the steps
 * named in -Dclicks (comma separated: a view id name clicks it, "id=text" types into it); saves
 * target/screen.png and prints the texts on screen. -Dchair=NAME switches a stand-in chair on. A service the
 * app starts is run. Run: mvn -q test -Dtest=AppRun
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void run() throws Exception {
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
            for (int i = 0; i < 5 && activity.getWindow().getDecorView().findViewById(id) == null; i++)
                idle(activity);
            View view = activity.getWindow().getDecorView().findViewById(id);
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
                stack.pop();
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
            root.draw(canvas);
        }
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
