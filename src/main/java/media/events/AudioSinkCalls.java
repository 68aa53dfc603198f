/*
 * Static bodies that take an AudioSink.Listener and the event's argument; each returns at once and
 * leaves the listener untouched, so forwarding a sink event here does nothing.
 */
package media.events;

import com.google.android.exoplayer2.audio.AudioSink;

// No-op default implementations of the AudioSink.Listener callbacks.
public final class AudioSinkCalls {
  public static void onPositionDiscontinuity(AudioSink.Listener listener) {}

  public static void onSinkError(AudioSink.Listener listener, Exception audioSinkError) {}

  public static void onOffloadBufferEmptying(AudioSink.Listener listener, long bufferEmptyingDurationMs) {}

  public static void onUnderrun(AudioSink.Listener listener, long bufferSize) {}
}
