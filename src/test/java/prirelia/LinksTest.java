/*
 * Checks how the WebView client routes navigations. shouldOverrideUrlLoading returning false keeps
 * the load in the WebView, while true means the activity sent an intent to another app instead.
 * Each case reads the next started activity to see which intent, if any, went out.
 */
package prirelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LinksTest extends AppTest {
    private boolean open(String url) {
        WebViewClient client = shadowOf(webView()).getWebViewClient();
        return client.shouldOverrideUrlLoading(webView(), url);
    }

    private Intent started() { return shadowOf(activity).getNextStartedActivity(); }

    @Test
    public void keepsTheWebAppInsideAndSendsOtherHostsOutside() {
        start();
        // The web app's own host stays inside the WebView. Other hosts leave with ACTION_VIEW, and
        // an otExternalTarget query sends even the web app's own host out.
        assertFalse(open("https://webapp.example/a"));
        assertNull(started());
        assertTrue(open("https://other.example/b"));
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://other.example/b", intent.getDataString());
        assertTrue(open("https://webapp.example/c?otExternalTarget"));
        assertEquals("https://webapp.example/c?otExternalTarget", started().getDataString());
        // A target=internal query or an otInternalTarget fragment keeps another host inside, so no
        // intent is started.
        assertFalse(open("http://other.example/d?target=internal"));
        assertFalse(open("https://other.example/e#otInternalTarget"));
        assertNull(started());
    }

    @Test
    public void opensMailPhoneSmsAndMapLinksInTheirApps() {
        start();
        // A mail link is split up: the address stays as the intent data, and subject and body
        // become extras. The body's percent escapes are decoded, so "Que%20tal" becomes "Que tal".
        assertTrue(open("mailto:ana@example.com?subject=Hola&body=Que%20tal"));
        Intent mail = started();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:ana@example.com", mail.getDataString());
        assertEquals("Hola", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Que tal", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(open("tel:+34600000000"));
        assertEquals(Intent.ACTION_DIAL, started().getAction());
        assertTrue(open("sms:+34600000000"));
        assertEquals(Intent.ACTION_SENDTO, started().getAction());
        // Phone, message and map links each leave through the action that fits them: dial, send-to
        // and view.
        assertTrue(open("geo:42.0,-7.5"));
        Intent map = started();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo:42.0,-7.5", map.getDataString());
    }

    @Test
    public void opensAppLinksAndSurvivesAPhoneWithoutTheApp() {
        start();
        assertTrue(open("fb://page/1"));
        assertEquals("fb://page/1", started().getDataString());
        assertTrue(open("twitter://user?screen_name=a"));
        assertEquals(Intent.ACTION_VIEW, started().getAction());

        // With activity checking on, Robolectric fails startActivity when nothing resolves the
        // intent. The link is still reported as handled, the call must not throw, and nothing is
        // recorded as started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(open("whatsapp://send?text=hi"));
        assertNull(started());
    }
}
