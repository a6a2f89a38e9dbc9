// Stand-in for a string-building helper under its shrunken name.
package D;

public final class a_2 {
    public static String p(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }
}
