/*
 * Packages a deferred single-int callback as a Runnable. Each of the three constructors records a
 * fixed kind tag for its target type. Later, run casts the target back to that type and passes it,
 * with the stored int, to a static method on the same class. The tag and target are final and set
 * together, so the cast in run matches the constructor that was used.
 */
package app.dispatch;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.location.LocationManagerCompat;

import com.google.android.exoplayer2.AudioFocusManager;

public final class ListenerDispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    public ListenerDispatchTask(ResourcesCompat.FontCallback target, int value) {
        this.kind = 0;
        this.target = target;
        this.value = value;
    }

    public ListenerDispatchTask(LocationManagerCompat.LocationListenerTransport target, int value) {
        this.kind = 1;
        this.target = target;
        this.value = value;
    }

    public ListenerDispatchTask(AudioFocusManager.AudioFocusListener target, int value) {
        this.kind = 2;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) this.target, this.value);
                return;
            case 1:
                LocationManagerCompat.LocationListenerTransport.d((LocationManagerCompat.LocationListenerTransport) this.target, this.value);
                return;
        }
        // Only kind 2, set by the AudioFocusListener constructor, falls through the switch to
        // reach this call.
        AudioFocusManager.AudioFocusListener.a((AudioFocusManager.AudioFocusListener) this.target, this.value);
    }
}
