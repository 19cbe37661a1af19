/*
 * Lets the user pick images and videos from folders supplied by the view model, and returns the
 * picked URLs to the caller. When the view model's folder map changes, the grid is filled from the
 * folder stored under ALL_PHOTO_AND_VIDEO. The folder list is rebuilt with that folder first and
 * marked selected. Tapping btn toggles a popup that lists the folders, and picking one swaps the
 * grid contents to that folder. The adapter reports each change of choice through a listener that
 * updates the submit button, and send puts the latest list into the result intent.
 */
package com.telrenix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;

import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.telrenix.R;
import com.telrenix.databinding.ImActivityMediaChooseBinding;
import com.telrenix.repository.entity.ImageBean;
import com.telrenix.repository.entity.ImageFolder;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.activity.IMMediaChooseVm;
import com.telrenix.widget.adapter.ChooseImageMyAdapter;
import com.telrenix.widget.adapter.PopDirListAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IMMediaChooseActivity extends BaseMvvmActivity<ImActivityMediaChooseBinding, IMMediaChooseVm> {

    /**
     * Backing list of the grid, handed to each new ChooseImageMyAdapter; it is cleared and
     * refilled in place whenever the shown folder changes.
     */
    private List<ImageBean> mPhotoLists = new ArrayList<>();
    /**
     * Passed to the adapter as its single-choice flag; nothing in this class changes it from
     * false.
     */
    private boolean isSingleChoose = false;
    /**
     * Upper bound shown in the submit label; for example, three picked items format the selected
     * string with 3 and 9.
     */
    private int mMaxCount = 9;
    private static final String ALL_PHOTO_AND_VIDEO = "所有图片和视频";
    /**
     * Latest URLs reported by the adapter; it is null until the adapter first reports a choice,
     * and it is what send returns.
     */
    private List<String> mChooseMediaUrls;
    /**
     * Folder list for the popup, with the ALL_PHOTO_AND_VIDEO folder at index 0; popup positions
     * index into it directly.
     */
    private List<ImageFolder> ImageFolders;
    private ChooseImageMyAdapter myAdapter;
    /**
     * Created anew each time the folder list opens; btn checks it to decide whether to close or
     * open.
     */
    private PopupWindow mListImageDirPopupWindow;

    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_media_choose;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }

    @Override
    protected void initView() {
        super.initView();
        initBindingAndVm();
    }

    public class Presenter {
        public void back(View view) {
            finish();
        }

        /**
         * Returns the latest choice to the caller under the extra key mChooseMediaUrls, with
         * RESULT_OK.
         */
        public void send(View view) {
            Intent intent = new Intent();
            intent.putExtra("mChooseMediaUrls", (Serializable) mChooseMediaUrls);
            IMMediaChooseActivity.this.setResult(Activity.RESULT_OK, intent);
            finish();
        }

    }

    private void initBindingAndVm() {
        mBinding.setPresenter(new Presenter());
        mViewModel.getMapLiveData().observe(this, new Observer<Map<String, ImageFolder>>() {
            @Override
            public void onChanged(Map<String, ImageFolder> folderMap) {
                Log.d(TAG, "onChanged: folderMap:" + folderMap.size());
                // An empty map leaves the grid and the folder list as they were.
                if (folderMap.size() > 0) {
                    mPhotoLists.clear();
                    // Each update puts the grid back on the combined folder, whatever folder the
                    // popup last showed.
                    mPhotoLists.addAll(folderMap.get(ALL_PHOTO_AND_VIDEO).getPhotoList());
                    // A fresh adapter per update drops any choice held by the previous adapter,
                    // and the result listener below is attached to the new one.
                    myAdapter = new ChooseImageMyAdapter(IMMediaChooseActivity.this, mPhotoLists, isSingleChoose);
                    mBinding.chooseImageGridview.setAdapter(myAdapter);
                    Set<String> folderNames = folderMap.keySet();
                    List<ImageFolder> imageFolders = new ArrayList<>();
                    for (String name : folderNames) {
                        if (ALL_PHOTO_AND_VIDEO.equals(name)) {
                            ImageFolder imageFolder = folderMap.get(name);
                            imageFolder.setIsSelected(true);
                            // Inserting at 0 keeps the combined folder first whatever the map's
                            // key order; for example, keys B, ALL, C give ALL, B, C.
                            imageFolders.add(0, imageFolder);
                        } else {
                            imageFolders.add(folderMap.get(name));
                        }
                    }
                    ImageFolders = imageFolders;
                    // Each choice change replaces mChooseMediaUrls and refreshes the submit
                    // button's count and enabled state.
                    myAdapter.setOnChooseResultListener(urls -> {
                        mChooseMediaUrls = urls;
                        updateCommitButton();
                    });
                }
            }
        });
        mBinding.btn.setOnClickListener(view -> {
            if (mListImageDirPopupWindow != null && mListImageDirPopupWindow.isShowing()) {
                mListImageDirPopupWindow.dismiss();
            } else {
                // Until the first non-empty folder map arrives there is no adapter and no folder
                // list, so the popup is not opened.
                if (myAdapter == null) return;
                myAdapter.notifyDataSetChanged();
                showFolderPopopWindow();
            }
        });
        // Sets the initial disabled, zero-count state before any media loads.
        updateCommitButton();
    }

    /**
     * Builds a new full-size folder popup below btn each time it is opened, lists ImageFolders in
     * it, and wires the folder choice back into the grid.
     */
    private void showFolderPopopWindow() {
        // 加载popupWindow的布局文件
        View contentView = getLayoutInflater().inflate(R.layout.activity_choose_image_list_pop_dir, null);
        mListImageDirPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        // 设置显示位置
        if (Build.VERSION.SDK_INT < 24) {
            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
            mListImageDirPopupWindow.showAsDropDown(mBinding.btn, 0, -dm.heightPixels);
        } else {
            mListImageDirPopupWindow.showAsDropDown(mBinding.btn);
        }
        ListView mListDir = (ListView) contentView.findViewById(R.id.list_pop_dir);
        // 绑定adapter
        PopDirListAdapter popDirListAdapter = new PopDirListAdapter(this, ImageFolders);
        mListDir.setAdapter(popDirListAdapter);

        mListImageDirPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity whenever the popup closes.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        // 点击事件
        mListDir.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions match ImageFolders because the popup adapter is built from that same
                // list.
                ImageFolder folder = ImageFolders.get(position);
                // Clearing every flag first keeps exactly one folder marked selected.
                for (ImageFolder f : ImageFolders) {
                    f.setIsSelected(false);
                }
                folder.setIsSelected(true);
                popDirListAdapter.notifyDataSetChanged();
                // Refills the shared list in place, so myAdapter and the choice listener attached
                // to it stay the same.
                mPhotoLists.clear();
                mPhotoLists.addAll(folder.getPhotoList());
                // Setting the same adapter again makes the grid reload its items from the refilled
                // list.
                mBinding.chooseImageGridview.setAdapter(myAdapter);
                mBinding.btn.setText(folder.getName());
                mListImageDirPopupWindow.dismiss();
            }
        });
    }




    /**
     * The label shows the picked count out of mMaxCount; with nothing picked the button is
     * disabled and shows 0, while two URLs enable it and show 2 and 9.
     */
    private void updateCommitButton() {
        if (IMUtils.isEmpty(mChooseMediaUrls)) {
            mBinding.submit.setEnabled(false);
            mBinding.submit.setText(String.format(getString(R.string.selected), 0, mMaxCount));
        } else {
            mBinding.submit.setEnabled(true);
            mBinding.submit.setText(String.format(getString(R.string.selected), mChooseMediaUrls.size(), mMaxCount));
        }
    }


    @Override
    public void onSyncLiveDataInit(int status) {

    }
}
