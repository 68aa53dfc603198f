/*
 * Sends a view click to one of six static handlers, chosen by which constructor built the
 * listener. Each constructor stores its argument in delegate and sets kind from 0 to 5, so the
 * cast in onClick always matches the stored object. The targets are a navigation action, four
 * player control adapters or view holders, and a number keyboard helper.
 */
package app.navigation;

import android.view.View;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.pelribex.menu_tv.util.NumberKeyboardUtil;

public final class NavigationClickListener implements View.OnClickListener {

    /**
     * Holds the constructor argument as Object; its real type is known only through kind.
     */
    public final Object delegate;
    /**
     * Always set by a constructor, never by a caller, which keeps it in line with delegate.
     */
    public final int kind;

    public NavigationClickListener(NavDirections directions) {
        this.delegate = directions;
        this.kind = 0;
    }

    public NavigationClickListener(StyledPlayerControlView.AudioTrackSelectionAdapter adapter) {
        this.delegate = adapter;
        this.kind = 1;
    }

    public NavigationClickListener(StyledPlayerControlView.SettingViewHolder holder) {
        this.delegate = holder;
        this.kind = 2;
    }

    public NavigationClickListener(StyledPlayerControlView.SubSettingViewHolder holder) {
        this.delegate = holder;
        this.kind = 3;
    }

    public NavigationClickListener(StyledPlayerControlView.TextTrackSelectionAdapter adapter) {
        this.delegate = adapter;
        this.kind = 4;
    }

    public NavigationClickListener(NumberKeyboardUtil util) {
        this.delegate = util;
        this.kind = 5;
    }

    @Override
    public final void onClick(View v) {
        // Kind 5 is handled by the default branch, so a new constructor needs both a new kind
        // value and its own case here. Without the case it would fall into the NumberKeyboardUtil
        // cast and throw ClassCastException.
        switch (kind) {
            case 0: Navigation.a((NavDirections) delegate, v); break;
            case 1: StyledPlayerControlView.AudioTrackSelectionAdapter.b((StyledPlayerControlView.AudioTrackSelectionAdapter) delegate, v); break;
            case 2: StyledPlayerControlView.SettingViewHolder.a((StyledPlayerControlView.SettingViewHolder) delegate, v); break;
            case 3: StyledPlayerControlView.SubSettingViewHolder.a((StyledPlayerControlView.SubSettingViewHolder) delegate, v); break;
            case 4: StyledPlayerControlView.TextTrackSelectionAdapter.b((StyledPlayerControlView.TextTrackSelectionAdapter) delegate, v); break;
            default: NumberKeyboardUtil.handleClick((NumberKeyboardUtil) delegate, v); break;
        }
    }
}
