/*
 * Runnable that carries an ExoPlayer audio event dispatcher and decoder counters and hands both to
 * one of two static EventDispatcher helpers when run, with kind choosing the helper. The pair is
 * packaged for a later run rather than dispatched at construction.
 */
package media.events;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class AudioDispatchTask implements Runnable {
  public final int kind;
  public final AudioRendererEventListener.EventDispatcher dispatcher;
  public final DecoderCounters decoderCounters;

  public AudioDispatchTask(AudioRendererEventListener.EventDispatcher dispatcher,
      DecoderCounters decoderCounters, int kind) {
    this.kind = kind;
    this.dispatcher = dispatcher;
    this.decoderCounters = decoderCounters;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        AudioRendererEventListener.EventDispatcher.b(dispatcher, decoderCounters);
        break;
      // Any kind other than 0 uses helper i.
      default:
        AudioRendererEventListener.EventDispatcher.i(dispatcher, decoderCounters);
        break;
    }
  }
}
