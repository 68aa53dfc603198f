/*
 * Holds a Context and, when run, passes it to one of four static initializer calls chosen by the
 * kind given at construction. Nothing happens until run() is called.
 */
package app.startup;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

public final class StartupTask implements Runnable {
    // Selects which initializer call run() makes.
    public final int kind;
    public final Context context;

    public StartupTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 and 1 go to AppCompatDelegate and 2 goes to ProfileInstallerInitializer.b. Kind
        // 3, and any other value including negatives, falls to the default call.
        switch (this.kind) {
            case 0:
                AppCompatDelegate.a(this.context);
                return;
            case 1:
                AppCompatDelegate.b(this.context);
                return;
            case 2:
                ProfileInstallerInitializer.b(this.context);
                return;
            default:
                ProfileInstallerInitializer.c(this.context);
                return;
        }
    }
}
