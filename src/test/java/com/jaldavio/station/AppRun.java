package com.jaldavio.station;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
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
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.NumberPicker;
import android.widget.ScrollView;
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
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import chair.StandInChair;
import com.melrirex.massagecenter.bluetooth.BleConstant;
import healthdevice.HealthDevice;

/**
 * The program's start under Robolectric: the launcher activity of the manifest, then the steps
 * named in -Dclicks, comma separated, each on a view shown and enabled on the screen, or on the
 * dialog or popup on top of it (a step whose view is not there ends the run, naming the step):
 * - a view id name taps the one shown, any other word the view showing that text ("text#2" the second
 *   one); in a list, grid or dialog's list row it is the row's item click; a word that takes no tap
 *   (one over a placeholder image) leaves it to the view at its place;
 * - "id=text" types into the field (sets a number picker to that value), "id:search" (done, go,
 *   send, next) is the keyboard's action on it and "id:enter" the Enter key, "id:1500" holds the view
 *   down for 1500 ms, "id:swipe" swipes it from right to left, "id:scroll" moves the list it lies in
 *   up by a screen and "id:end" on to its end, "id:pull" pulls it down (to refresh);
 * - "fault:CODE", "press:BUTTONS" and "remote:N" are the stand-in chair's fault, its own buttons and
 *   its remote's classic program N started on the chair.
 * Each screen a step starts is printed; a result goes back to the screen that asked for it; a
 * screen's launch mode is kept (an existing single-task screen takes the new intent); a screen
 * outside the app is printed as its intent and the run goes on (-Dpick=FILE answers a picture picker
 * with that file), and so is each page a web view loads. Saves target/screen.png and prints the texts
 * on screen, of a dialog or popup on top and of the toasts shown. -Ddevice=kind:reading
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
        // view animations run on the frames that idle() draws, which tell a view its animation ended
        ShadowView.setUseRealViewAnimations(true);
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
        Map<WebView, String> pages = new HashMap<>();
        for (String step : System.getProperty("clicks", "").split(",")) {
            if (step.isEmpty())
                continue;
            Activity activity = stack.peek().get();
            idle(activity);
            String name = step.split("[=:]", 2)[0];
            String argument = name.length() < step.length() ? step.substring(name.length() + 1) : null;
            boolean typing = argument != null && step.charAt(name.length()) == '=';
            // "text#2": the second view showing that text
            int nth = 1;
            if (name.matches(".+#\\d+")) {
                nth = Integer.parseInt(name.substring(name.lastIndexOf('#') + 1));
                name = name.substring(0, name.lastIndexOf('#'));
            }
            int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
            View view = null;
            boolean chairStep = name.equals("fault") || name.equals("press") || name.equals("remote");
            // waits up to 5 s more for the view to appear; a dialog or popup on top takes the step
            for (int i = 0; i < 6 && view == null && !chairStep; i++) {
                if (i > 0)
                    idle(activity);
                List<View> found = new ArrayList<>();
                find(top(activity), name, id, found);
                view = found.size() >= nth ? found.get(nth - 1) : null;
            }
            System.out.println("step: " + step);
            if (view == null && !chairStep) {
                System.out.println("step " + step + ": no such view shown on " + activity.getClass().getName() + "; the run ends here");
                break;
            }
            if (name.equals("fault"))
                chair.fault(Integer.decode(argument));
            else if (name.equals("press"))
                chair.press(Integer.decode(argument));
            else if (name.equals("remote"))
                chair.startOnChair(BleConstant.CMD_CLASIC[Integer.parseInt(argument) - 1]);
            else if (typing && view instanceof NumberPicker)
                ((NumberPicker) view).setValue(((NumberPicker) view).getMinValue() + Arrays.asList(((NumberPicker) view).getDisplayedValues()).indexOf(argument));
            else if (typing)
                ((TextView) view).setText(argument);
            else if (argument != null && argument.matches("\\d+"))
                drag(view, Integer.parseInt(argument), 0.5f, 0.5f, 0.5f, 0.5f);
            else if (argument != null && argument.equals("swipe"))
                drag(view, 200, 0.9f, 0.5f, 0.1f, 0.5f);
            else if (argument != null && argument.equals("pull"))
                drag(view, 300, 0.5f, 0.1f, 0.5f, 0.8f);
            else if (argument != null && (argument.equals("scroll") || argument.equals("end"))) {
                while (!(view instanceof AbsListView || view instanceof ScrollView || view.canScrollVertically(1)) && view.getParent() instanceof View)
                    view = (View) view.getParent();
                // a finger moves the list up by most of its height; to the end: until it moves no more
                for (int i = 0; i < 30 && (i == 0 || argument.equals("end") && view.canScrollVertically(1)); i++) {
                    drag(view, 300, 0.5f, 0.9f, 0.5f, 0.1f);
                    idle(activity);
                }
            } else if (argument != null && argument.equals("enter")) {
                view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            } else if (argument != null)
                ((TextView) view).onEditorAction(EditorInfo.class.getField("IME_ACTION_" + argument.toUpperCase()).getInt(null));
            else if (!click(view)) {
                System.out.println("step " + step + ": the view there takes no tap (not enabled); the run ends here");
                break;
            }
            idle(activity);
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (service != null)
                Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service)
                        .create().startCommand(0, 1);
            // each screen started, by the tapped one or by a screen it started, in turn
            for (Activity asker = activity; ; ) {
                ShadowActivity.IntentForResult started = shadowOf(asker).getNextStartedActivityForResult();
                if (started == null && asker != stack.peek().get()) {
                    asker = stack.peek().get();
                    idle(asker);
                    continue;
                }
                Intent next = started == null ? null : started.intent;
                ResolveInfo target = next == null ? null : asker.getPackageManager().resolveActivity(next, 0);
                if (next != null && next.getComponent() == null && target == null) {
                    // a screen outside the app: the asking intent is printed; a picture picker takes -Dpick
                    System.out.println("outside the app: " + next.toUri(0));
                    if (System.getProperty("pick") != null && (Intent.ACTION_GET_CONTENT.equals(next.getAction()) || Intent.ACTION_PICK.equals(next.getAction())))
                        shadowOf(asker).receiveResult(next, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(System.getProperty("pick")))));
                    continue;
                }
                Activity current = stack.peek().get();
                boolean finishing = current.isFinishing();
                if (finishing || next != null)
                    stack.peek().pause();
                if (finishing) {
                    ActivityController<? extends Activity> finished = stack.pop();
                    ShadowActivity.IntentForResult request = requests.pop();
                    if (request.requestCode >= 0)
                        shadowOf(stack.peek().get()).receiveResult(request.intent, shadowOf(current).getResultCode(), shadowOf(current).getResultIntent());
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
                if (next != null)
                    System.out.println("opens: " + stack.peek().get().getClass().getName() + (existing != null ? " (its new intent)" : ""));
                if (existing != null || next == null && finishing)
                    stack.peek().resume();
                if (next == null && !finishing)
                    break;
                if (next == null)
                    asker = stack.peek().get();
            }
            // the page each web view loads
            for (View window : windows())
                pages(window, pages);
        }
        Activity activity = stack.peek().get();
        idle(activity);
        System.out.println("screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "  ");
        View on = top(activity);
        if (on != activity.getWindow().getDecorView()) {
            System.out.println(((WindowManager.LayoutParams) on.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL ? "popup:" : "dialog:");
            print(on, "  ");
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

    // lets replies arrive and draws frames, so that animations move on and end
    private static void idle(Activity activity) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
            // each window shown, at this frame's time
            for (View window : windows()) {
                ReflectionHelpers.setField(ReflectionHelpers.getField(window, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
                window.draw(canvas);
            }
        }
    }

    // a tap: the view's click, or its row's item click when the view lies in a list or grid row; a word
    // that takes no tap (one over a placeholder image) leaves it to the view at its place; false when
    // the view taking the tap is not enabled
    private static boolean click(View view) {
        View row = view;
        while (!row.isClickable() && row.getParent() instanceof View && !(row.getParent() instanceof AdapterView))
            row = (View) row.getParent();
        if (!row.isClickable() && row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            if (!list.isEnabled() || list.getAdapter() instanceof ListAdapter && !((ListAdapter) list.getAdapter()).isEnabled(position))
                return false;
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
            return true;
        }
        if (!view.isClickable()) {
            Rect place = new Rect();
            view.getGlobalVisibleRect(place);
            view = at(view.getRootView(), place.centerX(), place.centerY());
        }
        if (view == null || !view.isEnabled())
            return false;
        view.performClick();
        return true;
    }

    // the view a finger at (x, y) of the window reaches: the topmost clickable one there
    private static View at(View view, int x, int y) {
        Rect rect = new Rect();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(rect) || !rect.contains(x, y))
            return null;
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = at(((ViewGroup) view).getChildAt(i), x, y);
            if (found != null)
                return found;
        }
        return view.isClickable() ? view : null;
    }

    // a finger put on the view at (fromX, fromY) (fractions of its size), moved to (toX, toY) in the
    // milliseconds (looper and real time) and held still there before it lifts, through the view's window
    private static void drag(View view, int millis, float fromX, float fromY, float toX, float toY) throws InterruptedException {
        int[] origin = new int[2];
        view.getLocationInWindow(origin);
        View root = view.getRootView();
        float x = origin[0] + view.getWidth() * fromX, y = origin[1] + view.getHeight() * fromY;
        float dx = view.getWidth() * (toX - fromX), dy = view.getHeight() * (toY - fromY);
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int held = 10; held <= millis + (dx == 0 && dy == 0 ? 0 : 150); held += 10) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            float part = Math.min(1f, held / (float) millis);
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * part, y + dy * part, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    // the windows shown, bottom to top: the screens, their dialogs and popups
    private static List<View> windows() {
        List<View> shown = new ArrayList<>();
        for (View root : ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews"))
            if (root.isShown())
                shown.add(root);
        return shown;
    }

    // the window on top of the screen: its last dialog or popup shown, else the screen itself
    private static View top(Activity activity) {
        List<View> shown = windows();
        View decor = activity.getWindow().getDecorView();
        for (int i = shown.size() - 1; i > shown.indexOf(decor); i--)
            if (((WindowManager.LayoutParams) shown.get(i).getLayoutParams()).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION)
                return shown.get(i);
        return decor;
    }

    // the views on screen with this id (0: showing this text), in their order
    private static void find(View view, String text, int id, List<View> found) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect()))
            return;
        if (id != 0 ? view.getId() == id : view instanceof TextView && text.equals(((TextView) view).getText().toString()))
            found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            find(((ViewGroup) view).getChildAt(i), text, id, found);
    }

    private static void pages(View view, Map<WebView, String> pages) {
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadedUrl() != null
                && !shadowOf((WebView) view).getLastLoadedUrl().equals(pages.put((WebView) view, shadowOf((WebView) view).getLastLoadedUrl())))
            System.out.println("web page: " + shadowOf((WebView) view).getLastLoadedUrl());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            pages(((ViewGroup) view).getChildAt(i), pages);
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
