/*
 * Collects a report made of a written description and image evidence, and sends both through the
 * view model in one submit. The description is cleaned on every change: carriage returns, line
 * breaks and supplementary characters are removed, and a counter shows the length against 200.
 * Picked images are held twice: selectedImgList keeps the pick order, while mData holds the same
 * paths reversed with an "empty" placeholder at the end for the grid adapter, so a deletion has to
 * map positions between the two lists. A successful submit shows a non-cancelable dialog, and
 * closing it by either button or by onPause returns to the friend or group info screen and
 * finishes this activity.
 */
package com.telrenix.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.listeners.CommonTextChangeWatcher;
import com.sybero.pbd_common.utils.FileUtil;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.R;
import com.telrenix.databinding.ActivityImReportBinding;
import com.telrenix.databinding.DialogAccuseSuccessBinding;
import com.telrenix.model.Callback;
import com.telrenix.ui.activity.group.IMGroupChatInfoActivity;
import com.telrenix.vm.activity.IMReportVm;
import com.telrenix.widget.adapter.IMReportAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.permission.Permission;

import java.util.ArrayList;
import java.util.Collections;

public class IMReportActivity extends BaseMvvmActivity<ActivityImReportBinding, IMReportVm> {

    /**
     * Grid contents, newest pick first, ending with the "empty" placeholder entry.
     */
    private ArrayList<String> mData = new ArrayList<>();
    private IMReportAdapter mAdapter;
    /**
     * Selected image paths in the order the picker returned them; this list is what submit sends.
     */
    private ArrayList<String> selectedImgList = new ArrayList<>();
    private static final int REQUEST_SELECT_IMAGES_CODE = 1;
    /**
     * Success dialog, kept so that onPause can tell whether it is still showing.
     */
    private Dialog dialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_im_report;
    }

    @Override
    public void onSyncLiveDataInit(int status) {
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
        // The placeholder is the only grid entry until images are picked.
        mData.add("empty");
    }

    @Override
    protected void initView() {
        mBinding.toolBar.setLeftTitleDrawable("im_back_white", this);
        mBinding.toolBar.setLeftTitleClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.toolBar.setMainTitle("举报");
        mBinding.tvContent.setText(String.format("举报内容：%s", mViewModel.content));

        mBinding.etInput.addTextChangedListener(new CommonTextChangeWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The watcher is detached while it rewrites the text, because setText would
                // otherwise call afterTextChanged again and loop without end.
                mBinding.etInput.removeTextChangedListener(this);
                String strTemp = s.toString();
                if (strTemp.contains("\r")){
                    strTemp = strTemp.replaceAll("\r","");
                }
                if (strTemp.contains("\n")) {
                    strTemp = strTemp.replaceAll("\n","");
                }
                // After filterEmoji runs, the text is set back and the cursor moves to the end, so
                // typing continues after the cleaned text.
                String result = filterEmoji(strTemp);
                mBinding.etInput.setText(result);
                mBinding.etInput.setSelection(mBinding.etInput.length());
                mBinding.etInput.addTextChangedListener(this);
                // Counter cases: an empty text shows "0/200", 200 or more shows "200/200" with a
                // toast, and 37 characters shows "37/200".
                if (s.length() == 0) {
                    mBinding.tvInputCount.setText("0/200");
                } else if (s.length() >= 200) {
                    ToastUtils.getInstance().showMessage("最大支持输入200个字符哦~");
                    mBinding.tvInputCount.setText("200/200");
                } else {
                    mBinding.tvInputCount.setText(String.format("%d/200", s.length()));
                }
            }
        });

        // 键盘点击事件
        mBinding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter key events are consumed, so the field stays on one line; every other
                // editor action returns false and keeps its default handling.
                if (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    return true;
                }
                return false;
            }
        });

        // 初始化Adapter
        mAdapter = new IMReportAdapter(this, new IMReportAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The picker opens only after storage permission is granted, and it receives the
                // current selection; if permission is denied, nothing happens.
                FileUtil.checkPermissions(FileUtil.PermissionType.SD_STORAGE, IMReportActivity.this, new FileUtil.PermissionCallBack() {
                    @Override
                    public void allow() {
                        // 跳转到图片选择页
                        ARouterGoHelper.goSelectPictureActivity(IMReportActivity.this, 4, false, selectedImgList, REQUEST_SELECT_IMAGES_CODE);
                    }

                    @Override
                    public void denied() {

                    }
                }, Permission.Group.STORAGE);
            }

            @Override
            public void onItemDel(int position) {
                mAdapter.getAdapterData().remove(position);
                mAdapter.notifyDataSetChangedSafely();
                // The grid is reversed, so adapter position p matches selection index size-1-p;
                // with [a,b,c] the grid is [c,b,a,empty], and deleting position 0 removes index 2,
                // which is c.
                selectedImgList.remove(selectedImgList.size() - 1 - position);
                setSelectCount();
            }
        });
        mAdapter.setData(mData);
        GridLayoutManager layoutManager = new GridLayoutManager(IMReportActivity.this, 4);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);

        mBinding.setPresenter(new Presenter());
    }

    public static String filterEmoji(String source) {
        if (StringUtils.isNotBlank(source)) {
            // The class removes every supplementary code point (the surrogate-pair range) and any
            // lone surrogate, which takes out emoji above the basic plane; blank input is returned
            // unchanged.
            return source.replaceAll("[\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff]", "");
        } else {
            return source;
        }
    }


    public class Presenter {
        public void submit(View view) {
            // Submission needs non-blank text and at least one image, and it stops with a toast at
            // the first check that fails.
            if (StringUtils.isBlank(mBinding.etInput.getText().toString())) {
                ToastUtils.getInstance().showMessage("举报详情不能为空，请确认~");
                return;
            }

            if (selectedImgList.size() == 0) {
                ToastUtils.getInstance().showMessage("请至少选择一张图片证据~");
                return;
            }

            showLoadingDialog(getString(R.string.loading));
            mViewModel.submit(mBinding.etInput.getText().toString(), selectedImgList, new Callback<Void>() {
                @Override
                public void onEvent(int code, String msg, Void data) {
                    // The loading dialog is closed for every result, successful or not.
                    cancelLoadingDialog();
                    if (code == 200) {
                        showDialog();
                    } else {
                        // String concatenation means a null message is shown as the text "null".
                        ToastUtils.getInstance().showMessage("" + msg);
                    }
                }
            });
        }
    }

    // 回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 如果返回成功就代表可以拿到图片了
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SELECT_IMAGES_CODE) {
                // 拿到选择后的图片list
                ArrayList<String> paths = data.getStringArrayListExtra("intent_selected_picture");
                // An empty result leaves the earlier selection and grid untouched.
                if (paths.size() > 0) {
                    // 更新
                    selectedImgList.clear();
                    selectedImgList.addAll(paths);
                    mAdapter.setSelectedPics(selectedImgList);
                    mData.clear();
                    mData.add("empty");
                    mData.addAll(paths);
                    // Reversing after adding the placeholder puts the newest path first and
                    // "empty" last, which is the order onItemDel relies on.
                    Collections.reverse(mData);
                    mAdapter.setData(mData);

                    setSelectCount();
                }
            }
        }
    }

    /**
     * The count is read from selectedImgList, so it must be called after that list changes.
     */
    private void setSelectCount() {
        mBinding.tvSelectCount.setText(String.format("图片证据（%d/4）：", selectedImgList.size()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The dialog is not cancelable. Pausing closes it through dismiss(), which runs the same
        // return navigation as its buttons.
        if (dialog != null && dialog.isShowing()){
            dismiss();
        }
    }

    // 显示举报成功Dialog
    private void showDialog() {
        DialogAccuseSuccessBinding viewBinding = DialogAccuseSuccessBinding.inflate(getLayoutInflater());
        dialog = new Dialog(this);
        dialog.setContentView(viewBinding.getRoot());
        // The dialog cannot be cancelled, so it can only close through dismiss(), which also
        // navigates away.
        dialog.setCancelable(false);
        // A transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        //设置 Dialog 参数
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // The size is applied after show(), so 220 by 270 dp, converted to pixels, sets the final
        // window size.
        layoutParams.width = DensityUtils.dp2px(this, 220);
        layoutParams.height = DensityUtils.dp2px(this, 270);
        dialog.getWindow().setAttributes(layoutParams);

        viewBinding.btnOk.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        viewBinding.ivDel.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        // 跳转到好友信息页/群聊信息页 举报成功要立即跳转回去
        Intent intent;
        // An accuse_type of 0 goes to the friend detail page; any other value goes to the group
        // chat info page.
        if (mViewModel.accuse_type == 0) {
            intent = new Intent(IMReportActivity.this, IMFriendDetailInfoActivity.class);
        } else {
            intent = new Intent(IMReportActivity.this, IMGroupChatInfoActivity.class);
        }
        // 此Flag的含义就是将任务中顶部存在 [指定的互换页面] 的页面之上的所有页面全部出栈,然后重新启动该页面
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // This report screen is finished as well, so it does not stay behind the target page.
        finish();
    }
}
