/*
 * Shows a quote price trend screen for one set of filters: publisher, poster, date limit, and buy
 * or sell. The screen has a summary panel (latest, max, min, average, close and previous close
 * prices), a chart, and a reversed list of trend entries. The filters start at their defaults and
 * are replaced by QuotePriceChangeEvent. A filter change, a swipe refresh, a login or the first
 * visibility calls onRefresh, which asks QuotePriceVM for both the summary and the trend data, and
 * the two LiveData observers fill the views and stop the refresh spinner. initNoDataLayout decides
 * from login state and permission whether the data or a login/permission prompt is shown.
 */
package com.sybero.pbd.ui.main.market;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybero.pbd.R;
import com.sybero.pbd.databinding.FragmentQuotePriceTrendBinding;
import com.sybero.pbd.entity.event.QuotePriceChangeEvent;
import com.sybero.pbd.ui.main.mine.vip.VipDataProductActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.widget.view.QuotePriceChartView;
import com.sybero.pbd_common.event.CommonLoginStateChangeEvent;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.pbd_common.weight.helper.PermissionHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuotePriceTrendFragment extends BaseMvvmFragment<FragmentQuotePriceTrendBinding, QuotePriceVM> {

    //发卖方
    private String mPublisher = "国股";
    //接卖方
    private String mPost = "国股";
    //时间段
    private String mLimit = "12";
    //当前价格
    private String mPrice = "";
    //买入卖出
    private boolean mIsBuy = true;

    /**
     * Last price of the first trend entry. It is kept between updates, so an empty list leaves the
     * previous value in place for the chart.
     */
    private double mCurrPrice;

    QuotePriceChartView mChartView;

    /**
     * Created in initRecycle, so initView must run before the trend observer fires.
     */
    BaseQuickAdapter<QuotePriceChartView.ChartBean,BaseViewHolder> mAdapter;

    /**
     * Empty backing list handed to the adapter when it is created; later data replaces it through
     * setNewData.
     */
    private List<QuotePriceChartView.ChartBean> mList = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_quote_price_trend;
    }

    @Override
    public void onSyncLiveDataInit(int position) {

    }

    @Override
    public void initLiveDataObserver() {
        // Summary observer. It also ends the swipe refresh, because this request and the trend
        // request finish independently.
        mViewModel.mGeneralBean.observe(this,bean -> {
            mBinding.refresh.setRefreshing(false);
            mBinding.price.setText(CommonUtils.formatNull(bean.getUpToDatePrice(),"--"));
            String riseAndFall = bean.getRiseAndFall();
            // An empty change value shows "--" in #666666. Otherwise a value without a sign gets
            // "+" (for example "0.05" becomes "+0.05" while "-0.05" is kept), and negative text
            // uses #33B27D while the rest use #E7604A.
            if(CommonUtils.checkTextNull(riseAndFall)){
                mBinding.diff.setText(CommonUtils.formatNull(riseAndFall,"--"));
                mBinding.diff.setTextColor(Color.parseColor("#666666"));
            }else{
                mBinding.diff.setText(riseAndFall.startsWith("-")?riseAndFall:"+"+riseAndFall);
                mBinding.diff.setTextColor(CommonUtils.formatNull(riseAndFall).startsWith("-")? Color.parseColor("#33B27D"):Color.parseColor("#E7604A"));
            }
            mBinding.direction.setText(mIsBuy?"买":"卖");
            mBinding.priceMax.setText(CommonUtils.formatNull(bean.getMaxPrice(),"--"));
            mBinding.priceMin.setText(CommonUtils.formatNull(bean.getMinPrice(),"--"));
            mBinding.priceMid.setText(CommonUtils.formatNull(bean.getAvgPrice(),"--"));
            mBinding.today.setText(CommonUtils.formatNull(bean.getClosePrice(),"--"));
            mBinding.yesterday.setText(CommonUtils.formatNull(bean.getBeforeClosePrice(),"--"));

            // Missing values parse as "0", and every parse runs before any color is set, so a
            // non-numeric field leaves all colors unchanged. Without a previous close all prices
            // are black; otherwise each value at or above it gets #E7604A and each value below
            // gets #33B27D. For example, latest 2.50 against a previous close of 2.40 gets
            // #E7604A. Today's close stays black when it is absent.
            try{
                double price = Double.parseDouble(CommonUtils.formatNull(bean.getUpToDatePrice(),"0"));
                double max = Double.parseDouble(CommonUtils.formatNull(bean.getMaxPrice(),"0"));
                double min = Double.parseDouble(CommonUtils.formatNull(bean.getMinPrice(),"0"));
                double api = Double.parseDouble(CommonUtils.formatNull(bean.getAvgPrice(),"0"));
                boolean hasBe = CommonUtils.checkTextNotNull(bean.getBeforeClosePrice());
                double beforePrice = Double.parseDouble(CommonUtils.formatNull(bean.getBeforeClosePrice(),"0"));
                boolean hasClose = CommonUtils.checkTextNotNull(bean.getClosePrice());
                double today = Double.parseDouble(CommonUtils.formatNull(bean.getClosePrice(),"0"));
                if(!hasBe){
                    mBinding.price.setTextColor(Color.parseColor("#000000"));
                    mBinding.priceMax.setTextColor(Color.parseColor("#000000"));
                    mBinding.priceMin.setTextColor(Color.parseColor("#000000"));
                    mBinding.priceMid.setTextColor(Color.parseColor("#000000"));
                    mBinding.today.setTextColor(Color.parseColor("#000000"));
                }else{
                    mBinding.price.setTextColor(price>=beforePrice?Color.parseColor("#E7604A"):Color.parseColor("#33B27D"));
                    mBinding.priceMax.setTextColor(max>=beforePrice?Color.parseColor("#E7604A"):Color.parseColor("#33B27D"));
                    mBinding.priceMin.setTextColor(min>=beforePrice?Color.parseColor("#E7604A"):Color.parseColor("#33B27D"));
                    mBinding.priceMid.setTextColor(api>=beforePrice?Color.parseColor("#E7604A"):Color.parseColor("#33B27D"));
                    if(!hasClose){
                        mBinding.today.setTextColor(Color.parseColor("#000000"));
                    }else{
                        mBinding.today.setTextColor(today>=beforePrice?Color.parseColor("#E7604A"):Color.parseColor("#33B27D"));
                    }
                }
            }catch (NumberFormatException ignored){}
        });

        // Trend observer. The adapter gets the entries in reverse order, so [a, b, c] becomes [c,
        // b, a], while the chart gets the original order together with mCurrPrice and the buy/sell
        // flag.
        mViewModel.mTrendList.observe(this,list -> {
            mBinding.refresh.setRefreshing(false);
            if(list!=null&&list.size()>0){
                mCurrPrice = list.get(0).getLastPrice();
            }
            List<QuotePriceChartView.ChartBean> tempList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                tempList.add(list.get(list.size()-1-i));
            }
            mAdapter.setNewData(tempList);

            mChartView.setData(list,mCurrPrice,mIsBuy);
        });
    }

    @Override
    protected void initView() {
        super.initView();
        initNoDataLayout();

        // The chart view is built in code and added to chartLayout, so it exists before any trend
        // data can reach it.
        mChartView = new QuotePriceChartView(getContext());
        mBinding.chartLayout.addView(mChartView);

        initRecycle();
        initTitle();
    }

    @OnClick(R.id.no_data_bt)
    public void onNoDataClick(View view){
        // Opens VipDataProductActivity only when LoginStateUtil.isLoginAndLogin() returns true.
        if(LoginStateUtil.isLoginAndLogin()){
            startActivity(new Intent(getContext(),VipDataProductActivity.class));
        }
    }

    private void initTitle(){
        mBinding.price.setText(mPrice);
        mBinding.direction.setText(mIsBuy?"买":"卖");
        // Maps the date limit to a label: "12" gives "1Y", "9" gives "9M", "6" gives "6M", and any
        // other value gives "3M".
        mBinding.limit.setText("12".equals(mLimit)?"1Y":"9".equals(mLimit)?"9M":"6".equals(mLimit)?"6M":"3M");
    }

    private void initNoDataLayout(){
        //是否拥有票据市场报价权限
        boolean hasPermission = PermissionHelper.getUserPermission().isBillMarketQuotedPrice();
        // Logged-out users see the login prompt and logged-in users the permission prompt. The
        // data layout is shown only when the user is logged in and holds the bill market quote
        // permission; otherwise the prompt layout is shown.
        mBinding.noDataImg.setImageResource(LoginStateUtil.isLogin()? R.mipmap.icon_bill_market_price_need_permission:R.mipmap.icon_bill_market_price_need_login);
        mBinding.noDataMsg.setText(LoginStateUtil.isLogin()?"您暂无此数据的查看权限":"请您在登录后进行数据查看");
        mBinding.noDataBt.setText(LoginStateUtil.isLogin()?"了解详情":"去登录");
        mBinding.layoutNoData.setVisibility(LoginStateUtil.isLogin()&&hasPermission?View.GONE:View.VISIBLE);
        mBinding.layoutData.setVisibility(LoginStateUtil.isLogin()&&hasPermission?View.VISIBLE:View.GONE);
    }

    /**
     * Guards the first load so data is requested once, the first time the fragment becomes
     * visible. Later loads come from swipe refresh or events.
     */
    private boolean isFirstLoad = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser&&isFirstLoad){
            isFirstLoad = false;
            onRefresh();
        }
    }

    private void onRefresh(){
        // Both requests use the same filters, with mIsBuy mapped to the buy or sell trade type
        // string.
        mViewModel.getGenData(getContext(),mIsBuy?"买入":"卖出",mPublisher,mPost,mLimit);
        mViewModel.getTrendData(getContext(),mIsBuy?"买入":"卖出",mPublisher,mPost,mLimit);
    }

    private void initRecycle(){
        mBinding.refresh.setOnRefreshListener(() -> onRefresh());

        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        mAdapter = new BaseQuickAdapter<QuotePriceChartView.ChartBean, BaseViewHolder>(R.layout.list_item_quote_price_trend,mList) {

            private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("HH:mm");
            private SimpleDateFormat mSimpleDateFormat2 = new SimpleDateFormat("yyyyMMddHHmmss");

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // Runs after super, which binds the item, and sets a 1-based row number, so
                // position 0 shows "1".
                holder.setText(R.id.item_no,String.valueOf(position+1));
            }

            @Override
            protected void convert(BaseViewHolder helper, QuotePriceChartView.ChartBean item) {
                try{
                    // dateTime arrives as yyyyMMddHHmmss and is shown as HH:mm; for example, hour
                    // 09 and minute 30 give 09:30. If parsing fails, item_time shows "--" for
                    // that row.
                    long millis = mSimpleDateFormat2.parse(item.getDateTime()).getTime();
                    helper.setText(R.id.item_time,mSimpleDateFormat.format(new Date(millis)));
                }catch (ParseException e){
                    helper.setText(R.id.item_time,"--");
                    e.printStackTrace();
                }
                helper
                        .setText(R.id.item_publisher,item.getPublisher())
                        .setText(R.id.item_post,item.getPost())
                        .setText(R.id.item_price,String.valueOf(item.getPrice()));
            }
        };
        mBinding.recycleView.setAdapter(mAdapter);

        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(getContext(),RecyclerView.VERTICAL);
        mDividerItemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.color_f4f5fa));
        mBinding.recycleView.addItemDecoration(mDividerItemDecoration);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuotePriceChangeEvent event){
        // The filters are replaced before initTitle and onRefresh, so both the header and the new
        // requests use the event's values.
        mPublisher = event.getPublisher();
        mPost = event.getPoster();
        mLimit = event.getLimit();
        mIsBuy = event.isBuy();

        initTitle();
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonLoginStateChangeEvent event){
        // Recomputes the prompt and data layouts for the new login state, and reloads only when
        // the user is now logged in.
        initNoDataLayout();
        if(LoginStateUtil.isLogin()){
            onRefresh();
        }
    }

}
