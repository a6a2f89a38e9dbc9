package prirelia;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

/**
 * The app's start: launches the launcher activity, prints the URL its WebView loaded, then makes the
 * bridge calls in -Dcalls ("method|arg|arg;method|arg") and prints every JavaScript string the app
 * evaluates in the page.
 */
public class Start extends AppTest {
    @Test
    public void run() throws Exception {
        start();
        System.out.println("loaded: " + shadowOf(webView()).getLastLoadedUrl());
        print(0);
        for (String call : System.getProperty("calls", "").split(";")) {
            if (!call.isBlank()) {
                String[] parts = call.trim().split("\\|", -1);
                int seen = page().size();
                System.out.println("call: " + call.trim());
                call(parts[0], java.util.Arrays.copyOfRange(parts, 1, parts.length));
                print(seen);
            }
        }
    }

    private static void print(int from) {
        for (String script : page().subList(from, page().size())) {
            System.out.println("page: " + script);
        }
    }
}
