/*
 * Appends a long's decimal digits to a string: "id" and 42 give "id42", and a null string gives
 * "null42".
 */
package app.strings;

public final class StringConcatenator {

    public static String concat(String a, long b) {
        return a + b;
    }
}
