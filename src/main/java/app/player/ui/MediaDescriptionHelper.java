/*
 * Gives no media description for any adapter and player.
 */
package app.player.ui;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public final class MediaDescriptionHelper {

    /**
     * Callers must allow for null, as the annotation marks; this body always returns it.
     */
    @Nullable
    public static CharSequence getMediaDescription(
            PlayerNotificationManager.MediaDescriptionAdapter adapter, Player player) {
        return null;
    }
}
