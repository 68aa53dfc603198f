/*
 * Handles back invocations either by running a Runnable or by calling onBackPressed on an
 * AppCompat delegate; the delegate constructor fixes tag 2, while the Runnable constructor takes
 * its tag from the caller.
 */
package listeners;

import android.window.OnBackInvokedCallback;

import androidx.appcompat.app.AppCompatDelegateImpl;

/**
 * Handles back invocations by running a Runnable or forwarding to an AppCompat delegate.
 */
public final class BackInvokedAdapter implements OnBackInvokedCallback {
    public final int type;
    public final Object target;

    /**
     * The type must be 0 or 1: any other value sends the Runnable to the default branch, where the
     * cast to AppCompatDelegateImpl throws ClassCastException.
     */
    public BackInvokedAdapter(Runnable target, int type) {
        this.type = type;
        this.target = target;
    }

    public BackInvokedAdapter(AppCompatDelegateImpl target) {
        this.type = 2;
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        // Tags 0 and 1 run identical code.
        switch (type) {
            case 0:
                ((Runnable) target).run();
                break;
            case 1:
                ((Runnable) target).run();
                break;
            default:
                ((AppCompatDelegateImpl) target).onBackPressed();
                break;
        }
    }
}
