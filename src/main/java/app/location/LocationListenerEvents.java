/*
 * Static hooks for location listener callbacks. Only the batch location hook does any work; the
 * other bodies are empty.
 */
package app.location;

import android.location.Location;
import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

import java.util.List;

/**
 * Default handlers for {@link LocationListenerCompat} callbacks.
 */
public final class LocationListenerEvents {

    public static void notifyAccuracy(LocationListenerCompat listener, int accuracy) {

    }

    /**
     * Delivers a batch one location at a time, in list order. An empty list produces no calls, and
     * a null list throws. The size is read only once, so the list must not shrink during delivery,
     * and every element must be a Location or the cast throws.
     */
    public static void notifyLocationsChanged(LocationListenerCompat listener, List locations) {
        int size = locations.size();
        for (int i = 0; i < size; ++i) {
            listener.onLocationChanged((Location) locations.get(i));
        }
    }

    public static void notifyProviderEnabled(LocationListenerCompat listener, String provider) {

    }

    public static void notifyProviderDisabled(LocationListenerCompat listener, String provider) {

    }

    public static void notifyProviderStatusChanged(LocationListenerCompat listener, String provider, int status, Bundle extras) {

    }
}
