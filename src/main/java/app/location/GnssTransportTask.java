/*
 * Pairs a PreRGnssStatusTransport and an Executor with a kind chosen by the caller. run hands both
 * objects to one of two static transport methods.
 */
package app.location;

import androidx.core.location.LocationManagerCompat;

import java.util.concurrent.Executor;

public final class GnssTransportTask implements Runnable {
    public final int kind;
    public final LocationManagerCompat.PreRGnssStatusTransport transport;
    public final Executor executor;

    public GnssTransportTask(LocationManagerCompat.PreRGnssStatusTransport transport, Executor executor, int kind) {
        this.kind = kind;
        this.transport = transport;
        this.executor = executor;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LocationManagerCompat.PreRGnssStatusTransport.a(this.transport, this.executor);
                return;
        }
        // Only kind 0 takes the first call; every other int, including 1 or a negative value,
        // lands here.
        LocationManagerCompat.PreRGnssStatusTransport.d(this.transport, this.executor);
    }
}
