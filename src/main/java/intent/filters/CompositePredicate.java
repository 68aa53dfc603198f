/*
 * Wraps one of four operand types in a single androidx Predicate, and the constructor used fixes a
 * kind tag that decides how test checks a value. The checks are component equality, a UriMatcher
 * check, a nested androidx predicate, or a java.util.function predicate applied to a clip item.
 * The and, negate and or methods pass this instance to PredicateCombinators, so composed
 * predicates still dispatch through test.
 */
package intent.filters;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

import predicates.PredicateCombinators;

public final class CompositePredicate implements Predicate {
  /**
   * Set only by the constructor: 0 for a ComponentName, 1 for a UriMatcher, 2 for a nested
   * androidx predicate, 3 for a java.util.function predicate.
   */
  public final int kind;
  public final Object operand;

  public CompositePredicate(Predicate predicateOne) {
    this.kind = 2;
    this.operand = predicateOne;
  }

  public CompositePredicate(java.util.function.Predicate anypredicate) {
    this.kind = 3;
    this.operand = anypredicate;
  }

  public CompositePredicate(ComponentName component) {
    this.kind = 0;
    this.operand = component;
  }

  public CompositePredicate(UriMatcher matcher) {
    this.kind = 1;
    this.operand = matcher;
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

  @Override
  public final boolean test(Object extra) {
    switch (kind) {
      case 0:
        return ((ComponentName) operand).equals((ComponentName) extra);
      case 1:
        return UriMatcherCompat.a((UriMatcher) operand, (Uri) extra);
      case 2:
        return testNested(extra);
    }
    // Kind 3 reaches this line, since no case matches it. Extra must be a ClipData.Item or the
    // cast throws ClassCastException.
    return ((java.util.function.Predicate) operand).test((ClipData.Item) extra);
  }

  private boolean testNested(Object value) {
    return PredicateCombinators.testNegated((Predicate) operand, value);
  }
}
