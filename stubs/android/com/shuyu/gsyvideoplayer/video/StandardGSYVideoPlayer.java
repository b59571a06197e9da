// Stand-in for GSYVideoPlayer's standard player view (com.shuyu.gsyvideoplayer): a black panel with
// a top bar (back button, title) and a line telling the play state; a tap pauses or resumes.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    private ImageView mBackButton;
    private TextView mTitleTextView;
    private TextView mStateTextView;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Builds just a top bar and a state line in code, where the library's player inflates a layout
     * with a start button, seek bar, times and a loading view.
     */
    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        int barHeight = dp(48);

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackgroundColor(0x66000000);

        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mBackButton.setColorFilter(Color.WHITE);
        mBackButton.setScaleType(ImageView.ScaleType.CENTER);
        mBackButton.setContentDescription("back");
        topBar.addView(mBackButton, new LinearLayout.LayoutParams(barHeight, barHeight));

        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitleTextView.setSingleLine(true);
        mTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
        topBar.addView(mTitleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, Gravity.TOP));

        mStateTextView = new TextView(context);
        mStateTextView.setTextColor(Color.WHITE);
        mStateTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(mStateTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // A tap on the panel pauses or resumes here; in the library a tap shows or hides the
        // controls, and the start button does this.
        setOnClickListener(v -> {
            if (mCurrentState == STATE_PLAYING) {
                onVideoPause();
            } else if (mCurrentState == STATE_PAUSE) {
                onVideoResume(false);
            }
        });
        onStateChanged(mCurrentState);
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    @Override
    protected void onStateChanged(int state) {
        mTitleTextView.setText(mTitle == null ? "" : mTitle);
        switch (state) {
            case STATE_PREPARING:
                mStateTextView.setText("加载中…");
                break;
            case STATE_PLAYING:
                mStateTextView.setText("播放中");
                break;
            case STATE_PAUSE:
                mStateTextView.setText("已暂停");
                break;
            default:
                mStateTextView.setText("");
                break;
        }
    }
}
