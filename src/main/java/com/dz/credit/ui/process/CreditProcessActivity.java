/*
 * Shows the process screen for one credit application as two lists, counterpart ("rival") records
 * and push records, each filled from an HTTP request whose result comes back as a CommonHttpEvent
 * on the main thread and is told apart by its integer tag. A refresh sets mRequestCount to the
 * number of pending list responses, and finishDataLoad counts them down to stop the spinner. Item
 * buttons either post a status change through postProcessStatus, which triggers a full or
 * single-list reload, or open upload and audit screens whose OK results reload the rival list. The
 * expanded row is kept across reloads by storing its id in mExpandItemId before each request and
 * finding it again in the response. Leaving the screen always goes through openMineUi, which
 * reports whether anything changed.
 */
package com.dz.credit.ui.process;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.bean.CreditBaseBean;
import com.dz.base.callback.IDialogListener;
import com.dz.base.dialog.BusinessAlertDialog;
import com.dz.base.helper.HttpHelper;
import com.dz.base.http.RequestManager;
import com.dz.base.utils.HttpEventUtils;
import com.dz.credit.R;
import com.dz.credit.adapter.CreditProcessAdapter;
import com.dz.credit.bean.CreditPushInfoBean;
import com.dz.credit.bean.CreditRivalInfoBean;
import com.dz.credit.databinding.ActivityCreditProcessBinding;
import com.dz.credit.viewmodel.CreditProcessViewModel;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Both adapters share this activity as their click listener, so each handler tells the two lists
 * apart by comparing adapter identity.
 */
