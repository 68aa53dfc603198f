/*
 * Applies a Kotlin function to the character at one index of a sequence.
 */
package app.chars;

import kotlin.jvm.functions.Function1;

public final class CharMapper {

    /**
     * Throws IndexOutOfBoundsException if i lies outside 0 to length minus one.
     */
    public static Object map(CharSequence value, int i, Function1 fn) {
        return fn.invoke(value.charAt(i));
    }
}
