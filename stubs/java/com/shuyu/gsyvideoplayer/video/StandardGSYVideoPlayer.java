// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served by the registry; a video
// renderer is not rebuilt here): a plain view with the fields and calls the app uses, keeping the
// URL, looping flag and started state it is given, and rendering nothing.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class StandardGSYVideoPlayer extends FrameLayout {

    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected View mStartButton;
    protected ImageView mFullscreenButton;
    protected ProgressBar mBottomProgressBar;
    protected boolean mNeedShowWifiTip = true;

    private String playTag = "";
    private String url;
    private boolean looping;
    private boolean started;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitleTextView = new TextView(context);
        mBackButton = new ImageView(context);
        mStartButton = new ImageView(context);
        mFullscreenButton = new ImageView(context);
        mBottomProgressBar = new ProgressBar(context);
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.started = false;
        mTitleTextView.setText(title);
        return true;
    }

    public String getUrl() {
        return url;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public boolean isLooping() {
        return looping;
    }

    public void startPlayLogic() {
        started = url != null;
    }

    public boolean isStarted() {
        return started;
    }

    public void changeUiToNormal() {
    }

    public void changeUiToPreparingShow() {
    }

    public void changeUiToPlayingShow() {
    }

    public void changeUiToPlayingBufferingShow() {
    }

    public void changeUiToPauseShow() {
    }

    public void changeUiToError() {
    }

    public void changeUiToCompleteShow() {
    }

    public void changeUiToClear() {
    }

    public void changeUiToPrepareingClear() {
    }

    public void changeUiToPlayingClear() {
    }

    public void changeUiToPlayingBufferingClear() {
    }

    public void changeUiToPauseClear() {
    }

    public void changeUiToCompleteClear() {
    }

    public void hideAllWidget() {
    }
}
