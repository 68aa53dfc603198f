/*
 * Sends lifecycle events to one of three static handlers, for a NavController, a
 * DialogFragmentNavigator or a SavedStateRegistry. Each constructor stores its argument as a plain
 * Object and sets its own kind code, so the cast made in onStateChanged always matches the stored
 * type.
 */
package app.navigation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.savedstate.SavedStateRegistry;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {

    /**
     * Holds the constructor argument; only kind tells which of the three types it is.
     */
    public final Object observer;
    public final int kind;

    public LifecycleObserverAdapter(NavController controller) {
        this.observer = controller;
        this.kind = 0;
    }

    public LifecycleObserverAdapter(DialogFragmentNavigator navigator) {
        this.observer = navigator;
        this.kind = 1;
    }

    public LifecycleObserverAdapter(SavedStateRegistry registry) {
        this.observer = registry;
        this.kind = 2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Kinds 0 and 1 come from the first two constructors; kind 2 takes the default branch,
        // which casts to SavedStateRegistry.
        switch (kind) {
            case 0: NavController.a((NavController) observer, source, event); break;
            case 1: DialogFragmentNavigator.b((DialogFragmentNavigator) observer, source, event); break;
            default: SavedStateRegistry.a((SavedStateRegistry) observer, source, event); break;
        }
    }
}
