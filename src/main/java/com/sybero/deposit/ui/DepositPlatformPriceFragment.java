/*
 * Shows rate and amount statistics for applied and traded deposit quotes, filtered by business
 * type, direction, organisation group and a term or bank type picked from popup spinners. Each
 * selection is kept as an index; changing the type resets the other indices and swaps the option
 * arrays through updateDirectionAndAmountUnitByType, and any change calls onRefresh. postLoadData
 * turns the current indices into request parameters and sends them with request code 41011. The
 * EventBus handler picks up responses with that code, stops the refresh spinner and fills the
 * apply and traded text views.
 */
package com.sybero.deposit.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.helper.HttpHelper;
import com.dz.base.utils.HttpEventUtils;
import com.dz.base.utils.PopupWindowUtil;
import com.sybero.deposit.R;
import com.sybero.deposit.bean.DepositRateBean;
import com.sybero.deposit.databinding.FragmentDepositPlatformPriceBinding;
import com.sybero.deposit.viewmodel.DepositPlatformPriceViewModel;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepositPlatformPriceFragment extends BaseMvvmFragment<FragmentDepositPlatformPriceBinding, DepositPlatformPriceViewModel> implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * Option arrays for the organisation and term spinners; position 0 in each is the unfiltered
     * placeholder, so only indices above 0 add a filter to the request. mDeadlines is replaced
     * whenever the type changes.
     */
    String[] mOrgTypes = null;
    String[] mDeadlines = null;

    /**
     * Indices 0, 1 and 2 are the three cases that updateDirectionAndAmountUnitByType and
     * postLoadData branch on, so reordering this array changes which businessType is sent.
     */
    private String[] mTypes = {"企存","同存","非银"};
    private String[] mDirections;
    private String[] mQcType = {"时点银存"};

    /**
     * Current selection indices into the arrays above, read by postLoadData on every request.
     */
    private int mTypePos;
    private int mDirectionPos;
    private int mOrgTypePos;
    private int mDeadlinePos;
    private int mQcTypePos;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_deposit_platform_price;
    }

    @Override
    protected void initView() {
        mOrgTypes = getResources().getStringArray(R.array.deposit_main_qc_two_data);
        mDeadlines = getResources().getStringArray(R.array.deposit_main_qc_three_data);
        mDeadlinePos = 0;
        mOrgTypePos = 0;
        mDirectionPos = 0;
        mTypePos = 0;
        // All indices start at 0, so the org and deadline buttons show placeholders until a
        // non-zero choice is made.
        mBinding.btnType.setText(mTypes[0]);
        mBinding.btnOrgType.setText("机构");
        mBinding.btnDeadline.setText("期限");
        // Must run before any spinner opens or a request is built, since it fills mDirections and
        // sets mDeadlines for the initial type.
        updateDirectionAndAmountUnitByType();
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        mBinding.btnType.setImgVisible(false);
        // Clicks on the type and direction buttons are only tracked here, and their arrow icons
        // are hidden.
        mBinding.btnType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.btnDirection.setImgVisible(false);
        mBinding.btnDirection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.btnOrgType.setOnClickListener(v -> {
            onBtnOrgTypeClicked();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.btnDeadline.setOnClickListener(v -> {
            onBtnDeadlineClicked();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Posting queues the first load on the UI thread once the view is attached; it calls
        // postLoadData directly, so no refresh indicator is shown for it.
        mBinding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                postLoadData();
            }
        });
    }

    /**
     * Picking a different type resets every other selection through
     * updateDirectionAndAmountUnitByType before reloading; picking the current type again does
     * nothing.
     */
    public void onBtnTypeClicked() {
        PopupWindowUtil.showPopupWindowSpinner(getActivity(), mBinding.btnType, mTypes, mTypePos,
                new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String name) {
                        if (mTypePos != position) {
                            mTypePos = position;
                            mBinding.btnType.setText(name);
                            updateDirectionAndAmountUnitByType();
                            onRefresh();
                        }
                    }
                });
    }
    /**
     * Reloads only when a different direction is picked; the index goes straight into the
     * direction parameter.
     */
    public void onBtnDirectionClicked() {
        PopupWindowUtil.showPopupWindowSpinner(getActivity(), mBinding.btnDirection, mDirections, mDirectionPos,
                new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String name) {
                        if (mDirectionPos != position) {
                            mDirectionPos = position;
                            mBinding.btnDirection.setText(name);
                            onRefresh();
                        }
                    }
                });
    }
    public void onBtnOrgTypeClicked() {
        // The placeholder is restored before the popup opens; choosing position 0 leaves it in
        // place, and any other choice, the same one too, shows its name again.
        mBinding.btnOrgType.setText("机构");
        PopupWindowUtil.showPopupWindowSpinner(getActivity(), "机构", mBinding.btnOrgType, mOrgTypes, mOrgTypePos,
                new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String name) {
                        if(0 != position){
                            mBinding.btnOrgType.setText(name);
                        }
                        // The index is stored even when position 0 is picked, which drops the
                        // orgGroup filter on reload.
                        if (mOrgTypePos != position) {
                            mOrgTypePos = position;
                            onRefresh();
                        }
                    }
                });
    }
    /**
     * The placeholder and popup title depend on the type: for type 0 this list holds bank types
     * rather than terms.
     */
    public void onBtnDeadlineClicked() {
        String depositDeadlineType = "";
        if(0 == mTypePos){
            depositDeadlineType = "银存类型";
        }else {
            depositDeadlineType = "期限";
        }
        mBinding.btnDeadline.setText(depositDeadlineType);

        PopupWindowUtil.showPopupWindowSpinner(getActivity(), depositDeadlineType,
                mBinding.btnDeadline, mDeadlines, mDeadlinePos, new PopupWindowUtil.onItemClickListener() {
            @Override
            public void onItemClick(int position, String name) {
                // As with the org button, position 0 keeps the placeholder set just above, and a
                // non-zero choice shows its own name.
                if(0 != position){
                    mBinding.btnDeadline.setText(name);
                }
                if (mDeadlinePos != position) {
                    mDeadlinePos = position;
                    onRefresh();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Called by the swipe gesture and by every spinner change; the indicator is cleared in
        // onEventMainThread when the response with code 41011 arrives.
        mBinding.swipeRefreshLayout.setRefreshing(true);
        postLoadData();
    }


    @Override
    public void initLiveDataObserver() {

    }

    @Override
    public void onSyncLiveDataInit(int i) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        int eventWhat = event.getWhat();
        // Only responses to the request sent by postLoadData are handled; other events on the bus
        // are ignored.
        if (eventWhat == 41011) {
            // The indicator stops before the success check, so a failed response also ends the
            // refresh.
            mBinding.swipeRefreshLayout.setRefreshing(false);
            if (HttpEventUtils.isResponseSuccess(getContext(), event)) {
                DepositRateBean depositRateBean = gson.fromJson(event.getjObj(), DepositRateBean.class);
                List<DepositRateBean.QuotePriceBean> prices = depositRateBean.getQuotePrice();

                // Each quote row is routed by its flag: apply rows fill the apply views, turnover
                // rows fill the traded views, and other flags are skipped. If a flag repeats, the
                // later row overwrites the earlier one.
                for (DepositRateBean.QuotePriceBean quotePriceBean : prices) {
                    if (TextUtils.equals(quotePriceBean.getFlag(), "apply")) {
                        mBinding.tvRateApplyMax.setText(String.valueOf(quotePriceBean.getMaxRate()));
                        mBinding.tvRateApplyMin.setText(String.valueOf(quotePriceBean.getMinRate()));
                        mBinding.tvRateApplyAvg.setText(String.valueOf(quotePriceBean.getAvgRate()));
                        mBinding.tvAmountApplyMax.setText(String.valueOf(quotePriceBean.getMaxAmount()));
                        mBinding.tvAmountApplyMin.setText(String.valueOf(quotePriceBean.getMinAmount()));
                        mBinding.tvAmountApplyAvg.setText(String.valueOf(quotePriceBean.getAvgAmount()));
                        mBinding.tvAmountApplyTtl.setText(String.valueOf(quotePriceBean.getTotalAmout()));
                    } else if (TextUtils.equals(quotePriceBean.getFlag(), "turnover")) {
                        mBinding.tvRateTradedMax.setText(String.valueOf(quotePriceBean.getMaxRate()));
                        mBinding.tvRateTradedMin.setText(String.valueOf(quotePriceBean.getMinRate()));
                        mBinding.tvRateTradedAvg.setText(String.valueOf(quotePriceBean.getAvgRate()));
                        mBinding.tvAmountTradedMax.setText(String.valueOf(quotePriceBean.getMaxAmount()));
                        mBinding.tvAmountTradedMin.setText(String.valueOf(quotePriceBean.getMinAmount()));
                        mBinding.tvAmountTradedAvg.setText(String.valueOf(quotePriceBean.getAvgAmount()));
                        mBinding.tvAmountTradedTtl.setText(String.valueOf(quotePriceBean.getTotalAmout()));
                    }
                }
            }
        }
    }

    public int getTypePos() {
        return mTypePos;
    }

    public int getDirectionPos() {
        return mDirectionPos;
    }

    /**
     * Resets every selection index to 0 and loads the direction and deadline arrays for the
     * current mTypePos. Type 0 hides the org button and shows the fixed btnQcType label, matching
     * its request, which sends no orgGroup. Types 1 and 2 show the org button with mOrgTypes[0].
     */
    private void updateDirectionAndAmountUnitByType() {

        mBinding.btnQcType.setVisibility(View.GONE);
        mBinding.btnQcTypeDivider.setVisibility(View.VISIBLE);
        mBinding.btnOrgType.setVisibility(View.VISIBLE);

        mDirectionPos = 0;
        mOrgTypePos = 0;
        mDeadlinePos = 0;
        mQcTypePos = 0;

        mBinding.btnOrgType.setText("机构");
        mBinding.btnDeadline.setText("期限");

        if (mTypePos == 2) {
            mDirections = getResources().getStringArray(R.array.assets_org_data);
            mDeadlines = getResources().getStringArray(R.array.deposit_main_qc_three_data);
            mBinding.tvAmountUnit.setText("金额(亿)");

            if(0 == mOrgTypePos){
                mBinding.btnOrgType.setText(mOrgTypes[mOrgTypePos]);
            }

        } else if (mTypePos == 1) {
            mDirections = getResources().getStringArray(R.array.deposit_main_tc_one_data);
            mDeadlines = getResources().getStringArray(R.array.deposit_main_qc_three_data);
            mBinding.tvAmountUnit.setText("金额(亿)");

            if(0 == mOrgTypePos){
                mBinding.btnOrgType.setText(mOrgTypes[mOrgTypePos]);
            }

        } else if (mTypePos == 0) {
            mDirections = getResources().getStringArray(R.array.deposit_main_qc_one_data);
            mDeadlines = getResources().getStringArray(R.array.deposit_bank_type_qc_all_data);
            mBinding.btnQcTypeDivider.setVisibility(View.VISIBLE);
            mBinding.btnQcType.setVisibility(View.VISIBLE);
            mBinding.btnOrgType.setVisibility(View.GONE);
            mBinding.tvAmountUnit.setText("金额(亿)");

            mBinding.btnQcType.setText(mQcType[mQcTypePos]);
            mBinding.btnQcType.setImgVisible(false);
            mBinding.btnDeadline.setText("银存类型");
        }

        // mDirectionPos is 0 here, so the button shows the first entry of the newly loaded
        // direction array.
        mBinding.btnDirection.setText(mDirections[mDirectionPos]);

        if (0 != mDeadlinePos) {
            mBinding.btnDeadline.setText(mDeadlines[mDeadlinePos]);
        }
    }

    /**
     * Builds the query from the current indices. Type 0 sends businessType 2 with orgDepositClass
     * 1; for a non-zero bank type it also sends orgDepositBankType as the index minus one, so
     * index 1 sends 0. Types 1 and 2 send businessType 1 and 3.
     */
    private void postLoadData() {
        String getRateDeposit = getString(R.string.url_new_rate_deposit);
        Map<String, String> paramsInput = new HashMap<>();
        if(mTypePos == 0){
            paramsInput.put("businessType", "2");
            paramsInput.put("orgDepositClass", "1");
            if(mDeadlinePos > 0){
                paramsInput.put("orgDepositBankType", "" + (mDeadlinePos - 1));
            }
        }else {
            if (mTypePos == 1) {
                paramsInput.put("businessType", "1");
            } else if (mTypePos == 2) {
                paramsInput.put("businessType", "3");
            }
            if (mOrgTypePos > 0) {
                // The chosen name is wrapped as a one-item list, so index 2 sends ['' +
                // mOrgTypes[2] + ''].
                paramsInput.put("orgGroup", "['" + mOrgTypes[mOrgTypePos] + "']");
            }
            if (0 != mDeadlinePos) {
                // The term index counts down from 9: index 1 sends [8] and index 3 sends [6].
                paramsInput.put("limitDay", "[" + (9 - mDeadlinePos) + "]");
            }
        }
        // direction is sent for every type as the raw spinner index.
        paramsInput.put("direction", String.valueOf(mDirectionPos));
        // 41011 comes back as the event's what value and is matched in onEventMainThread.
        HttpHelper.setURLForRequest(getRateDeposit, paramsInput, 41011);
    }
}
