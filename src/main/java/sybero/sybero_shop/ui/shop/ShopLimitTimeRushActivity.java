/*
 * Shows flash-sale sessions as a row of radio-button tabs above a ViewPager that holds one
 * ShopLimitRushFragment per session. initDate sends request 50001, and getJson parses its data
 * object into limitMoreBean, then either builds the tabs and pages or shows the empty layout. Tab
 * i, page i and entry i of the session list are kept on the same session: checking a tab moves the
 * pager, and selecting a page checks the tab. A ShopRefreshLimitEvent with state 1 drops the first
 * session from all three and relabels the new first tab, and response code 306 shows the empty
 * layout.
 */
package sybero.sybero_shop.ui.shop;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sybero.app_router.RootApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.ShopLimitMoreBean;
import sybero.sybero_shop.entity.bean.ShopLimitMoreTitleBean;
import sybero.sybero_shop.entity.event.CommonHttpEvent;
import sybero.sybero_shop.entity.event.ShopRefreshLimitEvent;
import sybero.sybero_shop.ui.shop.fragment.ShopLimitRushFragment;
import sybero.sybero_shop.weight.adapter.ShopFragmentViewPagerStateAdapter;

public class ShopLimitTimeRushActivity extends BaseShopActivity implements View.OnClickListener {

