/*
 * Hosts the classroom section with a title bar and a bottom tab bar that swaps three fragments,
 * keyed 900 for the home tab, 902 for followed items and 903 for the user's courses, inside one
 * frame. initDate() reads the intent extras, picks the first tab from the "tag" extra and then
 * installs the tab listener. changeFrameContent() restyles the title bar and adds, shows or hides
 * fragments by their key turned into a string tag. The follow and course tabs require a login and
 * fall back to home otherwise. The back action leaves other tabs for home first and, on home,
 * decides between the fragment's own back handling, finishing, or opening MainMenuActivity based
 * on the "from" extra.
 */
package com.sybero.pbd.ui.classroom;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.dz.base.event.BaseMaidianEvent;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.ui.main.MainMenuActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.constants.PositionType;
import com.sybero.pbd_common.utils.ConfigurationLoadHelper;
import com.sybero.pbd_common.utils.VerifyUtils;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers this screen with the router under this path.
 */
@Route(path = "/app/classroom")
public class ClassRoomMainActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.frame_content)
    FrameLayout mFrameContent;
    @BindView(R.id.menu_bottom)
    RadioGroup mRadioGroup;
    @BindView(R.id.tv_class_bottom_follow)
    RadioButton tvClassBottomFollow;
    @BindView(R.id.tv_class_bottom_main)
    RadioButton tvClassBottomMain;
    @BindView(R.id.tv_class_bottom_add)
    TextView tvClassBottomAdd;
    @BindView(R.id.tv_class_bottom_my)
    RadioButton tvClassBottomMy;
    @BindView(R.id.btn_offline_download)
    FrameLayout btnOfflineDownload;
    @BindView(R.id.cv_search)
    CardView cvSearch;
    @BindView(R.id.layout_title_bar)
    LinearLayout mRelativeTitleBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.dv_menu_bottom)
    View dvMenuBottom;
    // 页面编号：900 首页，902 我的关注，903 我的课程
    private List<Integer> fgList = new ArrayList<>();

    /**
     * Static, so it is shared across instances and outlives this one. Each initDate() overwrites
     * it with the "orderNo" extra, which is null when the extra is absent.
     */
    public static String refreshCodeValue = "";
    /**
     * Guards the one-time handling of the "order_type" extra in onResume.
     */
    private Boolean isFirst = true;
    private boolean isShowAdDialog = true;

    private MyClassFragment myClassFragment;
    private ClassRoomMainAllFragment mClassRoomMainAllFragment;
    private String from;
    private String tag;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts an event carrying this screen's name, a label and the class name to EventBus
        // subscribers when the activity is destroyed.
        EventBus.getDefault().post(new BaseMaidianEvent("ClassRoomMainActivity", "小讲堂", "com.sybero.pbd.ui.classroom.ClassRoomMainActivity"));
    }

    @Override
    protected void initDate() {
        super.initDate();
        EventBus.getDefault().post(new BaseMaidianEvent("ClassRoomMainActivity"));
        initImmersionBar();
        from = getIntent().getStringExtra("from");
        tag = getIntent().getStringExtra("tag");
        refreshCodeValue = getIntent().getStringExtra("orderNo");
        isShowAdDialog = getIntent().getBooleanExtra("isShowAdDialog", true);
        initEvent();
        fgList.add(900);
        fgList.add(902);
        fgList.add(903);
        // The initial tab is chosen before the listener below is set, so setChecked here does not
        // call changeFrameContent a second time. An empty tag or "首页" opens 900, "我的" opens 903,
        // and any other value adds no fragment and checks no tab.
        if (TextUtils.isEmpty(tag)) {
            changeFrameContent(900);
            tvClassBottomMain.setChecked(true);
        }else if (tag.equals("我的")){
            changeFrameContent(903);
            tvClassBottomMy.setChecked(true);
        }else if (tag.equals("首页")){
            changeFrameContent(900);
            tvClassBottomMain.setChecked(true);
        }

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.tv_class_bottom_main:
                        changeFrameContent(900);
                        break;
                    case R.id.tv_class_bottom_my:
                        // When the login check fails, re-checking the home tab fires this listener
                        // again with the main id, which shows 900.
                        if (VerifyUtils.verifyLogin(ClassRoomMainActivity.this)) {
                            changeFrameContent(903);
                        } else {
                            tvClassBottomMain.setChecked(true);
                        }
                        break;
                    case R.id.tv_class_bottom_follow:
                        if (VerifyUtils.verifyLogin(ClassRoomMainActivity.this)) {
                            changeFrameContent(902);
                        } else {
                            tvClassBottomMain.setChecked(true);
                        }
                        break;
                }


                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        tvClassBottomAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The custom-course screen opens only when the account check passes, but the click
                // is tracked either way.
                if (VerifyUtils.verifyAccount(ClassRoomMainActivity.this)) {
                    Intent intent = new Intent(ClassRoomMainActivity.this, CourseCustomizationActivity.class);
                    startActivity(intent);
                }


                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Converts 5 dp to pixels for the raised add button, for example 15 px at a density of
        // 3.0.
        ViewCompat.setElevation(tvClassBottomAdd, DensityUtils.dp2px(this, 5.0F));


    }

    @Override
    protected void initView() {
        super.initView();
        // Registers the popup and widget configuration for the Classroom position when views are
        // initialised.
        ConfigurationLoadHelper.getInstance().registerPopup(this, PositionType.Classroom, null);
        ConfigurationLoadHelper.getInstance().registerWidget(this, PositionType.Classroom, 0);
    }


    private void initEvent() {
        cvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ClassRoomMainActivity.this, ClassRoomSearchActivity.class));


                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title-bar back arrow goes through onBackPressed(), so it follows the same
                // tab and "from" rules as the system back action.
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btnOfflineDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ClassRoomMainActivity.this, OnlineClassDownloadActivity.class);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_class_room_main;
    }

    /**
     * 当前显示的页面
     */
    private int currentPosition = 900;

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
            try {
                // A positive "order_type" checks the course tab, and the listener then creates the
                // course fragment if login succeeds, before the value is passed on. Any exception
                // here, for instance when no course fragment exists yet, is printed and the screen
                // stays open.
                int positon = this.getIntent().getIntExtra("order_type", -1);
                if (positon > 0) {
                    tvClassBottomMy.setChecked(true);
                    myClassFragment.setClick(positon);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A "category" extra closes the screen on every resume, including the first one.
        if (getIntent().hasExtra("category")){
            finish();
        }
    }

    private void changeFrameContent(int position) {
        currentPosition = position;
        switch (position) {
            case 900:
                cvSearch.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.GONE);
                btnOfflineDownload.setVisibility(View.GONE);
                ivBack.setImageResource(R.drawable.classroom_back_black);
                mRelativeTitleBar.setBackgroundColor(Color.parseColor("#ffffff"));
                break;
            case 902:
                cvSearch.setVisibility(View.GONE);
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText("我的关注");
                btnOfflineDownload.setVisibility(View.GONE);
                ivBack.setImageResource(R.mipmap.ic_trum_white);
                mRelativeTitleBar.setBackgroundColor(0xff37495E);
                break;
            case 903:
                cvSearch.setVisibility(View.GONE);
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText("我的课程");
                btnOfflineDownload.setVisibility(View.VISIBLE);
                ivBack.setImageResource(R.mipmap.ic_trum_white);
                mRelativeTitleBar.setBackgroundColor(0xff37495E);
                break;
            default:
                break;
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        fm.getBackStackEntryCount();
        // Each key's string is the fragment tag. Only the requested key is added or shown, and the
        // rest are hidden. Example: switching from 900 to 903 for the first time hides "900",
        // skips "902" because it does not exist, and adds a new fragment under "903".
        for (int index = 0; index < fgList.size(); index++) {
            String fragmentTag = String.valueOf(fgList.get(index));
            Fragment fragment = fm.findFragmentByTag(fragmentTag);
            // get() returns an Integer compared with an int, so Java unboxes it and compares
            // values rather than references.
            if (fgList.get(index) == position) {
                if (fragment == null || !fragment.isAdded()) {
                    transaction.add(R.id.frame_content, createNewInstance(position), fragmentTag);
                } else {
                    transaction.show(fragment);
                }
            } else {
                if (fragment != null) {
                    transaction.hide(fragment);
                }
            }
        }
        // commit() is asynchronous, so the new fragment is attached on a later frame loop pass
        // rather than when this method returns.
        transaction.commit();
    }

    /**
     * create a new fragment instance when switching to another framelayout
     */
    private Fragment createNewInstance(int position) {
        // Returns null for any key other than the three cases below. Home receives all of the
        // intent's extras, the course fragment receives only "from" under "name", and the
        // references are kept for onBackPressed() and onResume().
        Fragment fragment = null;
        switch (position) {
            case 900:
                fragment = mClassRoomMainAllFragment = new ClassRoomMainAllFragment();
                mClassRoomMainAllFragment.setArguments(getIntent().getExtras());
                break;
            case 902:
                fragment = new MyFollowFragment();
                break;
            case 903:
                myClassFragment = new MyClassFragment();
                Bundle bundle = new Bundle();
                bundle.putString("name", from);
                myClassFragment.setArguments(bundle);
                fragment = myClassFragment;

                break;
        }
        return fragment;
    }


    @Override
    public void onBackPressed() {
        if (currentPosition == 900) {
            if (CommonUtils.isBlank(from)) {
                // When the home fragment's static flag is set, the home fragment handles the back
                // action instead of the activity finishing.
                if (ClassRoomMainAllFragment.isFromFirstFragmentMore) {
                    mClassRoomMainAllFragment.canGoBack();
                } else {
                    finish();
                }
            } else {
                // A "from" of "1" just finishes. Any other non-blank value first opens
                // MainMenuActivity so the user lands there.
                switch (from) {
                    case "1":
                        finish();
                        break;
                    default:
                        startActivity(new Intent(this, MainMenuActivity.class));
                        finish();
                        break;
                }
            }
        } else {
            // Leaving a non-home tab: checking home fires the tab listener, which calls
            // changeFrameContent(900) and sets the position again.
            currentPosition = 900;
            tvClassBottomMain.setChecked(true);
        }
    }

}
