/*
 * Static bodies that accept an AudioListener plus each event's argument and return at once, so
 * routing a listener event here has no effect on the listener or its state.
 */
package media.events;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.audio.AudioListener;

// No-op default implementations of the AudioListener callbacks.
public final class AudioListenerCalls {
  public static void onAudioSessionIdChanged(AudioListener listener, int audioSessionId) {}

  public static void onAudioAttributesChanged(AudioListener listener, AudioAttributes audioAttributes) {}

  public static void onVolumeChanged(AudioListener listener, float volume) {}

  public static void onSkipSilenceEnabledChanged(AudioListener listener, boolean skipSilenceEnabled) {}
}
