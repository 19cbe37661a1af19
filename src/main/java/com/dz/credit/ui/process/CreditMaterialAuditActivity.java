/*
 * Shows a borrower's uploaded credit materials as a swipeable image pager and lets the reviewer
 * cancel, report missing materials or approve with an expected credit amount. initView relies on
 * mPictures and mLoadingDialog, which initDate creates. The material list is requested under tag
 * 8013, and its response arrives through onEventMainThread, where URLs are appended to the list
 * shared with the adapter. Each of the three decision dialogs calls postProcessStatus with its own
 * doFlag under tag 80064. A successful 80064 response sets RESULT_OK and finishes, which is what
 * the caller of startAuditUI receives.
 */
package com.dz.credit.ui.process;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dz.base.callback.IDialogListener;
import com.dz.base.dialog.BusinessAlertDialog;
import com.dz.base.helper.HttpHelper;
import com.dz.base.http.RequestManager;
import com.dz.base.utils.HttpEventUtils;
import com.dz.base.view.InputEdittext;
import com.dz.credit.R;
import com.dz.credit.bean.CreditMaterialBean;
import com.dz.credit.databinding.ActivityCreditMaterialAuditBinding;
import com.dz.credit.viewmodel.CreditMaterialAuditViewModel;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 授信材料审核
 */
