/*
 * Two sources write to one ProgressBar: a fake creep and the page's real reports. Each only ever
 * raises the value, so the bar never moves back within one load. A report of 100 or more ends the
 * creep and hides the bar. Call onProgressStart at each page start, onProgressChange on each
 * report and destroy when the host goes away.
 */
package com.sybero.pbd_common.ui.web;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Drives a page loading bar: it creeps forward while the page loads, follows the real progress,
 * and hides when the page is done.
 */
public class CommonSlowlyProgressBar {
    private static final int MAX = 100;
    private static final int CREEP_LIMIT = 90;

    private ProgressBar mProgressBar;
    private ValueAnimator mAnimator;

    public CommonSlowlyProgressBar(ProgressBar progressBar) {
        mProgressBar = progressBar;
        mProgressBar.setMax(MAX);
    }

    public void onProgressStart() {
        if (mProgressBar == null) return;
        // Stops the creep of an earlier load, so two animators never push the same bar.
        cancelAnimation();
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressBar.setProgress(0);
        // Creeps up to 90% over a few seconds, so a slow page still shows movement.
        mAnimator = ValueAnimator.ofInt(0, CREEP_LIMIT);
        mAnimator.setDuration(3000);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (mProgressBar != null) {
                    int value = (int) animation.getAnimatedValue();
                    // Real progress wins when it is ahead: at real 60 and animated 50, the bar
                    // stays at 60.
                    if (value > mProgressBar.getProgress()) {
                        mProgressBar.setProgress(value);
                    }
                }
            }
        });
        mAnimator.start();
    }

    public void onProgressChange(int newProgress) {
        if (mProgressBar == null) return;
        if (newProgress > mProgressBar.getProgress()) {
            mProgressBar.setProgress(newProgress);
        }
        if (newProgress >= MAX) {
            cancelAnimation();
            mProgressBar.setVisibility(View.GONE);
        }
    }

    public void destroy() {
        cancelAnimation();
        // With the bar cleared, every later call and any pending animation update returns early.
        mProgressBar = null;
    }

    private void cancelAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }
}
