/*
 * Shows chat photos full screen in a pager, starting at the position held by the view model. The
 * view model's type chooses the source: 0 uses friend chats with PhotoViewAdapter, and 1 uses
 * group chat details with PhotoViewGroupAdapter. Each adapter is given the view model. A tap on
 * the pager closes the screen, and each page change updates mCurrentPos.
 */
package com.telrenix.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.telrenix.R;
import com.telrenix.databinding.ImActivityPhotoviewBinding;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.activity.IMPhotoViewVM;
import com.telrenix.widget.adapter.PhotoViewAdapter;
import com.telrenix.widget.adapter.PhotoViewGroupAdapter;
import com.telrenix.widget.view.PhotoViewPager;

public class IMPhotoViewActivity extends BaseMvvmActivity<ImActivityPhotoviewBinding, IMPhotoViewVM> {
    /**
     * Tracks the shown page; it is seeded from the view model and updated on each page change.
     */
    private int mCurrentPos;
    private PhotoViewGroupAdapter mPhotoViewGroupAdapter;
    private PhotoViewAdapter mPhotoViewAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_photoview;
    }

    @Override
    protected void initDate() {
        super.initDate();
    }

    @Override
    protected void initView() {
        super.initView();
        PhotoViewPager viewPager = findViewById(R.id.view_pager_photo);
        if( mViewModel.getType() == 0 ){
            // An empty source returns early, which leaves the pager without an adapter and without
            // the tap-to-close listener.
            if( IMUtils.isEmpty(mViewModel.getFriendChats()) )
                return;
            mPhotoViewAdapter = new PhotoViewAdapter(mViewModel.getFriendChats(), this);
            mPhotoViewAdapter.setViewModel(mViewModel);
            viewPager.setAdapter(mPhotoViewAdapter);
        } else if( mViewModel.getType() == 1 ){
            if( IMUtils.isEmpty(mViewModel.getGroupChatDetails()) )
                return;
            mPhotoViewGroupAdapter = new PhotoViewGroupAdapter(mViewModel.getGroupChatDetails(), this);
            viewPager.setAdapter(mPhotoViewGroupAdapter);
            mPhotoViewGroupAdapter.setViewModel(mViewModel);
        }

        // Jumps to the start page without animation, so the pager does not scroll through the
        // earlier pages.
        mCurrentPos = mViewModel.getCurrentPos();
        viewPager.setCurrentItem(mCurrentPos, false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mCurrentPos = position;
            }
        });

        // mBinding.viewPagerPhoto and the viewPager found by id both refer to the view_pager_photo
        // view.
        mBinding.viewPagerPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public class Presenter {

    }


    @Override
    public void onSyncLiveDataInit(int status) {

    }
}
