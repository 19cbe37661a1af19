/*
 * Holds the control views of one controller layout. It only stores the references given to its
 * setters and hands them back through its getters, and does no work of its own. Each field starts
 * null and stays null until its setter runs, so any code that reads the holder has to expect null
 * for any control.
 */
package com.fentelio.player.widget.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import java.util.List;

/**
 * Holds the controls of one controller layout. Any control left null is simply not wired.
 */
public final class PineControllerViewHolder {

    private ViewGroup container;
    private View topControllerView;
    private View centerControllerView;
    private View bottomControllerView;
    /**
     * Typed as View, so any view can serve as the pause-play button.
     */
    private View pausePlayButton;
    /**
     * The only control typed as SeekBar, so a reader can set progress or listen for seeking
     * without a cast.
     */
    private SeekBar playProgressBar;
    /**
     * The time, volume and name texts are plain View; a reader must cast them before setting text.
     */
    private View currentTimeText;
    private View endTimeText;
    private View volumesText;
    private View fullScreenButton;
    private View mediaNameText;
    private View lockControllerButton;
    private View goBackButton;
    private View speedButton;
    /**
     * Button i opens or closes right view i of the adapter's right view list.
     */
    private List<View> rightViewControlBtnList;

    /**
     * Each getter returns exactly what its setter last stored, null included.
     */
    public ViewGroup getContainer() {
        return container;
    }

    /**
     * Each field is replaced only by its own setter, so setting the container leaves the controls
     * as they were.
     */
    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public View getTopControllerView() {
        return topControllerView;
    }

    public void setTopControllerView(View topControllerView) {
        this.topControllerView = topControllerView;
    }

    public View getCenterControllerView() {
        return centerControllerView;
    }

    public void setCenterControllerView(View centerControllerView) {
        this.centerControllerView = centerControllerView;
    }

    public View getBottomControllerView() {
        return bottomControllerView;
    }

    public void setBottomControllerView(View bottomControllerView) {
        this.bottomControllerView = bottomControllerView;
    }

    public View getPausePlayButton() {
        return pausePlayButton;
    }

    public void setPausePlayButton(View pausePlayButton) {
        this.pausePlayButton = pausePlayButton;
    }

    public SeekBar getPlayProgressBar() {
        return playProgressBar;
    }

    public void setPlayProgressBar(SeekBar playProgressBar) {
        this.playProgressBar = playProgressBar;
    }

    public View getCurrentTimeText() {
        return currentTimeText;
    }

    public void setCurrentTimeText(View currentTimeText) {
        this.currentTimeText = currentTimeText;
    }

    public View getEndTimeText() {
        return endTimeText;
    }

    public void setEndTimeText(View endTimeText) {
        this.endTimeText = endTimeText;
    }

    public View getVolumesText() {
        return volumesText;
    }

    public void setVolumesText(View volumesText) {
        this.volumesText = volumesText;
    }

    public View getFullScreenButton() {
        return fullScreenButton;
    }

    public void setFullScreenButton(View fullScreenButton) {
        this.fullScreenButton = fullScreenButton;
    }

    public View getMediaNameText() {
        return mediaNameText;
    }

    public void setMediaNameText(View mediaNameText) {
        this.mediaNameText = mediaNameText;
    }

    public View getLockControllerButton() {
        return lockControllerButton;
    }

    public void setLockControllerButton(View lockControllerButton) {
        this.lockControllerButton = lockControllerButton;
    }

    public View getGoBackButton() {
        return goBackButton;
    }

    public void setGoBackButton(View goBackButton) {
        this.goBackButton = goBackButton;
    }

    public View getSpeedButton() {
        return speedButton;
    }

    public void setSpeedButton(View speedButton) {
        this.speedButton = speedButton;
    }

    public List<View> getRightViewControlBtnList() {
        return rightViewControlBtnList;
    }

    public void setRightViewControlBtnList(List<View> rightViewControlBtnList) {
        // The list itself is stored rather than a copy, so the getter shows any later change the
        // caller makes to it.
        this.rightViewControlBtnList = rightViewControlBtnList;
    }
}
