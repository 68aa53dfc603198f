/*
 * Comparator that passes its two stored comparators and both arguments to one of two Kotlin
 * comparison helpers, picked by kind.
 */
package app.compare;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt__ComparisonsKt;

public final class ChainedComparator implements Comparator {

    public final int kind;

    public final Comparator first;

    public final Comparator second;

    @Override
    public final int compare(Object a, Object b) {
        // Kind 0 uses helper d and every other value uses helper a; both get first before second,
        // exactly as the constructor stored them.
        switch (kind) {
            case 0:
                return ComparisonsKt__ComparisonsKt.d(first, second, a, b);
            default:
                return ComparisonsKt__ComparisonsKt.a(first, second, a, b);
        }
    }

    public ChainedComparator(Comparator first, Comparator second, int kind) {

        this.kind = kind;
        this.first = first;
        this.second = second;

    }

}
