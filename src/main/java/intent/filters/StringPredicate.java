/*
 * Pairs a fixed String with a kind tag and tests incoming values against it. Depending on the
 * kind, the test is plain String equality or a call that passes both to a static
 * IntentSanitizer.Builder helper taking a Uri or a ComponentName. Every constructor branch stores
 * the same argument, so the kind matters only in test. The combinators delegate to
 * PredicateCombinators.
 */
package intent.filters;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

import predicates.PredicateCombinators;

public final class StringPredicate implements Predicate {
  public final int kind;
  public final String value;

  public StringPredicate(String scheme, int kind) {
    this.kind = kind;
    switch (kind) {
      case 0:
        this.value = scheme;
        break;
      case 1:
        this.value = scheme;
        break;
      case 2:
        this.value = scheme;
        break;
      case 3:
        this.value = scheme;
        break;
      case 4:
        this.value = scheme;
        break;
      case 5:
        this.value = scheme;
        break;
      case 6:
        this.value = scheme;
        break;
      case 7:
        this.value = scheme;
        break;
      case 8:
        this.value = scheme;
        break;
      default:
        this.value = scheme;
        break;
    }
  }

  @Override
  public final boolean test(Object extra) {
    // Kinds 0, 1, 5, 8 and above, and negative kinds, use value.equals, which gives false for a
    // null extra. A null value throws NullPointerException on these branches.
    switch (kind) {
      case 0:
        return value.equals((String) extra);
      case 1:
        return value.equals((String) extra);
      case 2:
        return IntentSanitizer.Builder.c(value, (Uri) extra);
      case 3:
        return IntentSanitizer.Builder.m(value, (ComponentName) extra);
      case 4:
        return IntentSanitizer.Builder.n(value, (Uri) extra);
      case 5:
        return value.equals((String) extra);
      case 6:
        return IntentSanitizer.Builder.k(value, (Uri) extra);
      case 7:
        return IntentSanitizer.Builder.g(value, (Uri) extra);
      default:
        return value.equals((String) extra);
    }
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
}
