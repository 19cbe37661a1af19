/*
 * Loads the shop's catalog tree over HTTP and turns it into a swipeable page set: a home tab
 * followed by one tab per catalog, each backed by its own child fragment in a ViewPager. initView
 * calls initListern, which starts the request (code 60013). The response arrives as an EventBus
 * event and goes to the inherited getEvent, and getJson for that code parses it into sortListBean.
 * getJson then adds RadioButtons to mTabs, calls setupTab to build the matching fragment list, and
 * creates the catalog grid adapter, in that order. Tab clicks, page swipes and grid picks all meet
 * in the ViewPager, and chooseNumber keeps the grid highlight in step.
 */
package sybero.sybero_shop.ui.shop.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.AllCatalogListBean;
import sybero.sybero_shop.entity.event.CommonFragmentHttpEvent;
import sybero.sybero_shop.entity.event.HomePageEvent;
import sybero.sybero_shop.ui.shop.ShopOrderListActivity;
import sybero.sybero_shop.ui.shop.ShopSearchActivity;
import sybero.sybero_shop.weight.adapter.ShopFragmentViewPagerAdapter;
import sybero.sybero_shop.weight.adapter.ShopMainTabItemInfoAdapter;
import com.sybero.sybero_utils.views.MyGridView;

public class ShopMainAllFragment extends BaseShopFragment implements View.OnClickListener {


    /**
     * Holds the generated tabs; child 0 is the home tab and child i is catalog i-1, added in
     * getJson.
     */
    @BindView(R.id.title_view)
    RadioGroup mTabs;
    /**
     * Scrolled sideways in onPageSelected so the selected tab comes into view.
     */
    @BindView(R.id.title_horizontal)
    HorizontalScrollView mScrollView;

