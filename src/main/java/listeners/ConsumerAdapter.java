/*
 * Routes each accepted value to one of two targets through a static helper: an
 * OnBackPressedDispatcher receives it as a Boolean, and a Channel receives it as a
 * WindowLayoutInfo, selected by the tag the constructor sets.
 */
package listeners;

import androidx.activity.OnBackPressedDispatcher;
import androidx.core.util.Consumer;
import androidx.window.layout.WindowInfoTrackerImpl$windowLayoutInfo$1;
import androidx.window.layout.WindowLayoutInfo;

import kotlinx.coroutines.channels.Channel;

/**
 * Passes accepted values to the target chosen by the constructor.
 */
public final class ConsumerAdapter implements Consumer {
    public final int type;
    public final Object target;

    public ConsumerAdapter(OnBackPressedDispatcher target) {
        this.type = 0;
        this.target = target;
    }

    public ConsumerAdapter(Channel target) {
        this.type = 1;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // The value must match the target's tag: a non-Boolean for tag 0, or anything but a
        // WindowLayoutInfo for tag 1, fails its cast with ClassCastException; null passes either
        // cast.
        switch (type) {
            case 0:
                OnBackPressedDispatcher.a((OnBackPressedDispatcher) target, (Boolean) value);
                break;
            default:
                WindowInfoTrackerImpl$windowLayoutInfo$1.a((Channel) target, (WindowLayoutInfo) value);
                break;
        }
    }
}
