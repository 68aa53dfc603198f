/*
 * Static default bodies for audio renderer events, each taking the listener as its first argument.
 * Only the evaluated format change touches the listener. It calls the single-argument
 * onAudioInputFormatChanged with the format and drops the reuse evaluation, while every other body
 * returns without effect.
 */
package media.events;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

// Default implementations of the AudioRendererEventListener callbacks; all are no-ops
// except the evaluated input format change, which forwards to the legacy callback.
public final class AudioRendererEventCalls {
  public static void onAudioEnabled(AudioRendererEventListener listener, DecoderCounters counters) {}

  public static void onAudioDecoderInitialized(AudioRendererEventListener listener,
      String decoderName, long initializedTimestampMs, long initializationDurationMs) {}

  /**
   * Empty, and it does not call back into the listener, so only the evaluated variant reaches the
   * listener's own format handler.
   */
  @Deprecated
  public static void onAudioInputFormatChangedLegacy(AudioRendererEventListener listener, Format format) {}

  /**
   * The decoderReuseEvaluation argument is never read, so listeners that implement only the
   * single-argument callback still see every format change routed through here.
   */
  public static void onAudioInputFormatChangedWithEvaluation(AudioRendererEventListener listener,
      Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    listener.onAudioInputFormatChanged(format);
  }

  public static void onAudioPositionAdvancing(AudioRendererEventListener listener, long playoutStartSystemTimeMs) {}

  public static void onAudioUnderrun(AudioRendererEventListener listener, int bufferSize,
      long bufferSizeMs, long elapsedSinceLastFeedMs) {}

  public static void onAudioDecoderReleased(AudioRendererEventListener listener, String decoderName) {}

  public static void onAudioDisabled(AudioRendererEventListener listener, DecoderCounters counters) {}

  public static void onAudioSinkError(AudioRendererEventListener listener, Exception audioSinkError) {}

  public static void onSkipSilenceChanged(AudioRendererEventListener listener, boolean skipSilenceEnabled) {}
}
