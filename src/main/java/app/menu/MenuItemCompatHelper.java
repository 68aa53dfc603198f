/*
 * Static pass-throughs that apply text to a SupportMenuItem and return whatever menu item that
 * item's setter returns.
 */
package app.menu;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.internal.view.SupportMenuItem;

/**
 * Forwards content description and tooltip text to a {@link SupportMenuItem}.
 */
public final class MenuItemCompatHelper {

    @NonNull
    public static MenuItem setItemContentDescription(SupportMenuItem item, CharSequence contentDescription) {
        // The value returned is the item's own setter result, handed back as-is.
        return item.setContentDescription_2(contentDescription);
    }

    @NonNull
    public static MenuItem setItemTooltipText(SupportMenuItem item, CharSequence tooltipText) {
        return item.setTooltipText_2(tooltipText);
    }
}
