/*
 * Adapts an EmbeddingAdapter check into a Predicate over android.util.Pair items, passing the
 * adapter and a stored rule set along with each tested pair.
 */
package window.predicates;

import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

public final class PairPredicate implements Predicate {
    // Selects which adapter check test() forwards to.
    public final int kind;
    public final EmbeddingAdapter adapter;
    public final Set rules;

    public PairPredicate(EmbeddingAdapter embeddingAdapter, Set set, int kind) {
        this.kind = kind;
        this.adapter = embeddingAdapter;
        this.rules = set;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object item) {
        // Kind 0 calls d and every other value calls c. An item that is not a Pair throws
        // ClassCastException instead of returning false.
        switch (this.kind) {
            case 0:
                return EmbeddingAdapter.d(this.adapter, this.rules, (Pair) item);
            default:
                return EmbeddingAdapter.c(this.adapter, this.rules, (Pair) item);
        }
    }
}