public class CreditProcessActivity extends BaseMvvmActivity<ActivityCreditProcessBinding, CreditProcessViewModel> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Sent as applyId or buyId depending on mDirection, and always as discussId and as the push
     * list's id.
     */
    private String mId;
    private String mApplyNo;
    /**
     * Direction 0 and any other value select different header labels, request keys and the status
     * field read from rival records.
     */
    private int mDirection;
    private int mType;
    private String mBuyId;
    private boolean isFirstLoad;
    /**
     * Set from the intent with a default of true; the rival response can clear it, and nothing in
     * this class sets it back to true.
     */
    private boolean isApply;
    private boolean isStateWaiting;
    /**
     * Computed once in initDate; together with isApply and isStateWaiting it decides whether the
     * push list exists.
     */
    private boolean isOperable;
    /**
     * Id of the row to expand when the next list response arrives; null or empty means use the
     * default expansion.
     */
    private String mExpandItemId;
    /**
     * Number of list responses still expected before the spinner stops; see onRefresh and
     * finishDataLoad.
     */
    private int mRequestCount;

    private CreditProcessAdapter mRivalAdapter;
    /**
     * Stays null unless isStateWaiting, isApply and isOperable were all true in initView; the push
     * response handler returns early when it is null.
     */
    private CreditProcessAdapter mPushAdapter;

    /**
     * onActivityResult treats all four request codes the same way.
     */
    private static final int REQUEST_CODE_ACCEPT = 1;
    private static final int REQUEST_CODE_UPLOAD = 2;
    private static final int REQUEST_CODE_AUDIT = 3;
    private static final int REQUEST_CODE_CONFIRM = 4;
    /**
     * Becomes true once a status change is posted or a launched screen returns OK, and is handed
     * to the next screen in openMineUi.
     */
    private boolean hasStatusChanged;

    /**
     * The extra keys here must match those read in initDate; note that applyNo travels under
     * "idNo" and the type under "creditType".
     */
    public static void startProcessUI(Context context, String id, String applyNo, String buyId,
                                      int type, int direction, boolean isApply, boolean isStateWaiting) {
        Intent intent = new Intent(context, CreditProcessActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("idNo", applyNo);
        intent.putExtra("buyId", buyId);
        intent.putExtra("creditType", type);
        intent.putExtra("direction", direction);
        intent.putExtra("isApply", isApply);
        intent.putExtra("isStateWaiting", isStateWaiting);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_credit_process;
    }

    @Override
    public void onSyncLiveDataInit(int what) {

    }

    @Override
    protected void initDate() {
        // A true value makes the first onRefresh expand the row whose id is mBuyId.
        isFirstLoad = true;
        hasStatusChanged = false;
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mApplyNo = intent.getStringExtra("idNo");
        mDirection = intent.getIntExtra("direction", 0);
        mType = intent.getIntExtra("creditType", 0);
        mBuyId = intent.getStringExtra("buyId");
        isApply = intent.getBooleanExtra("isApply", false);
        isStateWaiting = intent.getBooleanExtra("isStateWaiting", true);
        // Users who are not agents are always operable; agents also need the workflow process
        // permission.
        isOperable = !CommonUserTypeUtil.isAgent() || PermissionHelper.getUserPermission().isCreditworkflowprocessright();
    }

    @Override
    protected void initView() {
        mBinding.includeTitle.tvTitle.setText(R.string.title_business_process);
        mBinding.includeTitle.ivDeclare.setVisibility(View.GONE);
        // Column labels depend on type and direction; with type 0 only the area and limit labels
        // change with direction, and the grade column always shows the supervision grade.
        if (mType == 0) {
            mBinding.tvRivalHeaderGrade.setText(getString(R.string.header_supervise_grade));
            if (mDirection == 1) {
                mBinding.tvRivalHeaderArea.setText(getString(R.string.header_area));
                mBinding.tvRivalHeaderLimit.setText(getString(R.string.header_credit_use_limit, getString(R.string.declare_org_credit_amount_unit)));
            } else {
                mBinding.tvRivalHeaderArea.setText(getString(R.string.header_allow_area));
                mBinding.tvRivalHeaderLimit.setText(getString(R.string.header_credit_give_limit, getString(R.string.declare_org_credit_amount_unit)));
            }
        } else {
            if (mDirection == 1) {
                mBinding.tvRivalHeaderArea.setText(getString(R.string.header_area));
                mBinding.tvRivalHeaderGrade.setText(getString(R.string.header_com_total_assets));
                mBinding.tvRivalHeaderLimit.setText(getString(R.string.header_credit_use_limit, getString(R.string.declare_com_credit_amount_unit)));
            } else {
                mBinding.tvRivalHeaderArea.setText(getString(R.string.header_allow_area));
                mBinding.tvRivalHeaderGrade.setText(getString(R.string.header_credit_demand));
                mBinding.tvRivalHeaderLimit.setText(getString(R.string.header_credit_give_limit, getString(R.string.declare_com_credit_amount_unit)));
            }
        }
        // The push table reuses the rival headers, so both tables label their columns the same
        // way.
        mBinding.tvPushHeaderArea.setText(mBinding.tvRivalHeaderArea.getText());
        mBinding.tvPushHeaderGrade.setText(mBinding.tvRivalHeaderGrade.getText());
        mBinding.tvPushHeaderLimit.setText(mBinding.tvRivalHeaderLimit.getText());
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        mBinding.swipeRefreshLayout.setDistanceToTriggerSync(DensityUtils.dp2px(this, 85.0F));

        mBinding.rvRival.setNestedScrollingEnabled(false);
        mBinding.rvRival.setLayoutManager(new LinearLayoutManager(this));
        mRivalAdapter = new CreditProcessAdapter(this);
        mRivalAdapter.setOnItemChildClickListener(this);
        mRivalAdapter.setOnItemClickListener(this);
        mRivalAdapter.setEmptyView(R.layout.layout_text_empty, mBinding.rvRival);
        mBinding.rvRival.setAdapter(mRivalAdapter);

        // Same three-flag test as loadPushRecords and onItemClick; when it fails, the push section
        // is hidden and mPushAdapter stays null.
        if (isStateWaiting && isApply && isOperable) {
            mBinding.rvPush.setNestedScrollingEnabled(false);
            mBinding.rvPush.setLayoutManager(new LinearLayoutManager(this));
            mPushAdapter = new CreditProcessAdapter(this);
            mPushAdapter.setOnItemChildClickListener(this);
            mPushAdapter.setOnItemClickListener(this);
            mPushAdapter.setEmptyView(R.layout.layout_text_empty, mBinding.rvPush);
            mBinding.rvPush.setAdapter(mPushAdapter);
        } else {
            mBinding.llPushContent.setVisibility(View.GONE);
        }

        // Posted to the view's queue so the first load runs once the layout is attached; onRefresh
        // turns the spinner on itself.
        mBinding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });

        mBinding.includeTitle.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onIvBackClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onRefresh() {
        // The spinner is already on when a pull gesture triggered this call, so it is only set for
        // programmatic refreshes.
        if (!mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(true);
        }
        // Two responses are expected; when the push list is not requested, loadPushRecords
        // subtracts one itself. For example, 2 becomes 1, and the single rival response then
        // brings it to 0 and stops the spinner.
        mRequestCount = 2;
        // Set before the loads because loadRivalRecords replaces it with the id of any expanded
        // rival row, and loadPushRecords fills it only if it is still empty.
        mExpandItemId = isFirstLoad ? mBuyId : null;
        loadRivalRecords();
        loadPushRecords();
        isFirstLoad = false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        // If mPushAdapter is null, this comparison fails for every click and all clicks are
        // handled as rival clicks.
        if (mPushAdapter == adapter) {
            CreditProcessAdapter.ItemEntity item = mPushAdapter.getItem(position);
            if (item == null) {
                return;
            }
            if (viewId == R.id.tv_ignore) {
                // The previous ignore request is cancelled before a new one goes out; a successful
                // 80052 response reloads only the push list.
                RequestManager.cancelByTag(80052);
                String getImgCode = getString(R.string.url_credit_ignore_push);
                Map<String, String> map = new HashMap<>();
                map.put("applyId", mId);
                map.put("bestId", item.getBean().getId());
                HttpHelper.setURLForRequest(getImgCode, map, 80052);
            } else if (viewId == R.id.tv_push_accept) {
                // Tag 80063 is used here and for the rival accept button; its success runs a full
                // onRefresh of both lists.
                postProcessStatus(item.getBean().getId(), "1", null, 80063);
            }
        } else {
            CreditProcessAdapter.ItemEntity item = mRivalAdapter.getItem(position);
            if (item == null) {
                return;
            }
            // Reject and give up both open the reject dialog, which posts flag "3"; give-up-append
            // and cancel credit both open the cancel dialog, which posts flag "7".
            if (viewId == R.id.tv_reject) {
                showRejectDialog(item.getBean());
            } else if (viewId == R.id.tv_accept) {
                postProcessStatus(item.getBean().getId(), "2", null, 80063);
            } else if (viewId == R.id.tv_give_up) {
                showRejectDialog(item.getBean());
            } else if (viewId == R.id.tv_upload_material) {
                // The boolean is true only for the first upload; upload again and review pass
                // false. All three use REQUEST_CODE_UPLOAD.
                CreditMaterialUploadActivity.startUploadUI(this, item.getRelationId(), true, REQUEST_CODE_UPLOAD);
            } else if (viewId == R.id.tv_give_up_append) {
                showCancelDialog(item.getBean());
            } else if (viewId == R.id.tv_upload_again) {
                CreditMaterialUploadActivity.startUploadUI(this, item.getRelationId(), false, REQUEST_CODE_UPLOAD);
            } else if (viewId == R.id.tv_review_material) {
                CreditMaterialUploadActivity.startUploadUI(this, item.getRelationId(), false, REQUEST_CODE_UPLOAD);
            } else if (viewId == R.id.tv_download_audit) {
                CreditMaterialAuditActivity.startAuditUI(this, mId, item.getBean().getId(), mType, mDirection, item.getRelationId(), REQUEST_CODE_AUDIT);
            } else if (viewId == R.id.tv_cancel_credit) {
                showCancelDialog(item.getBean());
            } else if (viewId == R.id.tv_confirm_credit) {
                // Tag 80062 reloads only the rival list once it succeeds.
                postProcessStatus(item.getBean().getId(), "6", null, 80062);
            } else if (viewId == R.id.tv_contacts) {
                // The dialer opens only when the adapter reports the contact as visible;
                // ACTION_VIEW with a tel: URI opens the dialer without placing the call.
                if (mRivalAdapter.isContactsVisible(item)) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("tel:" + item.getBean().getMobile()));
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When both lists exist, only one of them may have an expanded row. For example, with
        // rival row 2 open and push row 0 tapped, rivalPos is 2 and pushPos is -1, so the third
        // branch collapses the rival list with -1 and expands push row 0.
        if (isStateWaiting && isApply && isOperable) {
            //固定只能展开同侧
            int rivalPos = mRivalAdapter.getExpandPosition();
            int pushPos = mPushAdapter.getExpandPosition();
            if (rivalPos < 0 && pushPos < 0) {
                if (mRivalAdapter == adapter) {
                    mRivalAdapter.onExpand(position);
                } else {
                    mPushAdapter.onExpand(position);
                }
            } else if (rivalPos < 0) {
                if (mRivalAdapter == adapter) {
                    mRivalAdapter.onExpand(position);
                    mPushAdapter.onExpand(-1);
                } else {
                    mPushAdapter.onExpand(position);
                }
            } else if (pushPos < 0) {
                if (mRivalAdapter == adapter) {
                    mRivalAdapter.onExpand(position);
                } else {
                    mRivalAdapter.onExpand(-1);
                    mPushAdapter.onExpand(position);
                }
            } else {
                if (mRivalAdapter == adapter) {
                    mRivalAdapter.onExpand(position);
                    mPushAdapter.onExpand(-1);
                } else {
                    mPushAdapter.onExpand(position);
                    mRivalAdapter.onExpand(-1);
                }
            }
        } else {
            // Only the rival list exists here, so the tapped row is passed to it directly.
            mRivalAdapter.onExpand(position);
        }
    }

    public void onIvBackClicked() {
        onBackPressed();
    }

    /**
     * All HTTP results arrive here and are dispatched by tag: 80042 is the push list, 8010 the
     * rival list, and the rest are results of actions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        if (event.getWhat() == 80042) {
            // finishDataLoad is called before any early return, so the pending count drops even on
            // failure or when the push section is hidden.
            finishDataLoad();
            // The push section may have been hidden by a rival response that cleared
            // isStateWaiting, in which case push data is dropped.
            if (mPushAdapter == null || mBinding.llPushContent.getVisibility() != View.VISIBLE) {
                return;
            }
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                List<CreditPushInfoBean> list = gson.fromJson(event.getjObj(), new TypeToken<List<CreditPushInfoBean>>() {
                }.getType());
                if (list != null) {
                    // With no matching id the position stays -1, so no push row is expanded.
                    int position = -1;
                    if (!TextUtils.isEmpty(mExpandItemId)) {
                        for (int i = 0; i < list.size(); i++) {
                            CreditPushInfoBean bean = list.get(i);
                            if (mExpandItemId.equals(bean.getId())) {
                                position = i;
                                break;
                            }
                        }
                    }
                    mPushAdapter.setExpandPosition(position);
                    mPushAdapter.replaceData(list, false);
                }
            }
            // The count comes from the adapter, so after a failed request the text shows the size
            // of the previously loaded data.
            int size = mPushAdapter.getData().size();
            mBinding.tvPushDesc.setText(String.format(Locale.getDefault(), "您的%s，共收到%d笔推送单",
                    mDirection == 0 ? getString(R.string.declare_credit_direction_use)
                    : getString(R.string.declare_credit_direction_give), size));
        } else if (event.getWhat() == 8010) {
            finishDataLoad();
            if (mRivalAdapter == null) {
                return;
            }
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                List<CreditRivalInfoBean> list = gson.fromJson(event.getjObj(), new TypeToken<List<CreditRivalInfoBean>>() {
                }.getType());
                if (list != null) {
                    // Direction 0 reads applyStatus, otherwise buyStatus. The first status other
                    // than "0" or "1" clears isStateWaiting; for example, statuses "1", "0", "4"
                    // stop at the third record, and the push section is hidden.
                    if (isStateWaiting) {
                        for (CreditRivalInfoBean bean : list) {
                            String buyStatus;
                            if (mDirection == 0) {
                                buyStatus = bean.getApplyStatus();
                            } else {
                                buyStatus = bean.getBuyStatus();
                            }
                            if (!TextUtils.equals(buyStatus, "1")
                                    && !TextUtils.equals(buyStatus, "0")) {
                                isStateWaiting = false;
                                break;
                            }
                        }
                        if (!isStateWaiting) {
                            mBinding.llPushContent.setVisibility(View.GONE);
                        }
                    }
                    int position;
                    // By default the first row is expanded when the push list is not in use, and
                    // no row is expanded when both lists are shown; a matching mExpandItemId
                    // overrides either default.
                    if (!isStateWaiting || !isApply || !isOperable) {
                        position = 0;
                    } else {
                        position = -1;
                    }
                    if (!TextUtils.isEmpty(mExpandItemId)) {
                        for (int i = 0; i < list.size(); i++) {
                            CreditRivalInfoBean bean = list.get(i);
                            if (mExpandItemId.equals(bean.getId())) {
                                position = i;
                                break;
                            }
                        }
                    }
                    mRivalAdapter.setExpandPosition(position);
                    mRivalAdapter.replaceData(list, false);
                }
            }
            int size = mRivalAdapter.getData().size();
            mBinding.tvRivalDesc.setText(String.format(Locale.getDefault(), "您的%s，共收到%d笔对手单",
                    mDirection == 0 ? getString(R.string.declare_credit_direction_use)
                    : getString(R.string.declare_credit_direction_give), size));
        } else if (event.getWhat() == 80052) {
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                refreshPushRecords();
            }
        } else if (event.getWhat() == 80063) {
            // Used by both accept buttons; the whole screen reloads because each list's contents
            // can change.
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                onRefresh();
            }
        } else if (event.getWhat() == 80062) {
            // Used by confirm and by both dialogs; only the rival list is reloaded.
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                refreshRivalRecords();
            }
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from the launched screens change nothing; any of the four
        // codes with RESULT_OK records a change and reloads the rival list.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_ACCEPT || requestCode == REQUEST_CODE_CONFIRM ||
                    requestCode == REQUEST_CODE_UPLOAD || requestCode == REQUEST_CODE_AUDIT) {
                hasStatusChanged = true;
                refreshRivalRecords();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back never simply pops this screen; it routes through openMineUi so hasStatusChanged is
        // passed on.
        openMineUi();
    }

    private void finishDataLoad() {
        // Pre-decrement, with <= 0 rather than == 0, so responses beyond the expected count still
        // leave the spinner stopped instead of missing zero.
        if (--mRequestCount <= 0) {
            if (mBinding.swipeRefreshLayout != null && mBinding.swipeRefreshLayout.isRefreshing()) {
                mBinding.swipeRefreshLayout.setRefreshing(false);
            }
            // Re-enables the swipe layout in case it was disabled elsewhere while loading.
            if (mBinding.swipeRefreshLayout != null && !mBinding.swipeRefreshLayout.isEnabled()) {
                mBinding.swipeRefreshLayout.setEnabled(true);
            }
        }
    }

    private void loadRivalRecords() {
        // Records the id of the currently expanded rival row so the response can re-expand it
        // after the list is replaced.
        if (mRivalAdapter != null) {
            int pos = mRivalAdapter.getExpandPosition();
            if (pos >= 0) {
                CreditProcessAdapter.ItemEntity item = mRivalAdapter.getItem(pos);
                if (item != null) {
                    mExpandItemId = item.getBean().getId();
                }
            }
        }
        // Any earlier rival request still in flight with tag 8010 is cancelled, so only the latest
        // one answers.
        RequestManager.cancelByTag(8010);
        String getImgCode = getString(R.string.url_credit_rival_list);
        Map<String, String> map = new HashMap<>();
        // Direction 0 sends mId as applyId; any other direction sends it as buyId.
        if (mDirection == 0) {
            map.put("applyId", mId);
        } else {
            map.put("buyId", mId);
        }
        HttpHelper.setURLForRequest(getImgCode, map, 8010);
    }

    private void loadPushRecords() {
        if (isStateWaiting && isApply && isOperable) {
            // The push row's id is used only when no rival row supplied one, which fits
            // onItemClick keeping at most one side expanded.
            if (TextUtils.isEmpty(mExpandItemId) && mPushAdapter != null) {
                int pos = mPushAdapter.getExpandPosition();
                if (pos >= 0) {
                    CreditProcessAdapter.ItemEntity item = mPushAdapter.getItem(pos);
                    if (item != null) {
                        mExpandItemId = item.getBean().getId();
                    }
                }
            }
            RequestManager.cancelByTag(80042);
            String getImgCode = getString(R.string.url_credit_push_list);
            Map<String, String> map = new HashMap<>();
            map.put("id", mId);
            HttpHelper.setURLForRequest(getImgCode, map, 80042);
        } else {
            // Keeps the count set by onRefresh balanced when the push request is skipped.
            mRequestCount--;
        }
    }

    /**
     * Marks the screen as changed before the response is known. Direction 0 sends applyId=mId and
     * buyId=id; otherwise they swap, so id "X" with mId "M" gives applyId "X" and buyId "M".
     * discussId is always mId, and reason is sent only when non-empty.
     */
    private void postProcessStatus(String id, String flag, String reason, int reqCode) {
        hasStatusChanged = true;
        RequestManager.cancelByTag(reqCode);
        String getImgCode = getString(R.string.url_credit_process);
        Map<String, String> map = new HashMap<>();
        if (mDirection == 0) {
            map.put("applyId", mId);
            map.put("buyId", id);
        } else {
            map.put("applyId", id);
            map.put("buyId", mId);
        }
        map.put("discussId", mId);
        map.put("doFlag", flag);
        if (!TextUtils.isEmpty(reason)) {
            map.put("reason", reason);
        }
        HttpHelper.setURLForRequest(getImgCode, map, reqCode);
    }

    /**
     * Reloads the rival list alone: one response is expected, and clearing the id lets
     * loadRivalRecords capture the current expansion again.
     */
    private void refreshRivalRecords() {
        if (!mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(true);
        }
        mRequestCount = 1;
        mExpandItemId = null;
        loadRivalRecords();
    }

    /**
     * Push-only counterpart of refreshRivalRecords, used after a successful ignore.
     */
    private void refreshPushRecords() {
        if (!mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(true);
        }
        mRequestCount = 1;
        mExpandItemId = null;
        loadPushRecords();
    }

    /**
     * Submit with empty text keeps the dialog open and shows a toast; non-empty text closes it and
     * posts flag "3" with tag 80062.
     */
    private void showRejectDialog(final CreditBaseBean item) {
        new BusinessAlertDialog.Builder(this)
                .setSubtitle("尊敬的客户：")
                .setMessage("感谢您的反馈，请填写原因，以便我们尽快撮合您的业务。")
                .setEditTextDialog("点击输入，留下您的宝贵意见")
                .setBtn1("取消", -2357224, new BusinessAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialogListener iDialogListener) {
                        iDialogListener.dismiss();
                    }
                }).setBtn2("提交", new BusinessAlertDialog.OnClickListener() {
            @Override
            public void onClick(IDialogListener iDialogListener) {
                String inputText = iDialogListener.getInputText().toString();
                if (!TextUtils.isEmpty(inputText)) {
                    iDialogListener.dismiss();
                    postProcessStatus(item.getId(), "3", inputText, 80062);
                } else {
                    ToastUtils.getInstance().showMessage("请填写原因");
                }
            }
        }).show();
    }

    /**
     * Same input rules as showRejectDialog, but it posts flag "7".
     */
    private void showCancelDialog(final CreditBaseBean item) {
        new BusinessAlertDialog.Builder(this)
                .setSubtitle("尊敬的客户：")
                .setMessage("请简述原因，以便我们更好的为您撮合业务。")
                .setEditTextDialog("点击输入，留下您的宝贵意见")
                .setBtn1("取消", -2357224, new BusinessAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialogListener iDialogListener) {
                        iDialogListener.dismiss();
                    }
                }).setBtn2("提交", new BusinessAlertDialog.OnClickListener() {
            @Override
            public void onClick(IDialogListener iDialogListener) {
                String inputText = iDialogListener.getInputText().toString();
                if (!TextUtils.isEmpty(inputText)) {
                    iDialogListener.dismiss();
                    postProcessStatus(item.getId(), "7", inputText, 80062);
                } else {
                    ToastUtils.getInstance().showMessage("请填写原因");
                }
            }
        }).show();
    }

    /**
     * Passes the type, direction and hasStatusChanged to the business menu route, then closes this
     * screen.
     */
    private void openMineUi() {
        ARouterGoHelper.goBusinessMenuActivity(4, mType, mDirection, hasStatusChanged, -1);
        finish();
    }
}
