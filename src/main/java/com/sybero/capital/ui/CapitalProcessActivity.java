/*
 * Shows the progress of one capital order: a list of counterparty quotes and, for an unmatched
 * application outside record mode, a list of platform-recommended counterparties. The intent built
 * by openUi supplies the order bean, an id to expand first and a numeric source. initDate derives
 * flags from these, and initView builds one or two adapters and posts the first refresh. Each load
 * or action sends an HTTP request tagged with a numeric code, and the matching CommonHttpEvent
 * comes back on the main thread to onEventMainThread, which fills the lists or reloads after a
 * successful action. mRequestCount and mExpandItemId are shared by onRefresh, the loaders and the
 * event handler, so the spinner stops and the chosen row stays expanded.
 */
package com.sybero.capital.ui;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dz.base.callback.IDialogListener;
import com.dz.base.dialog.BusinessAlertDialog;
import com.dz.base.helper.HttpHelper;
import com.dz.base.http.RequestManager;
import com.dz.base.utils.HttpEventUtils;
import com.google.gson.reflect.TypeToken;
import com.sybero.capital.R;
import com.sybero.capital.adapter.CapitalProcessAdapter;
import com.sybero.capital.adapter.CapitalPushAdapter;
import com.sybero.capital.bean.BaseCapitalDynamicBean;
import com.sybero.capital.bean.CapitalPushInfoBean;
import com.sybero.capital.bean.CapitalRivalInfoBean;
import com.sybero.capital.databinding.ActivityCapitalProcessBinding;
import com.sybero.capital.viewmodel.CapitalProcessViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description      : 业务进程
 */
