/*
 * Turns an int kind into one of eleven fixed checks, each handing extra to a static
 * IntentSanitizer.Builder helper after casting it to the type that helper takes. The shared
 * instances at the bottom cover each kind from 0 to 10 once, so callers can reuse them instead of
 * allocating. The and, negate and or methods wrap this instance through PredicateCombinators.
 */
package intent.filters;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

import predicates.PredicateCombinators;

public final class IntentFilterPredicate implements Predicate {
  public final int kind;

  public IntentFilterPredicate(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean test(Object extra) {
    // Kinds 0 and 2 pass extra uncast. The others cast it to ComponentName, String, Uri or
    // ClipData, so a value of the wrong type throws ClassCastException before the helper runs.
    switch (kind) {
      case 0:
        return IntentSanitizer.Builder.f(extra);
      case 1:
        return IntentSanitizer.Builder.d((ComponentName) extra);
      case 2:
        return IntentSanitizer.Builder.l(extra);
      case 3:
        return IntentSanitizer.Builder.e((String) extra);
      case 4:
        return IntentSanitizer.Builder.i((Uri) extra);
      case 5:
        return IntentSanitizer.Builder.a((String) extra);
      case 6:
        return IntentSanitizer.Builder.j((String) extra);
      case 7:
        return IntentSanitizer.Builder.h((String) extra);
      case 8:
        return IntentSanitizer.Builder.o((ComponentName) extra);
      case 9:
        return IntentSanitizer.Builder.b((Uri) extra);
    }
    // Kind 10, and any kind above 10 or below 0, reaches this ClipData check.
    return IntentSanitizer.Builder.q((ClipData) extra);
  }

  @Override
  public Predicate and(Predicate other) {
    return PredicateCombinators.and(this, other);
  }

  @Override
  public Predicate negate() {
    return PredicateCombinators.negate(this);
  }

  @Override
  public Predicate or(Predicate other) {
    return PredicateCombinators.or(this, other);
  }

  /**
   * Each shared instance is fixed by its kind number, and only that number picks the branch in
   * test; for example, kind 5 sends a String to helper a whatever the field is called.
   */
  public static final IntentFilterPredicate actionFilter = new IntentFilterPredicate(5);

  public static final IntentFilterPredicate componentFilter = new IntentFilterPredicate(1);

  public static final IntentFilterPredicate nullableFilter = new IntentFilterPredicate(2);

  public static final IntentFilterPredicate stringFilter = new IntentFilterPredicate(3);

  public static final IntentFilterPredicate uriFilter = new IntentFilterPredicate(4);

  public static final IntentFilterPredicate schemeFilter = new IntentFilterPredicate(6);

  public static final IntentFilterPredicate hostFilter = new IntentFilterPredicate(7);

  public static final IntentFilterPredicate dataFilter = new IntentFilterPredicate(9);

  public static final IntentFilterPredicate packageFilter = new IntentFilterPredicate(8);

  public static final IntentFilterPredicate clipDataFilter = new IntentFilterPredicate(10);

  public static final IntentFilterPredicate objectFilter = new IntentFilterPredicate(0);
}
