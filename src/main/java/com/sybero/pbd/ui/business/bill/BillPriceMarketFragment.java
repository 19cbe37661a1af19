/*
 * Shows a list of rate rows fetched for three filters: bank type, amount range and term. initDate
 * fills the label arrays and sets the default selections. initView builds the RecyclerView with
 * its adapter and sends the first request, and each filter popup changes one index and requests
 * again. getMiaoTie turns the three indexes into POST parameters, and replies arrive through
 * onEventMainThread. There, the 1000000 branch parses bankName and minRate rows into mDatas for
 * the adapter. BaseMaidianEvent tracking events are posted on data init and on stop.
 */
package com.sybero.pbd.ui.business.bill;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.event.BaseMaidianEvent;
import com.dz.base.view.BillSelectButton;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.business.bill.bclink.SpeedLinkPriceBean;
import com.sybero.pbd.utils.PopupWindowUtil;
import com.sybero.pbd.widget.adapters.Bill4PriceMarketRepostAdapter;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillPriceMarketFragment extends BaseFragment {

    @BindView(R.id.recyle_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.miaotie_kind_select)
    BillSelectButton miaotie_kind_select;

    @BindView(R.id.miaotie_price_select)
    BillSelectButton miaotie_price_select;

    @BindView(R.id.miaotie_date_select)
    BillSelectButton miaotie_date_select;

    @BindView(R.id.tv_amountType)
    TextView tvAmountTyep;

    @BindView(R.id.tv_deadline)
    TextView tvDeadLine;

    @BindView(R.id.company_ll)
    LinearLayout company_ll;

    @BindView(R.id.org_ll)
    LinearLayout org_ll;

    /**
     * Stays null until setupSwipeContainer runs, which is why each reply path checks it before
     * setData.
     */
    Bill4PriceMarketRepostAdapter mAdapter;
    /**
     * Shared row buffer: it is cleared at the start of each parse, filled row by row, then handed
     * to the adapter as the same list object.
     */
    private List<SpeedLinkPriceBean> mDatas;

    /**
     * Selected indexes into limitArray, quotaArray and times. The defaults 0, 3 and 4 pick the
     * first bank type, the fourth amount range and the fifth term, "12M".
     */
    private int mBankLevelTypeCode = 0;
    private int mCurQuota = 3;
    private int time_index = 4;
    private String[] limitArray, times, quotaArray;
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;

    @Override
    public void onStop() {
        super.onStop();
        // Posted on every stop with the class name added, alongside the name-only event posted in
        // initDate.
        EventBus.getDefault().post(new BaseMaidianEvent("BillPriceMarketFragment", "\u79d2\u8d34\u4ef7\u683c", BillPriceMarketFragment.class.getName()));
    }

    @Override
    protected void initDate() {
        super.initDate();
        EventBus.getDefault().post(new BaseMaidianEvent("BillPriceMarketFragment"));

        // quotaArray has five amount labels and limitArray nine bank-type labels. Their order has
        // to match the index mapping in getMiaoTie.
        quotaArray = new String[]{"0-10\u4e07", "10-50\u4e07", "50-100\u4e07", "100-500\u4e07", "500\u4e07\u4ee5\u4e0a"};
        limitArray = new String[]{"\u4e00\u7c7b\u94f6\u884c", "\u4e8c\u7c7b\u94f6\u884c", "\u4e09\u7c7b\u94f6\u884c", "\u56db\u7c7b\u94f6\u884c",
                "\u4e94\u7c7b\u94f6\u884c", "\u516d\u7c7b\u94f6\u884c", "\u4e03\u7c7b\u94f6\u884c", "\u516b\u7c7b\u94f6\u884c", "\u4e5d\u7c7b\u94f6\u884c"};
        times = new String[]{"1M", "3M", "6M", "9M", "12M"};
        mDatas = new ArrayList<>();

        mCurQuota = 3;
        mBankLevelTypeCode = 0;
        // The buttons must already be bound when this runs, since their text is set here to match
        // the default indexes just above.
        miaotie_kind_select.setText(limitArray[0]);
        miaotie_price_select.setText(quotaArray[mCurQuota]);
        miaotie_date_select.setText(times[time_index]);

    }

    @Override
    protected void initView() {
        super.initView();
        // The adapter is created before the first request so a reply can be shown.
        setupSwipeContainer();
        getMiaoTie();
    }

    private void getMiaoTie() {
        // The dialog opened here is closed at the top of onEventMainThread, for success and
        // failure alike.
        showLoadingDialog(R.string.loading);
        String url = RootApplication.getBaseUrl() + getString(R.string.miaotie_xinxiting_url);

        Map<String, String> param = new HashMap<>();
        // Bank type is sent 1-based, so index 0 becomes "1" and index 8 becomes "9".
        param.put("prBankType", (mBankLevelTypeCode + 1) + "");
        // These amount strings are the same literals as the quotaArray entries, so index 3 sends
        // the fourth label. An index outside 0..4 adds no amount parameter.
        if (mCurQuota == 0) {
            param.put("amount", "0-10\u4e07");
        } else if (mCurQuota == 1) {
            param.put("amount", "10-50\u4e07");
        } else if (mCurQuota == 2) {
            param.put("amount", "50-100\u4e07");
        } else if (mCurQuota == 3) {
            param.put("amount", "100-500\u4e07");
        } else if (mCurQuota == 4) {
            param.put("amount", "500\u4e07\u4ee5\u4e0a");
        }

        // The term index maps to months: 0 sends "1", 1 sends "3", 2 sends "6", 3 sends "9" and 4
        // sends "12", matching times. The default 4 therefore sends "12".
        if (time_index == 0) {
            param.put("deadline", "1");
        } else if (time_index == 1) {
            param.put("deadline", "3");
        } else if (time_index == 2) {
            param.put("deadline", "6");
        } else if (time_index == 3) {
            param.put("deadline", "9");
        } else if (time_index == 4) {
            param.put("deadline", "12");
        }

        // The 1000000 passed here is the same value the 1000000 branch of onEventMainThread
        // matches.
        RequestManager.setStringRequest(url, RequestMethod.POST, param, 1000000, new CommonCallBack());
    }

    @Override
    public void onResume() {
        super.onResume();
        // This visibility is applied again on every resume rather than once at setup.
        company_ll.setVisibility(View.VISIBLE);
        org_ll.setVisibility(View.GONE);
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // The dialog is closed before the switch, so it is dismissed for every event code,
        // including codes neither branch handles.
        cancelLoadingDialog();
        switch (event.getWhat()) {
            case 1726:  //秒贴行情
                // Only state 2 with response code 0 is parsed. Any other pair clears the list and
                // shows the message for the response code.
                if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                    try {
                        JSONObject json = new JSONObject(event.getjObj());

                        mDatas.clear();

                        // optJSONArray gives null when "data" is missing or not an array, and both
                        // null and an empty array go to clearData.
                        JSONArray jsonArr = json.optJSONArray("data");
                        if (jsonArr != null && jsonArr.length() > 0) {
                            for (int i = 0; i < jsonArr.length(); i++) {
                                SpeedLinkPriceBean s;
                                s = new SpeedLinkPriceBean();

                                JSONObject itemJson = (JSONObject) jsonArr.get(i);
                                if (itemJson == null)
                                    itemJson = new JSONObject();
                                // Each of the seven keys is read with the strict getters, so a row
                                // missing any of them throws into the catch below.
                                s.setF2(itemJson.getInt("F2"));
                                s.setAmountRangeType(itemJson.getInt("amountRangeType"));
                                s.setBankLevelType(itemJson.getString("bankLevelType"));
                                s.setStartDate(itemJson.getString("startDate"));
                                s.setEndDate(itemJson.getString("endDate"));
                                s.setPrBankName(itemJson.getString("prBankName"));
                                s.setRate(itemJson.getString("rate"));
                                mDatas.add(s);
                            }
                            if (null != mAdapter)
                                mAdapter.setData(mDatas);
                        } else {
                            clearData(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.getInstance().showMessage(PrRequestManager.getHttpErrorByCode(event.getResponseCode()));
                    }
                } else {
                    clearData(null);
                    ToastUtils.getInstance().showMessage(PrRequestManager.getHttpErrorByCode(event.getResponseCode()));
                }
                break;
            case 1000000:  // 秒贴行情
                // Same success test as the branch above. Here the response code also selects the
                // error message on failure.
                if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                    try {
                        JSONObject json = new JSONObject(event.getjObj());
                        Log.i("我的秒贴数据", json.toString());

                        mDatas.clear();

                        JSONArray jsonArr = json.optJSONArray("data");
                        if (jsonArr != null && jsonArr.length() > 0) {
                            for (int i = 0; i < jsonArr.length(); i++) {
                                SpeedLinkPriceBean s = new SpeedLinkPriceBean();
                                // These reads are lenient: a non-object entry still adds an empty
                                // bean, and missing keys give empty strings. The row count thus
                                // equals the array length.
                                JSONObject item = jsonArr.optJSONObject(i);
                                if (item != null) {
                                    s.setBankName(item.optString("bankName"));
                                    s.setMinRate(item.optString("minRate"));
                                }
                                mDatas.add(s);
                            }
                            if (mAdapter != null)
                                mAdapter.setData(mDatas);
                        } else {
                            clearData(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.getInstance().showMessage(PrRequestManager.getHttpErrorByCode(event.getResponseCode()));
                    }
                } else {
                    clearData(null);
                    ToastUtils.getInstance().showMessage(PrRequestManager.getHttpErrorByCode(event.getResponseCode()));
                }
                break;
        }
    }

    /**
     * Empties the local buffer and passes datas to the adapter; every caller here passes null.
     */
    private void clearData(List<SpeedLinkPriceBean> datas) {
        mDatas.clear();
        if (mAdapter != null)
            mAdapter.setData(datas);
    }

    private void setupSwipeContainer() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // A vertical LinearLayoutManager gives a single-column list.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new Bill4PriceMarketRepostAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    /*
     * 弹出筛选列表，选择变化后重新请求
     */
    @OnClick({R.id.miaotie_date_select, R.id.miaotie_kind_select, R.id.miaotie_price_select})
    public void onTitleViewClicked(View view) {
        if (dialogBuild == null) {
            dialogBuild = new SyberoUtilsSelectItemDialog.Builder(getActivity());
        }
        switch (view.getId()) {
            case R.id.miaotie_date_select:   // 期限
                // The popup gets the current index. Its callback returns early when the same item
                // is picked, so only a real change updates the label and sends a new request.
                PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), miaotie_date_select, times, time_index, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String type) {
                        if (time_index == position)
                            return;
                        // The field is stored before getMiaoTie because the request reads the
                        // fields, not the position argument.
                        time_index = position;
                        miaotie_date_select.setText(times[position]);
                        getMiaoTie();
                    }
                });
                break;

            case R.id.miaotie_kind_select:   // 银行类别
                PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), miaotie_kind_select, limitArray, mBankLevelTypeCode, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String type) {
                        if (mBankLevelTypeCode == position)
                            return;
                        // The bank-type index is stored first; getMiaoTie then sends it as
                        // position + 1.
                        mBankLevelTypeCode = position;
                        miaotie_kind_select.setText(limitArray[position]);
                        getMiaoTie();
                    }
                });
                break;
            case R.id.miaotie_price_select: // 金额

                PopupWindowUtil.showPopupWindowSpinnerNew(getActivity(), miaotie_price_select, quotaArray, mCurQuota, new PopupWindowUtil.onItemClickListener() {
                    @Override
                    public void onItemClick(int position, String type) {
                        if (mCurQuota == position)
                            return;
                        // The amount index is stored first; getMiaoTie then sends the quotaArray
                        // label at that position.
                        mCurQuota = position;
                        miaotie_price_select.setText(quotaArray[position]);
                        getMiaoTie();
                    }
                });
                break;
            default:
                break;

        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bill_price_market;
    }

}
