/*
 * Checks the shared-preferences bridge calls: typed writes, a JSON read of all records, deletes,
 * and the escaping of values on their way back into a page script. Records land in the preferences
 * file com.tortavel_preferences, which the tests read directly and through
 * activity.getAppPreferences(). Values arrive as strings, and the request id passed last comes
 * back in the success callback.
 */
package prirelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.json.JSONObject;
import org.junit.Test;

public class PrefsTest extends AppTest {
    private static final String PAGE = "javascript: androidAppToWebviewBridge.";

    @Test
    public void storesEachKindOfRecord() throws Exception {
        start();
        call("setSharedPrefsStringRecord", "city", "Lugo", "s1");
        assertEquals(PAGE + "onSetSharedPrefsStringRecordSuccess('s1')", last());
        call("setSharedPrefsBooleanRecord", "dark", "true", "b1");
        assertEquals(PAGE + "onSetSharedPrefsBooleanRecordSuccess('b1')", last());
        // "1.5" is stored as a float, and the exact zero delta works because 1.5 is exactly
        // representable.
        call("setSharedPrefsNumberRecord", "zoom", "1.5", "n1");
        assertEquals(PAGE + "onSetSharedPrefsNumberRecordSuccess('n1')", last());

        SharedPreferences prefs = activity.getSharedPreferences("com.tortavel_preferences", 0);
        assertEquals("Lugo", prefs.getString("city", null));
        assertTrue(prefs.getBoolean("dark", false));
        assertEquals(1.5f, prefs.getFloat("zoom", 0f), 0f);
    }

    @Test
    public void readsAllRecordsAsJson() throws Exception {
        start();
        call("setSharedPrefsStringRecord", "city", "Lugo", "1");
        call("setSharedPrefsBooleanRecord", "dark", "false", "2");
        call("getSharedPrefsJSON", "3");
        assertTrue(last().startsWith(PAGE + "onGetSharedPrefsJSONSuccess('"));
        assertTrue(last().endsWith("', '3')"));
        JSONObject records = new JSONObject(argument(last()));
        // Exactly two keys: the JSON holds the records written here and nothing else.
        assertEquals(2, records.length());
        assertEquals("Lugo", records.getString("city"));
        assertFalse(records.getBoolean("dark"));
    }

    @Test
    public void aValueWithQuotesBackslashAndLineBreakReachesThePageIntact() throws Exception {
        start();
        // An apostrophe, double quotes, a backslash and a newline, each of which would end or
        // break a single-quoted JavaScript string if sent raw.
        String value = "it's \"quoted\" \\ and\nnext line";
        call("setSharedPrefsStringRecord", "note", value, "1");
        call("getSharedPrefsJSON", "2");
        String script = last();
        // A raw newline inside a JavaScript string literal is a syntax error, so it must arrive
        // escaped; parsing the argument must still give back the exact value.
        assertFalse(script.contains("\n"));
        assertEquals(value, new JSONObject(argument(script)).getString("note"));
    }

    @Test
    public void deletesOneRecordOrAll() throws Exception {
        start();
        call("setSharedPrefsStringRecord", "a", "1", "1");
        call("setSharedPrefsStringRecord", "b", "2", "2");
        call("deleteSharedPrefsRecord", "a", "3");
        assertEquals(PAGE + "onDeleteSharedPrefsRecordSuccess('3')", last());
        // Deleting a key that does not exist still reports success.
        call("deleteSharedPrefsRecord", "missing", "4");
        assertEquals(PAGE + "onDeleteSharedPrefsRecordSuccess('4')", last());
        // The map's toString shows only b left after deleting a.
        assertEquals("{b=2}", activity.getAppPreferences().getAll().toString());

        call("deleteAllSharedPrefs", "5");
        assertEquals(PAGE + "onDeleteAllSharedPrefsSuccess('5')", last());
        assertTrue(activity.getAppPreferences().getAll().isEmpty());
    }
}
