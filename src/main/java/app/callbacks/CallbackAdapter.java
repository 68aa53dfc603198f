/*
 * Connects an ActivityResultCallback to a Kotlin Function1 by handing the stored callback and each
 * delivered result to one of two static helpers, chosen once by kind at construction.
 */
package app.callbacks;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements ActivityResultCallback {
    // Selects which forwarding call onActivityResult makes.
    public final int kind;
    public final Function1 callback;

    public CallbackAdapter(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // Only 0 selects a; every other value, negatives included, selects b, and the result is
        // passed on without any cast.
        switch (this.kind) {
            case 0:
                ActivityResultCallerKt.a(this.callback, result);
                return;
            default:
                ActivityResultCallerKt.b(this.callback, result);
                return;
        }
    }
}
