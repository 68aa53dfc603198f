/*
 * Joins the four values in argument order with no separators: "ab", 3, "**", 2 give "ab3**2"; a
 * null string appends as "null".
 */
package app.text;

public final class TextFormatter {

    public static String buildFrom(String value, int absBackPosition, String mask, int unmaskedCount) {
        return new StringBuilder()
                .append(value)
                .append(absBackPosition)
                .append(mask)
                .append(unmaskedCount)
                .toString();
    }
}
