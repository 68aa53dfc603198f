/*
 * Static hooks that take a DeviceListener along with device info, or along with volume and mute
 * state; both bodies are empty, so calling them leaves the listener untouched.
 */
package app.device;

import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.device.DeviceListener;

/**
 * Empty default handlers for {@link DeviceListener} callbacks.
 */
public final class DeviceListenerEvents {

  public static void notifyDeviceInfoChanged(DeviceListener listener, DeviceInfo deviceInfo) {
  }

  public static void notifyDeviceVolumeChanged(
      DeviceListener listener, int volume, boolean muted) {

  }
}
