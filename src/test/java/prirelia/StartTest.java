/*
 * Checks how the activity starts and keeps its WebView: the start page with client, version code
 * and package parameters, JavaScript and DOM storage enabled, a WebBridge as the bridge, which
 * deep links get loaded, the back key, and restoring the visited page on recreation.
 */
package prirelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import app.bridge.WebBridge;

import org.junit.Test;

public class StartTest extends AppTest {
    private static final String START_PAGE =
            "https://webapp.example/-app/inicio?client=android&androidClientVersionCode=43&packageName=com.tortavel";

    @Test
    public void startsShownWithTheStartPageAndTheBridge() {
        start();
        assertTrue(webView().isShown());
        assertTrue(webView().getSettings().getJavaScriptEnabled());
        assertTrue(webView().getSettings().getDomStorageEnabled());
        assertEquals(START_PAGE, shadowOf(webView()).getLastLoadedUrl());
        assertTrue(bridge() instanceof WebBridge);
    }

    @Test
    public void opensDeepLinksToTheWebAppOnly() {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://webapp.example/some/page?x=1")));
        assertEquals("https://webapp.example/some/page?x=1", shadowOf(webView()).getLastLoadedUrl());
        // Only https links on webapp.example are loaded; another host, or the same host over plain
        // http, falls back to START_PAGE.
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://elsewhere.example/some/page")));
        assertEquals(START_PAGE, shadowOf(webView()).getLastLoadedUrl());
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("http://webapp.example/some/page")));
        assertEquals(START_PAGE, shadowOf(webView()).getLastLoadedUrl());
    }

    @Test
    public void backKeyGoesBackInTheWebViewWhileItHasHistory() {
        start();
        shadowOf(webView()).setCanGoBack(true);
        // With history, onKeyDown consumes the back key and calls goBack exactly once.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(webView()).getGoBackInvocations());

        shadowOf(webView()).setCanGoBack(false);
        // With no history, a full back press adds no goBack call and finishes the activity
        // instead.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(webView()).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreationRestoresTheWebViewInsteadOfReloading() {
        start();
        shadowOf(webView()).pushEntryToHistory("https://webapp.example/visited");
        // recreate builds a new activity, so the field must be reassigned; its WebView then shows
        // the pushed entry instead of START_PAGE, meaning saved state was restored rather than the
        // start page reloaded.
        controller.recreate();
        activity = controller.get();
        assertEquals("https://webapp.example/visited", shadowOf(webView()).getLastLoadedUrl());
        assertEquals("https://webapp.example/visited", webView().getUrl());
    }
}
