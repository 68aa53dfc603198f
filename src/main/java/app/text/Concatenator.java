/*
 * Joins a string with any object's string form via concatenation.
 */
package app.text;

public final class Concatenator {
    public static String concat(String first, Object second) {
        // A null on either side appears as "null", not an exception.
        return (first + second);
    }
}
