/*
 * Tracks whether a fragment is really shown to the user by combining view creation, the
 * user-visible hint that pagers set, hidden state from show and hide, and resume and pause. It
 * turns each change into onFragmentFirstVisible, onFragmentResume and onFragmentPause. Every path
 * goes through dispatchVisibleState, which drops repeats of the current state and will not turn
 * visible while a parent of this type is not visible. After a change it passes the same state to
 * child fragments of this type that are themselves user-visible and not hidden. onDestroyView
 * resets the flags, so a recreated view gets its first-visible call again.
 */
package com.sybero.pbd_common.vm;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public abstract class BaseLazyMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseMvvmFragment<V, VM> {

    /**
     * Stays true until the first visible dispatch, and onDestroyView sets it back.
     */
    private boolean isFirstVisible = true;
    /**
     * A hint that arrives before onActivityCreated is ignored, because the view is not ready yet.
     */
    private boolean isViewCreated = false;
    /**
     * The last state dispatched; dispatchVisibleState compares against it to drop duplicates.
     */
    private boolean mCurrentVisibleState = false;
    // 加载状态
    private int STATUS = 0;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        // A hint ignored before view creation is checked again here, so a page that starts current
        // still gets its first visible call.
        if (isVisibleSystemState()) {
            dispatchVisibleState(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isViewCreated){
            return;
        }
        if (isVisibleToUser && !isCurrentVisible()) {
            dispatchVisibleState(true);
        } else if (!isVisibleToUser && isCurrentVisible()) {
            dispatchVisibleState(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !isCurrentVisible()) {
            dispatchVisibleState(true);
        } else if (hidden && isCurrentVisible()) {
            dispatchVisibleState(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because onActivityCreated handles the first show; after
        // that, coming back from another activity dispatches visible again.
        if (!isFirstVisible && !isCurrentVisible() && isVisibleSystemState()) {
            dispatchVisibleState(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A fragment that is hidden or not the current page was already paused by onHiddenChanged
        // or setUserVisibleHint, so it is not paused a second time.
        if (isCurrentVisible() && isVisibleSystemState()) {
            dispatchVisibleState(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirstVisible = true;
        isViewCreated = false;
        mCurrentVisibleState = false;
    }

    protected boolean isVisibleSystemState() {
        return !isHidden() && getUserVisibleHint();
    }


    private void dispatchVisibleState(boolean visible) {
        // A parent that is not visible blocks only the change to visible; a change to hidden
        // always goes through.
        if (visible && !isParentVisible()) {
            return;
        }
        if (mCurrentVisibleState == visible) {
            return;
        }
        // The state is stored before the callbacks run, so a callback that reads isCurrentVisible
        // sees the new value.
        mCurrentVisibleState = visible;
        // On show, this fragment's callbacks run before its children's; on hide, the children
        // pause first and this fragment pauses last.
        if (visible) {
            if (isFirstVisible) {
                isFirstVisible = false;
                onFragmentFirstVisible();
            }
            onFragmentResume();
            dispatchChildVisibleState(true);
        } else {
            dispatchChildVisibleState(false);
            onFragmentPause();
        }
    }

    private boolean isParentVisible() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof BaseLazyMvvmFragment) {
            return ((BaseLazyMvvmFragment) fragment).isCurrentVisible();
        }
        // A top-level fragment counts as visible here. A parent that is not a
        // BaseLazyMvvmFragment counts as visible unless it is hidden or not the user-visible page.
        return fragment == null || (!fragment.isHidden() && fragment.getUserVisibleHint());
    }

    public boolean isCurrentVisible() {
        return mCurrentVisibleState;
    }

    private void dispatchChildVisibleState(boolean visible) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        List<Fragment> fragments = childFragmentManager.getFragments();
        for (Fragment child : fragments) {
            if (child instanceof BaseLazyMvvmFragment) {
                BaseLazyMvvmFragment fragmentChild = (BaseLazyMvvmFragment) child;
                // Children that are hidden or not the current page are skipped, so a pager page
                // that is off screen stays paused when its parent resumes.
                if (fragmentChild.isVisibleSystemState()) {
                    fragmentChild.dispatchVisibleState(visible);
                }
            }
        }
    }

    /**
     * Empty hooks for subclasses; the first-visible hook runs once per view, before that
     * dispatch's onFragmentResume.
     */
    public void onFragmentFirstVisible() {

    }

    public void onFragmentResume() {

    }

    public void onFragmentPause() {

    }

    public void onChildRefresh() {

    }

    public int getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

}
