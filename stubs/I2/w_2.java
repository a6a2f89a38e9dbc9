// Stand-in for the Play Store library's logger under its shrunken name; b is its prefix.
package I2;

import android.util.Log;

import java.util.Locale;

public final class w_2 {
    public final String b;

    public w_2(String prefix) { this.b = prefix; }

    public void a(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", b(b, format, args));
        }
    }

    public static String b(String prefix, String format, Object... args) {
        return prefix + " : " + String.format(Locale.US, format, args);
    }
}