public class CreditMaterialAuditActivity extends BaseMvvmActivity<ActivityCreditMaterialAuditBinding, CreditMaterialAuditViewModel> implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Extra key used by both startAuditUI and initDate; the other extra keys are string literals
     * that must match in both places.
     */
    private static final String RIVAL_ID = "rivalId";

    /**
     * Sent as discussId, and as applyId or buyId depending on mDirection.
     */
    private String mId;
    private String mRivalId;
    /**
     * 0 selects the 99999.99 cap and the org unit string in the approval dialog; any other value
     * selects 999999.99 and the com unit.
     */
    private int mType;
    /**
     * 0 means mId is the applicant and mRivalId the buyer; any other value swaps the two.
     */
    private int mDirection;
    /**
     * Only parameter of the material list request.
     */
    private String mRelationId;

    private Dialog mLoadingDialog;
    /**
     * The adapter holds this same list reference, so appending here and calling
     * notifyDataSetChanged updates the pager; assigning a new list would leave the adapter on the
     * old one.
     */
    private ArrayList<String> mPictures;
    private ImagePagerAdapter mAdapter;

    /**
     * 打开授信材料审核页面
     */
    public static void startAuditUI(Activity activity, String id, String rivalId, int creditType, int direction, String relationId, int requestCode) {
        // Uses startActivityForResult; the caller gets RESULT_OK only after a process submission
        // succeeds.
        Intent intent = new Intent(activity, CreditMaterialAuditActivity.class);
        intent.putExtra("id", id);
        intent.putExtra(RIVAL_ID, rivalId);
        intent.putExtra("creditType", creditType);
        intent.putExtra("direction", direction);
        intent.putExtra("relationId", relationId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onSyncLiveDataInit(int requestCode) {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_credit_material_audit;
    }

    @Override
    protected void initDate() {
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mRivalId = intent.getStringExtra(RIVAL_ID);
        // Missing int extras default to 0, which picks the org branch for creditType and the
        // applicant mapping for direction.
        mType = intent.getIntExtra("creditType", 0);
        mDirection = intent.getIntExtra("direction", 0);
        mRelationId = intent.getStringExtra("relationId");

        // Created here because loadMaterials shows it from initView and the 8013 handler dismisses
        // it.
        mLoadingDialog = DialogManager.createLoadingDialog(this, getString(R.string.loading));

        mPictures = new ArrayList<>();
    }

    @Override
    protected void initView() {
        mBinding.includeTitle.tvTitle.setText(R.string.title_credit_material_audit);
        mBinding.includeTitle.ivDeclare.setVisibility(View.GONE);

        // The adapter starts over the empty list; pictures are added when the 8013 response
        // arrives.
        mAdapter = new ImagePagerAdapter(this, mPictures);
        mAdapter.setOnItemClickListener(this);
        mBinding.vpPictures.setAdapter(mAdapter);
        // Keeps the counter in step with swipes.
        mBinding.vpPictures.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePageIndex();
            }
        });

        // The request is asynchronous, so the click listeners registered below are in place before
        // the response can be handled.
        loadMaterials();

        mBinding.includeTitle.back.setOnClickListener(this);
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvMissing.setOnClickListener(this);
        mBinding.tvAccess.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.back){
            onIvBackClicked();
        }else if(v.getId() == R.id.tv_cancel){
            onTvCancelClicked();
        }else if(v.getId() == R.id.tv_missing){
            onTvMissingClicked();
        }else if(v.getId() == R.id.tv_access){
            onTvAccessClicked();
        }
        // Tracking runs for every click, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 返回事件处理方法
     */
    public void onIvBackClicked() {
        finish();
    }

    /**
     * 取消事件处理方法
     */
    public void onTvCancelClicked() {
        showCancelDialog();
    }

    /**
     * 材料缺失处理方法
     */
    public void onTvMissingClicked() {
        showMaterialMissingDialog();
    }

    /**
     * 审核准入处理方法
     */
    public void onTvAccessClicked() {
        showAuditAccessDialog();
    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passes the full URL list and the tapped index so the picture screen can open on the same
        // image.
        ARouterGoHelper.goSelectPictureActivity(true, mPictures, position);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        // 8013 is the material list; 80064 is the tag shared by all three process submissions.
        if (event.getWhat() == 8013) {
            // Dismissed before the success check, so the loading dialog closes whatever the
            // outcome.
            mLoadingDialog.dismiss();
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                List<CreditMaterialBean> creditMaterialList = gson.fromJson(
                        event.getjObj(), new TypeToken<List<CreditMaterialBean>>() {
                        }.getType());
                // 如果返回为空，显示占位图
                if (creditMaterialList == null || creditMaterialList.isEmpty()) {
                    mBinding.vEmpty.setVisibility(View.VISIBLE);
                    mBinding.vpPictures.setVisibility(View.GONE);
                } else {
                    // URLs are appended in server order. The adapter's options give empty URIs the
                    // same placeholder as loading and failure.
                    for (CreditMaterialBean creditMaterial : creditMaterialList) {
                        mPictures.add(creditMaterial.getMaterialUrl());
                    }
                    mAdapter.notifyDataSetChanged();
                    // Called explicitly because onPageSelected does not fire when the data first
                    // appears.
                    updatePageIndex();
                }
            }
        } else if (event.getWhat() == 80064) {
            // Nothing happens when the response fails; the decision dialog is already closed and
            // the page stays open.
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * getCurrentItem is 0-based, hence the +1; on the second page of four the text reads "2/4".
     */
    private void updatePageIndex() {
        mBinding.tvPageIndex.setText(String.format("%d/%d", mBinding.vpPictures.getCurrentItem() + 1, mPictures.size()));
    }

    /**
     * Shows the loading dialog, which only the 8013 handler dismisses.
     */
    private void loadMaterials() {
        mLoadingDialog.show();

        String url = getString(R.string.url_credit_material_list);
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("relationId", mRelationId);
        HttpHelper.setURLForRequest(url, requestMap, 8013);
    }

    /**
     * Cancels the process with doFlag "7". A reason is required; a blank input keeps the dialog
     * open and shows a toast.
     */
    private void showCancelDialog() {
        new BusinessAlertDialog.Builder(this)
                .setSubtitle("尊敬的客户：")
                .setMessage("请简述原因，以便我们更好的为您撮合业务。")
                .setEditTextDialog("点击输入，留下您的宝贵意见")
                .setBtn1("取消", 0xFFDC0818, new BusinessAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialogListener dialog) {
                        dialog.dismiss();
                    }
                })
                .setBtn2("提交", new BusinessAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialogListener dialog) {
                        String reason = dialog.getInputText().toString();
                        // TextUtils.isEmpty does not trim, so whitespace-only input counts as a
                        // reason.
                        if (!TextUtils.isEmpty(reason)) {
                            dialog.dismiss();
                            postProcessStatus("7", reason,null, 80064);
                        } else {
                            ToastUtils.getInstance().showMessage("请填写原因");
                        }
                    }
                })
                .show();
    }

    /**
     * Reports missing materials with doFlag "8"; the text typed describes what is missing, and
     * empty input is rejected as in the cancel dialog.
     */
    private void showMaterialMissingDialog() {
        new BusinessAlertDialog.Builder(this)
                .setTitle(R.string.credit_material_missing)
                .setSubtitle("请填写所缺资料：")
                .setEditTextDialog("点击输入")
                .setBtn1("取消", 0xFFDC0818, new BusinessAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialogListener dialog) {
                        dialog.dismiss();
                    }
                })
                .setBtn2("提交", new BusinessAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialogListener dialog) {
                        String reason = dialog.getInputText().toString();
                        if (!TextUtils.isEmpty(reason)) {
                            dialog.dismiss();
                            postProcessStatus("8", reason,null, 80064);
                        } else {
                            ToastUtils.getInstance().showMessage("请填写所缺资料");
                        }
                    }
                })
                .show();
    }

    /**
     * Approves with doFlag "5", sending only the entered amount and no reason.
     */
    private void showAuditAccessDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_credit_audit_access, null);

        final InputEdittext edtCreditLimit = view.findViewById(R.id.edt_credit_limit);
        // The cap depends on mType, so an amount of 150000 is accepted for a non-zero type but
        // exceeds the type-0 cap.
        edtCreditLimit.setMax(mType == 0 ? 99999.99 : 999999.99); // 授信额度上限，保留两位小数
        edtCreditLimit.setDecLen(2);

        TextView tvUnit = view.findViewById(R.id.tv_unit);
        tvUnit.setText(getString(mType == 0 ?
                R.string.declare_org_credit_amount_unit : R.string.declare_com_credit_amount_unit));

        new BusinessAlertDialog.Builder(this)
                .setTitle(R.string.credit_audit_access)
                .setSubtitle("请填写预计可授金额：")
                .setContentView(view)
                .setBtn1("返回", new BusinessAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialogListener dialog) {
                        dialog.dismiss();
                    }
                })
                .setBtn2("确认", new BusinessAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialogListener dialog) {
                        // The amount is sent as the typed string; it is not parsed here.
                        String creditLimit = edtCreditLimit.getText().toString();
                        if (!TextUtils.isEmpty(creditLimit)) {
                            dialog.dismiss();
                            postProcessStatus("5", null, creditLimit, 80064);
                        } else {
                            ToastUtils.getInstance().showMessage("请输入可授金额");
                        }
                    }
                })
                .show();
    }

    /**
     * Submits a review decision. Any pending request under the same tag is cancelled first, so
     * only the latest submission's response reaches the 80064 handler.
     */
    private void postProcessStatus(String doFlag, String reason, String creditLimit, int requestTag) {
        RequestManager.cancelByTag(requestTag);

        String url = getString(R.string.url_credit_process);
        Map<String, String> requestMap = new HashMap<>();
        // 根据申报方向映射申请方与买方ID
        if (mDirection == 0) {
            requestMap.put("applyId", mId);
            requestMap.put("buyId", mRivalId);
        } else {
            requestMap.put("applyId", mRivalId);
            requestMap.put("buyId", mId);
        }
        requestMap.put("discussId", mId);

        requestMap.put("doFlag", doFlag);
        // Optional fields are omitted when null or empty, so approval sends no reason and
        // cancel/missing send no creditLimit.
        if (!TextUtils.isEmpty(reason)) {
            requestMap.put("reason", reason);
        }
        if (!TextUtils.isEmpty(creditLimit)) {
            requestMap.put("creditLimit", creditLimit);
        }
        HttpHelper.setURLForRequest(url, requestMap, requestTag);
    }

    /**
     * Builds one full-size ImageView per page on demand and removes it when ViewPager destroys the
     * page; the list is owned by the activity.
     */
    static class ImagePagerAdapter extends PagerAdapter {
        private AdapterView.OnItemClickListener mOnItemClickListener;

        private DisplayImageOptions mImageOptions;
        private ArrayList<String> mData;
        private Context mContext;

        ImagePagerAdapter(Context context, ArrayList<String> data) {
            mContext = context;
            mData = data;
            // Memory and disk caching with one placeholder for loading, failure and empty URIs;
            // RGB_565 uses two bytes per pixel instead of four for ARGB_8888.
            mImageOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .showImageOnLoading(R.drawable.ic_credit_material_placeholder)
                    .showImageOnFail(R.drawable.ic_credit_material_placeholder)
                    .showImageForEmptyUri(R.drawable.ic_credit_material_placeholder)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }

        @Override
        public int getCount() {
            // Returns 0 for a null list so the pager shows no pages.
            return mData == null ? 0 : mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each page's click forwards its position to the listener with a null parent and id
            // 0L; the activity's onItemClick opens the picture screen at that position.
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(0xFF000000);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(null, v, position, 0L);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // bind data to view
            ImageLoader.getInstance().displayImage(mData.get(position), imageView, mImageOptions);

            // The page must be added to the container before it is returned as its key.
            container.addView(imageView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem returned for this page.
            container.removeView((View) object);
        }

        /**
         * The listener is read at click time, so pages created before this call still use it.
         */
        public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
            mOnItemClickListener = itemClickListener;
        }
    }
}
