/*
 * Mixes a string's hash into a running hash: adds current, then multiplies.
 */
package app.navigation;

public final class HashComputer {

    /**
     * For "a" (hash 97), current 0 and multiplier 31: (97+0)*31 = 3007; int overflow wraps.
     */
    public static int combine(String value, int current, int multiplier) {
        return (value.hashCode() + current) * multiplier;
    }
}
