/*
 * Shows a bank's detail screen: a header built from intent extras, and a row of radio-button tabs
 * kept in step with a ViewPager of fragments. initDate reads the extras. initView then sets the
 * title, builds one fragment per tab child with the bank data in its arguments, and only then
 * gives the adapter to the pager. A tab click selects that child and moves the pager, and a swipe
 * clicks the matching tab, so the two stay in sync.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行介绍信息详情
 */
public class BillPubBankActivity extends BaseActivity {

    @BindView(R.id.bank_name)
    TextView mBankName;
    @BindView(R.id.short_name)
    TextView mShortName;
    @BindView(R.id.bill_member)
    TextView mBillMember;
    @BindView(R.id.header_bar)
    RadioGroup mTabs;
    @BindView(R.id.market_bill_viewpager)
    ViewPager mViewpager;
    /**
     * Values read from the starting intent in initDate; missing strings become "", and the member
     * flag becomes false.
     */
    String mBankNameValue;
    String mShortNameValue;
    boolean mIsBillMember = false;
    @BindView(R.id.back)
    ImageView back;
    String mBankId;
    String mEnterpriseType;

    /**
     * One fragment per child of mTabs, in the same order, so a child's index is also its page
     * index.
     */
    private List<Fragment> mFragList;
    private CommonFragmentViewPagerAdapter mViewPageAdapter;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rb_three)
    RadioButton rbThree;
    @BindView(R.id.rb_four)
    RadioButton rbFour;

    /**
     * used to set layout displayed for this activity.
     *
     * @return id of layout
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_pub_bank;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
        mBankNameValue = getStringExtra("bankName","");
        mShortNameValue = getStringExtra("shortName","");
        mIsBillMember = getBooleanExtra("isBillMember", false);
        mBankId = getStringExtra("bankId","");
        mEnterpriseType = getStringExtra("enterpriseType","");
    }

    /**
     * used to initialize views displayed on activity layout.
     */
    @Override
    protected void initView() {
        super.initView();
        setupTitle();
        // Must run before setupViewPager, which sets mViewPageAdapter, the adapter this method
        // creates.
        setupTab();
        setupViewPager();
    }

    private void setupViewPager() {
        mViewpager.setAdapter(mViewPageAdapter);
        mViewpager.setCurrentItem(0);
        // Keeps up to four pages on each side alive, so for five or fewer tabs no fragment is torn
        // down while swiping.
        mViewpager.setOffscreenPageLimit(4);
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clicking the tab runs onClickHeader, which selects it and calls setCurrentItem
                // on the page already showing, so the two listeners do not call each other in a
                // loop.
                mTabs.getChildAt(position).performClick();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupTitle() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBankName.setText(mBankNameValue);
        mShortName.setText(mShortNameValue);
        mBillMember.setVisibility(mIsBillMember ? View.VISIBLE : View.GONE);
    }

    private void setupTab() {
        int childCount = mTabs.getChildCount();
        mFragList = new ArrayList<>();
        for (int i = 0; i < childCount; i ++) {
            View child = mTabs.getChildAt(i);
            // Only the first tab starts selected, which matches the pager starting at item 0.
            if (i == 0) child.setSelected(true);
            child.setOnClickListener(onClickHeader());
            // The index is stored as the tag so onClickHeader can find which child was clicked.
            child.setTag(i);
            Bundle bundle = new Bundle();
            bundle.putString("bankId",mBankId);
            bundle.putString("bankName",mBankNameValue);
            bundle.putString("enterpriseType",mEnterpriseType);
            BaseFragment fragment;
            // Children 0 to 3 each get their own fragment type, and any extra child reuses the
            // survey fragment; for example, child 3 gets the news fragment with sourceType 1.
            if (i == 0) {
                fragment = new BillPubBankSurveyFragment();
            } else if (i == 1) {
                fragment = new BillPubFncDataFragment();
            } else if (i == 2) {
                fragment = new BillPubQuoteCollectFragment();
            } else if (i == 3) {
                fragment = new BillPubNewsFragment();
                bundle.putInt("sourceType", 1);
            } else {
                fragment = new BillPubBankSurveyFragment();
            }
            fragment.setArguments(bundle);
            mFragList.add(fragment);
        }

        mViewPageAdapter = new CommonFragmentViewPagerAdapter(getSupportFragmentManager(),mFragList);
    }

    private View.OnClickListener onClickHeader(){
       return new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // Tapping the selected tab is only tracked and does not move the pager.
               if (view.isSelected()) {
                   SensorsDataAutoTrackHelper.trackViewOnClick(view);
                   return;
               }
               int childCount = mTabs.getChildCount();
               int position=0;
               // Selects the child whose tag matches the clicked view, clears the rest, and
               // remembers its index as the page to show.
               for (int i =0;i<childCount;i++){
                   View child = mTabs.getChildAt(i);
                   if(view.getTag()==child.getTag()){
                       child.setSelected(true);
                       position=i;
                   } else {
                       child.setSelected(false);
                   }
               }
               mViewpager.setCurrentItem(position);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
       };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields after the base onCreate has run.
        ButterKnife.bind(this);
    }
}
