/*
 * Runnable that stores a dispatch target with a decoder name and two timestamps, using kind 0 for
 * an audio renderer event dispatcher and 1 for a video one. run casts target back by kind and
 * passes the name and both times, unchanged and in order, to that dispatcher type's static helper.
 */
package media.events;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class FormatDispatchTask implements Runnable {
  public final int kind;
  /**
   * Typed as Object so both dispatcher types fit; each constructor sets kind to match, which keeps
   * the cast in run valid.
   */
  public final Object target;
  public final String decoderName;
  public final long initializedTimestampMs;
  public final long initializationDurationMs;

  public FormatDispatchTask(AudioRendererEventListener.EventDispatcher dispatcher,
      String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    this.kind = 0;
    this.target = dispatcher;
    this.decoderName = decoderName;
    this.initializedTimestampMs = initializedTimestampMs;
    this.initializationDurationMs = initializationDurationMs;
  }

  public FormatDispatchTask(VideoRendererEventListener.EventDispatcher dispatcher,
      String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    this.kind = 1;
    this.target = dispatcher;
    this.decoderName = decoderName;
    this.initializedTimestampMs = initializedTimestampMs;
    this.initializationDurationMs = initializationDurationMs;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) target, decoderName, initializedTimestampMs, initializationDurationMs);
        break;
      default:
        VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) target, decoderName, initializedTimestampMs, initializationDurationMs);
        break;
    }
  }
}