    @BindView(R.id.shop_menu_base_viewpager)
    ViewPager mViewpager;
    /**
     * One child fragment per tab, in the same order as the children of mTabs; rebuilt by setupTab.
     */
    private List<Fragment> mFragList;
    private ShopFragmentViewPagerAdapter mViewPageAdapter;
    /**
     * Its getPageOnePosition picks the tab that is clicked once the strip exists.
     */
    private HomePageEvent homePageEvent;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.shop_orders)
    TextView shop_orders;
    @BindView(R.id.show_all_type)
    ImageView show_all_type;
    @BindView(R.id.show_all_type_up)
    ImageView show_all_type_up;

    /**
     * up_ll (expanded catalog panel) and down_ll (collapsed strip) are always toggled as a pair,
     * so only one shows at a time.
     */
    @BindView(R.id.up_ll)
    LinearLayout up_ll;
    @BindView(R.id.down_ll)
    LinearLayout down_ll;
    @BindView(R.id.title_ll)
    LinearLayout title_ll;
    /**
     * Grid of catalogs; the clicked item position is passed straight to the ViewPager as the page
     * index.
     */
    @BindView(R.id.mygridview_tab)
    MyGridView mygridview_tab;

    private ArrayList<Integer> widthAl = new ArrayList<>();

    /**
     * Base for generated button ids: tab i gets id 100210 + i, which the checked-change listener
     * looks up again.
     */
    public int TAB_ITEM = 100210;
    private Context mcontext;
    private ShopMainTabItemInfoAdapter mTabAdapter;
    /**
     * Index of the current page, shared by the page listener, the grid click handler and the grid
     * adapter.
     */
    private int chooseNumber = 0;





    private double unitWidth;

    @Override
    protected int setLayoutId() {
        return R.layout.shop_fragment_main_menu;
    }

    @Override
    protected void initDate() {
        // Relies on mcontext, which onAttach sets before this runs.
        unitWidth = DensityUtils.dp2px(mcontext, 100);

    }

    @Override
    protected void initView() {
        widthAl.add(0, 0);
        // Also sends the catalog request, so the dynamic tabs do not exist yet when this returns.
        initListern();
        mFragList = new ArrayList<>();
        // Wraps an empty list; setupTab replaces it once tabs exist.
        mViewPageAdapter = new ShopFragmentViewPagerAdapter(getChildFragmentManager(), mFragList);

        // The same check runs again in getJson after the tabs are added, so an event set before
        // the response still takes effect there.
        if (homePageEvent != null && mTabs.getChildAt(homePageEvent.getPageOnePosition()) != null) {
            mTabs.getChildAt(homePageEvent.getPageOnePosition()).performClick();
        }


    }

    @Override
    protected void setListener() {
        back.setOnClickListener(this);
        search.setOnClickListener(this);
        shop_orders.setOnClickListener(this);
    }

    /**
     * Walks every child of mTabs and creates a fragment for it, so it must run after getJson has
     * added the buttons and sortListBean is set; the tab count must be catalog count + 1.
     */
    private void setupTab() {
        int tabSize = mTabs.getChildCount();

        // Clearing first keeps a second call from appending a second copy of the fragments.
        if (mFragList == null) {
            mFragList = new ArrayList<>();
        } else if (mFragList.size() != 0) {
            mFragList.clear();
        }
        for (int x = 0; x < tabSize; ++x) {
            View itemTab = mTabs.getChildAt(x);
            int index = x;
            if (index == 0) {
                // The home tab starts selected, so clicking it is ignored by the header listener
                // until another tab is chosen.
                itemTab.setSelected(true);
                itemTab.setOnClickListener(onClickHeader());
                // Tag is index + 20000, e.g. tab 3 gets 20003; the header listener compares tags
                // to find the clicked tab's position.
                itemTab.setTag(index + 200 * 100);
                ShopMainFragment test = new ShopMainFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("position", x);
                bundle.putString("item_position", "首页");
                test.setArguments(bundle);
                mFragList.add(test);


            } else {
                itemTab.setOnClickListener(onClickHeader());
                itemTab.setTag(index + 200 * 100);
                ShopMainTypeFragment test = new ShopMainTypeFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("position", x);
                // index - 1 skips the home tab: tab 2 reads catalog 1.
                bundle.putString("catalogCode", sortListBean.getData().getCatalogList().get(index - 1).getCatalogCode());
                bundle.putString("catalogName", sortListBean.getData().getCatalogList().get(index - 1).getCatalogName());

                test.setArguments(bundle);
                mFragList.add(test);
            }
        }
        mViewPageAdapter = new ShopFragmentViewPagerAdapter(getChildFragmentManager(), mFragList);
        setupViewPager();
    }

    private void setupViewPager() {
        mViewpager.setAdapter(mViewPageAdapter);
        mViewpager.setCurrentItem(0);
        // Keeps at most two pages on each side alive: one tab gives a limit of 1, five tabs give
        // 2.
        mViewpager.setOffscreenPageLimit(mFragList.size() <= 2 ? mFragList.size() : 2);

        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the grid highlight in step with swipes and tab clicks.
                chooseNumber = position;
                mTabAdapter.setChooseNumber(chooseNumber);
                // For position p from 2 to 5 the scroll x is the summed width of tabs 0 to p-2, so
                // the tab before the selected one sits at the left edge; e.g. position 3 scrolls
                // to width(0) + width(1). Positions 6 to 8 all scroll to the summed width of tabs
                // 0 to 5, and higher positions do not scroll.
                switch (position) {
                    case 0:
                        mScrollView.smoothScrollTo(0, 0);
                        break;
                    case 1:
                        mScrollView.smoothScrollTo(0, 0);
                        break;
                    case 2:
                        mScrollView.smoothScrollTo(mTabs.getChildAt(0).getWidth(), 0);
                        break;
                    case 3:
                        mScrollView.smoothScrollTo(mTabs.getChildAt(0).getWidth() + mTabs.getChildAt(1).getWidth(), 0);
                        break;
                    case 4:
                        mScrollView.smoothScrollTo(mTabs.getChildAt(0).getWidth() + mTabs.getChildAt(1).getWidth()
                                + mTabs.getChildAt(2).getWidth(), 0);
                        break;
                    case 5:
                        mScrollView.smoothScrollTo(mTabs.getChildAt(0).getWidth() + mTabs.getChildAt(1).getWidth()
                                + mTabs.getChildAt(2).getWidth() + mTabs.getChildAt(3).getWidth(), 0);
                        break;
                    case 6:
                        mScrollView.smoothScrollTo(mTabs.getChildAt(0).getWidth() + mTabs.getChildAt(1).getWidth()
                                + mTabs.getChildAt(2).getWidth() + mTabs.getChildAt(3).getWidth() + mTabs.getChildAt(4).getWidth() + mTabs.getChildAt(5).getWidth(), 0);

                        break;
                    case 7:
                        mScrollView.smoothScrollTo(mTabs.getChildAt(0).getWidth() + mTabs.getChildAt(1).getWidth()
                                + mTabs.getChildAt(2).getWidth() + mTabs.getChildAt(3).getWidth() + mTabs.getChildAt(4).getWidth() + mTabs.getChildAt(5).getWidth(), 0);

                        break;
                    case 8:
                        mScrollView.smoothScrollTo(mTabs.getChildAt(0).getWidth() + mTabs.getChildAt(1).getWidth()
                                + mTabs.getChildAt(2).getWidth() + mTabs.getChildAt(3).getWidth() + mTabs.getChildAt(4).getWidth() + mTabs.getChildAt(5).getWidth(), 0);

                        break;
                    default:
                        break;
                }
                // The click runs the onClickHeader listener; after a header click the tab is
                // already selected, so this second click returns early instead of setting the page
                // again.
                mTabs.getChildAt(position).performClick();//选择对应的标签
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void initListern() {
        getSortList();
        ((RadioGroup) mTabs).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Finds the checked button by id in the inherited root view; ids come from
                // TAB_ITEM + index.
                RadioButton rb = (RadioButton) baseView.findViewById(checkedId);

                rb.setChecked(true);
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        title_ll.setOnClickListener(this);
        show_all_type_up.setOnClickListener(this);
        show_all_type.setOnClickListener(this);
        // Picking a grid item moves the pager, whose page listener then scrolls and clicks the
        // tab, and collapses the panel.
        mygridview_tab.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                chooseNumber = position;
                mTabAdapter.setChooseNumber(chooseNumber);
                mViewpager.setCurrentItem(chooseNumber);
                up_ll.setVisibility(View.GONE);
                down_ll.setVisibility(View.VISIBLE);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for initDate, which needs a Context to convert dp.
        mcontext = context;
    }

    /**
     * Each tab gets its own listener instance; all share the same logic.
     */
    private View.OnClickListener onClickHeader() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Clicking the selected tab only records the click and leaves the page unchanged.
                if (v.isSelected()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;

                } else {
                    int position = 0;
                    int tabSize = mTabs.getChildCount();
                    // Marks the clicked tab selected and every other tab unselected, and finds the
                    // clicked tab's index by matching tags.
                    for (int x = 0; x < tabSize; ++x) {
                        View tab = mTabs.getChildAt(x);
                        if (v.getTag() == tab.getTag()) {
                            tab.setSelected(true);
                            position = x;
                        } else {
                            tab.setSelected(false);
                        }

                    }
                    // Flags are set before this call, so when onPageSelected clicks the tab again
                    // it hits the early return above.
                    mViewpager.setCurrentItem(position);

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }


    /**
     * The event is read when the tab strip is built. Setting it after that has no effect here.
     */
    public void setHomeChangeEvent(HomePageEvent event) {
        homePageEvent = event;
    }

    //获取分类列表
    public void getSortList() {
        // Requests the catalog tree starting from parentCodes "-1".
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_goods_sort_list);
        Map<String, String> map = new HashMap<>();
        map.put("action", "loadGoodsCatalogTree");
        map.put("parentCodes", "-1");
        // Code 60013 links this request to the filter in onEventMainThread and the case in
        // getJson.
        getBaseJsonByURL(url, map, 60013, false);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override   // 在ui线程执行
    public void onEventMainThread(CommonFragmentHttpEvent event) {
        // Runs for every event, before any filtering.
        onRequestFinished();
        // Only handles the response while this fragment's activity is the current one, and only
        // for this request's code.
        if (RootApplication.currActivity == getActivity()) {
            if (event.getWhat() == 60013) {
                getEvent(event);
            }
        }

    }


    /**
     * Parsed catalog response, read by setupTab and passed to the grid adapter.
     */
    AllCatalogListBean sortListBean;

    @Override
    public void getJson(JSONObject json, int what) {
        super.getJson(json, what);
        switch (what) {
            case 60013:
                sortListBean = gson.fromJson(json.toString(), AllCatalogListBean.class);
                // With no data or an empty catalog list nothing is built and the strip stays
                // empty.
                if (sortListBean.getData() != null && sortListBean.getData().getCatalogList().size() > 0) {
                    // Runs catalog count + 1 times: four catalogs give five buttons, index 0 being
                    // the home tab.
                    for (int i = 0; i < sortListBean.getData().getCatalogList().size() + 1; i++) {
                        RadioButton radioButton = new RadioButton(RootApplication.currActivity);
                        // Pink when selected or checked, grey otherwise.
                        radioButton.setTextColor(createColorStateList(Color.parseColor("#FF7E80"), Color.parseColor("#7e7e7e")));
                        // Removes the radio circle so the button shows as a plain text tab.
                        radioButton.setButtonDrawable(null);
                        radioButton.setHeight(DensityUtils.dp2px(RootApplication.currActivity, 45f));
                        //动态设置radioButton padding
                        radioButton.setPadding(DensityUtils.dp2px(RootApplication.currActivity, 15f), DensityUtils.dp2px(RootApplication.currActivity, 10f), DensityUtils.dp2px(RootApplication.currActivity, 15f), DensityUtils.dp2px(RootApplication.currActivity, 10f));
                        radioButton.setBackgroundDrawable(newSelector(RootApplication.currActivity, R.drawable.shop_main_tab_checked_bg, R.drawable.shop_main_tab_checked_bg_no));
                        radioButton.setTextSize(15f);
                        if (i == 0) {
                            radioButton.setText("首页");
                        } else {
                            radioButton.setText(sortListBean.getData().getCatalogList().get(i - 1).getCatalogName());
                        }
                        // Id 100210 + i, so the checked-change listener can find it again.
                        radioButton.setId(TAB_ITEM + i);
                        mTabs.addView(radioButton, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    }

                    // Must follow the loop, because setupTab builds one fragment for each child of
                    // mTabs.
                    setupTab();

                    mTabAdapter = new ShopMainTabItemInfoAdapter(getContext(), sortListBean.getData().getCatalogList(), chooseNumber);
                    mygridview_tab.setAdapter(mTabAdapter);

                    // Applies the requested start tab now that the tabs exist.
                    if (homePageEvent != null && mTabs.getChildAt(homePageEvent.getPageOnePosition()) != null) {
                        mTabs.getChildAt(homePageEvent.getPageOnePosition()).performClick();
                    }
                }
        }

    }

    /**
     * The first matching state wins: selected or checked gives the first argument, unchecked or
     * anything else gives the second; callers pass the active colour first.
     */
    private ColorStateList createColorStateList(int normal, int pressed) {
        final int[] colors = new int[]{normal, normal, pressed, pressed};
        final int[][] states = new int[4][];
        states[0] = new int[]{android.R.attr.state_selected};
        states[1] = new int[]{android.R.attr.state_checked};
        states[2] = new int[]{-android.R.attr.state_checked};
        states[3] = new int[]{};
        ColorStateList colorList = new ColorStateList(states, colors);
        return colorList;
    }

    /**
     * An id of -1 leaves that state without a drawable. Selected and checked come before the
     * unfocused-window state, so a checked tab keeps its checked background when the window loses
     * focus.
     */
    public static StateListDrawable newSelector(Context context, int idChecked, int idNormal) {
        StateListDrawable bg = new StateListDrawable();
        Drawable normal = idNormal == -1 ? null : context.getResources().getDrawable(idNormal);
        Drawable checked = idChecked == -1 ? null : context.getResources().getDrawable(idChecked);
        //选中
        bg.addState(new int[]{android.R.attr.state_selected}, checked);
        bg.addState(new int[]{android.R.attr.state_checked}, checked);
        //窗口无焦点
        bg.addState(new int[]{-android.R.attr.state_window_focused}, normal);
        //默认
        bg.addState(new int[]{}, normal);
        return bg;
    }


    @Override
    public void onStop() {
        super.onStop();
        // Collapses the catalog panel so the strip shows when the screen returns.
        up_ll.setVisibility(View.GONE);
        down_ll.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            getActivity().finish();
        } else if (id == R.id.show_all_type) {
            up_ll.setVisibility(View.VISIBLE);
            down_ll.setVisibility(View.GONE);
        } else if (id == R.id.show_all_type_up) {
            up_ll.setVisibility(View.GONE);
            down_ll.setVisibility(View.VISIBLE);
        } else if (id == R.id.title_ll) {
            up_ll.setVisibility(View.GONE);
            down_ll.setVisibility(View.VISIBLE);
        } else if (id == R.id.search) {
            getActivity().startActivity(new Intent(getActivity(), ShopSearchActivity.class));
        } else if (id == R.id.shop_orders) {
            // Without a login the user is sent to the login route and the order list is not
            // opened; the click is still tracked before returning.
            if (!PrRequestManager.isLogin()) {
                ArouterGoUtils.goLogin();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            startActivity(new Intent(getActivity(), ShopOrderListActivity.class));
        }
        // Tracks the click for every branch that does not return early.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