public class CapitalProcessActivity extends BaseMvvmActivity<ActivityCapitalProcessBinding, CapitalProcessViewModel>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Intent extra keys written by openUi and read back in initDate; both sides must use the same
     * names.
     */
    private static final String EXTRA_DATA = "data";
    private static final String EXTRA_BUY_ID = "buyId";
    private static final String EXTRA_SOURCE = "source";

    private CapitalProcessAdapter mRivalAdapter;
    private CapitalPushAdapter mPushAdapter;

    private BaseCapitalDynamicBean mDynamicBean;
    private String mBuyId;
    /**
     * Id of the row to keep expanded after the next list reload. It is set to mBuyId on the first
     * refresh, then taken from whichever row is expanded when a reload starts, and matched against
     * item ids in onEventMainThread.
     */
    private String mExpandItemId;

    /**
     * Starts true for source 5 and becomes true after any successful accept, reject, finish,
     * give-up or recommended accept; finish() checks it to open another screen before closing.
     */
    private boolean isOperated; //是否有过操作？
    private boolean isFirstLoad = true; //是否第一次加载数据?
    private boolean isApply; //报单是否是申请？
    /**
     * True unless the order status is "1" or "4"; a matched order never shows the recommended
     * list.
     */
    private boolean isMatched;
    private boolean isRecord; //是否为交易记录？

    /**
     * Dialog texts are built once in initDate from the order's direction and quote time, and shown
     * after a successful accept or finish.
     */
    private String mConfirmDialogMessage;
    private String mCompleteDialogMessage;

    /**
     * Number of list responses still outstanding in the current refresh; finishDataLoad stops the
     * spinner once it reaches zero or below.
     */
    private int mRequestCount;

    /**
     * Raw source value from the intent. 2 and 4 mark record mode, 1 to 3 set the rival adapter's
     * flag, 3 and 5 pick the exit route in finish(), and 5 starts with isOperated set.
     */
    private int mSource;

    /**
     * Launch helper; data must be non-null because initDate dereferences it without a check.
     */
    public static void openUi(Context context, BaseCapitalDynamicBean data, String buyId, int source) {
        Intent intent = new Intent(context, CapitalProcessActivity.class);
        intent.putExtra(EXTRA_DATA, data);
        intent.putExtra(EXTRA_BUY_ID, buyId);
        intent.putExtra(EXTRA_SOURCE, source);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_capital_process;
    }

    @Override
    protected void initDate() {
        Intent intent = getIntent();
        // getParcelableExtra returns null when the extra is missing, and the lines below would
        // then throw.
        mDynamicBean = intent.getParcelableExtra(EXTRA_DATA);
        mBuyId = intent.getStringExtra(EXTRA_BUY_ID);
        int source = intent.getIntExtra(EXTRA_SOURCE, 0);
        mSource = source;

        isRecord = source == 2 || source == 4;
        // Initial direction "0" marks this order as an application; isApply later decides which id
        // goes into quoteId versus applyId, and whether the recommended list exists.
        isApply = TextUtils.equals(mDynamicBean.getInitialDirection(), "0");
        isMatched = !TextUtils.equals(mDynamicBean.getStatus(), "1") && !TextUtils.equals(mDynamicBean.getStatus(), "4");

        // The quote time goes into the text only when present; direction "0" yields "入" and any
        // other value "出". For example, an empty time with direction "1" gives "您资金融出报单已接受对方报价！".
        if (TextUtils.isEmpty(mDynamicBean.getQuoteTime())) {
            mConfirmDialogMessage = String.format("您资金融%s报单已接受对方报价！", (TextUtils.equals(mDynamicBean.getDirection(), "0") ? "入" : "出"));
        } else {
            mConfirmDialogMessage = String.format("您于%s的资金融%s报单已接受对方报价！", mDynamicBean.getQuoteTime(), (TextUtils.equals(mDynamicBean.getDirection(), "0") ? "入" : "出"));
        }

        if (TextUtils.isEmpty(mDynamicBean.getQuoteTime())) {
            mCompleteDialogMessage = String.format("您资金融%s报单已成交！", (TextUtils.equals(mDynamicBean.getDirection(), "0") ? "入" : "出"));
        } else {
            mCompleteDialogMessage = String.format("您于%s的资金融%s报单已成交！", mDynamicBean.getQuoteTime(), (TextUtils.equals(mDynamicBean.getDirection(), "0") ? "入" : "出"));
        }

        isOperated = (mSource == 5);
    }

    @Override
    protected void initView() {
        if (isRecord) {
            mBinding.includeTitle.tvTitle.setText("交易记录");
        } else {
            mBinding.includeTitle.tvTitle.setText(R.string.title_business_process);
        }
        mBinding.includeTitle.ivDeclare.setVisibility(View.GONE);
        mBinding.rvRival.setNestedScrollingEnabled(false);
        mBinding.rvRival.setLayoutManager(new LinearLayoutManager(this));
        // The second argument is true only for sources 1, 2 and 3.
        mRivalAdapter = new CapitalProcessAdapter(mBinding.rvRival,
                mSource == 1 || mSource == 2 || mSource == 3, isRecord);
        mRivalAdapter.setOnItemChildClickListener(this);
        mRivalAdapter.setOnItemClickListener(this);
        mRivalAdapter.setEmptyView(R.layout.layout_text_empty, mBinding.rvRival);
        mBinding.rvRival.setAdapter(mRivalAdapter);

        // The recommended list is built only for an unmatched application outside record mode.
        // Otherwise its container is hidden and mPushAdapter stays null, which onItemClick and
        // loadPushRecords detect through that container's visibility.
        if (isApply && !isMatched && !isRecord) {
            mBinding.rvPush.setNestedScrollingEnabled(false);
            mBinding.rvPush.setLayoutManager(new LinearLayoutManager(this));
            mPushAdapter = new CapitalPushAdapter(mBinding.rvPush);
            mPushAdapter.setOnItemChildClickListener(this);
            mPushAdapter.setOnItemClickListener(this);
            mPushAdapter.setEmptyView(R.layout.layout_text_empty, mBinding.rvPush);
            mBinding.rvPush.setAdapter(mPushAdapter);
        } else {
            mBinding.llPushContent.setVisibility(View.GONE);
        }

        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        // Posting defers the first load until the view is attached, so the refresh indicator can
        // show.
        mBinding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
        mBinding.includeTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIvBackClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Goes through the overridden finish(), so an operated order also opens its follow-up screen.
     */
    public void onIvBackClicked() {
        finish();
    }

    /**
     * Handles buttons inside rows. The adapter reference tells which list was tapped, and a null
     * item at the position ends the call.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (adapter == mRivalAdapter) {
            CapitalRivalInfoBean bean = mRivalAdapter.getItem(position);
            if (bean == null) {
                return;
            }
            if (id == R.id.tv_trader) {
                //拨打给交易员
                PhoneUtils.call(bean.traderPhone);
            } else if (id == R.id.tv_broker) {
                //拨打给撮合顾问
                PhoneUtils.call(bean.brokerPhone);
            } else if (id == R.id.tv_accept) {
                //接受
                accept(bean);
            } else if (id == R.id.tv_not_accept || id == R.id.tv_give_up) {
                //不接受，放弃
                showGiveUpDialog(bean);
            }
        } else if (adapter == mPushAdapter) {
            CapitalPushInfoBean bean = mPushAdapter.getItem(position);
            if (bean == null) {
                return;
            }
            if (id == R.id.tv_trader) {
                //拨打给交易员
                PhoneUtils.call(bean.traderPhone);
            } else if (id == R.id.tv_broker) {
                //拨打给撮合顾问
                PhoneUtils.call(bean.brokerPhone);
            } else if (id == R.id.tv_push_accept) {
                //接受
                acceptPush(bean);
            }
        }
    }

    /**
     * With only the rival list shown, the tap goes straight to it. Otherwise the tapped list gets
     * the position, and the other list is passed -1 whenever it reports an expanded position of 0
     * or more. For example, with rival row 2 open and push row 1 tapped, the rival list gets -1
     * and the push list gets 1.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A GONE container means mPushAdapter was never created, so only the rival adapter is
        // touched.
        if (mBinding.llPushContent.getVisibility() == View.GONE) {
            mRivalAdapter.onExpand(position);
        } else {
            int rivalPos = mRivalAdapter.getExpandPosition();
            int pushPos = mPushAdapter.getExpandPosition();

            if (rivalPos < 0 && pushPos < 0) {
                if (adapter == mRivalAdapter) {
                    mRivalAdapter.onExpand(position);
                } else {
                    mPushAdapter.onExpand(position);
                }
            } else if (rivalPos < 0) {
                if (adapter == mRivalAdapter) {
                    mRivalAdapter.onExpand(position);
                    mPushAdapter.onExpand(-1);
                } else {
                    mPushAdapter.onExpand(position);
                }
            } else if (pushPos < 0) {
                if (adapter == mRivalAdapter) {
                    mRivalAdapter.onExpand(position);
                } else {
                    mRivalAdapter.onExpand(-1);
                    mPushAdapter.onExpand(position);
                }
            } else {
                if (adapter == mRivalAdapter) {
                    mRivalAdapter.onExpand(position);
                    mPushAdapter.onExpand(-1);
                } else {
                    mPushAdapter.onExpand(position);
                    mRivalAdapter.onExpand(-1);
                }
            }
        }
    }

    /**
     * Shared by the swipe gesture, the first load and the recommended-accept dialog.
     */
    @Override
    public void onRefresh() {
        if (!mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(true);
        }
        // Two responses are expected. When the recommended list is hidden, loadPushRecords lowers
        // the count at once, so only the rival response is awaited.
        mRequestCount = 2;
        // Only the first refresh expands the row named by the launching buyId; later refreshes let
        // the loaders pick the currently expanded row.
        mExpandItemId = isFirstLoad ? mBuyId : null;
        isFirstLoad = false;
        // Rival loads first because it may set mExpandItemId, and loadPushRecords reads the push
        // selection only while that id is still null.
        loadRivalRecords();
        loadPushRecords();
    }

    /**
     * After any successful operation, sources 3 and 5 go to the business menu route and other
     * sources reopen the today-order screen, before this activity closes.
     */
    @Override
    public void finish() {
        if (isOperated) {
            if (mSource == 3 || mSource == 5) {
                ARouterGoHelper.goCapitalBusinessMenuActivity(4, 0, 0);
            } else {
                CapitalTodayOrderActivity.openUi(this, false);
            }
        }
        super.finish();
    }

    @Override
    public void onSyncLiveDataInit(int liveDataEventCode) {

    }

    /**
     * Receives HTTP results on the main thread. getWhat equals the code passed to
     * HttpHelper.setURLForRequest, and each branch handles one such code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        int expandPostion;
        if (event.getWhat() == 3601) {
            //对手报单
            finishDataLoad();
            // finishDataLoad has already counted this response, so returning here still lets the
            // spinner stop.
            if (mRivalAdapter == null) {
                return;
            }
            // On failure the list keeps its old data, but the count text below is still rebuilt
            // from it.
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                List<CapitalRivalInfoBean> list = gson.fromJson(event.getjObj(), new TypeToken<List<CapitalRivalInfoBean>>() {
                }.getType());
                //默认展开的行位置
                expandPostion = isApply ? -1 : 0;
                // The default is no expanded row for an application and the first row otherwise. A
                // matching id overrides it; for example, an id found at index 3 expands row 3.
                if (mExpandItemId != null) {
                    for (int i = 0; i < list.size(); i++) {
                        CapitalRivalInfoBean bean = list.get(i);
                        if (TextUtils.equals(mExpandItemId, bean.id)) {
                            expandPostion = i;
                            break;
                        }
                    }
                }

                mRivalAdapter.replaceData(list, expandPostion);
            }
            int count = mRivalAdapter.getData().size();
            // The prefix "该笔业务共有" is 6 characters and the suffix "笔交易对手信息" is 7, so the span
            // covers only the count digits. A count of 12 gives length 15 and a span from 6 to 8.
            SpannableString spannableString = new SpannableString(String.format("该笔业务共有%d笔交易对手信息", count));
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(-14117407);
            spannableString.setSpan(colorSpan, 6, spannableString.length() - 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.tvRivalDesc.setText(spannableString);
        } else if (event.getWhat() == 3602) {
            //推荐报单
            finishDataLoad();
            if (mPushAdapter == null) {
                return;
            }
            if (mBinding.llPushContent.getVisibility() != View.VISIBLE) {
                return;
            }
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                List<CapitalPushInfoBean> list = gson.fromJson(event.getjObj(), new TypeToken<List<CapitalPushInfoBean>>() {
                }.getType());
                // Recommended rows default to none expanded; only an id match opens one.
                expandPostion = -1;
                if (mExpandItemId != null) {
                    for (int i = 0; i < list.size(); i++) {
                        CapitalPushInfoBean bean = list.get(i);
                        if (TextUtils.equals(mExpandItemId, bean.id)) {
                            expandPostion = i;
                            break;
                        }
                    }
                }
                mPushAdapter.replaceData(list, expandPostion);
            }
            int count = mPushAdapter.getData().size();
            // The prefix "平台向您推荐了以下" is 9 characters and the suffix "个交易对手" is 5, so the span
            // marks only the count. A count of 3 gives length 15 and a span from 9 to 10.
            SpannableString spannableString = new SpannableString(String.format("平台向您推荐了以下%d个交易对手", count));
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(-14117407);
            spannableString.setSpan(colorSpan, 9, spannableString.length() - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.tvPushDesc.setText(spannableString);
        } else if (event.getWhat() == 3603) {
            //接受
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                // Marks the session as operated so finish() navigates onward; the rival list
                // reloads from the dialog button's listener.
                isOperated = true;
                DialogManager.showAutoDismissDialog(CapitalProcessActivity.this, "交易确认通知", mConfirmDialogMessage, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadRivalRecords();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, 3000L);
            }
        } else if (event.getWhat() == 3604) {
            //不接受：拒绝
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                // A reject reloads the rival list at once, without a dialog.
                isOperated = true;
                loadRivalRecords();
            }
        } else if (event.getWhat() == 3605) {
            //完成交易
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                // Same flow as an accept, but with the completed-trade message.
                isOperated = true;
                DialogManager.showAutoDismissDialog(CapitalProcessActivity.this, "交易确认通知", mCompleteDialogMessage, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadRivalRecords();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, 3000L);
            }
        } else if (event.getWhat() == 3606) {
            //放弃交易
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                isOperated = true;
                loadRivalRecords();
            }
        } else if (event.getWhat() == 3607) {
            //推荐类接受
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                // After a recommended quote is accepted, the button runs a full refresh, which
                // reloads both lists and resets mRequestCount.
                isOperated = true;
                DialogManager.showAutoDismissDialog(CapitalProcessActivity.this, "提示", "尊敬的用户，您的业务请求已发送，请耐心等待对方的回复！", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onRefresh();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, 3000L);
            }
        }
    }

    /**
     * Called once per list response. Each call lowers mRequestCount, and only a call that brings
     * it to zero or below stops the spinner and re-enables pull-to-refresh. Reloads started
     * outside onRefresh do not reset the count, so their responses push it below zero and go
     * straight to the stop branch.
     */
    private void finishDataLoad() {
        --mRequestCount;
        if (mRequestCount > 0) {
            return;
        }
        if (mBinding.swipeRefreshLayout != null && mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
        }
        if (mBinding.swipeRefreshLayout != null && !mBinding.swipeRefreshLayout.isEnabled()) {
            mBinding.swipeRefreshLayout.setEnabled(true);
        }
    }

    //获取对手记录
    private void loadRivalRecords() {
        // A currently expanded row replaces mExpandItemId, including the buyId set on the first
        // refresh, so the reloaded list can reopen the same row even if its index changes.
        if (mRivalAdapter != null) {
            int rivalPostion = mRivalAdapter.getExpandPosition();
            if (rivalPostion >= 0) {
                CapitalRivalInfoBean infoBean = mRivalAdapter.getItem(rivalPostion);
                if (infoBean != null) {
                    mExpandItemId = infoBean.id;
                }
            }
        }

        // Clears any request still tagged 3601 before a new one is issued under that tag.
        RequestManager.cancelByTag(3601);

        String url = getString(R.string.url_fund_business_oppent_quote);
        Map<String, String> params = new HashMap<>();
        params.put("id", mDynamicBean.getId());
        // initialDirection is "0" for an application and "1" otherwise, matching isApply.
        params.put("initialDirection", isApply ? "0" : "1");
        HttpHelper.setURLForRequest(url, params, 3601);
    }

    //获取平台推荐的记录
    private void loadPushRecords() {
        // When the list is hidden, no request is sent, so the expected-response count drops here
        // instead of in the event handler.
        if (mBinding.llPushContent.getVisibility() == View.GONE) {
            --mRequestCount;
            return;
        }
        // Consulted only when the rival list supplied no id, so a rival selection wins.
        if (mExpandItemId == null) {
            if (mPushAdapter != null) {
                int rivalPostion = mPushAdapter.getExpandPosition();
                if (rivalPostion >= 0) {
                    CapitalPushInfoBean infoBean = mPushAdapter.getItem(rivalPostion);
                    if (infoBean != null) {
                        mExpandItemId = infoBean.id;
                    }
                }
            }
        }
        RequestManager.cancelByTag(3602);

        String url = getString(R.string.url_match_optimum_fund_quote);
        Map<String, String> params = new HashMap<>();
        params.put("fundType", mDynamicBean.getCapitalType());
        params.put("quoteId", mDynamicBean.getId());
        params.put("direction", mDynamicBean.getDirection());
        params.put("frequency", mDynamicBean.getFrequency());
        HttpHelper.setURLForRequest(url, params, 3602);
    }

    //接受
    private void accept(CapitalRivalInfoBean bean) {
        if (bean == null) {
            return;
        }
        int eventCode;
        String url = "";
        // Status "1" routes to the finish endpoint with code 3605; any other status routes to the
        // approve endpoint with code 3603.
        if (!TextUtils.equals(bean.status, "1")) {
            url += getString(R.string.url_approve_fund_apply_quote);
            eventCode = 3603;
        } else {
            url += getString(R.string.url_finish_fund_apply_quote);
            eventCode = 3605;
        }

        HashMap<String, String> params = new HashMap<>();
        // For an application, this order's id is the quote and the rival's id is the apply;
        // otherwise the two swap, and initialDirection follows the same side.
        if (isApply) {
            params.put("quoteId", mDynamicBean.getId());
            params.put("applyId", String.valueOf(bean.id));
            params.put("initialDirection", "0");
        } else {
            params.put("quoteId", String.valueOf(bean.id));
            params.put("applyId", mDynamicBean.getId());
            params.put("initialDirection", "1");
        }

        RequestManager.cancelByTag(eventCode);
        HttpHelper.setURLForRequest(url, params, eventCode);
    }

    //展示放弃对话框
    private void showGiveUpDialog(CapitalRivalInfoBean bean) {
        // A counterparty initialDirection of "1" picks the wording about the counterparty's quote;
        // any other value picks the wording about this trade.
        String direction = TextUtils.equals(bean.initialDirection, "1") ? "　　请简述放弃对方报价原因，以便我们更好地为您服务！" : "　　请简述放弃本次交易的原因，以便我们更好地为您服务！";
        new BusinessAlertDialog.Builder(this)
                .setSubtitle("尊敬的客户：")
                .setMessage(direction)
                .setEditTextDialog("点击输入，留下您的宝贵意见")
                .setBtn1("取消", -2357224, new BusinessAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialogListener dialog) {
                        dialog.dismiss();
                    }
                })
                .setBtn2("提交", new BusinessAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialogListener dialog) {
                        // Empty input keeps the dialog open and shows a toast; only non-empty text
                        // dismisses the dialog and calls giveUp.
                        String content = dialog.getInputText().toString();
                        if (!TextUtils.isEmpty(content)) {
                            dialog.dismiss();
                            giveUp(bean, content);
                        } else {
                            ToastUtils.getInstance().showMessage("请填写原因");
                        }
                    }
                }).show();
    }

    //放弃
    private void giveUp(CapitalRivalInfoBean bean, String reason) {
        if (bean == null) {
            return;
        }
        int eventCode;
        String url = "";
        String direction;
        // A status other than "1" rejects with code 3604 and a direction taken from isApply;
        // status "1" gives up with code 3606 and direction always "1".
        if (!TextUtils.equals(bean.status, "1")) {
            //拒绝
            eventCode = 3604;
            url += getString(R.string.url_reject_fund_apply);
            direction = isApply ? "0" : "1";
        } else {
            //放弃
            eventCode = 3606;
            url += getString(R.string.url_unfinish_fund_apply_quote);
            direction = "1";
        }

        // Ids are placed as in accept: this order is the quote side for an application and the
        // apply side otherwise.
        HashMap<String, String> params = new HashMap<>();
        if (isApply) {
            params.put("quoteId", mDynamicBean.getId());
            params.put("applyId", bean.id);
        } else {
            params.put("quoteId", bean.id);
            params.put("applyId", mDynamicBean.getId());
        }
        params.put("initialDirection", direction);
        params.put("reason", reason);

        RequestManager.cancelByTag(eventCode);
        HttpHelper.setURLForRequest(url, params, eventCode);
    }

    /**
     * Recommended accept: applyId comes from the item's quoteId and quoteId from the item's own
     * id, and the result arrives as code 3607.
     */
    private void acceptPush(CapitalPushInfoBean bean) {
        if (bean == null) {
            return;
        }
        RequestManager.cancelByTag(3607);
        String url = getString(R.string.url_accept_fund_quote);
        HashMap<String, String> params = new HashMap<>();
        params.put("applyId", bean.quoteId);
        params.put("quoteId", bean.id);
        HttpHelper.setURLForRequest(url, params, 3607);
    }
}
