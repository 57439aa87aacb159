package com.jaldavio.station;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import chair.StandInChair;
import healthdevice.HealthDevice;

/**
 * The program's start under Robolectric: the launcher activity of the manifest, then the steps
 * named in -Dclicks, comma separated:
 * - a view id name clicks the one on screen, any other word the view showing that text; in a list,
 *   grid or dialog's list row it is the row's item click; a dialog on top takes the step;
 * - "id=text" types into the field, "id:search" (done, go, send, next) is the keyboard's action on
 *   it and "id:enter" the Enter key, "id:1500" holds the view down for 1500 ms, "id:swipe" swipes
 *   it from right to left;
 * - "fault:CODE" and "press:BUTTONS" are the stand-in chair's fault and its own buttons.
 * A result goes back to the screen that asked for it; a screen's launch mode is kept (an existing
 * single-task screen takes the new intent); a screen outside the app is printed as its intent and
 * the run goes on (-Dpick=FILE answers a picture picker with that file). Saves target/screen.png and
 * prints the texts on screen, of a dialog on top and of the toasts shown. -Ddevice=kind:reading
 * plays a stand-in health device (healthdevice.HealthDevice), with the permissions granted;
 * -Dchair=NAME switches a stand-in chair on. A service the app starts is run.
 * Run: mvn -q test -Dtest=AppRun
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
        StandInChair chair = null;
        if (System.getProperty("chair") != null) {
            // a stand-in chair in the room; the user allows the location the scan asks for
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
            chair = new StandInChair(System.getProperty("chair"), System.getProperty("chair.id", "KM0730A000012345"), "20:17:12:00:07:30");
            chair.powerOn();
        }
        Deque<ShadowActivity.IntentForResult> requests = new ArrayDeque<>();
        requests.push(new ShadowActivity.IntentForResult(launcher, -1));
        for (String step : System.getProperty("clicks", "").split(",")) {
            if (step.isEmpty())
                continue;
            Activity activity = stack.peek().get();
            idle(activity);
            String name = step.split("[=:]", 2)[0];
            String argument = name.length() < step.length() ? step.substring(name.length() + 1) : null;
            boolean typing = argument != null && step.charAt(name.length()) == '=';
            int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
            View view = null;
            // waits up to 5 s more for the view to appear; a dialog on top takes the step
            for (int i = 0; i < 6 && view == null && !name.equals("fault") && !name.equals("press"); i++) {
                if (i > 0)
                    idle(activity);
                Dialog dialog = ShadowDialog.getLatestDialog();
                View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
                view = find(root, name, id, true);
                if (view == null)
                    view = id != 0 ? root.findViewById(id) : find(root, name, 0, false);
            }
            System.out.println("step: " + step);
            if (name.equals("fault"))
                chair.fault(Integer.decode(argument));
            else if (name.equals("press"))
                chair.press(Integer.decode(argument));
            else if (typing)
                ((TextView) view).setText(argument);
            else if (argument != null && argument.matches("\\d+"))
                touch(view, Integer.parseInt(argument), 0);
            else if (argument != null && argument.equals("swipe"))
                touch(view, 200, view.getWidth() * 0.8f);
            else if (argument != null && argument.equals("enter")) {
                view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            } else if (argument != null)
                ((TextView) view).onEditorAction(EditorInfo.class.getField("IME_ACTION_" + argument.toUpperCase()).getInt(null));
            else
                click(view);
            idle(activity);
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (service != null)
                Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service)
                        .create().startCommand(0, 1);
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            while (shadowOf(activity).getNextStartedActivityForResult() != null)
                continue;
            Intent next = started == null ? null : started.intent;
            ResolveInfo target = next == null ? null : activity.getPackageManager().resolveActivity(next, 0);
            if (next != null && next.getComponent() == null && target == null) {
                // a screen outside the app: the asking intent is printed; a picture picker takes -Dpick
                System.out.println("outside the app: " + next.toUri(0));
                if (System.getProperty("pick") != null && (Intent.ACTION_GET_CONTENT.equals(next.getAction()) || Intent.ACTION_PICK.equals(next.getAction())))
                    shadowOf(activity).receiveResult(next, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(System.getProperty("pick")))));
                next = null;
            }
            if (activity.isFinishing() || next != null)
                stack.peek().pause();
            if (activity.isFinishing()) {
                ActivityController<? extends Activity> finished = stack.pop();
                ShadowActivity.IntentForResult request = requests.pop();
                if (request.requestCode >= 0)
                    shadowOf(stack.peek().get()).receiveResult(request.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                finished.stop().destroy();
            }
            // launch mode: a single-task screen in the stack, or a single-top one on top, takes the new intent
            ActivityController<? extends Activity> existing = null;
            for (ActivityController<? extends Activity> controller : stack)
                if (next != null && target != null && controller.get().getClass().getName().equals(target.activityInfo.name)
                        && (target.activityInfo.launchMode >= ActivityInfo.LAUNCH_SINGLE_TASK
                        || target.activityInfo.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP && controller == stack.peek()))
                    existing = controller;
            while (existing != null && stack.peek() != existing) {
                requests.pop();
                stack.pop().stop().destroy();
            }
            if (existing != null)
                existing.newIntent(next);
            else if (next != null) {
                stack.push(start(next.getComponent() != null ? next.getComponent().getClassName() : target.activityInfo.name, next));
                requests.push(started);
            }
            if (existing != null || next == null && activity.isFinishing())
                stack.peek().resume();
        }
        Activity activity = stack.peek().get();
        idle(activity);
        System.out.println("screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts())
            System.out.println("toast: " + ReflectionHelpers.getField(shadowOf(toast), "text"));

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

    // a tap: the view's click, or its row's item click when the view lies in a list or grid row
    private static void click(View view) {
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView))
            view = (View) view.getParent();
        if (view.isClickable() || !(view.getParent() instanceof AdapterView)) {
            view.performClick();
            return;
        }
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
    }

    // a finger on the view for the milliseconds (looper and real time), moved dx pixels to the left on the way
    private static void touch(View view, int millis, float dx) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        float x = (view.getWidth() + dx) / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int held = 10; held <= millis; held += 10) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (dx != 0)
                view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x - dx * held / millis, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x - dx, y, 0));
    }

    // the shown view with this id (0: showing this text), on screen if asked
    private static View find(View view, String text, int id, boolean onScreen) {
        if (view.getVisibility() != View.VISIBLE || onScreen && !view.getGlobalVisibleRect(new Rect()))
            return null;
        if (id != 0 ? view.getId() == id : view instanceof TextView && text.equals(((TextView) view).getText().toString()))
            return view;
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
