/*
 * Lets a ComponentActivity or a FragmentActivity react when a Context becomes available: the
 * constructor chosen fixes a type tag, and onContextAvailable casts the stored activity by that
 * tag and passes it with the context to that class's static helper.
 */
package listeners;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

/**
 * Forwards context availability to the target chosen by the constructor.
 */
public final class ActivityContextListener implements OnContextAvailableListener {
    public final int type;
    public final Object target;

    public ActivityContextListener(ComponentActivity target) {
        this.type = 0;
        this.target = target;
    }

    public ActivityContextListener(FragmentActivity target) {
        this.type = 1;
        this.target = target;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The default branch serves tag 1, so the FragmentActivity cast holds for every instance
        // the constructors can build.
        switch (type) {
            case 0:
                ComponentActivity.a((ComponentActivity) target, context);
                break;
            default:
                FragmentActivity.e((FragmentActivity) target, context);
                break;
        }
    }
}
