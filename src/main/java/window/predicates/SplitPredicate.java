/*
 * Wraps one of three EmbeddingAdapter checks as a Predicate, holding either a set or a split rule
 * in target and passing each tested item to the chosen check.
 */
package window.predicates;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowMetrics;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitRule;

import java.util.Set;
import java.util.function.Predicate;

public final class SplitPredicate implements Predicate {
    // 0 and 1 match against a set of filters, 2 against a split rule.
    public final int kind;
    public final Object target;

    /**
     * Kind must be 0 or 1 here. Any other value reaches the default branch, which casts the stored
     * Set to SplitRule and throws.
     */
    public SplitPredicate(Set set, int kind) {
        this.kind = kind;
        this.target = set;
    }

    public SplitPredicate(SplitRule splitRule) {
        this.kind = 2;
        this.target = splitRule;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object item) {
        // The item must be an Activity for kind 0, an Intent for kind 1, and a WindowMetrics
        // otherwise. A wrong type throws ClassCastException before the check runs.
        switch (this.kind) {
            case 0:
                return EmbeddingAdapter.a((Set) this.target, (Activity) item);
            case 1:
                return EmbeddingAdapter.e((Set) this.target, (Intent) item);
            default:
                return EmbeddingAdapter.b((SplitRule) this.target, (WindowMetrics) item);
        }
    }
}
