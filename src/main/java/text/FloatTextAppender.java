/*
 * Appends a float and then a suffix to the given StringBuilder, which keeps the new text, and
 * returns the builder's full contents.
 */
package text;

public final class FloatTextAppender {
    public static String append(StringBuilder stringBuilder, float f, String str) {
        stringBuilder.append(f);
        stringBuilder.append(str);
        return stringBuilder.toString();
    }
}
