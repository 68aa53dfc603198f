/*
 * Static empty bodies for the transformation start and error callbacks; the error one takes the
 * exception but neither logs nor rethrows it.
 */
package app.transformer;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.transformer.Transformer;

public final class TransformerListeners {

    public static void onTransformationStarted(Transformer.Listener listener, MediaItem item) {
    }

    public static void onTransformationError(Transformer.Listener listener, MediaItem item, Exception e) {
    }
}
