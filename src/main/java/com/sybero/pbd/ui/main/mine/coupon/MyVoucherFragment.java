/*
 * Shows the user's voucher totals (balance, amount gained and amount used) in a pull-to-refresh
 * screen, with an image that opens the shop. Each refresh calls getData, which sends one request
 * tagged 502 under request code 11022001. onEventMainThread receives the answer, writes the three
 * amounts into their text views and calls finishDataLoad. The processing flag is set in getData
 * and cleared in finishDataLoad, and it blocks a second request while one is pending.
 */
package com.sybero.pbd.ui.main.mine.coupon;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

// 消费券
public class MyVoucherFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.tv_balance_money)
    TextView tvBalanceMoney;
    @BindView(R.id.tv_sum_money)
    TextView tvSumMoney;
    @BindView(R.id.tv_used_money)
    TextView tvUsedMoney;
    @BindView(R.id.can_use_it_now)
    ImageView canUseItNow;

    private boolean processing;
    private HashMap<String, String> params = new HashMap<>();
    private Context mcontext;
    private String url;

    /**
     * Sent as the request tag and matched against the event state, so only answers tagged 502
     * reach the text views.
     */
    private int activityTag = 502;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my_voucher;
    }


    @Override
    protected void initDate() {
        super.initDate();
        // Built once from the base URL and the voucher query path, then reused by every refresh.
        url = RootApplication.getBaseUrl() + getString(R.string.url_voucher_query_by_login);
    }

    @Override
    protected void initView() {
        super.initView();
        setupSwipeContainer();

        // Opens the shop's main screen, then reports the click to the analytics SDK.
        canUseItNow.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                ARouterGoHelper.goShopMainActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void getData() {
        // Each request gets a new map that holds only the action key.
        params = new HashMap<>();
        processing = true;
        params.put("action", "loadUserJrcVoucherAction");
        setURLForRequest(url, params, 11022001, activityTag);
    }

    private void setupSwipeContainer() {
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        swipeContainer.setDistanceToTriggerSync(250);
        // Posting delays the first load until the container's queue runs it, after setup has
        // finished.
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void onRefresh() {
        // A pull while a request is pending is ignored; the pending request's finishDataLoad will
        // stop the spinner.
        if (processing) {
            return;
        }
        if (swipeContainer == null) {
            return;
        }
        swipeContainer.setRefreshing(true);
        getData();
    }



    private void finishDataLoad() {
        // Stops the spinner only if it is running, then clears processing so the next pull can
        // send a request.
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
        processing = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mcontext = context;
    }

    @Override
    public void onEventMainThread(CommonHttpEvent httpEvent) {
        // Ignores events with state 0, a tag other than 502, or a what code outside 11022001 and
        // 11022002; processing is left as it is.
        if (httpEvent.getState() == 0) {
            return;
        }
        if (httpEvent.getState() != activityTag) {
            return;
        }

        if (httpEvent.getWhat() != 11022001
                && httpEvent.getWhat() != 11022002) {
            return;
        }
        try {
            // A state code other than 2, or a response code of -1, ends loading silently.
            if (httpEvent.getStateCode() != 2
                    || (httpEvent.getResponseCode() == -1)) {
                finishDataLoad();
                return;
            }
            // Only response code 0 reaches parsing. Other codes show a dialog: the server-error
            // text for 3, and the failure text otherwise.
            if (httpEvent.getResponseCode() == -1
                    || httpEvent.getResponseCode() == 0) {

                JSONObject jobj = new JSONObject(httpEvent.getjObj());
                boolean success = jobj.optBoolean("success", false);
                if (success) {
                    JSONObject objData = jobj.getJSONObject("data");
                    if (11022001 == httpEvent.getWhat()) {
                        // optString gives an empty string for a missing key, so a missing amount
                        // shows as blank, or as just the unit suffix on the two totals.
                        String voucherAmount = objData.optString("voucherAmount");
                        String hasGainedVoucherAmount = objData.optString("hasGainedVoucherAmount");
                        String hasUsedVoucherAmount = objData.optString("hasUsedVoucherAmount");
                        // The balance is shown as received. The two totals get the escaped unit
                        // character appended, so "120.00" is shown as "120.00" followed by that
                        // character.
                        tvBalanceMoney.setText("" + voucherAmount);
                        tvSumMoney.setText("" + hasGainedVoucherAmount + "\u5143");
                        tvUsedMoney.setText("" + hasUsedVoucherAmount + "\u5143");

                    }
                } else {
                    ToastUtils.getInstance().showMessage( R.string.data_error);
                }
            } else {
                finishDataLoad();
                //其他的异常情况，提醒给用户
                if (httpEvent.getResponseCode() == 3) {
                    DialogManager.showConfirmDialog(mcontext, R.string.server_error).show();
                } else {
                    DialogManager.showConfirmDialog(mcontext, R.string.discount_failed).show();
                }
                return;
            }
        } catch (JSONException e) {
            ToastUtils.getInstance().showMessage( R.string.data_error);
        }
        // A parse, a false success flag and a JSON error all end here, so each one stops the
        // spinner and clears processing.
        finishDataLoad();
    }

}
