/*
 * Shows one flash-sale tab: a pull-to-refresh list of goods, a title and status line, and an
 * hours/minutes/seconds countdown. loadGoodList sends a request tagged 50002 for the tab index
 * held in the fragment arguments. getJsonByStatus parses the reply into killListBean and mData,
 * fills the adapter, sets the header text by sale status and restarts the countdown from
 * remainSecond. When the countdown ends, timerFinish posts a ShopRefreshLimitEvent and, for a sale
 * that has not started, reloads the list. Reminder taps update the row at once and send a separate
 * request tagged 50003.
 */
package sybero.sybero_shop.ui.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.bean.ShopLimitMoreListBean;
import sybero.sybero_shop.entity.bean.ShopMainKillListBean;
import sybero.sybero_shop.entity.event.ShopRefreshLimitEvent;
import sybero.sybero_shop.ui.shop.ShopGoodsDetialsActivity;
import sybero.sybero_shop.utils.TimeUtils;
import sybero.sybero_shop.weight.adapter.ShopLimitTimeKillAdapter;

public class ShopLimitRushFragment extends BaseShopFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bundle key under which getInstance stores the tab index that loadGoodList reads back.
     */
    private static String KEY_NAME = "tabindex";
    /**
     * Tab index taken from the arguments; set by loadGoodList and used both as the subFlashSaleId
     * of requests and to drop replies meant for other tabs.
     */
    private String intTabindex;
    @BindView(R2.id.tv_hours)
    TextView tvHours;
    @BindView(R2.id.tv_minute)
    TextView tvMinute;
    @BindView(R2.id.tv_second)
    TextView tvSecond;
    @BindView(R2.id.recyler_view)
    RecyclerView recylerView;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_status)
    TextView tvStatus;
    @BindView(R2.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    private ShopLimitTimeKillAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Goods from the latest reply; cleared and refilled on each parse, so a reload replaces the
     * list rather than appending to it.
     */
    private List<ShopLimitMoreListBean> mData = new ArrayList<>();
    private Map<String, String> mGoodListParams = new HashMap<>();
    /**
     * Reused for every reminder request; each call overwrites all four keys.
     */
    private Map<String, String> mReminParams = new HashMap<>();
    /**
     * Latest parsed sale; its status (0 shows "starting soon", otherwise "on sale now") picks the
     * header text, whether reminders can be toggled and what timerFinish does. It is null until
     * the first reply and is read only from code that runs after one.
     */
    private ShopMainKillListBean killListBean;
    /**
     * Seconds left in the countdown; decremented by the timer itself rather than derived from the
     * tick's millisecond argument.
     */
    private long timeReRush;
    private CountDownTimer timerRush;
    private boolean isRefreshing;

    /**
     * Creates a tab fragment whose arguments carry the tab index; loadGoodList needs that bundle.
     */
    public static ShopLimitRushFragment getInstance(String name) {
        ShopLimitRushFragment ShopLimitRushFragment = new ShopLimitRushFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_NAME, name);
        ShopLimitRushFragment.setArguments(bundle);
        return ShopLimitRushFragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.shop_fragment_limit_rush;
    }

    @Override
    protected void initDate() {

        loadGoodList();
    }

    @Override
    protected void initView() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(
                R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        swipeRefresh.setDistanceToTriggerSync(250);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recylerView.setLayoutManager(layoutManager);
        mAdapter = new ShopLimitTimeKillAdapter(getContext());
        recylerView.setAdapter(mAdapter);
        recylerView.setNestedScrollingEnabled(false);

        //item的点击事件
        mAdapter.setOnItemClickListener(new ShopLimitTimeKillAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View noScrollgridview, View v, int pos) {
                //商品详情页
                Intent intent = new Intent(getActivity(), ShopGoodsDetialsActivity.class);
                intent.putExtra("goodsId",mAdapter.getItem(pos).getGoodsId());
                startActivity(intent);
            }
        });

        //点击提醒我的点击事件
        mAdapter.setOnItemYesClickListener(new ShopLimitTimeKillAdapter.YesOnClickListener() {
            @Override
            public void onItemYesClick(int position) {
                if(!PrRequestManager.isLogin()){
                    ArouterGoUtils.goLogin();
                    return;
                }
                // Reminders can be toggled only while the sale has not started (status 0); taps in
                // any other status do nothing.
                if(killListBean.getStatus() == 0) {
                    //提醒我点击事件
                    if (mAdapter.getItem(position).getSetRemind() == 0) {
                        isSetRemian(1, mAdapter.getItem(position).getGoodsId(), position);
                    } else {
                        isSetRemian(0, mAdapter.getItem(position).getGoodsId(), position);
                    }
                }
            }
        });

        // Posted so the first refresh runs once the layout is attached, where the spinner can
        // show.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    /**
     * 初始化时间计时器
     */
    private void initCounterRush() {
        // Cancels any earlier timer so two timers never decrement timeReRush together.
        if (timerRush != null) {
            timerRush.cancel();
        }
        // Example: remainSecond "90" gives 90000 ms with one tick per second; each tick lowers
        // timeReRush by one and redraws the three fields.
        long timeInFuture = timeReRush * 1000;
        Log.d("test----timeReRush",timeReRush+"-----"+toString());
        timerRush = new CountDownTimer(timeInFuture, 1000) {
            @Override
            public void onTick(long l) {
                timeReRush -= 1;
                TimeUtils.getCountTimeLimitRush(timeReRush, tvHours, tvMinute, tvSecond);
            }

            @Override
            public void onFinish() {
                Log.d("test----timefinish","fragment:"+ toString() +"----"+killListBean.getStatus());
                timerFinish();
            }
        };


    }

    /**
     * Runs when the countdown reaches zero. Pull-to-refresh stays disabled through the 500 ms
     * pause and is enabled again afterwards; onRequestFinished also enables it.
     */
    private void timerFinish() {
        tvSecond.setText("00");
        timerRush.cancel();
        //定时器到时后不让刷新更新
        swipeRefresh.setEnabled(false);
        //延时500毫秒执行
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //状态为1(抢购中倒计时结束)发送事件通知其他fragment刷新
                if (killListBean.getStatus() == 1) {
                    ShopRefreshLimitEvent event = new ShopRefreshLimitEvent(killListBean.getStatus());
                    Log.d("test----fragment-event1",toString()+"----"+event.toString());
                    EventBus.getDefault().post(event);
                } else if (killListBean.getStatus() == 0) {
                    //状态为0(即将开始倒计时结束)本界面请求新数据,并通知其他fragment
                    if (isAdded()) {
                        // isAdded guards loadGoodList, whose getArguments and getString calls need
                        // the fragment attached.
                        loadGoodList();
                    }
                    Log.d("test----fragment-event0",toString());
                    EventBus.getDefault().post(new ShopRefreshLimitEvent(killListBean.getStatus()));
                }
                // The views may have been unbound during the delay, which leaves swipeRefresh
                // null.
                if (swipeRefresh != null) {
                    swipeRefresh.setEnabled(true);
                }
            }
        },500);
    }

    @Override
    public void getJsonByStatus(JSONObject obj, int tag, String indexTab) {
        // Only the goods-list reply is parsed here; reminder replies (50003) pass through
        // unhandled. A reply whose tab index differs from this fragment's is ignored, while a null
        // index is accepted.
        if (tag == 50002) {
            if(indexTab!=null&&!indexTab.equals(intTabindex)){
                return;
            }
            // On malformed JSON the method returns before touching the timer, so the previous
            // countdown keeps running.
            try {
                killListBean = gson.fromJson(obj.getJSONObject("data").toString(), ShopMainKillListBean.class);
                mData.clear();
                mData.addAll(killListBean.getGoodsList());
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            //先停止已有的倒计时
            if(timerRush!=null){timerRush.cancel();}
            //设置数据和状态
            if (mData != null) {
                mAdapter.notifyData(mData);
                mAdapter.setItemStatus(killListBean);
            }

            //更改标题和倒计时计时数据
            if (killListBean.getStatus() == 0) {
                tvTitle.setText("即将开始 请拭目以待");
                tvStatus.setText("距开始 ");
            } else {
                tvTitle.setText("正在开抢 先下单先得");
                tvStatus.setText("距结束 ");
            }
            // remainSecond arrives as a string; a non-numeric value throws NumberFormatException,
            // which the JSONException catch above does not cover.
            timeReRush=Long.parseLong(killListBean.getRemainSecond());
            //初始化倒计时,开启倒计时
            initCounterRush();
            // initCounterRush only builds the timer, so it is started here.
            timerRush.start();

        }

    }

    /**
     * 请求商品列表数据
     */
    public void loadGoodList() {
        // Read again on every load, so the tab index always matches the arguments.
        intTabindex = getArguments().getString(KEY_NAME);
        mGoodListParams.put("action","loadFlashSaleGoodsListAction");
        mGoodListParams.put("subFlashSaleId", String.valueOf(intTabindex));
        getBaseJsonByURL(RootApplication.getBaseShopUrl()+getString(R.string.url_shop_data),
                mGoodListParams, 50002,intTabindex,false);
    }

    /**
     * 是否设置提醒购买
     */
    public void isSetRemian(final int setRemainStatus, String shopId, final int position) {
        // The adapter and the toast change before the request is sent, and the 50003 reply is not
        // handled here, so the row keeps its new state whatever the reply is.
        mReminParams.put("action","saveUserFlashSaleRemindAction");
        mReminParams.put("subFlashSaleId",String.valueOf(intTabindex));
        mReminParams.put("goodsId",shopId);
        if (setRemainStatus == 1) {
            //点击提醒我按钮
            mAdapter.setItemRemindStatus(position, 1);
            mReminParams.put("operation","openRemind");
            ToastUtils.getInstance().showMessage(getString(R.string.shop_limit_time_rush_aty_toast_remind_set_success));
        } else {
            //点击取消提醒
            mAdapter.setItemRemindStatus(position, 0);
            mReminParams.put("operation","cancelRemind");
            ToastUtils.getInstance().showMessage(getString(R.string.shop_limit_time_rush_aty_toast_remind_set_cancel));
        }
        mAdapter.notifyDataSetChanged();
        getBaseJsonByURL(RootApplication.getBaseShopUrl()+getString(R.string.url_shop_indent),
                mReminParams, 50003,false);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onDestroyView() {
        // Stops ticks that would otherwise write to text views that unbinding sets to null.
        if (timerRush != null) {
            timerRush.cancel();
        }
        super.onDestroyView();
    }


    @Override
    public void onRefresh() {
        // Shows the spinner; onRequestFinished hides it again.
        swipeRefresh.setRefreshing(true);
        isRefreshing = true;
        loadGoodList();
    }

    @Override
    protected void onRequestFinished() {
        super.onRequestFinished();
        isRefreshing = false;
        // Null-checked because the views may already be unbound.
        if (swipeRefresh != null) {
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
            if (!swipeRefresh.isEnabled()) {
                swipeRefresh.setEnabled(true);
            }
        }
    }
}
