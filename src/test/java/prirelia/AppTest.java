/*
 * Base class for the Robolectric tests. start builds the launcher activity, sets it up and drains
 * the main looper. call finds the object registered on the WebView as "otmAndroidBridge" and
 * invokes a method by name and argument count. page, argument and last read the scripts PageShadow
 * recorded as sent to the page, and the @Before hook clears that list so every test starts with an
 * empty page log.
 */
package prirelia;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts the app from its launcher activity and calls its bridge as the page does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void clearPage() { PageShadow.scripts.clear(); }

    protected MainActivity start() { return start(new Intent(Intent.ACTION_MAIN)); }

    protected MainActivity start(Intent intent) {
        // setup() moves the activity through creation to a resumed, visible state.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        // Idling runs the work the activity posted to the main looper during startup, so tests see
        // its effects before they assert.
        idle();
        return activity;
    }

    protected WebView webView() { return activity.findViewById(R.id.webview); }

    protected Object bridge() { return shadowOf(webView()).getJavascriptInterface("otmAndroidBridge"); }

    /** Calls the bridge method of that name, with arguments given as the page's text. */
    protected void call(String name, String... args) throws Exception {
        Object bridge = bridge();
        for (Method method : bridge.getClass().getMethods()) {
            // Only the name and the parameter count are matched. The first match in getMethods
            // order is the one invoked.
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                Object[] values = new Object[args.length];
                Class<?>[] types = method.getParameterTypes();
                for (int i = 0; i < args.length; i++) {
                    // Boolean and float parameters parse the text, so "true" becomes true and
                    // "1.5" becomes 1.5f. Every other parameter gets the text unchanged.
                    values[i] = types[i] == boolean.class ? (Object) Boolean.parseBoolean(args[i])
                            : types[i] == float.class ? (Object) Float.parseFloat(args[i]) : args[i];
                }
                method.invoke(bridge, values);
                // Draining the looper after the invocation lets main-thread work posted by the
                // bridge finish before call returns.
                idle();
                return;
            }
        }
        throw new NoSuchMethodException(name + " with " + args.length + " arguments");
    }

    protected static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    protected static List<String> page() { return PageShadow.scripts; }

    /** The first argument of a page call that carries an escaped string, as the page reads it. */
    protected static String argument(String script) {
        // Takes the text between the first "('" and the last "', '" and removes the JavaScript
        // escaping. For f('{\"a\":1}', '2') it yields {"a":1}.
        return org.apache.commons.text.StringEscapeUtils.unescapeEcmaScript(
                script.substring(script.indexOf("('") + 2, script.lastIndexOf("', '")));
    }

    /**
     * Returns null when nothing has been sent to the page yet.
     */
    protected static String last() { return page().isEmpty() ? null : page().get(page().size() - 1); }
}
