/*
 * Joins three strings in order into a new StringBuilder; a null argument is appended as the text
 * "null".
 */
package app.callbacks;

public final class StringConcat {
    public static StringBuilder concat(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }
}
