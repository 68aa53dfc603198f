/*
 * Supplies saved-state Bundles from one of three owners: each constructor records a tag, and when
 * the registry calls saveState, the stored owner is cast by that tag and the Bundle its class's
 * static helper builds is returned unchanged.
 */
package listeners;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.savedstate.SavedStateRegistry;

/**
 * Provides saved state from the target chosen by the constructor.
 */
public final class SavedStateAdapter implements SavedStateRegistry.SavedStateProvider {
    public final int type;
    public final Object target;

    public SavedStateAdapter(ComponentActivity target) {
        this.type = 0;
        this.target = target;
    }

    public SavedStateAdapter(FragmentActivity target) {
        this.type = 1;
        this.target = target;
    }

    public SavedStateAdapter(FragmentManager target) {
        this.type = 2;
        this.target = target;
    }

    @Override
    public final Bundle saveState() {
        // Every branch returns, and tag 2 reaches the FragmentManager through default.
        switch (type) {
            case 0:
                return ComponentActivity.b((ComponentActivity) target);
            case 1:
                return FragmentActivity.f((FragmentActivity) target);
            default:
                return FragmentManager.e((FragmentManager) target);
        }
    }
}