    /**
     * Parsed response of request 50001; its session list is shortened in place when the first
     * session is removed, so it stays index-aligned with the tabs.
     */
    ShopLimitMoreBean limitMoreBean;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.radio_group_tabs)
    RadioGroup radioGroup;
    @BindView(R.id.have_kill_rush)
    LinearLayout haveKillRush;
    @BindView(R.id.no_kill_rush)
    LinearLayout noKillRush;
    /**
     * Tabs in session order; the page listener indexes it by page position, so it must have one
     * entry per page.
     */
    private RadioButton[] arrRadioButton;
    /**
     * Scratch array used only while shifting the tabs left by one.
     */
    private RadioButton[] arrRadioButtonNew;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private ShopFragmentViewPagerStateAdapter mAdapter;
    ShopLimitRushFragment fragment;
    /**
     * Time of the last state-1 event; it starts at 0, so the first event is never skipped.
     */
    private long lastEventMills;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_limit_rush;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initDate() {
        titleName.setText(R.string.shop_limit_time_rush_aty_title);
        back.setOnClickListener(this);
        getShopLimitKillList();
    }

    /**
     * Needs a non-null limitMoreBean with a non-empty session list, which getJson checks before
     * calling.
     */
    private void initTabs() {

        int radioBtnCount = limitMoreBean.getSubFlashSaleList().size();
        arrRadioButton = new RadioButton[radioBtnCount];
        // Clears tabs from an earlier response so a repeated load does not append a second set.
        radioGroup.removeAllViews();
        for (int i = 0; i < radioBtnCount; i++) {
            // Inflated with no parent, so the layout params are set explicitly below before
            // adding.
            RadioButton radioBtn = (RadioButton) LayoutInflater.from(
                    getApplicationContext()).inflate(
                    R.layout.shop_limit_rush_tab_radio_button, null);
            String time = limitMoreBean.getSubFlashSaleList().get(i).getStartTime();
            // Keeps the five characters ending three before the end, so a start time ending in
            // 12:30:00 gives 12:30; startTime must be at least 8 characters long.
            String time1 = time.substring(time.length()-8,time.length()-3);
            String timeStr = time1 + "\n" + limitMoreBean.getSubFlashSaleList().get(i).getStatusDesc();
            SpannableString spannableString = new SpannableString(timeStr);
            // The first five characters (the hh:mm part) get 15dp, and the newline plus status
            // text get 10dp; true makes the size device-independent pixels.
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15,true);
            spannableString.setSpan(ass,0,5,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan ass1 = new AbsoluteSizeSpan(10,true);
            spannableString.setSpan(ass1,5,timeStr.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            radioBtn.setText(spannableString);
            ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            radioBtn.setLayoutParams(param);
            radioGroup.addView(radioBtn);

            arrRadioButton[i] = radioBtn;
        }

        radioGroup
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group,
                                                 int checkedId) {
                        // Finds the index of the checked tab by id, bounded by the group's child
                        // count, so arrRadioButton must be at least as long as the group.
                        for (int i = 0; i < radioGroup.getChildCount(); i++) {
                            if (arrRadioButton[i].getId() == checkedId) {
                                viewPager.setCurrentItem(i);

                            }
                        }
                        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                    }
                });

    }

    /**
     * Must run after initTabs, since it makes one page per tab by reading the group's child count
     * and uses each session's subFlashSaleId.
     */
    private void intiViewPager() {
        mFragmentList.clear();
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            ShopLimitRushFragment fragment = ShopLimitRushFragment.getInstance(limitMoreBean.getSubFlashSaleList().get(i).getSubFlashSaleId());
            mFragmentList.add(fragment);
        }

        mAdapter = new ShopFragmentViewPagerStateAdapter(
                getSupportFragmentManager(), mFragmentList);

        viewPager.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // A limit equal to the page count keeps every session page alive while switching.
        viewPager.setOffscreenPageLimit(mFragmentList.size());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                
            }

            @Override
            public void onPageSelected(int position) {
                // Checking the tab fires the group listener, which sets the pager to the same
                // index again.
                arrRadioButton[position].setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.back) {
            finish();

        }
        // Every click is tracked, not only the back button.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Uses request key 50001, which getJson and getEvent both match.
     */
    public void getShopLimitKillList() {

        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_data);
        Map<String, String> map = new HashMap<String, String>();
        map.put("action", "loadSubFlashSaleListAction");
        getBaseJsonByURL(url, map, 50001, true);
    }

    @Override
    public void getJson(JSONObject response, int key) {
        // The base class handles the response first; this override only reacts to key 50001.
        super.getJson(response, key);
        switch (key) {
            case 50001:
                try {
                    limitMoreBean = gson.fromJson(response.getJSONObject("data").toString(), ShopLimitMoreBean.class);
                    // A null or empty session list shows the empty layout and builds no tabs.
                    if (limitMoreBean.getSubFlashSaleList() != null && limitMoreBean.getSubFlashSaleList().size() > 0) {
                        haveKillRush.setVisibility(View.VISIBLE);
                        noKillRush.setVisibility(View.GONE);
                        initTabs();
                        intiViewPager();
                        if (arrRadioButton != null && arrRadioButton.length > 0) {
                            // Checking the first tab also selects page 0 through the group
                            // listener.
                            arrRadioButton[0].setChecked(true);
                        }
                    } else {
                        haveKillRush.setVisibility(View.GONE);
                        noKillRush.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    // A missing data object is only logged, and the visible layout is left as it
                    // was.
                    e.printStackTrace();
                }
                break;
        }
    }

    //当前场次商品数量为0时移除该场次的页面和标签，并选中下一场次；5秒内的重复事件忽略
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShopRefreshLimitEvent event) {
        int event_type = event.getState();
        if (event_type == 1) { //商品数量等于0
            // Gap since the previous state-1 event; the stamp is updated even when the event is
            // skipped, so a steady stream of events under 5 seconds apart keeps being ignored.
            // With events at 10000, 12000 and 18000 ms the first runs, the second is skipped and
            // the third runs.
            long lastMillis1 = System.currentTimeMillis() - lastEventMills;
            lastEventMills = System.currentTimeMillis();
            if (lastMillis1 < 5000) {
                return;
            }
            // Index 0 is removed from the fragment list, pager, tab array, radio group and session
            // list together so all of them stay aligned.
            mFragmentList.remove(0);
            viewPager.removeView(viewPager.getChildAt(0));

            //移除RadioButton
            arrRadioButtonNew = new RadioButton[arrRadioButton.length - 1];
            // Shifts the remaining tabs left by one, so [a, b, c] becomes [b, c]; at least one tab
            // must exist.
            for (int i = 0; i < arrRadioButtonNew.length; i++) {
                arrRadioButtonNew[i] = arrRadioButton[i + 1];
            }
            arrRadioButton = arrRadioButtonNew;
            radioGroup.removeView(radioGroup.getChildAt(0));

            if (limitMoreBean != null) {
                if (limitMoreBean.getSubFlashSaleList() != null && limitMoreBean.getSubFlashSaleList().size() > 0) {
                    limitMoreBean.getSubFlashSaleList().remove(0);
                }
            }

            // Refreshes the pager after the fragment list lost its first page.
            mAdapter.notifyDataSetChanged();


            // If sessions remain, the new first tab and page are selected; otherwise the empty
            // layout replaces the tabs.
            if (mFragmentList.size() > 0) {
                arrRadioButton[0].setChecked(true);
                viewPager.setCurrentItem(0);
            } else {
                haveKillRush.setVisibility(View.GONE);
                noKillRush.setVisibility(View.VISIBLE);
            }

        } else if (event_type == 0) {
            mFragmentList.size();
        }

        // Runs for every event state, so the first tab's label is rewritten even when nothing was
        // removed.
        reSetTitle(1);

    }


    /**
     * Relabels the first tab with the start time of the current first session and a fixed status
     * text in place of the server's statusDesc, using the same slicing and 15dp/10dp spans as
     * initTabs. It needs arrRadioButton to be set.
     */
    public void reSetTitle(int flag) {
        if (arrRadioButton.length > 0) {
            if (limitMoreBean != null) {
                if (limitMoreBean.getSubFlashSaleList() != null && limitMoreBean.getSubFlashSaleList().size() > 0) {
                    String time = limitMoreBean.getSubFlashSaleList().get(0).getStartTime();
                    String time1 = time.substring(time.length()-8,time.length()-3);
                    String timeStr = time1 + "\n正在抢购";
                    SpannableString spannableString = new SpannableString(timeStr);
                    AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15,true);
                    spannableString.setSpan(ass,0,5,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    AbsoluteSizeSpan ass1 = new AbsoluteSizeSpan(10,true);
                    spannableString.setSpan(ass1,5,timeStr.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    arrRadioButton[0].setText(spannableString);
                }
            }
        }
    }


    /**
     * Only responses for key 50001 are handled; responses for other keys are not passed to the
     * base class here.
     */
    @Override
    public void getEvent(CommonHttpEvent event) {
        if (event.getWhat() == 50001) {
            // Code 306 shows the empty layout and is not forwarded to the base class; any other
            // code shows the content and is forwarded.
            if (event.getResponseCode() ==  306) {
                haveKillRush.setVisibility(View.GONE);
                noKillRush.setVisibility(View.VISIBLE);
            } else {
                haveKillRush.setVisibility(View.VISIBLE);
                noKillRush.setVisibility(View.GONE);
                super.getEvent(event);
            }
        }
    }

}
