/*
 * Shows followed classes under two toggle buttons, switching between two child list fragments in
 * one container by showing one and hiding the other, not by replacing them. A first-run guide is
 * inflated over the page until its finish button stores a flag in the cache. Each button click
 * updates the selection, calls showFragment with index 0 or 1, and records the click; initView
 * posts the first click, so the public-class list appears on start.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.sybero_utils.util.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MyFollowFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.btn_public_class)
    TextView btnPublicClass;
    @BindView(R.id.btn_online_class)
    TextView btnOnlineClass;
    @BindView(R.id.fragment_content)
    FrameLayout fragmentContent;
    @BindView(R.id.vs_guide)
    ViewStub vsGuide;

    /**
     * Tags are index-aligned with showFragment's channel ids, so tag 0 holds the type-1 list and
     * tag 1 the type-2 list; they let existing children be found again instead of added twice.
     */
    private List<String> mFragmentTags = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_class_room_my_follow;
    }

    @Override
    protected void initView() {
        // The flag defaults to true, so the guide appears until the finish button saves false; the
        // ViewStub is inflated only in that case.
        if (SPUtils.readBooleanFromCache("classroom_follow_guide_show",true)){
            final View inflate = vsGuide.inflate();
            TextView btnFinishGuide = (TextView) inflate.findViewById(R.id.btn_finish_guide);
            btnFinishGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inflate.setVisibility(View.GONE);
                    SPUtils.saveBooleanToCache("classroom_follow_guide_show",false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        btnPublicClass.setSelected(true);

        mFragmentTags.add(ClassRoomMyFollowListItemFragment.class.getSimpleName()+"1");
        mFragmentTags.add(ClassRoomMyFollowListItemFragment.class.getSimpleName()+"2");

        btnPublicClass.setOnClickListener(this);
        btnOnlineClass.setOnClickListener(this);
        // Posting defers the first click to a later pass of the main thread, after initView has
        // returned.
        btnPublicClass.post(new Runnable() {
            @Override
            public void run() {
                btnPublicClass.performClick();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Any click that is not on the public-class button is handled as the online button.
        if(v == btnPublicClass){
            btnPublicClass.setSelected(true);
            btnOnlineClass.setSelected(false);
            showFragment(0);
        }else{
            btnPublicClass.setSelected(false);
            btnOnlineClass.setSelected(true);
            showFragment(1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * For each tag, the matching child is added on first use and then shown, and every other
     * existing child is hidden. commit is asynchronous, so the switch appears after this call
     * returns.
     */
    private void showFragment(int channelId) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        for (int i = 0; i < mFragmentTags.size(); i++) {
            String tag = mFragmentTags.get(i);
            Fragment findFragment = fragmentManager.findFragmentByTag(tag);

            if (channelId == i) {
                if (findFragment == null) {
                    findFragment = createFragment(channelId);
                    beginTransaction.add(R.id.fragment_content,findFragment, tag);
                }
                beginTransaction.show(findFragment);
            } else {
                if (findFragment != null) {
                    beginTransaction.hide(findFragment);
                }
            }
        }

        beginTransaction.commit();
    }

    // 创建Fragment
    private Fragment createFragment(int channelId) {
        if(channelId == 0){
            return ClassRoomMyFollowListItemFragment.newInstance(1);
        }else{
            return ClassRoomMyFollowListItemFragment.newInstance(2);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if(fragments == null){
            return;
        }
        // Hiding this fragment tells every child that it is hidden; showing it again passes each
        // child its own hidden state, so only the child shown by showFragment is told it is
        // visible.
        for (Fragment fragment : fragments) {
            if(hidden){
                fragment.onHiddenChanged(true);
            }else{
                fragment.onHiddenChanged(fragment.isHidden());
            }
        }
    }
}
