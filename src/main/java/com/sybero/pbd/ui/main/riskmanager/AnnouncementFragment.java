/*
 * Lets a logged-in user look up a bill bulletin by bill number and shows the result in a detail
 * panel. initNoDataLayout chooses between a login prompt and the query panel from the login state,
 * and it runs again on every login change event. A search-key press hides the keyboard and sends
 * request 401. The reply arrives in getJson, getJsonError or getNetworkError, which either fill
 * the detail fields or show a dialog.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.event.CommonLoginStateChangeEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.views.common.PrRoundButton;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class AnnouncementFragment extends BaseFragment {

    @BindView(R.id.search_card_number_1)
    EditText searchCardNumber1;
    @BindView(R.id.note)
    TextView note;
    @BindView(R.id.bill_no)
    TextView billNo;
    @BindView(R.id.applicant)
    TextView applicant;
    @BindView(R.id.bulletin_date)
    TextView bulletinDate;
    @BindView(R.id.bulletin_court)
    TextView bulletinCourt;
    @BindView(R.id.bulletin_content)
    TextView bulletinContent;
    @BindView(R.id.bulletin_detail)
    ScrollView bulletinDetail;
    @BindView(R.id.Layout_risk_rab1)
    LinearLayout LayoutRiskRab1;
    @BindView(R.id.no_data_img)
    ImageView noDataImg;
    @BindView(R.id.no_data_msg)
    TextView noDataMsg;
    @BindView(R.id.no_data_bt)
    PrRoundButton noDataBt;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;


    /**
     * Kept from onAttach and used as the context for every result dialog.
     */
    private Context mContext;
    private boolean isDialogShow;
    private String url;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setIsListenerForJson(true);
        url = RootApplication.getBaseUrl() + getString(R.string.url_query_bill_bulletin);
    }

    @Override
    protected void initView() {
        super.initView();
        initNoDataLayout();
        searchCardNumber1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a query; returning false for other actions
                // leaves them to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏输入法
                    ((InputMethodManager) (searchCardNumber1.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(
                            getActivity().getCurrentFocus()
                                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    searchBillBullet();
                    return true;
                }
                return false;
            }
        });
    }


    private void initNoDataLayout() {
        noDataImg.setImageResource(R.mipmap.icon_bill_market_price_need_login);
        noDataMsg.setText("请您在登录后进行数据查看");
        noDataBt.setText("去登录");
        // When logged out the prompt shows and the query panel is hidden; when logged in it is the
        // reverse.
        layoutNoData.setVisibility(LoginStateUtil.isLogin() ? View.GONE : View.VISIBLE);
        LayoutRiskRab1.setVisibility(LoginStateUtil.isLogin() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_announcement_check;
    }

    private void searchBillBullet() {
        Map<String, String> params = new HashMap<>();
        // The trimmed text is sent as is, so an empty field still sends a request with an empty
        // billNo.
        params.put("billNo", searchCardNumber1.getText().toString().trim());
        // 401 is the request code that all three result callbacks check before acting.
        setURLForRequest(url, params, 401);
    }

    @Override
    public void getJson(int what, JSONObject json) {
        if (what == 401) {
            isDialogShow = false;
            // A null body shows the query-failed dialog and leaves the panels as they were.
            if (json == null) {
                DialogManager.showConfirmDialog(mContext, R.string.query_failed).show();
                return;
            }

            if (json.optBoolean("success", false)) {
                showDetail(json.optJSONObject("data"));
            } else {
                note.setVisibility(View.VISIBLE);
                bulletinDetail.setVisibility(View.GONE);
                DialogManager.showConfirmDialog(mContext, R.string.query_no_result).show();
            }
        }
    }

    private void showDetail(JSONObject object) {
        // Visibility is changed only when needed, so a second result leaves an already-shown panel
        // alone.
        if (note.getVisibility() != View.GONE) note.setVisibility(View.GONE);
        if (bulletinDetail.getVisibility() == View.GONE)
            bulletinDetail.setVisibility(View.VISIBLE);
        // Each missing key shows as an empty string instead of keeping the previous result's text.
        billNo.setText(object.optString("billnum", ""));
        applicant.setText(object.optString("party", ""));
        bulletinCourt.setText(object.optString("publicName", ""));
        bulletinDate.setText(object.optString("noticeDate", ""));
        bulletinContent.setText(object.optString("content", ""));
    }

    @Override
    public void getJsonError(int what, int messageId, String message) {
        if (what == 401) {
            // Shows the same dialog as an unsuccessful reply, but leaves note and detail
            // visibility unchanged.
            DialogManager.showConfirmDialog(mContext, R.string.query_no_result).show();
        }
    }

    @Override
    public void getNetworkError(int what) {
        if (what == 401) {
            DialogManager.showConfirmDialog(mContext, R.string.query_no_result).show();
        }
    }

    @OnClick(R.id.no_data_bt)
    public void onNoDataClick(View view) {
        // The layout is not updated here; it changes when the login event reaches
        // onEventMainThread.
        LoginStateUtil.isLoginAndLogin();
    }

    /**
     * event listener of login change
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonLoginStateChangeEvent event) {
        // Re-runs the prompt and panel switch so a login or logout shows at once without reopening
        // the fragment.
        initNoDataLayout();
    }
}
