/*
 * Shows a quote list filtered by two selectors that both pick from the same three-entry array,
 * plus two summary cells for the buy and sale prices of rows whose limit is "12". initView wires
 * pull-to-refresh and the adapter, then onRefresh asks the view model for data using the two
 * current indices. The view model's mCurrList LiveData feeds the adapter and recolors the summary
 * cells. Changing a selector or tapping a price in the adapter posts a QuotePriceChangeEvent on
 * the EventBus. A login-state event rebuilds the no-data panel and reloads data when logged in.
 */
package com.sybero.pbd.ui.main.market;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.google.gson.annotations.SerializedName;
import com.sybero.pbd.R;
import com.sybero.pbd.databinding.FragmentQuotePriceCurrBinding;
import com.sybero.pbd.entity.event.QuotePriceChangeEvent;
import com.sybero.pbd.ui.main.mine.vip.VipDataProductActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.utils.RectPopupWindowUtil;
import com.sybero.pbd.widget.adapters.market.QuotePriceCurrAdapter;
import com.sybero.pbd_common.event.CommonLoginStateChangeEvent;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.pbd_common.weight.helper.PermissionHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 票据市场-报价信息-今日报价
 */
public class QuotePriceCurrFragment extends BaseMvvmFragment<FragmentQuotePriceCurrBinding, QuotePriceVM>
        implements QuotePriceCurrAdapter.OnPriceClick {

    /**
     * Index into mPubArray chosen by the publisher selector; it starts at 0, so the first entry is
     * requested until the user picks another.
     */
    private int currPub = 0;
    /**
     * Index into the same mPubArray, chosen by the post selector; both indices are sent to the
     * view model on every refresh.
     */
    private int currPost = 0;

    /**
     * Options for both selector pop-ups; currPub and currPost must stay within these three entries
     * because onRefresh and the events index the array directly.
     */
    String[] mPubArray = new String[]{"国股", "城商", "三农"};

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_quote_price_curr;
    }

    @Override
    protected void initDate() {
        super.initDate();
    }

    private ArrayList<QuotePriceBean> mList = new ArrayList<>();

    QuotePriceCurrAdapter mAdapter;
    /**
     * The no-data panel is set first, and the adapter is created and attached before the first
     * onRefresh call here, so data begins loading as soon as the view is built.
     */
    @Override
    protected void initView() {
        super.initView();
        initNoDataLayout();
        mBinding.refresh.setOnRefreshListener(() -> onRefresh());
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new QuotePriceCurrAdapter(this);
        mAdapter.enableEmptyComplete(true, false);
        mBinding.recycleView.setAdapter(mAdapter);
        onRefresh();
    }

    /**
     * The data area shows only when the user is logged in and has the quoted-price permission;
     * otherwise the panel shows, and its image, message and button text depend only on login, so a
     * logged-in user without permission sees the permission variant and a logged-out user sees the
     * login variant.
     */
    private void initNoDataLayout(){
        boolean havePermission = PermissionHelper.getUserPermission().isBillMarketQuotedPrice();
        mBinding.noDataImg.setImageResource(LoginStateUtil.isLogin() ?
                R.mipmap.icon_bill_market_price_need_permission : R.mipmap.icon_bill_market_price_need_login);
        mBinding.noDataMsg.setText(LoginStateUtil.isLogin() ? "您暂无此数据的查看权限" : "请您在登录后进行数据查看");
        mBinding.noDataBt.setText(LoginStateUtil.isLogin() ? "了解详情" : "去登录");

        mBinding.layoutNoData.setVisibility(LoginStateUtil.isLogin() && havePermission ? View.GONE : View.VISIBLE);
        mBinding.layoutData.setVisibility(LoginStateUtil.isLogin() && havePermission ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initLiveDataObserver() {
        // Each emitted list replaces the adapter data and recomputes both summary cells; when no
        // row has limit "12", maxBuy and maxSale stay null and the cells keep the neutral
        // background and black text set below.
        mViewModel.mCurrList.observe(this, quotePriceBeans -> {
            if (mAdapter != null) {
                mAdapter.setData(quotePriceBeans);
            }
            //刷新今日最大买入卖出价格
            int bc = Color.parseColor("#F6F7FB"), bs = Color.parseColor("#F6F7FB");
            int bt = Color.parseColor("#000000"), st = Color.parseColor("#000000");
            String maxBuy = null, maxSale = null;
            // If several rows have limit "12", each overwrites the earlier values, so the last
            // such row in the list decides the cells.
            for (int i = 0; i < quotePriceBeans.size(); i++) {
                QuotePriceBean item = quotePriceBeans.get(i);

                 // A price string that does not parse as a double throws NumberFormatException,
                 // which skips the remaining assignments for that row; values already set earlier
                 // in the same row, such as maxBuy, are kept.
                 try{
                    if ("12".equals(item.getLimit())) {
                        maxBuy = CommonUtils.formatNull(item.getBuyPrice(), "--");
                        boolean phbl = CommonUtils.checkTextNotNull(item.getBuyPrice());
                        boolean gbbl = CommonUtils.checkTextNotNull(item.getBeforebuyClosePrice());
                        // Missing prices are parsed as "0", but the comparison is used only when
                        // both checkTextNotNull checks pass (phbl && gbbl).
                        double p1 = Double.parseDouble(CommonUtils.formatNull(item.getBuyPrice(), "0"));
                        double p2 = Double.parseDouble(CommonUtils.formatNull(item.getBeforebuyClosePrice(), "0"));
                        // Example: a buy price of 2.35 against a previous close of 2.30 gives p1
                        // >= p2 and the first color, 2.25 gives the second color, and equal prices
                        // also give the first. If either price is missing, the neutral background
                        // and black text are used.
                        bc = phbl && gbbl ? (p1 >= p2 ? Color.parseColor("#E7604A") : Color.parseColor("#33B27D")) : Color.parseColor("#F6F7FB");
                        bt = phbl && gbbl ? Color.parseColor("#ffffff") : Color.parseColor("#000000");

                        // The sale side follows the same derivation, using the sale price and its
                        // previous close.
                        maxSale = CommonUtils.formatNull(item.getSalePrice(), "--");
                        boolean phbl2 = CommonUtils.checkTextNotNull(item.getSalePrice());
                        boolean gbbl2 = CommonUtils.checkTextNotNull(item.getBeforeSaleClosePrice());
                        double p12 = Double.parseDouble(CommonUtils.formatNull(item.getSalePrice(), "0"));
                        double p22 = Double.parseDouble(CommonUtils.formatNull(item.getBeforeSaleClosePrice(), "0"));
                        bs = phbl2 && gbbl2 ? (p12 >= p22 ? Color.parseColor("#E7604A") : Color.parseColor("#33B27D")) : Color.parseColor("#F6F7FB");
                        st = phbl2 && gbbl2 ? Color.parseColor("#ffffff") : Color.parseColor("#000000");
                    }
                }catch (NumberFormatException e) {

                }
            }

            // These run after the loop, so each list update sets both cells once, which also
            // resets them when the new list lacks a "12" row.
            mBinding.maxBuy.setText(CommonUtils.formatNull(maxBuy, "--"));
            mBinding.maxSale.setText(CommonUtils.formatNull(maxSale, "--"));
            mBinding.maxBuy.setBackgroundColor(bc);
            mBinding.maxBuy.setTextColor(bt);
            mBinding.maxSale.setBackgroundColor(bs);
            mBinding.maxSale.setTextColor(st);
        });

    }

    @Override
    public void onSyncLiveDataInit(int position) {

    }

    /**
     * Both selector layouts share this handler, and each opens a pop-up over mPubArray preselected
     * at its own current index.
     */
    @OnClick({R.id.select_pub_layout, R.id.select_post_layout})
    public void onSelectViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_post_layout:
                RectPopupWindowUtil.showRectPopupWindowSpinner(getActivity(),
                        mBinding.selectPostLayout, mPubArray, currPost, (position, title) -> {
                            // The event is posted only when the choice changes, before currPost is
                            // updated, using the unchanged currPub and the new position. Example:
                            // currPub 0 and picking post 2 gives (false, mPubArray[0],
                            // mPubArray[2], "12", true). The refresh still runs when the same
                            // entry is reselected.
                            if(currPost != position){
                                EventBus.getDefault().post(new QuotePriceChangeEvent(false,
                                        mPubArray[currPub], mPubArray[position], "12", true));
                            }
                            currPost = position;
                            mBinding.selectPost.setText(title);
                            onRefresh();
                        });
                break;
            case R.id.select_pub_layout:
                RectPopupWindowUtil.showRectPopupWindowSpinner(getActivity(),
                        mBinding.selectPubLayout, mPubArray, currPub, (position, title) -> {
                            // The same rule applies with the roles swapped: the new position fills
                            // the first array argument and the unchanged currPost fills the
                            // second.
                            if(currPub != position){
                                EventBus.getDefault().post(new QuotePriceChangeEvent(false,
                                        mPubArray[position], mPubArray[currPost], "12", true));
                            }
                            currPub = position;
                            mBinding.selectPub.setText(title);
                            onRefresh();
                        });
                break;
        }
    }

    /**
     * Starts VipDataProductActivity only when LoginStateUtil.isLoginAndLogin() returns true;
     * otherwise this handler does nothing more.
     */
    @OnClick(R.id.no_data_bt)
    public void onNoDataClick(View view){
        if(LoginStateUtil.isLoginAndLogin()){
            startActivity(new Intent(getContext(), VipDataProductActivity.class));
        }
    }

    /**
     * Requests data for the current selector pair and clears the refreshing indicator right after
     * the call, without waiting for the result, which arrives later through mCurrList.
     */
    private void onRefresh(){
        mViewModel.getCurrData(getContext(), mPubArray[currPub], mPubArray[currPost]);
        mBinding.refresh.setRefreshing(false);
    }

    /**
     * Forwards a tapped price with true as the event's first argument, whereas the selector events
     * pass false, and it adds quoteState.
     */
    @Override
    public void onPriceClick(String endorser, String drawee, String term, boolean isToday, String quoteState) {
        EventBus.getDefault().post(new QuotePriceChangeEvent(true,
                endorser, drawee, term, isToday, quoteState));
    }

    /**
     * Runs on the main thread because it touches views. The panel is rebuilt on any login change,
     * but data reloads only when the user is logged in afterwards, not after a logout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonLoginStateChangeEvent event) {
        initNoDataLayout();
        if (LoginStateUtil.isLogin()) {
            onRefresh();
        }
    }

    /**
     * Gson fills this row model. The SerializedName annotations map JSON keys to differently named
     * fields, while the previous-close and up-to-date fields use their own names as keys. Every
     * value stays a string, so numeric parsing happens in the observer.
     */
    public static class QuotePriceBean{

        @SerializedName("acceptDisconut")
        private String publisher;  //承兑人意向折扣
        @SerializedName("directDisconut")
        private String poster;  //直贴折扣
        @SerializedName("dateLimit")
        private String limit;  //期限类型
        @SerializedName("minPrice")
        private String buyPrice;  //今日最低买入收盘价
        @SerializedName("maxPrice")
        private String salePrice;  //今日最高卖出收盘价

        private String beforebuyClosePrice;  //昨日买入收盘价
        private String beforeSaleClosePrice;  //昨日卖出收盘价

        private String buyUpToDatePrice;  //较昨日
        private String saleUpToDatePrice;  //较昨日

        public String getPublisher() {
            return publisher;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getLimit() {
            return limit;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public String getBuyPrice() {
            return buyPrice;
        }

        public void setBuyPrice(String buyPrice) {
            this.buyPrice = buyPrice;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getBeforebuyClosePrice() {
            return beforebuyClosePrice;
        }

        public void setBeforebuyClosePrice(String beforebuyClosePrice) {
            this.beforebuyClosePrice = beforebuyClosePrice;
        }

        public String getBeforeSaleClosePrice() {
            return beforeSaleClosePrice;
        }

        public void setBeforeSaleClosePrice(String beforeSaleClosePrice) {
            this.beforeSaleClosePrice = beforeSaleClosePrice;
        }

        public String getBuyUpToDatePrice() {
            return buyUpToDatePrice;
        }

        public void setBuyUpToDatePrice(String buyUpToDatePrice) {
            this.buyUpToDatePrice = buyUpToDatePrice;
        }

        public String getSaleUpToDatePrice() {
            return saleUpToDatePrice;
        }

        public void setSaleUpToDatePrice(String saleUpToDatePrice) {
            this.saleUpToDatePrice = saleUpToDatePrice;
        }
    }
}
