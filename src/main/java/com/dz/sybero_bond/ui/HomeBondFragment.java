/*
 * Runs the bond home tab, which shows a news marquee, rates grouped by type and recommended bonds
 * under a sale/buy switch. initRequest and onRefresh fire three view-model requests and set
 * mRequestCount to 3; switching tabs fires one request and sets it to 1. Results come back through
 * LiveData observers: titles go to setNewViews, rates are grouped by getHomeType and
 * recommendations by getExacData. Each true load-complete event lowers the count, and at zero
 * onDataLoaded hides the swipe spinner and the loading dialog. The sale/buy selection is mirrored
 * between the inline bar and a sticky copy, and its state decides the flag passed to
 * getBondRecommendData.
 */
package com.dz.sybero_bond.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dz.base.event.BaseMaidianEvent;
import com.dz.base.helper.ARouterHelper;
import com.dz.base.helper.LoginHelper;
import com.dz.base.utils.JsonUtils;
import com.dz.base.utils.VerifyUtils;
import com.dz.base.view.MarqueeView;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.bean.BondRateTypeBean;
import com.dz.sybero_bond.bean.BondSelectionBean;
import com.dz.sybero_bond.bean.SearchBean;
import com.dz.sybero_bond.data.entity.HomeMenuTopNewsEntity;
import com.dz.sybero_bond.databinding.FragmentHomeBondBinding;
import com.dz.sybero_bond.viewmodel.HomeBondViewModel;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.sybero_utils.manager.DialogManager;
import com.sybero.sybero_utils.util.CharSequenceUtils;
import com.sybero.sybero_utils.util.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页
 */
