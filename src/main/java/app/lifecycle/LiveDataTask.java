/*
 * Runnable that calls one of two static ComputableLiveData methods on the stored live data object,
 * picked by kind.
 */
package app.lifecycle;

import androidx.lifecycle.ComputableLiveData;

public final class LiveDataTask implements Runnable {

    public final int kind;
    public final ComputableLiveData computableLiveData;

    public LiveDataTask(ComputableLiveData computableLiveData, int kind) {
        this.kind = kind;
        this.computableLiveData = computableLiveData;
    }

    @Override
    public final void run() {
        // Kind 0 calls a and any other value calls b; nothing is returned or caught.
        switch (kind) {
            case 0:
                ComputableLiveData.a(computableLiveData);
                return;
            default:
                ComputableLiveData.b(computableLiveData);
                return;
        }
    }
}
