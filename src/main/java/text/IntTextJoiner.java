/*
 * Concatenates prefix, int and suffix, so ("n=", 4, ";") gives "n=4;".
 */
package text;

public final class IntTextJoiner {
    public static String join(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
