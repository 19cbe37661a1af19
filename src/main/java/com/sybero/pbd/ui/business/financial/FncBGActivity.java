/*
 * Hosts two fragments in one container and switches between them from two clickable views. The
 * chosen fragment is shown and the other is hidden, and each fragment is created on first display.
 * fgList, filled in initDate, holds the ids that also serve as fragment tags. changeFrameContent
 * reads it, so it must be filled before the first switch in initView. onDestroy unregisters from
 * EventBus only when registered.
 */
package com.sybero.pbd.ui.business.financial;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FncBGActivity extends BaseActivity {

    // fragment ids, also used as fragment tags
    private static final int FRAME_ONE = 1012;
    /**
     * Turned into a tag with String.valueOf, so FRAME_TWO is stored under the tag "1011".
     */
    private static final int FRAME_TWO = 1011;

    /**
     * Every id the switcher may show or hide. Each entry is visited once per switch.
     */
    ArrayList<Integer> fgList;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_fnc_bg;
    }

    @Override
    protected void initDate() {
        super.initDate();
        fgList = new ArrayList<>();
        fgList.add(FRAME_ONE);
        fgList.add(FRAME_TWO);
    }

    @Override
    protected void initView() {
        super.initView();
        changeFrameContent(FRAME_ONE);
    }

    private void changeFrameContent(int newId) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragTransaction = fm.beginTransaction();
        int backStackEntryCount = fm.getBackStackEntryCount();


        for (int i = 0; i < fgList.size(); i++) {
            String tag = String.valueOf(fgList.get(i));
            Fragment fragment = fm.findFragmentByTag(tag);
            // Integer compared with int unboxes, so this is a numeric comparison, not a reference
            // check.
            if (fgList.get(i) == newId) {
                // On first display from initView, tag "1012" is not found, so FncBGItem1Fragment
                // is added and nothing is hidden. A later click on province adds the fragment for
                // "1011" and hides "1012".
                if (fragment != null && fragment.isAdded()) {
                    fragTransaction.show(fragment);
                } else {
                    fragment = createNewInstance(newId);
                    // The tag is what lets findFragmentByTag locate this fragment on later
                    // switches.
                    fragTransaction.add(R.id.frame_fnc_bg, fragment, tag);
                }
            } else {//hide
                if (fragment != null) fragTransaction.hide(fragment);
            }
        }
        // commit schedules the transaction rather than running it at once, and committing after
        // the state has been saved throws IllegalStateException.
        fragTransaction.commit();
    }

    private Fragment createNewInstance(int fragmentId) {
        switch (fragmentId) {
            case FRAME_ONE:
                return new FncBGItem1Fragment();
            case FRAME_TWO:
                return new FncBGItem2Fragment();
        }
        // Returns null for any id other than the two constants; only ids from fgList reach it.
        return null;
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * province switches to FRAME_TWO and company switches back to FRAME_ONE.
     */
    @OnClick({R.id.province, R.id.company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.province:
                changeFrameContent(FRAME_TWO);
                break;
            case R.id.company:
                changeFrameContent(FRAME_ONE);
                break;
        }
    }
}
