/*
 * Maps a kind tag to one of two static IntentSanitizer actions applied to a String, with one
 * shared instance for each action.
 */
package intent.filters;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class SanitizerConsumer implements Consumer {
  public final int kind;

  public SanitizerConsumer(int kind) {
    this.kind = kind;
  }

  @Override
  public final void accept(Object extra) {
    switch (kind) {
      case 0:
        IntentSanitizer.a((String) extra);
        break;
      // Every kind except 0 takes this branch, so removeSanitizer and any other nonzero kind
      // behave alike.
      default:
        IntentSanitizer.b((String) extra);
        break;
    }
  }

  public static final SanitizerConsumer clearSanitizer = new SanitizerConsumer(0);

  public static final SanitizerConsumer removeSanitizer = new SanitizerConsumer(1);
}