public class HomeBondFragment extends BaseMvvmFragment<FragmentHomeBondBinding, HomeBondViewModel>
        implements SwipeRefreshLayout.OnRefreshListener {
    /** 日志标记 */
    protected String TAG = this.getClass().getCanonicalName();

    /**
     * These three sticky-bar views stay null until the first scroll inflates the ViewStub, which
     * is why onTvSal and onTvBuy null-check the two tabs.
     */
    TextView sectionTvSale;
    TextView sectionTvBuy;
    LinearLayout llSyberoSelectionSection;

    /**
     * Each row is one type name with its rates, built by getHomeType.
     */
    private BaseQuickAdapter<BondRateTypeBean, BaseViewHolder> mRateTypeAdapter;
    /**
     * Each row is a run of adjacent recommendations that share one bond type, built by
     * getExacData.
     */
    private BaseQuickAdapter<ArrayList<BondSelectionBean>, BaseViewHolder> mSelectionAdapter;

    /**
     * Created in initView. initRequest null-checks it, but onTvSal, onTvBuy and onDataLoaded do
     * not, so those must only run after initView.
     */
    private Dialog mLoadingDialog;

    /** 请求数据数量，用于对话框控制和刷新显示控制 */
    private int mRequestCount;

    /** 是否尚未发起首次请求 */
    private boolean isFirst = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void initLiveDataObserver() {
        // This observer does not test the Boolean, so any emission opens the business menu, but
        // only if isLoginAndLogin() returns true. Direction 1 matches what the recommendation rows
        // send while the sale tab is selected.
        mViewModel.bondTypeRateClick.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean clicked) {
                if (!LoginHelper.isLoginAndLogin()) {
                    return;
                }
                Bundle bundle =new Bundle();
                bundle.putString("business","债券");
                bundle.putInt("bottom_menu",2);
                bundle.putInt("bond_info_type",0);
                bundle.putInt("direction",1);
                ARouterHelper.goBusinessMenuActivity(bundle);
            }
        });

        mViewModel.bondBuyClick.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean clicked) {
                // A false emission is ignored. onTvBuy also returns early if buy is already
                // selected, so a repeated click sends no request.
                if(clicked){
                    onTvBuy();
                }

            }
        });

        mViewModel.bondSaleClick.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean clicked) {
                if(clicked){
                    onTvSal();
                }

            }
        });

        // Only true emissions count a finished request toward mRequestCount.
        mViewModel.loadCompleteLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loaded) {
               if(loaded){
                   onDataLoaded();
               }

            }
        });

        mViewModel.newDataCompareLive.observe(this, new Observer<List<HomeMenuTopNewsEntity>>() {
            @Override
            public void onChanged(List<HomeMenuTopNewsEntity> list) {
                setNewViews(list);
            }
        });

        mViewModel.homeTypeDataLive.observe(this, new Observer<List<BondRateTypeBean.BondRateBean>>() {
            @Override
            public void onChanged(List<BondRateTypeBean.BondRateBean> list) {
                getHomeType(list);
            }
        });

        mViewModel.bondRecommendDataLive.observe(this, new Observer<List<BondSelectionBean>>() {
            @Override
            public void onChanged(List<BondSelectionBean> list) {
                getExacData(list);
            }
        });

    }



    @Override
    public void onResume() {
        super.onResume();
        // A page-view event is posted on every resume, not just the first.
        EventBus.getDefault().post(new BaseMaidianEvent("HomeBondFragment"));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home_bond;
    }

    @Override
    protected void initView() {
        Log.d("okLog","sb:"+ JsonUtils.jsonToListModel("[{\"field\":\"aaa\",\"userList\":[{\"name\":\"zhangsan\"},{\"name\":\"li\"},{\"name\":\"wangwu\"}]},{\"field\":\"aaa\",\"userList\":[{\"name\":\"zhangsan\"},{\"name\":\"li\"},{\"name\":\"wangwu\"}]},{\"field\":\"aaa\",\"userList\":[{\"name\":\"zhangsan\"},{\"name\":\"li\"},{\"name\":\"wangwu\"}]}]", SearchBean.class).toString());
        mBinding.setVm(mViewModel);
        //初始化加载框
        mLoadingDialog = DialogManager.createLoadingDialog(getContext(), "正在加载中...");
        // The position is unused, so every marquee item posts the same click event and opens the
        // risk-manager menu at index 3.
        mBinding.bondNews.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                EventBus.getDefault().post(new BaseMaidianEvent("click","债券头条",HomeBondFragment.this.getClass().getCanonicalName()));
                ARouterHelper.goMainMenuRiskManangerActivity(3);
            }
        });

        //债券评级
        mBinding.rvBondRate.setNestedScrollingEnabled(false);
        // Nested scrolling is turned off just above so the list scrolls with the outer
        // NestedScrollView.
        mBinding.rvBondRate.setLayoutManager(new LinearLayoutManager(getContext()));
        mRateTypeAdapter = new BaseQuickAdapter<BondRateTypeBean, BaseViewHolder>(R.layout.item_home_bond_rate) {

            @Override
            protected void convert(BaseViewHolder helper, BondRateTypeBean item) {
                helper.setText(R.id.tv_bond_type, item.getTypeName());
                LinearLayout linearLayout = helper.getView(R.id.ll_bond_content);
                // The item layout has a fixed number of slots. Slot i shows rate i, so rates
                // beyond the slot count are not shown and missing ones show "--".
                int childCount = linearLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    BondRateTypeBean.BondRateBean bondRate=null;
                    // get(i) throws when the rate list is shorter than the slot count or is null.
                    // The exception is swallowed, so bondRate stays null and the slot falls back
                    // to "--".
                    try {
                        bondRate=item.getRateList().get(i);
                    }catch (Exception e){

                    }
                    // Each slot must be a ViewGroup whose first child holds the name and whose
                    // second child holds the rate.
                    ViewGroup childAt = (ViewGroup) linearLayout.getChildAt(i);
                    TextView tvRate = (TextView) childAt.getChildAt(0);
                    TextView tvRatio = (TextView) childAt.getChildAt(1);
                    if(bondRate!=null&&!CommonUtils.checkTextNull(bondRate.getName())) {
                        tvRate.setText(bondRate.getName());
                    }else {
                        tvRate.setText("--");
                    }
                    if(bondRate!=null&&!CommonUtils.checkTextNull(bondRate.getRate())) {
                        // A percent sign is added only when missing. For example, "3.5" becomes
                        // "3.5%", while "3.5%" is kept as it is.
                        tvRatio.setText(CharSequenceUtils.spannableText(bondRate.getRate().endsWith("%") ? bondRate.getRate() : bondRate.getRate() + "%", 14, true));
                    }else {
                        tvRatio.setText("--");
                    }
                }

            }
        };
        // setEmptyView by layout id inflates against the bound RecyclerView, so binding must come
        // first.
        mRateTypeAdapter.bindToRecyclerView(mBinding.rvBondRate);
        mRateTypeAdapter.setEmptyView(R.layout.layout_empty_home_recycler);
        mBinding.rvBondRate.setAdapter(mRateTypeAdapter);


        //好债自选
        mBinding.rvBondSelection.setNestedScrollingEnabled(false);
        mBinding.rvBondSelection.setLayoutManager(new LinearLayoutManager(getContext()));
        mSelectionAdapter = new BaseQuickAdapter<ArrayList<BondSelectionBean>, BaseViewHolder>(R.layout.item_home_bond_selection) {

            @Override
            protected void convert(BaseViewHolder helper, ArrayList<BondSelectionBean> item) {
                // getExacData never creates an empty group, so a first entry always exists and
                // supplies the group header.
                helper.setText(R.id.tv_bond_type, item.get(0).getBondType());
                //动态添加view 性能是否会存在问题？
                LinearLayout linearLayout = helper.getView(R.id.ll_content);
                //动态添加数据前先移除所有
                linearLayout.removeAllViews();

                // Each bind inflates one content row per bond, after the removal above, so rows
                // are rebuilt rather than reused.
                for (int i = 0; i < item.size(); i++) {
                    // The parent is passed with attachToRoot false so the row gets proper layout
                    // params, and it is added explicitly at the end of the loop.
                    View childAt = mLayoutInflater.inflate(R.layout.item_home_bond_selection_content, linearLayout, false);
                    final int position = i;
                    childAt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // If verifyLogin returns false, only the analytics call runs.
                            if (VerifyUtils.verifyLogin(HomeBondFragment.this.getContext())){
                                Bundle bundle =new Bundle();
                                bundle.putString("business","债券");
                                BondSelectionBean bondSelectionBean = item.get(position);
                                // Any rate type other than "1", including null, is sent as
                                // bond_info_type 1.
                                if("1".equals(bondSelectionBean.getRateType())){
                                    //利率债
                                    bundle.putInt("bond_info_type",0);
                                }else {
                                    //信用债
                                    bundle.putInt("bond_info_type",1);
                                }
                                bundle.putInt("bottom_menu",2);
                                // Direction is read when the click happens, not when the row is
                                // bound: 1 while sale is selected, 0 while buy is selected.
                                bundle.putInt("direction",mBinding.bondInclude.tvSale.isSelected()?1:0);
                                ARouterHelper.goBusinessMenuActivity(bundle);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    TextView tvName = (TextView) childAt.findViewById(R.id.tv_bond_name);
                    TextView tvDeadline = (TextView) childAt.findViewById(R.id.tv_bond_deadline);
                    TextView tvPrice = (TextView) childAt.findViewById(R.id.tv_bond_price);
                    TextView tvMoney = (TextView) childAt.findViewById(R.id.tv_bond_money);

                    if(!CommonUtils.checkTextNull(item.get(i).getBondName())){
                        tvName.setText(item.get(i).getBondName());
                    }else {
                        tvName.setText("--");
                    }

                    if(!CommonUtils.checkTextNull(item.get(i).getDeadline())){
                        tvDeadline.setText(CharSequenceUtils.spannableText(item.get(i).getDeadline(), 13));
                    }else {
                        tvDeadline.setText("--");
                    }

                    // Unlike the other fields, an empty price has no "--" fallback, so the
                    // inflated layout's default text stays.
                    if(!CommonUtils.checkTextNull(item.get(i).getPrice())){
                        tvPrice.setText(CharSequenceUtils.spannableText(item.get(i).getPrice().endsWith("%") ? item.get(i).getPrice() : item.get(i).getPrice() + "%", 13));
                    }

                    if(!CommonUtils.checkTextNull(item.get(i).getMoney())){
                        // The regex matches when the last character is not a digit. So "500" and
                        // "1.5" get "万" appended, while "500万" is kept unchanged.
                        tvMoney.setText(CharSequenceUtils.spannableText(item.get(i).getMoney().matches(".*[^0-9]$") ? item.get(i).getMoney() : item.get(i).getMoney() + "万",13));
                    }else {
                        tvMoney.setText("--");
                    }


                    linearLayout.addView(childAt);
                }
            }
        };
        mSelectionAdapter.bindToRecyclerView(mBinding.rvBondSelection);
        mSelectionAdapter.setEmptyView(R.layout.layout_empty_home_recycler);
        mBinding.rvBondSelection.setAdapter(mSelectionAdapter);

        mBinding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A ViewStub can only be inflated once because it removes itself from the
                // hierarchy. The null check keeps the inflation to the first scroll event.
                if (llSyberoSelectionSection == null) {
                    // 首次滚动时才加载吸顶的买卖切换栏
                    llSyberoSelectionSection = (LinearLayout) ((ViewStub) getView().findViewById(R.id.vs_sybero_selection)).inflate();
                    sectionTvSale = (TextView) llSyberoSelectionSection.findViewById(R.id.tv_sale);
                    // The sticky tabs copy the inline tabs' state at inflation time. After that,
                    // onTvSal and onTvBuy keep both bars in step.
                    sectionTvSale.setSelected(mBinding.bondInclude.tvSale.isSelected());
                    sectionTvSale.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onTvSal();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    sectionTvBuy = (TextView) llSyberoSelectionSection.findViewById(R.id.tv_buy);
                    sectionTvBuy.setSelected(mBinding.bondInclude.tvBuy.isSelected());
                    sectionTvBuy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onTvBuy();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
                LinearLayout syberoSelection = mBinding.bondInclude.llSyberoSelection;
                // getTop is measured within the bar's parent. For example, with a top of 600,
                // scrollY 600 shows the sticky bar and 599 hides it.
                if (mBinding.nestedScrollView.getScrollY() >= syberoSelection.getTop()) {
                    llSyberoSelectionSection.setVisibility(View.VISIBLE);
                } else {
                    llSyberoSelectionSection.setVisibility(View.GONE);
                }
            }
        });
        // Sale starts selected, so the first requests pass true to getBondRecommendData.
        mBinding.bondInclude.tvSale.setSelected(true);
        mBinding.bondInclude.tvBuy.setSelected(false);

        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);

    }

    /**
     * Selects sale on both bars and reloads only the recommendations with true. A click on an
     * already selected tab returns before any request.
     */
    public void onTvSal() {
        if (mBinding.bondInclude.tvSale.isSelected()) {
            return ;
        }
        mBinding.bondInclude.tvSale.setSelected(true);
        mBinding.bondInclude.tvBuy.setSelected(false);
        if (sectionTvSale != null) {
            sectionTvSale.setSelected(true);
        }
        if (sectionTvBuy != null) {
            sectionTvBuy.setSelected(false);
        }

        // One request is pending, so the next true load-complete event closes the dialog. This
        // overwrites any count left from a refresh still in flight.
        mRequestCount = 1;
        mLoadingDialog.show();
        mViewModel.getBondRecommendData(true);
    }

    /**
     * Same as onTvSal, but for the buy tab, and requests recommendations with false.
     */
    public void onTvBuy() {
        if (mBinding.bondInclude.tvBuy.isSelected()) {
            return;
        }
        mBinding.bondInclude.tvSale.setSelected(false);
        mBinding.bondInclude.tvBuy.setSelected(true);
        if (sectionTvSale != null) {
            sectionTvSale.setSelected(false);
        }
        if (sectionTvBuy != null) {
            sectionTvBuy.setSelected(true);
        }

        mRequestCount = 1;
        mLoadingDialog.show();
        mViewModel.getBondRecommendData(false);
    }

    @Override
    public void onRefresh() {
        // A swipe has already set refreshing. This guard lets a direct call still show the
        // spinner.
        if (!mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(true);
        }

        // Three responses are expected. No loading dialog is shown, because the swipe spinner
        // shows progress here.
        mRequestCount = 3;
        mViewModel.getTopNews();
        mViewModel.getBondType();
        mViewModel.getBondRecommendData(mBinding.bondInclude.tvSale.isSelected());
    }

    /**
     * Stays true until initRequest runs for the first time.
     */
    public boolean isFirst() {
        return isFirst;
    }

    /**
     * Makes the same three requests as onRefresh, but shows the loading dialog instead of the
     * swipe spinner. The null check skips the dialog if initView has not created it yet.
     */
    public void initRequest() {
        isFirst = false;
        mViewModel.getTopNews();
        mViewModel.getBondType();
        mViewModel.getBondRecommendData(mBinding.bondInclude.tvSale.isSelected());

        mRequestCount = 3;
        if(mLoadingDialog!=null){
            mLoadingDialog.show();
        }
    }

    /**
     * After initRequest sets 3, the third true event brings the count to 0 and hides both
     * indicators. With <= 0, extra events past zero only repeat the checks.
     */
    private void onDataLoaded() {
        mRequestCount--;
        if (mRequestCount <= 0) {
            if (mBinding.swipeRefreshLayout.isRefreshing()) {
                mBinding.swipeRefreshLayout.setRefreshing(false);
            }
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }
    }

    /**
     * Merges only adjacent entries with equal bond types. For example, types A, A, B, A give
     * groups [A, A], [B], [A]. A null or empty list gives no rows, and the adapter then shows its
     * empty view.
     */
    private void getExacData(List<BondSelectionBean> typeBeans) {
        List<ArrayList<BondSelectionBean>> arrayLists = new ArrayList<>();
        if (typeBeans != null && typeBeans.size() > 0) {
            for (int i = 0; i < typeBeans.size(); i++) {
                if (i == 0) {
                    ArrayList<BondSelectionBean> arrayList = new ArrayList<>();
                    arrayList.add(typeBeans.get(0));
                    arrayLists.add(arrayList);
                } else {
                    if (i >= 1) {
                        if (typeBeans.get(i).getBondType().equals(typeBeans.get(i - 1).getBondType())) {
                            arrayLists.get(arrayLists.size() - 1).add(typeBeans.get(i));
                        } else {
                            ArrayList<BondSelectionBean> arrayList = new ArrayList<>();
                            arrayList.add(typeBeans.get(i));
                            arrayLists.add(arrayList);
                        }
                    }
                }
            }

        }

        // The whole list is replaced, so old groups never stay alongside new ones.
        mSelectionAdapter.replaceData(arrayLists);

    }

    /**
     * Groups all rates by type name whatever their order. Types appear in order of first
     * occurrence: A1, B1, A2 gives A with [A1, A2] and B with [B1]. Each rate scans the types
     * built so far.
     */
    private void getHomeType(List<BondRateTypeBean.BondRateBean> typeBeans) {
        List<BondRateTypeBean> bondRateTypeBeans = new ArrayList<>();
        for (BondRateTypeBean.BondRateBean bondRateBean : typeBeans) {

            boolean isContainType = false;
            for (BondRateTypeBean bondRateTypeBean : bondRateTypeBeans) {
                if (bondRateTypeBean.getTypeName().equals(bondRateBean.getTypeName())) {
                    isContainType = true;
                    List<BondRateTypeBean.BondRateBean> rateList = bondRateTypeBean.getRateList();
                    if (rateList == null) {
                        rateList = new ArrayList<>();
                        bondRateTypeBean.setRateList(rateList);
                    }
                    rateList.add(bondRateBean);
                    break;
                }
            }
            //未包含类型,新增类型
            if (!isContainType) {
                BondRateTypeBean bondRateTypeBean = new BondRateTypeBean();
                bondRateTypeBean.setTypeName(bondRateBean.getTypeName());
                List<BondRateTypeBean.BondRateBean> arrayList = new ArrayList<>();
                arrayList.add(bondRateBean);
                bondRateTypeBean.setRateList(arrayList);
                bondRateTypeBeans.add(bondRateTypeBean);
            }
        }
        mRateTypeAdapter.replaceData(bondRateTypeBeans);
    }

    /**
     * Puts two titles on each marquee page. Five titles give three pages, and the last page shows
     * one title with the second view gone. An empty list gives no pages.
     */
    private void setNewViews(List<HomeMenuTopNewsEntity> mData) {
        List<View> viewList = new ArrayList<>();
        // Converting to Double makes the division fractional so ceil rounds up. For example, 5 /
        // 2.0 = 2.5 becomes 3, whereas integer division would lose the odd title.
        int length = (int) Math.ceil((Double.valueOf(mData.size()) / 2));//获得需要循环的次数


        for (int j = 0; j < length; j++) {
            // Inflating with a null parent means the root's XML layout params are not applied.
            LinearLayout ll = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_marquee_news_top_list, null);
            TextView tv1 = (TextView) ll.findViewById(R.id.textview_one);
            TextView tv2 = (TextView) ll.findViewById(R.id.textview_two);
            //按照常规每次取两个数放一个view中，最后一组单独判断
            if (j == length - 1) {
                //这里就是判断集合的模结果
                if (mData.size() % 2 == 1) {
                    //当模为1时，说明最后只有一个数据
                    tv1.setText(mData.get(j * 2).getTitle());
                    tv1.setVisibility(View.VISIBLE);
                    tv2.setVisibility(View.GONE);
                } else {
                    //当有偶数时，就按照j*2正常设置
                    tv1.setText(mData.get(j * 2).getTitle());
                    tv2.setText(mData.get(j * 2 + 1).getTitle());
                    tv1.setVisibility(View.VISIBLE);
                    tv2.setVisibility(View.VISIBLE);
                }
            } else {
                tv1.setText(mData.get(j * 2).getTitle());
                tv2.setText(mData.get(j * 2 + 1).getTitle());
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
            }

            viewList.add(ll);
        }

        // Replaces the marquee's content with the new pages.
        mBinding.bondNews.setViews(viewList);

    }

    /**
     * This fragment uses no sync LiveData, so vmId is ignored.
     */
    @Override
    public void onSyncLiveDataInit(int vmId) {

    }
}
