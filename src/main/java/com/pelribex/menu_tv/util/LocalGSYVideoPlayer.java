/*
 * Video player that shows no player chrome. The AttributeSet constructor hides the title, back,
 * start, fullscreen and bottom progress widgets and turns off the Wi-Fi prompt. Each UI-state
 * method overridden here has an empty body, so the base class's own handling of those states does
 * not run.
 */
package com.pelribex.menu_tv.util;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class LocalGSYVideoPlayer extends StandardGSYVideoPlayer {


    public LocalGSYVideoPlayer(Context context) {
        // This constructor leaves the widgets as the base class sets them. The hiding happens only
        // in the AttributeSet constructor, which is the one used when the view is inflated from
        // XML.
        super(context);
    }

    public LocalGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);

        mTitleTextView.setVisibility(GONE);
        mBackButton.setVisibility(GONE);
        mStartButton.setVisibility(GONE);
        mFullscreenButton.setVisibility(GONE);
        mBottomProgressBar.setVisibility(GONE);
        mNeedShowWifiTip = false;


    }

    @Override
    public void changeUiToNormal() {

    }

    @Override
    public void changeUiToPreparingShow() {

    }

    @Override
    public void changeUiToPlayingShow() {

    }

    @Override
    public void changeUiToPlayingBufferingShow() {

    }

    @Override
    public void changeUiToPauseShow() {

    }

    @Override
    public void changeUiToError() {

    }

    @Override
    public void changeUiToCompleteShow() {

    }

    @Override
    public void changeUiToClear() {

    }

    @Override
    public void changeUiToPrepareingClear() {

    }

    @Override
    public void changeUiToPlayingClear() {

    }

    @Override
    public void changeUiToPlayingBufferingClear() {

    }

    @Override
    public void changeUiToPauseClear() {

    }

    @Override
    public void changeUiToCompleteClear() {

    }

    @Override
    public void hideAllWidget() {

    }
}
