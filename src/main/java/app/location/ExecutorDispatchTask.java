/*
 * Captures a target, a payload and an int as a Runnable, so that a static call on the target's
 * class can run later. Each of the four constructors fixes a kind tag from 0 to 3 that matches its
 * target type. run switches on that tag, casts the target and payload back, and passes all three
 * values on. The argument order differs between overloads: the transport constructors take the
 * payload before the int, the others take it after, but the fields end up the same.
 */
package app.location;

import androidx.core.location.LocationManagerCompat;
import androidx.profileinstaller.DeviceProfileWriter;

import com.google.android.exoplayer2.util.ListenerSet;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

public final class ExecutorDispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int value;

    public ExecutorDispatchTask(LocationManagerCompat.GpsStatusTransport target, Executor payload, int value) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
        this.value = value;
    }

    public ExecutorDispatchTask(LocationManagerCompat.PreRGnssStatusTransport target, Executor payload, int value) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
        this.value = value;
    }

    public ExecutorDispatchTask(DeviceProfileWriter target, int value, Object payload) {
        this.kind = 2;
        this.target = target;
        this.value = value;
        this.payload = payload;
    }

    public ExecutorDispatchTask(CopyOnWriteArraySet target, int value, ListenerSet.Event payload) {
        this.kind = 3;
        this.target = target;
        this.value = value;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LocationManagerCompat.GpsStatusTransport.a((LocationManagerCompat.GpsStatusTransport) this.target, (Executor) this.payload, this.value);
                return;
            case 1:
                LocationManagerCompat.PreRGnssStatusTransport.c((LocationManagerCompat.PreRGnssStatusTransport) this.target, (Executor) this.payload, this.value);
                return;
            case 2:
                DeviceProfileWriter.a((DeviceProfileWriter) this.target, this.value, this.payload);
                return;
        }
        // Only kind 3, set by the CopyOnWriteArraySet constructor, reaches this call after the
        // switch. The cast to ListenerSet.Event holds because that constructor typed the payload.
        ListenerSet.a((CopyOnWriteArraySet) this.target, this.value, (ListenerSet.Event) this.payload);
    }
}
