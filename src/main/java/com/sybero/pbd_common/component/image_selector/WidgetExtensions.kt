/*
 * Runs a slide-and-fade loop on a view. After a delay the view slides sideways while fading. A tap
 * while it is out slides it back and brightens it, then the slide out is scheduled again. A tap
 * while it is home calls the callback instead.
 */
package com.sybero.pbd_common.component.image_selector

import android.animation.Animator
import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

object WidgetExtensions {
    const val TAG = "WidgetExtensions"

    fun View.startWidgetAnimation(
        parent:ViewGroup,
        horizontalMoveRange: Int,
        startDelay : Long = 3000L,
        duration : Long = 800L,
        callback:(View) -> Unit
    ){

        // One animator serves both directions: showReverseAnimation picks the direction, and
        // currentTranslationX holds the offset captured at start.
        val animator =ValueAnimator.ofFloat(0f,1f)
        var currentTranslationX = 0f
        var showReverseAnimation = false
        // True while the view rests at home, which is before a forward run begins or after a
        // reverse run ends; it decides what a tap does.
        var isStatusRestored =true
        animator.addUpdateListener {
            val fraction = it.animatedFraction
            // A range of 0 means "move by 64% of the view's own width"
            val xValue = (if(horizontalMoveRange == 0 )width * 0.64f else horizontalMoveRange.toFloat()) * fraction
            translationX = currentTranslationX +  if(showReverseAnimation) -xValue else xValue

            // Forward fades alpha from 1 to 0.36; reverse raises it from 0.36 back to 1.
            alpha = if (showReverseAnimation) 1- 0.64f + 0.64f * fraction else 1 - 0.64f * fraction
        }

        animator.duration = duration
        animator.startDelay = startDelay
        animator.setTarget(this)
        animator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(p0: Animator) {
                Log.d(TAG, "onAnimationRepeat: p0")
            }

            override fun onAnimationEnd(p0: Animator) {

                isEnabled = true
                // Once the view is home again, the forward run is queued with the original delay,
                // so the cycle repeats indefinitely.
                if (showReverseAnimation){
                    isStatusRestored = true
                    showReverseAnimation = false
                    animator.startDelay = startDelay
                    animator.start()
                }
            }

            override fun onAnimationCancel(p0: Animator) {
                Log.d(TAG, "onAnimationCancel: p0")
            }

            override fun onAnimationStart(p0: Animator) {
                isEnabled = false
                // With width 200 and range 0, a forward run goes from 0 to 128 px; the reverse run
                // starts at 128 and subtracts back to 0.
                currentTranslationX = if (showReverseAnimation) translationX else 0f
                isStatusRestored = false
            }

        })
        animator.start()
        // Replaces any click listener set earlier on this view.
        this.setOnClickListener {
            if (isStatusRestored){
                callback(this)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }else{
                // Blocks further taps until onAnimationEnd re-enables the view.
                isEnabled = false
                showReverseAnimation = true
                animator.startDelay = 0L
                animator.start()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
