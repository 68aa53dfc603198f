/*
 * Saved-state provider that builds its Bundle by passing the stored SavedStateHandle to the static
 * helper SavedStateHandle.a.
 */
package app.lifecycle;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateSaver implements SavedStateRegistry.SavedStateProvider {

    public final int kind;
    public final SavedStateHandle savedHandle;

    public SavedStateSaver(SavedStateHandle savedHandle, int kind) {
        this.kind = kind;
        this.savedHandle = savedHandle;
    }

    /**
     * The registry calls this when it collects state, and the Bundle from the helper is returned
     * as is.
     */
    @Override
    public final Bundle saveState() {
        return SavedStateHandle.a(savedHandle);
    }
}
