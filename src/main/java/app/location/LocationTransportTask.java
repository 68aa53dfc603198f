/*
 * Pairs a LocationListenerTransport and a provider string with a kind chosen by the caller. run
 * passes both to one of two static transport methods.
 */
package app.location;

import androidx.core.location.LocationManagerCompat;

public final class LocationTransportTask implements Runnable {
    public final int kind;
    public final LocationManagerCompat.LocationListenerTransport transport;
    public final String provider;

    public LocationTransportTask(LocationManagerCompat.LocationListenerTransport transport, String provider,
                          int kind) {
        this.kind = kind;
        this.transport = transport;
        this.provider = provider;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LocationManagerCompat.LocationListenerTransport.e(this.transport, this.provider);
                return;
        }
        // Any kind other than 0 reaches this call, so the tag works as a two-way choice.
        LocationManagerCompat.LocationListenerTransport.a(this.transport, this.provider);
    }
}
