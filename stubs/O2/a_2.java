// Stand-in for the JavaScript-string escaper under its shrunken name; hands on to commons-text.
package O2;

import java.io.IOException;
import java.io.Writer;

import org.apache.commons.text.StringEscapeUtils;

public final class a_2 {
    public static final a_2 a = new a_2();

    public int a(CharSequence input, int index, Writer out) throws IOException {
        return StringEscapeUtils.ESCAPE_ECMASCRIPT.translate(input, index, out);
    }
}
