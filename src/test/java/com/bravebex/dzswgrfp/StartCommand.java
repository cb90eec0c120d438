package com.bravebex.dzswgrfp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start command: boots the app in Robolectric (the manifest's Application and launcher
 * activity) and reads one command a line from -Dscript=FILE, or from standard input with
 * -Dscript=- (the default). It plays the host's part only: it starts, pauses, stops and destroys
 * activities as the app asks, hands results back, answers pickers, the camera and permission
 * requests, lets time pass, and prints what is on the screen after each command.
 * Not a test: surefire's default includes do not match the name; run it with -Dtest=StartCommand.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartCommand {

    /** Virtual time that passes after each command, so that posted and delayed work runs. */
    private static final long STEP_MS = 1000;
    /** Real time to wait at most for background threads (network, database, decoding) per command. */
    private static final long BUSY_LIMIT_MS = 30_000;
    /**
     * The activity that open starts for a fragment class; the fragment's class name goes in its
     * fragmentClass extra.
     */
    private static final String FRAGMENT_HOST = "com.hftn.base.base.FragmentAttachActivity";
    /**
     * Ids of the window decor's own views: dump omits such views when they are leaves and treats
     * such groups like containers without an id, so the printout starts at the app's own layout.
     */
    private static final Set<String> DECOR_IDS = new HashSet<>(Arrays.asList(
            "android:content", "action_bar_root", "decor_content_parent",
            "android:statusBarBackground", "android:navigationBarBackground"));

    /** One activity the host runs, bottom to top in {@link #stack}. */
    private static final class Entry {
        /**
         * Drives this activity's lifecycle; every pause, stop, restart, resume and destroy made
         * here goes through it.
         */
        ActivityController<? extends Activity> controller;
        Activity activity;
        Intent intent;          // as the app started it (the key for handing its result back)
        /**
         * -1 when the activity was not started for a result; finish then reports no result code.
         */
        int requestCode = -1;
        /**
         * The activity that asked for the result; start sets it only when requestCode is 0 or
         * above.
         */
        Entry caller;
        /**
         * resumed and stopped record the last lifecycle call made, so that pause, stop and restart
         * are each made only from a state that allows them.
         */
        boolean resumed;
        boolean stopped;
    }

    /** Something the app waits on from outside: a picker, the camera, a system page, a permission. */
    private static final class Pending {
        Entry caller;
        /**
         * The request as started, with its request code; its intent is the key receiveResult
         * matches when the answer goes back.
         */
        IntentForResult request;
        /**
         * Non-null only for a permission request, holding the names asked for; answer then grants
         * or denies instead of sending files.
         */
        String[] permission;
    }

    /**
     * A mistake in the script or a target that cannot be found: step counts it and prints only its
     * message, unlike an exception from the app.
     */
    private static final class CommandError extends RuntimeException {
        CommandError(String message) {
            super(message);
        }
    }

    private final PrintStream out = System.out;
    /**
     * Activities from bottom to top; the last one is on screen.
     */
    private final List<Entry> stack = new ArrayList<>();
    /**
     * Oldest first, because answer always takes index 0.
     */
    private final List<Pending> pending = new ArrayList<>();
    /**
     * Decor views of destroyed activities, which windows() keeps hiding even if the window manager
     * still lists them.
     */
    private final Set<View> goneDecors = new HashSet<>();
    /**
     * Threads alive before the app boots; busyThreads never waits on these.
     */
    private Set<Thread> baseline = new HashSet<>();
    private Application app;
    /**
     * How many of the shown toasts have been printed, so each toast is printed once.
     */
    private int toastsSeen;
    /**
     * Counts both script mistakes and app exceptions; run asserts it is zero at the end.
     */
    private int failures;

    @Test
    public void run() throws Exception {
        // Taken before the application is fetched, so every thread started from here on counts as
        // the app's work.
        baseline = new HashSet<>(Thread.getAllStackTraces().keySet());
        app = RuntimeEnvironment.getApplication();
        // Without -Dscript, the commands come from the user's standard input.
        String script = System.getProperty("script", "-");
        BufferedReader in = new BufferedReader(new InputStreamReader(
                "-".equals(script) ? userStdin() : new FileInputStream(script), StandardCharsets.UTF_8));
        Intent launcher = launcherIntent();
        out.println("boot: " + app.getClass().getName() + ", launcher " + launcher.getComponent().getClassName());
        // The launcher starts as a plain start, with no request code and no caller, so nothing
        // waits for its result.
        step(() -> start(launcher, -1, null), STEP_MS);
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped with no step and no printout.
            if (line.isEmpty() || line.startsWith("#")) continue;
            out.println();
            out.println("> " + line);
            List<String> words = split(line);
            // A non-blank line always yields at least one word from split, so there is always a
            // first word to remove; case does not matter in the command name.
            String name = words.remove(0).toLowerCase(Locale.ROOT);
            if (name.equals("quit") || name.equals("exit")) break;
            // screen and shot let no virtual time pass, so looking does not move the app on; every
            // other command advances it by 1000 ms.
            long time = name.equals("screen") || name.equals("shot") ? 0 : STEP_MS;
            if (name.equals("wait")) {
                // wait takes a count of milliseconds written only in digits, as in wait 2500.
                // Anything else counts as a failure and no step runs, so only the error is
                // printed.
                time = words.isEmpty() || !words.get(0).matches("\\d+") ? -1 : Long.parseLong(words.get(0));
                if (time < 0) {
                    failures++;
                    out.println("!! wait <milliseconds>");
                    continue;
                }
            }
            step(() -> command(name, words), time);
        }
        out.println();
        out.println("end: " + failures + " command(s) failed");
        out.flush();
        // A failed command fails the test run, so a script can also serve as a check.
        Assert.assertEquals("failed commands (see the output above)", 0, failures);
    }

    /**
     * The stand-in servers of stubs/ (the app backend, OCR and exchange-rate services), started in
     * this JVM before the app boots. -Dservers=MainClass[,MainClass...] lists their main classes;
     * each main(String[]) must return once its server listens on this machine (its own threads
     * keep it serving). They start before the Application is created, which reads their addresses.
     */
    @BeforeClass
    public static void startServers() throws Exception {
        // Each name is a class loaded from the classpath; blank entries from stray commas are
        // skipped.
        for (String name : System.getProperty("servers", "server.BackendServer,server.ExchangeServer,server.OcrServer").split(",")) {
            if (name.isBlank()) continue;
            // The cast makes the empty array the single String[] argument instead of spreading it
            // as varargs; a null receiver suits a static main.
            Class.forName(name.trim()).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
            System.out.println("server: " + name.trim());
        }
    }

    /**
     * Surefire's forked JVM gets surefire's own commands on its standard input; the user's
     * standard input is that of the Maven process, the first ancestor with another fd 0.
     */
    private static InputStream userStdin() {
        try {
            // Each ancestor's fd 0 is compared with the target of our own; the first ancestor with
            // a different target holds the user's input.
            String mine = Files.readSymbolicLink(Paths.get("/proc/self/fd/0")).toString();
            for (ProcessHandle p = ProcessHandle.current().parent().orElse(null); p != null;
                    p = p.parent().orElse(null)) {
                Path fd = Paths.get("/proc/" + p.pid() + "/fd/0");
                if (!Files.readSymbolicLink(fd).toString().equals(mine)) return new FileInputStream(fd.toFile());
            }
        } catch (Exception e) {
            // no /proc: fall back to our own standard input
        }
        // Also reached when every ancestor shares our input.
        return System.in;
    }

    /** The activity with MAIN/LAUNCHER in the manifest Robolectric loaded. */
    private Intent launcherIntent() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // setPackage limits the search to the app; when several activities match, the first one
        // found is used.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("the manifest has no MAIN/LAUNCHER activity");
        ActivityInfo info = found.get(0).activityInfo;
        return main.setComponent(new ComponentName(info.packageName, info.name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    // ---- commands ------------------------------------------------------------------------------

    private void command(String name, List<String> args) {
        switch (name) {
            // An optional @N second word picks the Nth match: tap Save @2 takes the second view
            // that shows Save.
            case "tap": tap(arg(args, 0, "view"), args.size() > 1 && args.get(1).matches("@\\d+") ? Integer.parseInt(args.get(1).substring(1)) : 1); break;
            case "press": press(arg(args, 0, "view"), args.size() > 1 && args.get(1).matches("@\\d+") ? Integer.parseInt(args.get(1).substring(1)) : 1); break;
            case "swipe": swipe(arg(args, 0, "view"), number(arg(args, 1, "dx")), number(arg(args, 2, "dy"))); break;
            case "pinch": pinch(arg(args, 0, "view"), number(arg(args, 1, "factor"))); break;
            // The text is every word after the target, joined with single blanks, so quotes are
            // needed to keep two blanks in a row; type name alone sets an empty text. The target
            // is read first, so an empty argument list fails with missing view before subList
            // runs.
            case "type": type(arg(args, 0, "view"), String.join(" ", args.subList(Math.min(1, args.size()), args.size()))); break;
            case "back": back(); break;
            // Everything after the class name is an extra, as in open .MainActivity id:long=5.
            case "open": open(arg(args, 0, "class"), args.subList(1, args.size())); break;
            case "answer": answer(args); break;
            case "shot": shot(arg(args, 0, "file.png")); break;
            // Nothing to do here: step's settle and printout are the whole command.
            case "screen": case "wait": break;
            default: throw new CommandError("unknown command '" + name + "' (tap, press, swipe, pinch, type, back, open, answer, screen, shot, wait, quit)");
        }
    }

    private void tap(String target, int nth) {
        Match m = find(target, nth, false);
        // A link inside a text is clicked through its span, with the view that shows it.
        if (m.span != null) {
            m.span.onClick(m.view);
            return;
        }
        if (!m.view.isEnabled()) throw new CommandError("'" + target + "' is disabled");
        // Walks up from the matched view to the first one that takes clicks. A non-clickable row
        // of a list becomes an item click at its position. Any clickable or listening view gets
        // performClick.
        for (View v = m.view; ; v = (View) v.getParent()) {
            ViewParent parent = v.getParent();
            if (parent instanceof AdapterView && !v.isClickable()) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            if (v.isClickable() || v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
            // The walk stops at the root, whose parent is not a View.
            if (!(parent instanceof View)) break;
        }
        // Nothing clickable: a touch at the view's centre (for touch listeners).
        int[] xy = new int[2];
        m.view.getLocationInWindow(xy);
        // Window coordinates of the view's centre, the same space the root view's
        // dispatchTouchEvent uses.
        float x = xy[0] + m.view.getWidth() / 2f, y = xy[1] + m.view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = m.view.getRootView();
        // Down and up at one spot, with the up 50 ms after the down.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A long click on the view, or on the first long-clickable view that holds it. */
    private void press(String target, int nth) {
        View v = find(target, nth, false).view;
        while (!v.isLongClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        if (!v.isLongClickable()) throw new CommandError("'" + target + "' takes no long press");
        if (!v.isEnabled()) throw new CommandError("'" + target + "' is disabled");
        v.performLongClick();
    }

    /** One finger drags from the view's centre by dx, dy pixels. */
    private void swipe(String target, float dx, float dy) {
        View v = find(target, 1, false).view;
        float[] c = centre(v);
        gesture(v, new float[][] {c}, new float[][] {{c[0] + dx, c[1] + dy}});
    }

    /**
     * Two fingers on the view's diagonal, either side of its centre, move apart (factor > 1) or
     * together, so that their distance changes by the factor; the smaller distance is the least a
     * scale gesture needs.
     */
    private void pinch(String target, float factor) {
        if (factor <= 0) throw new CommandError("the factor must be above 0");
        View v = find(target, 1, false).view;
        float[] c = centre(v);
        ViewConfiguration vc = ViewConfiguration.get(v.getContext());
        // The starting distance. For a factor of 1 or more it is the base span; for a smaller
        // factor it is the base divided by the factor. So the smaller of the two distances is
        // always the base. Factor 0.5 starts at twice the base and ends at the base; factor 2
        // starts at the base and ends at twice it.
        float from = (vc.getScaledMinimumScalingSpan() + 2 * vc.getScaledTouchSlop()) / Math.min(factor, 1);
        float to = from * factor, diagonal = (float) Math.hypot(v.getWidth(), v.getHeight());
        // Half a unit step along the view's diagonal, so fingers at centre ± distance × step end
        // up that distance apart. A 300 × 400 view has a diagonal of 500, giving 0.3 and 0.4. A
        // view with no size uses a horizontal line.
        float ux = diagonal > 0 ? v.getWidth() / diagonal / 2 : 0.5f, uy = diagonal > 0 ? v.getHeight() / diagonal / 2 : 0;
        gesture(v, new float[][] {{c[0] - from * ux, c[1] - from * uy}, {c[0] + from * ux, c[1] + from * uy}},
                new float[][] {{c[0] - to * ux, c[1] - to * uy}, {c[0] + to * ux, c[1] + to * uy}});
    }

    private static float[] centre(View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        return new float[] {xy[0] + v.getWidth() / 2f, xy[1] + v.getHeight() / 2f};
    }

    /** Fingers go down at 'from' (window coordinates), move to 'to' in even steps, rest and lift. */
    private static void gesture(View v, float[][] from, float[][] to) {
        View root = v.getRootView();
        // All events share one down time; moves come 20 ms apart, so the ten steps take 200 ms.
        int n = from.length, steps = 10;
        long down = SystemClock.uptimeMillis(), time = down;
        for (int i = 1; i <= n; i++) {
            // Fingers go down one event at a time. The first is ACTION_DOWN; the second is
            // ACTION_POINTER_DOWN with index 1 in the pointer-index bits. Each event carries only
            // the fingers that are down so far.
            int action = i == 1 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_POINTER_DOWN | (i - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
            root.dispatchTouchEvent(touch(down, time, action, i, from));
        }
        float[][] at = new float[n][2];
        for (int s = 1; s <= steps; s++) {
            for (int p = 0; p < n; p++) {
                // Step s of 10 moves each finger s/10 of the way from its start to its end, so
                // step 10 lands exactly on 'to'.
                at[p][0] = from[p][0] + (to[p][0] - from[p][0]) * s / steps;
                at[p][1] = from[p][1] + (to[p][1] - from[p][1]) * s / steps;
            }
            root.dispatchTouchEvent(touch(down, time += 20, MotionEvent.ACTION_MOVE, n, at));
        }
        time += 100;   // the fingers rest before they lift: a drag, no fling
        // Fingers lift in reverse order, last down first up, ending with ACTION_UP, all at their
        // end positions.
        for (int i = n; i >= 1; i--) {
            int action = i == 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_POINTER_UP | (i - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
            root.dispatchTouchEvent(touch(down, time, action, i, to));
        }
    }

    /** A touch-screen event with the first 'count' fingers at 'points'. */
    private static MotionEvent touch(long down, long time, int action, int count, float[][] points) {
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] xy = new MotionEvent.PointerCoords[count];
        // Pointer ids run from 0 to count-1, the same as their index, so a finger keeps its id
        // across the whole gesture.
        for (int p = 0; p < count; p++) {
            ids[p] = new MotionEvent.PointerProperties();
            ids[p].id = p;
            ids[p].toolType = MotionEvent.TOOL_TYPE_FINGER;
            xy[p] = new MotionEvent.PointerCoords();
            xy[p].x = points[p][0];
            xy[p].y = points[p][1];
            xy[p].pressure = 1;
            xy[p].size = 1;
        }
        // Precision 1 in x and y, from the touch screen, with no meta state, button state or
        // flags.
        return MotionEvent.obtain(down, time, action, count, ids, xy, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    private void type(String target, String text) {
        // With textFields, matches by text are limited to text fields and views that hold one; an
        // id match may name a container, whose first text field is then used.
        View v = find(target, 1, true).view;
        EditText edit = v instanceof EditText ? (EditText) v : firstEditText(v);
        if (edit == null) throw new CommandError("'" + target + "' is no text field");
        // Focus comes first, so the field is the focused view when its text changes; the cursor
        // then goes to the end, as after typing.
        edit.requestFocus();
        edit.setText(text);
        edit.setSelection(edit.getText().length());
    }

    private void back() {
        List<View> windows = windows();
        if (windows.isEmpty()) throw new CommandError("no window is showing");
        View top = windows.get(windows.size() - 1);
        Entry entry = top();
        // The top activity's own window gets the activity's back handling.
        if (entry != null && top == entry.activity.getWindow().getDecorView()) {
            entry.activity.onBackPressed();
            return;
        }
        // A dialog's window gets the dialog's back handling; any other window, such as a popup,
        // gets a raw back key down and up.
        Dialog dialog = dialogOf(top);
        if (dialog != null) {
            dialog.onBackPressed();
            return;
        }
        long now = SystemClock.uptimeMillis();
        top.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        top.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
    }

    /** An activity class, or a fragment class hosted in FragmentAttachActivity, with key=value extras. */
    private void open(String name, List<String> extras) {
        // A leading dot puts the app's package in front, so .MainActivity becomes the package name
        // followed by .MainActivity.
        if (name.startsWith(".")) name = app.getPackageName() + name;
        Class<?> c;
        try {
            c = Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new CommandError("no class " + name);
        }
        Intent intent;
        if (Activity.class.isAssignableFrom(c)) {
            intent = new Intent(app, c);
        } else if (androidx.fragment.app.Fragment.class.isAssignableFrom(c)) {
            // A fragment opens inside FRAGMENT_HOST, which learns the fragment's class from the
            // fragmentClass extra.
            intent = new Intent().setClassName(app, FRAGMENT_HOST).putExtra("fragmentClass", name);
        } else {
            throw new CommandError(name + " is neither an activity nor a fragment");
        }
        for (String e : extras) putExtra(intent, e);
        Entry entry = top();
        if (entry != null) {
            // Started from the top activity, as the app itself would start it; follow then picks
            // the start up from Robolectric's record and puts the activity on the stack. With no
            // activity left, the application starts it as a new task.
            entry.activity.startActivity(intent);
        } else {
            app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** key=value (a String), or key:int=, key:long=, key:bool=, key:double=, key:float=. */
    private static void putExtra(Intent intent, String extra) {
        int eq = extra.indexOf('=');
        // eq < 1 rejects both a missing '=' and an empty key.
        if (eq < 1) throw new CommandError("extra '" + extra + "' is not key=value");
        // count:int=3 gives key count, type int and value 3; a key with no colon after its first
        // character stays a String extra.
        String key = extra.substring(0, eq), value = extra.substring(eq + 1), type = "";
        int colon = key.indexOf(':');
        if (colon > 0) {
            type = key.substring(colon + 1);
            key = key.substring(0, colon);
        }
        try {
            putTyped(intent, key, type, value);
        } catch (NumberFormatException e) {
            throw new CommandError("extra '" + extra + "': " + value + " is no " + type);
        }
    }

    private static void putTyped(Intent intent, String key, String type, String value) {
        switch (type) {
            case "": intent.putExtra(key, value); break;
            case "int": intent.putExtra(key, Integer.parseInt(value)); break;
            case "long": intent.putExtra(key, Long.parseLong(value)); break;
            // parseBoolean never fails: only true, in any case, gives true, and anything else
            // gives false.
            case "bool": intent.putExtra(key, Boolean.parseBoolean(value)); break;
            case "double": intent.putExtra(key, Double.parseDouble(value)); break;
            case "float": intent.putExtra(key, Float.parseFloat(value)); break;
            default: throw new CommandError("extra type '" + type + "' (int, long, bool, double, float)");
        }
    }

    /**
     * Answers the oldest pending request. A permission request: granted, or with cancel/deny
     * denied. The camera: the first image is written to EXTRA_OUTPUT (or handed back as the "data"
     * thumbnail). A picker: the images as file uris (copies, so that the app may delete them). Any
     * other request, or cancel, comes back cancelled.
     */
    private void answer(List<String> args) {
        if (pending.isEmpty()) throw new CommandError("nothing is waiting for an answer");
        // Requests are answered in the order they arrived.
        Pending p = pending.remove(0);
        // Only the first word can be cancel or deny, and with it any file names are ignored.
        boolean cancel = !args.isEmpty() && (args.get(0).equals("cancel") || args.get(0).equals("deny"));
        if (p.permission != null) {
            String[] names = p.permission;
            int[] results = new int[names.length];
            Arrays.fill(results, cancel ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED);
            // Robolectric's permission state changes too, so the app's later permission checks
            // agree with the answer.
            if (cancel) shadowOf(app).denyPermissions(names); else shadowOf(app).grantPermissions(names);
            // Back as the permission screen's result, so that the activity takes the next request.
            shadowOf(p.caller.activity).receiveResult(p.request.intent, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
            out.println("  -> " + (cancel ? "denied " : "granted ") + String.join(", ", names));
            return;
        }
        Intent request = p.request.intent;
        ShadowActivity caller = shadowOf(p.caller.activity);
        List<File> files = new ArrayList<>();
        if (!cancel) for (String a : args) files.add(image(a));
        // No file names, or a cancel, give RESULT_CANCELED with no data.
        if (files.isEmpty()) {
            caller.receiveResult(request, Activity.RESULT_CANCELED, null);
            out.println("  -> cancelled " + describe(request));
            return;
        }
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) {
            // Where the app wants the photo: a file uri is written directly, anything else through
            // the content resolver.
            Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
            Intent data = null;
            if (output != null) {
                try (OutputStream os = "file".equals(output.getScheme())
                        ? new FileOutputStream(output.getPath()) : app.getContentResolver().openOutputStream(output)) {
                    os.write(Files.readAllBytes(files.get(0).toPath()));
                } catch (Exception e) {
                    throw new CommandError("cannot write the photo to " + output + ": " + e);
                }
            } else {
                BitmapFactory.Options o = new BitmapFactory.Options();
                // A sample size of 8 keeps every eighth pixel in each direction, so a 4000 × 3000
                // image gives a 500 × 375 thumbnail.
                o.inSampleSize = 8;
                data = new Intent().putExtra("data", BitmapFactory.decodeFile(files.get(0).getPath(), o));
            }
            caller.receiveResult(request, Activity.RESULT_OK, data);
            out.println("  -> photo " + files.get(0) + (output != null ? " written to " + output : " as a thumbnail"));
            return;
        }
        // Several images are passed only when the request allows several; otherwise extra files
        // are dropped.
        boolean many = request.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                || request.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 1) > 1;
        if (!many && files.size() > 1) {
            out.println("  (a single pick: only the first image is used)");
            files = files.subList(0, 1);
        }
        Intent data = new Intent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ClipData clip = null;
        try {
            // A new temporary directory for each answer holds copies the app may change or delete;
            // two files with the same name in one answer make the copy fail.
            File gallery = Files.createTempDirectory("picked").toFile();
            for (File f : files) {
                File copy = new File(gallery, f.getName());
                Files.copy(f.toPath(), copy.toPath());
                Uri uri = Uri.fromFile(copy);
                // The first image also goes in the intent's data uri; the clip holds all of them
                // but is attached only for a multiple pick.
                if (data.getData() == null) data.setData(uri);
                if (clip == null) clip = new ClipData("images", new String[] {"image/*"}, new ClipData.Item(uri));
                else clip.addItem(new ClipData.Item(uri));
            }
        } catch (java.io.IOException e) {
            throw new CommandError("cannot copy the images: " + e);
        }
        if (many) data.setClipData(clip);
        caller.receiveResult(request, Activity.RESULT_OK, data);
        out.println("  -> picked " + files);
    }

    private static File image(String path) {
        File f = new File(path).getAbsoluteFile();
        if (!f.isFile()) throw new CommandError("no file " + f);
        return f;
    }

    /** The top activity with its dialogs and popups drawn over it, as PNG. */
    private void shot(String file) {
        List<View> windows = windows();
        if (windows.isEmpty()) throw new CommandError("no window is showing");
        // The first window is the top activity's and sets the picture's size; before layout, the
        // display size is used instead.
        View base = windows.get(0);
        int w = base.getWidth() > 0 ? base.getWidth() : app.getResources().getDisplayMetrics().widthPixels;
        int h = base.getHeight() > 0 ? base.getHeight() : app.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View v : windows) {
            WindowManager.LayoutParams lp = v.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? (WindowManager.LayoutParams) v.getLayoutParams() : new WindowManager.LayoutParams();
            // A window above the base with FLAG_DIM_BEHIND darkens everything drawn so far; a
            // dimAmount of 0.5 paints black at alpha 127.
            if (v != base && (lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            }
            Rect at = new Rect();
            // Gravity.apply places each window inside the picture by its gravity and its x, y
            // offsets.
            Gravity.apply(lp.gravity, v.getWidth(), v.getHeight(), new Rect(0, 0, w, h), lp.x, lp.y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            v.draw(canvas);
            canvas.restore();
        }
        File f = new File(file).getAbsoluteFile();
        if (f.getParentFile() != null) f.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(f)) {
            // PNG is lossless, so the quality value of 100 does not change the result.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (java.io.IOException e) {
            throw new CommandError("cannot write " + f + ": " + e);
        }
        out.println("  -> saved " + f + " (" + w + "x" + h + ")");
    }

    // ---- following the app -----------------------------------------------------------------------

    /** Runs one command, lets the app settle (and virtual time pass), then prints the screen. */
    private void step(Runnable command, long virtualMs) {
        try {
            // settle runs inside the try, so an exception the app throws while settling is counted
            // like one from the command itself.
            command.run();
            settle(virtualMs);
        } catch (CommandError e) {
            failures++;
            out.println("!! " + e.getMessage());
        } catch (Throwable t) {
            failures++;
            out.println("!! the app threw:");
            printThrowable(t);
            try {
                settle(0);
            } catch (Throwable again) {
                out.println("!! and again: " + again);
            }
        }
        // The screen is printed after every command, failed or not.
        printScreen();
        out.flush();
    }

    /** The app's part of a stack trace: the frames above the driver (or the looper), and the causes. */
    private void printThrowable(Throwable t) {
        // Prints the trace and then each cause in turn, each with its own frames.
        for (String prefix = "   "; t != null; t = t.getCause(), prefix = "   caused by: ") {
            out.println(prefix + t);
            int shown = 0;
            for (StackTraceElement e : t.getStackTrace()) {
                // Frames stop at the first frame of this driver or of Robolectric, since those lie
                // below the app's code, and after 20 frames.
                if (e.getClassName().equals(StartCommand.class.getName()) || e.getClassName().startsWith("org.robolectric.")
                        || ++shown > 20) break;
                out.println("      at " + e);
            }
        }
    }

    private void settle(long virtualMs) {
        // virtualMs is spent in slices of at most 100 ms; the real-time deadline limits only the
        // wait on background threads.
        long left = virtualMs, deadline = System.currentTimeMillis() + BUSY_LIMIT_MS;
        int quiet = 0;
        while (true) {
            // Runs everything now due on the main looper, without moving virtual time.
            ShadowLooper.idleMainLooper();
            // A start or finish changes the stack, and new activities may post work, so the pass
            // starts over.
            if (follow()) {
                quiet = 0;
                continue;
            }
            List<String> busy = busyThreads();
            // While app threads are still working, the loop waits for them in 20 ms real sleeps
            // before letting virtual time pass, so the work they post is queued before the clock
            // moves.
            if (!busy.isEmpty()) {
                if (System.currentTimeMillis() > deadline) {
                    out.println("  (still busy after " + BUSY_LIMIT_MS / 1000 + " s: " + busy + ")");
                    return;
                }
                quiet = 0;
                sleep();
            } else if (left > 0) {
                // Virtual time moves one slice at a time, each followed by a full pass: 1000 ms is
                // ten slices, so work posted during one slice runs before the next.
                long chunk = Math.min(left, 100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(chunk));
                left -= chunk;
                quiet = 0;
            } else if (++quiet >= 3) {
                return;
            } else {
                sleep();
            }
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // The interrupt flag is set again so it is not lost.
            Thread.currentThread().interrupt();
        }
    }

    /** Threads started since the boot that run Java code (not waiting on accept/select), sleep or wait on a process. */
    private List<String> busyThreads() {
        List<String> busy = new ArrayList<>();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Threads from before the boot, and this thread, are never counted.
            if (baseline.contains(t) || t == Thread.currentThread()) continue;
            StackTraceElement[] stack = t.getStackTrace();
            if (t.getState() != Thread.State.RUNNABLE) {   // waiting: busy only in sleep() or on a process
                String at = stack.length == 0 ? "" : stack[0].getClassName() + "." + stack[0].getMethodName();
                // A waiting thread parked on a queue or lock counts as idle; && binds tighter than
                // ||, so the Process case needs both Process and waitFor in the top frame's name.
                if (at.equals("java.lang.Thread.sleep") || at.contains("Process") && at.contains("waitFor")) busy.add(t.getName());
                continue;
            }
            boolean idle = stack.length == 0;   // a native thread (the renderer), not the app's work
            // A RUNNABLE thread is idle when it is anywhere inside a server socket accept or a
            // selector select, since a thread blocked there in native code still reports RUNNABLE.
            for (StackTraceElement e : stack) {
                String at = e.getClassName() + "." + e.getMethodName();
                if (at.contains("ServerSocket") && at.endsWith("accept") || at.startsWith("sun.nio.ch.SelectorImpl.select")) {
                    idle = true;
                    break;
                }
            }
            if (!idle) busy.add(t.getName());
        }
        return busy;
    }

    /** Takes in what the app started, finished and requested; true when something changed. */
    private boolean follow() {
        boolean changed = false;
        ShadowApplication shadowApp = shadowOf(app);
        List<IntentForResult> started = new ArrayList<>();
        // Each start taken is put in front, so the list ends up in the reverse of the order the
        // starts were taken.
        for (IntentForResult r; (r = shadowApp.getNextStartedActivityForResult()) != null; ) started.add(0, r);
        // The plain record of started activities is cleared too, so the same starts are not taken
        // again later.
        shadowApp.clearNextStartedActivities();
        for (IntentForResult r : started) {
            // The caller is whatever is on top when the start is handled; after an earlier start
            // in this loop, that is the new activity.
            start(r.intent, r.requestCode, top());
            changed = true;
        }
        // Iterates over a copy, because finish removes entries from stack.
        for (Entry e : new ArrayList<>(stack)) {
            if (e.activity.isFinishing()) {
                finish(e);
                changed = true;
            }
        }
        return changed;
    }

    /** An activity of the app goes on the stack; anything else waits for 'answer' or is only noted. */
    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode, Entry caller) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            // An implicit intent becomes one of our activities only if it resolves into the app's
            // own package.
            ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
            if (ri != null && ri.activityInfo.packageName.equals(app.getPackageName())) {
                component = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
            }
        }
        Class<? extends Activity> type = null;
        if (component != null) {
            try {
                Class<?> c = Class.forName(component.getClassName());
                // A class that is not an Activity, or that cannot be loaded, leaves type null and
                // is treated as outside the app.
                if (Activity.class.isAssignableFrom(c)) type = (Class<? extends Activity>) c;
            } catch (ClassNotFoundException e) {
                // not ours
            }
        }
        if (type == null) {
            // Only a start for a result that has a caller can be answered; a permission request is
            // recognised by its action and keeps the names asked for.
            if (requestCode >= 0 && caller != null) {
                Pending p = new Pending();
                p.caller = caller;
                p.request = new IntentForResult(intent, requestCode);
                pending.add(p);
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                    p.permission = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                    out.println("  -> asks for permission " + String.join(", ", p.permission));
                } else {
                    out.println("  -> waits for " + describe(intent));
                }
            } else {
                out.println("  -> outside the app (nothing to answer): " + describe(intent));
            }
            return;
        }
        // An activity missing from the manifest counts as standard.
        int launchMode = ActivityInfo.LAUNCH_MULTIPLE;
        try {
            launchMode = app.getPackageManager().getActivityInfo(component, 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            // not in the manifest: a standard activity
        }
        int flags = intent.getFlags();
        // singleTop, singleTask and singleInstance all reuse an instance that is on top;
        // singleTask and singleInstance also clear whatever is above an existing instance.
        boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || launchMode != ActivityInfo.LAUNCH_MULTIPLE;
        boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                || launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        // CLEAR_TASK acts only together with NEW_TASK, and then destroys the whole stack before
        // the start.
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            for (Entry e : new ArrayList<>(stack)) destroy(e);
            stack.clear();
        }
        Entry existing = null;
        // The loop ends on the topmost instance of the same class.
        for (Entry e : stack) if (e.activity.getClass() == type) existing = e;
        if (existing != null && clearTop) {
            // Everything above the existing instance is destroyed, topmost first.
            while (top() != existing) {
                Entry e = top();
                stack.remove(e);
                destroy(e);
            }
        }
        if (existing != null && existing == top() && singleTop) {
            // The activity is brought to the paused state, given the intent, then resumed: a
            // stopped one is restarted first, a resumed one is paused.
            if (existing.stopped) existing.controller.restart(); else if (existing.resumed) existing.controller.pause();
            existing.controller.newIntent(intent);
            existing.controller.resume();
            existing.resumed = true;
            existing.stopped = false;
            out.println("  -> new intent for " + type.getSimpleName() + extras(intent));
            return;
        }
        if (existing != null && existing == top() && clearTop) {   // standard mode under CLEAR_TOP: a new instance
            stack.remove(existing);
            destroy(existing);
        }
        Entry below = top();
        // The activity below is paused before the new one is created, and stopped only after the
        // new one has resumed.
        if (below != null && below.resumed) {
            below.controller.pause();
            below.resumed = false;
        }
        Entry e = new Entry();
        e.intent = intent;
        e.requestCode = requestCode;
        // The caller is kept only for a start for a result, so finish sends a result back only
        // where one was asked for.
        e.caller = requestCode >= 0 ? caller : null;
        // The entry is on the stack before the activity is built, so it is top while the app
        // creates it, and the message is printed before anything the app does.
        stack.add(e);
        out.println("  -> starts " + type.getSimpleName() + (requestCode >= 0 ? " (for a result)" : "") + extras(intent));
        // The component is set to the resolved class, since the intent may have been implicit;
        // setup takes the activity through create, start and resume.
        e.controller = Robolectric.buildActivity(type, new Intent(intent).setComponent(new ComponentName(app, type)));
        e.activity = e.controller.get();
        e.controller.setup();
        e.resumed = true;
        if (below != null && !below.stopped && stack.contains(below)) {
            below.controller.stop();
            below.stopped = true;
        }
    }

    /** A finished activity leaves; the one below comes back, with the result if it asked for one. */
    private void finish(Entry e) {
        // Whether the entry was on screen decides whether the one below must come back.
        boolean wasTop = e == top();
        if (e.resumed) {
            e.controller.pause();
            e.resumed = false;
        }
        stack.remove(e);
        ShadowActivity s = shadowOf(e.activity);
        // Only a start for a result reports its code and result extras, as in with RESULT_OK
        // {name=value}.
        String result = e.requestCode < 0 ? "" : " with " + (s.getResultCode() == Activity.RESULT_OK ? "RESULT_OK"
                : s.getResultCode() == Activity.RESULT_CANCELED ? "RESULT_CANCELED" : "result " + s.getResultCode())
                + extras(s.getResultIntent());
        out.println("  -> " + e.activity.getClass().getSimpleName() + " finished" + result);
        Entry next = top();
        // The next activity restarts before the result goes back and resumes after it, so the
        // result arrives between its start and its resume.
        if (wasTop && next != null && next.stopped) {
            next.controller.restart();
            next.stopped = false;
        }
        // No result goes back if the caller has meanwhile left the stack.
        if (e.caller != null && stack.contains(e.caller)) {
            shadowOf(e.caller.activity).receiveResult(e.intent, s.getResultCode(), s.getResultIntent());
        }
        if (wasTop && next != null && !next.resumed) {
            next.controller.resume();
            next.resumed = true;
        }
        // destroy stops the finished activity if it is not yet stopped, and drops any requests it
        // left waiting.
        destroy(e);
        if (stack.isEmpty()) out.println("  -> no activity is left: the app has closed");
    }

    private void destroy(Entry e) {
        // Pause and stop are made only when still due, so an entry passes through pause, stop and
        // destroy in order, each at most once here.
        if (e.resumed) e.controller.pause();
        if (!e.stopped) e.controller.stop();
        e.resumed = false;
        e.stopped = true;
        e.controller.destroy();
        goneDecors.add(e.activity.getWindow().getDecorView());
        // A destroyed activity cannot take an answer, so its waiting requests are removed.
        pending.removeIf(p -> p.caller == e);
    }

    private Entry top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    // ---- the screen -----------------------------------------------------------------------------

    /** The root views a person would see, bottom to top: the top activity, then its dialogs and popups. */
    private List<View> windows() {
        Entry top = top();
        // The decors of every activity on the stack and of destroyed ones; of these, only the top
        // activity's decor is shown.
        Set<View> decors = new HashSet<>(goneDecors);
        for (Entry e : stack) decors.add(e.activity.getWindow().getDecorView());
        List<View> shown = new ArrayList<>();
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (top != null && v == top.activity.getWindow().getDecorView()) {
                shown.add(0, v);   // under its dialogs, even those shown before it was added
            } else if (!decors.contains(v) && v.getVisibility() == View.VISIBLE) {
                Activity owner = activityOf(v.getContext());
                // Any other visible window is shown if it belongs to the top activity or to no
                // activity at all, so dialogs of the activities below stay hidden.
                if (owner == null || top != null && owner == top.activity) shown.add(v);
            }
        }
        return shown;
    }

    private static Activity activityOf(Context c) {
        // Unwraps context wrappers, such as a theme wrapper around the activity; the application's
        // base context is no wrapper, so an application context gives null.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    private static Dialog dialogOf(View root) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // peekDecorView does not create a decor for a dialog that has none yet.
            if (d.getWindow() != null && d.getWindow().peekDecorView() == root) return d;
        }
        return null;
    }

    private void printScreen() {
        StringBuilder sb = new StringBuilder();
        sb.append("[stack]");
        // Prints the activities from bottom to top, as in [stack] MainActivity > DetailActivity.
        for (Entry e : stack) sb.append(e == stack.get(0) ? " " : " > ").append(e.activity.getClass().getSimpleName());
        if (stack.isEmpty()) sb.append(" (empty)");
        sb.append('\n');
        Entry top = top();
        for (View w : windows()) {
            Dialog d = dialogOf(w);
            if (top != null && w == top.activity.getWindow().getDecorView()) {
                sb.append("[activity] ").append(top.activity.getClass().getName()).append('\n');
            } else if (d != null) {
                sb.append("[dialog] ").append(className(d.getClass())).append('\n');
            } else {
                sb.append("[window] ").append(className(w.getClass())).append('\n');
            }
            dump(w, 1, false, sb);
        }
        for (int i = 0; i < pending.size(); i++) {
            Pending p = pending.get(i);
            // Each waiting request is printed with the answer commands that fit it.
            sb.append(i == 0 ? "[waits] " : "[waits, later] ").append(p.permission != null
                    ? "permission " + String.join(", ", p.permission) + " -> answer | answer deny"
                    : describe(p.request.intent) + " -> answer <image files> | answer cancel").append('\n');
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        // toastsSeen carries over between steps, so only toasts shown since the last printout
        // appear.
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            Toast t = toasts.get(toastsSeen);
            // A plain toast's text is read from its shadow's text field; a toast with its own view
            // is dumped like a window.
            Object text = ReflectionHelpers.getField(Shadow.extract(t), "text");
            sb.append("[toast] ");
            if (text != null) sb.append('"').append(oneLine(text.toString())).append("\"\n");
            else if (t.getView() != null) { sb.append('\n'); dump(t.getView(), 1, false, sb); }
            else sb.append("(empty)\n");
        }
        out.print(sb);
    }

    /** One line a shown view; plain containers (no id of their own, not clickable) are left out. */
    private void dump(View v, int depth, boolean offScreen, StringBuilder sb) {
        // A view that is not visible hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        String id = idName(v);
        if (id != null && DECOR_IDS.contains(id) && !(v instanceof ViewGroup)) return;
        // Lists and RecyclerViews are always printed, even without an id.
        boolean plain = v instanceof ViewGroup && !v.isClickable() && (id == null || DECOR_IDS.contains(id))
                && !(v instanceof AdapterView) && !v.getClass().getName().endsWith("RecyclerView");
        if (!plain) {
            sb.append("  ".repeat(depth)).append(describe(v, id));
            // A view that has a width but no visible part is marked; the flag passes down, so only
            // the outermost off-screen view gets the mark.
            if (!offScreen && v.getWidth() > 0 && !v.getGlobalVisibleRect(new Rect())) {
                sb.append(" (off-screen)");
                offScreen = true;
            }
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children of an unprinted container stay at its depth, so indentation follows only
            // printed views.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), plain ? depth : depth + 1, offScreen, sb);
        }
    }

    private String describe(View v, String id) {
        StringBuilder sb = new StringBuilder(className(v.getClass()));
        if (id != null) sb.append(" #").append(id);
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().length() > 0) sb.append(" \"").append(oneLine(t.getText())).append('"');
            // A hint is always shown for a text field, and for other text views only while their
            // text is empty.
            if (t.getHint() != null && t.getHint().length() > 0 && (v instanceof EditText || t.getText().length() == 0)) {
                sb.append(" hint=\"").append(oneLine(t.getHint())).append('"');
            }
        }
        CharSequence desc = v.getContentDescription();
        if (desc != null && desc.length() > 0) sb.append(" desc=\"").append(oneLine(desc)).append('"');
        if (v instanceof CompoundButton) sb.append(((CompoundButton) v).isChecked() ? " [x]" : " [ ]");
        if (v instanceof WebView) sb.append(" url=").append(((WebView) v).getUrl());
        if (v.isSelected()) sb.append(" (selected)");
        if (!v.isEnabled()) sb.append(" (disabled)");
        return sb.toString();
    }

    private String idName(View v) {
        int id = v.getId();
        // Ids with a zero top byte have no resource package, such as ids made at run time, and get
        // no name; a failed lookup also gives none.
        if (id == View.NO_ID || (id >>> 24) == 0) return null;
        try {
            String pkg = v.getResources().getResourcePackageName(id);
            String name = v.getResources().getResourceEntryName(id);
            // Framework ids get an android: prefix, which matches the entries of DECOR_IDS.
            return pkg.equals("android") ? "android:" + name : name;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String className(Class<?> c) {
        // Anonymous classes have no simple name, so they print their full name.
        return c.getSimpleName().isEmpty() ? c.getName() : c.getSimpleName();
    }

    private static String oneLine(CharSequence s) {
        String t = s.toString().replace("\n", "\\n");
        // Newlines become a backslash and n, and anything over 200 characters is cut with an
        // ellipsis, so each view stays on one line.
        return t.length() > 200 ? t.substring(0, 200) + "…" : t;
    }

    // ---- finding views --------------------------------------------------------------------------

    private static final class Match {
        View view;
        ClickableSpan span;
    }

    /**
     * The nth shown view (1 = first) in the topmost window that has one, matched by id name, then by
     * its text, hint or description, then by a link in its text, then by text that contains it.
     */
    private Match find(String target, int nth, boolean textFields) {
        List<View> windows = windows();
        // Windows are searched from the topmost down, and the first window with any match decides.
        for (int w = windows.size() - 1; w >= 0; w--) {
            List<View> views = new ArrayList<>();
            collect(windows.get(w), views);
            // Within a window each level is tried in turn, and the first that matches anything
            // wins. For Save, level 0 wants an id named Save; level 1 a text, hint or description
            // that is Save after trimming; level 2 a link reading Save; level 3 any of these
            // containing save in any case.
            for (int level = 0; level < 4; level++) {
                List<Match> found = new ArrayList<>();
                for (View v : views) {
                    // With textFields, only id matches may be other views; the text levels keep to
                    // text fields and to views that hold one.
                    if (textFields && level > 0 && !(v instanceof EditText) && firstEditText(v) == null) continue;
                    addMatches(v, target, level, found);
                }
                if (found.isEmpty()) continue;
                // Asking for more matches than exist is an error rather than a silent choice.
                if (nth > found.size()) throw new CommandError("only " + found.size() + " views match '" + target + "'");
                if (found.size() > 1 && nth == 1) out.println("  (" + found.size() + " views match '" + target + "'; took the first, '@2' takes the second)");
                if (w < windows.size() - 1) out.println("  (found under the topmost window)");
                return found.get(nth - 1);
            }
        }
        throw new CommandError("no view shows '" + target + "'");
    }

    private void addMatches(View v, String target, int level, List<Match> found) {
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        CharSequence hint = v instanceof TextView ? ((TextView) v).getHint() : null;
        CharSequence desc = v.getContentDescription();
        boolean hit;
        switch (level) {
            case 0: hit = target.equals(idName(v)); break;
            case 1: hit = same(text, target) || same(hint, target) || same(desc, target); break;
            case 2:
                if (text instanceof Spanned) {
                    Spanned s = (Spanned) text;
                    for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class)) {
                        String part = s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString().trim();
                        // A link matches as written, or with one opening and one closing bracket
                        // of the listed kinds removed, so 《Terms》 matches Terms.
                        if (part.equals(target) || part.replaceAll("^[《<\\[「]|[》>\\]」]$", "").equals(target)) {
                            Match m = new Match();
                            m.view = v;
                            m.span = span;
                            found.add(m);
                        }
                    }
                }
                // Link matches are added together with their span above, so the shared code below
                // is skipped.
                return;
            default: hit = contains(text, target) || contains(hint, target) || contains(desc, target);
        }
        if (hit) {
            Match m = new Match();
            m.view = v;
            found.add(m);
        }
    }

    private static boolean same(CharSequence s, String target) {
        return s != null && s.toString().trim().equals(target);
    }

    private static boolean contains(CharSequence s, String target) {
        // Both sides are lower-cased in the root locale, so the match ignores case whatever the
        // default locale is.
        return s != null && s.toString().toLowerCase(Locale.ROOT).contains(target.toLowerCase(Locale.ROOT));
    }

    private static void collect(View v, List<View> into) {
        // Invisible subtrees are left out; the order is depth first, parents before children.
        if (v.getVisibility() != View.VISIBLE) return;
        into.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), into);
        }
    }

    private static EditText firstEditText(View v) {
        // Depth first, without regard to visibility.
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = firstEditText(g.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    // ---- small things -------------------------------------------------------------------------

    private static String describe(Intent intent) {
        StringBuilder sb = new StringBuilder();
        String action = intent.getAction();
        // The kind of request comes first, so the camera and pickers stand out in the output.
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(action)) sb.append("the camera ");
        else if (Intent.ACTION_GET_CONTENT.equals(action) || Intent.ACTION_PICK.equals(action)
                || Intent.ACTION_OPEN_DOCUMENT.equals(action) || MediaStore.ACTION_PICK_IMAGES.equals(action)) sb.append("a picker ");
        // Then the action, or else the component's class, or else just intent.
        sb.append(action != null ? action : intent.getComponent() != null ? intent.getComponent().getClassName() : "intent");
        if (intent.getType() != null) sb.append(" type=").append(intent.getType());
        if (intent.getData() != null) sb.append(" data=").append(intent.getData());
        return sb.append(extras(intent)).toString();
    }

    private static String extras(Intent intent) {
        if (intent == null || intent.getExtras() == null || intent.getExtras().isEmpty()) return "";
        StringBuilder sb = new StringBuilder(" {");
        for (String k : intent.getExtras().keySet()) {
            if (sb.length() > 2) sb.append(", ");
            // Wrapped in a one-element array so that deepToString also prints the contents of
            // array values; the outer brackets are then cut off, so a String[] of a and b prints
            // as [a, b].
            String v = Arrays.deepToString(new Object[] {intent.getExtras().get(k)});
            sb.append(k).append('=').append(oneLine(v.substring(1, v.length() - 1)));
        }
        String s = sb.append('}').toString();
        // Over 300 characters, the list is cut and closed with …}.
        return s.length() > 300 ? s.substring(0, 300) + "…}" : s;
    }

    private static String arg(List<String> args, int index, String what) {
        if (args.size() <= index) throw new CommandError("missing " + what);
        return args.get(index);
    }

    private static float number(String word) {
        try {
            return Float.parseFloat(word);
        } catch (NumberFormatException e) {
            throw new CommandError("'" + word + "' is no number");
        }
    }

    /** Words split at blanks; "double" or 'single' quotes keep blanks inside a word. */
    private static List<String> split(String line) {
        List<String> words = new ArrayList<>();
        StringBuilder w = new StringBuilder();
        char quote = 0;
        boolean inWord = false;
        for (char c : line.toCharArray()) {
            // Inside quotes every character is kept until the same quote closes them; an unclosed
            // quote runs to the end of the line.
            if (quote != 0) {
                if (c == quote) quote = 0; else w.append(c);
            } else if (c == '"' || c == '\'') {
                // A quote also starts a word, so a pair of empty quotes gives an empty word, and
                // ab"c d" gives the word abc d.
                quote = c;
                inWord = true;
            } else if (Character.isWhitespace(c)) {
                // Several blanks in a row give no empty words.
                if (inWord) words.add(w.toString());
                w.setLength(0);
                inWord = false;
            } else {
                w.append(c);
                inWord = true;
            }
        }
        if (inWord) words.add(w.toString());
        return words;
    }
}
