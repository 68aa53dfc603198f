/*
 * Runnable holding a dispatch target plus one int and two long arguments, built by one of two
 * constructors. The first sets kind to 0 for an audio renderer event dispatcher, and the second
 * sets kind to 1 for a bandwidth meter handler-and-listener pair. run casts target back to the
 * type its constructor stored and passes the three numbers, in order, to that type's static
 * helper.
 */
package media.events;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class EventDispatchTask implements Runnable {
  public final int kind;
  /**
   * Typed as Object so one field can hold either target; kind is the only record of which cast in
   * run is valid.
   */
  public final Object target;
  public final int intValue;
  public final long firstLongValue;
  public final long secondLongValue;

  public EventDispatchTask(AudioRendererEventListener.EventDispatcher dispatcher,
      int rendererIndex, long initializedTimestampMs, long initializationDurationMs) {
    this.kind = 0;
    this.target = dispatcher;
    this.intValue = rendererIndex;
    this.firstLongValue = initializedTimestampMs;
    this.secondLongValue = initializationDurationMs;
  }

  public EventDispatchTask(BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener handlerAndListener,
      int totalBytesLoaded, long totalElapsedTimeMs, long bitrateEstimate) {
    this.kind = 1;
    this.target = handlerAndListener;
    this.intValue = totalBytesLoaded;
    this.firstLongValue = totalElapsedTimeMs;
    this.secondLongValue = bitrateEstimate;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher) target, intValue, firstLongValue, secondLongValue);
        break;
      default:
        BandwidthMeter.EventListener.EventDispatcher.a((BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener) target, intValue, firstLongValue, secondLongValue);
        break;
    }
  }
}
