/*
 * Returns the Lifecycle of a registry owner by calling its getLifecycle_2 accessor.
 */
package app.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public final class LifecycleOwners {

    @NonNull
    public static Lifecycle requireLifecycle(LifecycleRegistryOwner owner) {
        return owner.getLifecycle_2();
    }
}
