/*
 * Comparator that compares through a stored comparator by one of three routes, picked by kind.
 */
package app.player.ui;

import com.google.android.exoplayer2.ui.TrackSelectionView;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt__ComparisonsKt;

public final class TrackInfoComparator implements Comparator {

    public final Comparator comparator;
    public final int kind;

    public TrackInfoComparator(Comparator comparator, int kind) {
        this.comparator = comparator;
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            // Kind 0 casts both arguments to TrackInfo, so it throws ClassCastException if either
            // one is of another type.
            case 0: return TrackSelectionView.a(comparator, (TrackSelectionView.TrackInfo) a, (TrackSelectionView.TrackInfo) b);
            // Kinds 1 and 2 leave the arguments uncast and hand them to the Kotlin helpers b and
            // c.
            case 1: return ComparisonsKt__ComparisonsKt.b(comparator, a, b);
            default: return ComparisonsKt__ComparisonsKt.c(comparator, a, b);
        }
    }
}
