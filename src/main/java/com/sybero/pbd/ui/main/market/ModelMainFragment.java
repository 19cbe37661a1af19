/*
 * Shows four model pages in a ViewPager under a title bar that opens a drop-down list of the four
 * model names. Picking a name or swiping goes through chooseTitle, which sets the title text and
 * highlights the matching entry. The current name is also written to the SPUtils cache under
 * ModelMainFragment_TabName and removed when the view is destroyed. The pager opens on index 1,
 * and its pages are replaced with fresh instances whenever the login state changes.
 */
package com.sybero.pbd.ui.main.market;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dz.base.event.BaseMaidianEvent;
import com.sybero.data.ui.fragment.model.DataModelScopeFragment;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd_common.event.CommonLoginStateChangeEvent;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sybero.sybero_utils.util.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModelMainFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.title_show)
    TextView titleShow;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.image_show)
    ImageView imageShow;
    @BindView(R.id.tv_tree)
    TextView titleTab1;
    @BindView(R.id.tv_rate)
    TextView titleTab2;
    @BindView(R.id.tv_iron)
    TextView titleTab3;
    @BindView(R.id.tv_scope)
    TextView titleTab4;
    @BindView(R.id.title_choose_ll)
    RelativeLayout titleChooseLl;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    Unbinder unbinder;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView((R.id.layout_up))
    LinearLayout layout_up;
    /**
     * Start index into both titleName and mFragmentList, that is, the second page.
     */
    private final int defaultPos = 1;
    private List<Fragment> mFragmentList;
    private CommonFragmentViewPagerAdapter mAdapter;

    /**
     * Names in page order: index i labels page i and the tab bound as titleTab(i + 1).
     */
    String[] titleName = new String[]{"梯度树价格模型", "利率买卖拐点模型", "佳能铁矿石价格模型","规模测算模型"};

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_model_main;
    }

    @Override
    protected void initDate() {
        // This order must match titleName and the tv_tree, tv_rate, tv_iron, tv_scope cases in
        // onClick.
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new ModelTreeFragment());
        mFragmentList.add(new ModelPointFragment());
        mFragmentList.add(new ModelOneFragment());
        mFragmentList.add(new DataModelScopeFragment());
        // chooseTitle touches the bound views, so they must already be bound when this runs.
        chooseTitle(defaultPos, true);
    }

    @Override
    protected void initView() {
        // Seeds the cached name here, because setCurrentItem below runs before the listener is
        // attached and so fires no onPageSelected.
        SPUtils.saveStringToCache("ModelMainFragment_TabName", titleName[defaultPos]);
        mAdapter = new CommonFragmentViewPagerAdapter(getChildFragmentManager(), mFragmentList);
        vpContent.setAdapter(mAdapter);
        vpContent.setCurrentItem(defaultPos);
        vpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With four pages position % 4 equals position, so page 3 gives the fourth title.
                // isChange is false because the pager is already on that page.
                chooseTitle(position % 4, false);
                SPUtils.saveStringToCache("ModelMainFragment_TabName", titleName[position % 4]);
                EventBus.getDefault().post(new BaseMaidianEvent("click",titleName[position % 4],TAG));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        titleShow.setOnClickListener(this);
        titleChooseLl.setOnClickListener(this);
        titleTab1.setOnClickListener(this);
        titleTab2.setOnClickListener(this);
        titleTab3.setOnClickListener(this);
        titleTab4.setOnClickListener(this);

        layout_top.setOnClickListener(this);
        layout_up.setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonLoginStateChangeEvent event) {
        // Replaces the pages with fresh instances in the same order, keeping indexes aligned with
        // titleName.
        mFragmentList.clear();
        mFragmentList.add(new ModelTreeFragment());
        mFragmentList.add(new ModelPointFragment());
        mFragmentList.add(new ModelOneFragment());
        mFragmentList.add(new DataModelScopeFragment());
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder so onDestroyView can clear the view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Drops the cached tab name so it does not outlive this view.
        SPUtils.cleanCacheKey("ModelMainFragment_TabName");
    }

    //改变tab标题颜色
    public void chooseTitle(int pos, boolean isChange) {
        // pos must be 0 to 3, since titleName has four entries. All four tabs are reset to gray,
        // then the one at pos turns blue.
        titleShow.setText(titleName[pos]);
        titleTab1.setTextColor(getResources().getColor(R.color.color_333333));
        titleTab2.setTextColor(getResources().getColor(R.color.color_333333));
        titleTab3.setTextColor(getResources().getColor(R.color.color_333333));
        titleTab4.setTextColor(getResources().getColor(R.color.color_333333));
        if (pos == 0) {
            titleTab1.setTextColor(Color.parseColor("#127EB4"));
        } else if (pos == 1) {
            titleTab2.setTextColor(Color.parseColor("#127EB4"));
        } else if (pos == 2) {
            titleTab3.setTextColor(Color.parseColor("#127EB4"));
        } else if (pos == 3){
            titleTab4.setTextColor(Color.parseColor("#127EB4"));
        }

        // Moving the pager fires onPageSelected, which calls back here with isChange false.
        if (isChange)
            vpContent.setCurrentItem(pos);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_show:
            case R.id.layout_up:
            case R.id.layout_top:
                // The title and both header layouts toggle the drop-down and swap both arrows
                // together. isShown is also false when an ancestor is hidden, so in that case a
                // tap opens the list.
                if (titleChooseLl.isShown()) {
                    titleChooseLl.setVisibility(View.GONE);
                    ivClose.setImageResource(R.drawable.icon_arrow_down_6c6d6d);
                    imageShow.setImageResource(R.drawable.icon_arrow_down_6c6d6d);
                } else {
                    titleChooseLl.setVisibility(View.VISIBLE);
                    ivClose.setImageResource(R.drawable.icon_arrow_up_6c6d6d);
                    imageShow.setImageResource(R.drawable.icon_arrow_up_6c6d6d);
                }
                break;
            case R.id.tv_tree:
                tabCheck(0);
                break;
            case R.id.tv_rate:
                tabCheck(1);
                break;
            case R.id.tv_iron:
                tabCheck(2);
                break;
            case R.id.tv_scope:
                tabCheck(3);
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Closes the drop-down and points both arrows down before switching, so picking an entry
     * always leaves the list closed.
     */
    private void tabCheck(int position) {
        titleChooseLl.setVisibility(View.GONE);
        ivClose.setImageResource(R.drawable.icon_arrow_down_6c6d6d);
        imageShow.setImageResource(R.drawable.icon_arrow_down_6c6d6d);
        chooseTitle(position, true);
    }
}
