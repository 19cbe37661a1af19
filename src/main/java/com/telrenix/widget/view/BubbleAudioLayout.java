/*
 * Builds a voice-message row in code on top of a BubbleLinearLayout, so the bubble background
 * comes from the BubbleView attributes read by the parent constructor. The three children are
 * added in the order icon, length text, unread dot. Callers change them only through the setters
 * and the play and stop methods.
 */
package com.telrenix.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Voice message bubble: a speaker icon that pulses while playing, the length in seconds, and an
 * unread dot until the message is played.
 */
public class BubbleAudioLayout extends BubbleLinearLayout {

    private final ImageView mVoiceIcon;
    private final TextView mLengthText;
    private final View mUnreadDot;

    public BubbleAudioLayout(Context context) {
        this(context, null);
    }

    public BubbleAudioLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleAudioLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int dp8 = dp(8);
        mVoiceIcon = new ImageView(context);
        mVoiceIcon.setImageResource(android.R.drawable.ic_lock_silent_mode_off);
        addView(mVoiceIcon, new LayoutParams(dp(20), dp(20)));
        mLengthText = new TextView(context);
        mLengthText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = dp8;
        addView(mLengthText, textParams);
        mUnreadDot = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        mUnreadDot.setBackground(dot);
        LayoutParams dotParams = new LayoutParams(dp(6), dp(6));
        dotParams.leftMargin = dp8;
        // The dot starts hidden, so a new bubble shows as read until setAudioUnread is called.
        mUnreadDot.setVisibility(GONE);
        addView(mUnreadDot, dotParams);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * length in whole seconds, shown as 12".
     */
    public void setAudioLength(String length) {
        // A null or empty length clears the text instead of showing a lone quote mark.
        mLengthText.setText(TextUtils.isEmpty(length) ? "" : length + "\"");
    }

    public void setAudioUnread() {
        mUnreadDot.setVisibility(VISIBLE);
    }

    public void setAudioRead() {
        mUnreadDot.setVisibility(GONE);
    }

    /**
     * Starts the playing animation, the same for own and received messages.
     */
    public void playSenderVoice(boolean isSender) {
        // Fades the icon from full to 20% opacity over 500 ms and back, repeating until
        // stopSenderPlay, so one full pulse lasts a second. Calling it again replaces the running
        // animation.
        AlphaAnimation animation = new AlphaAnimation(1f, 0.2f);
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        mVoiceIcon.startAnimation(animation);
    }

    public void stopSenderPlay(boolean isSender) {
        // Clearing drops the animation's transformation, so the icon shows at full opacity again.
        mVoiceIcon.clearAnimation();
    }
}
