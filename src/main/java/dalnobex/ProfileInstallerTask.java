/*
 * Bundles a diagnostics callback, a result code and a payload into a Runnable so they can be
 * delivered later by any code that runs Runnables; the type given by the caller decides whether
 * run passes the three values to ProfileInstaller.a or ProfileInstaller.b.
 */
package dalnobex;

import androidx.profileinstaller.ProfileInstaller;

/**
 * Reports a profile installer result code and payload to the diagnostics callback.
 */
public final class ProfileInstallerTask implements Runnable {
    public final int type;
    public final ProfileInstaller.DiagnosticsCallback diagnostics;
    public final int code;
    public final Object payload;

    public ProfileInstallerTask(ProfileInstaller.DiagnosticsCallback diagnostics, int code, Object payload, int type) {
        this.type = type;
        this.diagnostics = diagnostics;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Only 0 selects a; every other value, not just 1, goes to b.
        switch (type) {
            case 0:
                ProfileInstaller.a(diagnostics, code, payload);
                break;
            default:
                ProfileInstaller.b(diagnostics, code, payload);
                break;
        }
    }
}
