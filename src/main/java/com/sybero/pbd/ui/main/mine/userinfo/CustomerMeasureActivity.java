/*
 * Hosts five measurement fragments in one FrameLayout, keyed by the type codes 601 to 605, and
 * switches between them by showing one and hiding the rest. The starting code comes from the
 * "type" intent extra. Later switches come from a popup list of four categories and, for the
 * fourth category, from a two-button radio group that picks 604 or 605. Each fragment is created
 * on its first selection, added with its code as both tag and argument, and found again by that
 * tag afterwards. The title text and the radio group's visibility follow the selected code.
 */
package com.sybero.pbd.ui.main.mine.userinfo;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.ui.main.mine.userinfo.measure.MeasureBillFragment;
import com.sybero.pbd.ui.main.mine.userinfo.measure.MeasureInterBankFragment;
import com.sybero.pbd.ui.main.mine.userinfo.measure.MeasureShortBillFragment;
import com.sybero.pbd.ui.main.mine.userinfo.measure.MeasureShotDeposFragment;
import com.sybero.pbd.ui.main.mine.userinfo.measure.MeasureZhaiZiFragment;
import com.sybero.pbd.widget.PopupWindowHelper;
import com.sybero.pbd.widget.adapters.MeasureBasePopWindowAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class CustomerMeasureActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Codes of every fragment this screen can host; changeFrameContent walks this list to show the
     * chosen one and hide the others, so a code missing here is never shown.
     */
    ArrayList<Integer> fgList;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.measure_top_select)
    TextView measureTopSelect;
    @BindView(R.id.title_rb1)
    RadioButton titleRb1;
    @BindView(R.id.title_rb2)
    RadioButton titleRb2;
    @BindView(R.id.title_rg)
    RadioGroup titleRg;
    @BindView(R.id.measure_fragment)
    FrameLayout measureFragment;
    @BindView(R.id.ll_Content)
    LinearLayout llContent;

    /**
     * Starting code read from the intent; changeFrameContent takes its own parameter of the same
     * name, which shadows this field.
     */
    private int typeId;
    private PopupWindowHelper mPopupWindowHelper;
    /**
     * Name of the category currently chosen in the popup; passed to the popup adapter as the
     * selected item and updated on each item click.
     */
    private String popupSelectItem;
    /**
     * Popup entries; each text must match a case label in changeTitle, which switches on the
     * chosen string.
     */
    private ArrayList<String> dataBeans;
    private MeasureBasePopWindowAdapter mAdapter;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_customer_measure;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
        // Defaults to 0 when the extra is absent: no title case matches, popupSelectItem stays
        // null, and changeFrameContent adds no fragment, so the frame stays empty.
        typeId = getIntent().getIntExtra("type", 0);
        fgList = new ArrayList<>();
        // Every code here has a case in createNewInstance, so a matched code always yields a
        // fragment; adding a code needs a matching case there.
        fgList.add(601);
        fgList.add(602);
        fgList.add(603);
        fgList.add(604);
        fgList.add(605);
        dataBeans = new ArrayList<>();
        dataBeans.add("票据");
        dataBeans.add("债资");
        dataBeans.add("同业");
        dataBeans.add("短资");
    }

    @Override
    protected void initView() {
        super.initView();
        setListern();
        // Sets the title and popup selection for the starting code; 605 and unknown codes fall to
        // default and leave popupSelectItem null, though changeFrameContent still sets the 605
        // title.
        switch (typeId) {
            case 601:
                measureTopSelect.setText("测算-票据");
                popupSelectItem = "票据";
                break;
            case 602:
                measureTopSelect.setText("测算-债资");
                popupSelectItem = "债资";
                break;
            case 603:
                measureTopSelect.setText("测算-同业");
                popupSelectItem = "同业";
                break;
            case 604:
                measureTopSelect.setText("测算-短资存款");
                popupSelectItem = "短资";
                break;
            default:
                break;
        }
        changeFrameContent(typeId);
    }

    private void setListern() {
        // The first button selects 604 and any other checked id selects 605; the highlight colour
        // moves to the checked button before the fragment is switched.
        titleRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (titleRb1.getId() == i) {
                    titleRb1.setTextColor(Color.parseColor("#58a3c8"));
                    titleRb2.setTextColor(Color.parseColor("#ffffff"));
                    changeFrameContent(604);
                } else {
                    titleRb1.setTextColor(Color.parseColor("#ffffff"));
                    titleRb2.setTextColor(Color.parseColor("#58a3c8"));
                    changeFrameContent(605);
                }

                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
            }
        });
        measureTopSelect.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    /**
     * description : 切换内容
     */
    private void changeFrameContent(int typeId) {
        // The radio group is visible only for the two codes it chooses between, and each of them
        // gets its own title.
        if (typeId == 605 || typeId == 604) {
            titleRg.setVisibility(View.VISIBLE);
            if (typeId == 604) {
                measureTopSelect.setText("测算-短资存款");
            } else {
                measureTopSelect.setText("测算-短资票据");
            }
        } else {
            // INVISIBLE keeps the group's space in the layout; for codes 601 to 603 this overrides
            // the GONE that changeTitle sets just before calling here.
            titleRg.setVisibility(View.INVISIBLE);
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        fm.getBackStackEntryCount();
        // Example: moving from 601 to 603 for the first time hides the fragment tagged "601",
        // finds no "603", and creates and adds it under tag "603"; codes with no fragment yet are
        // skipped.
        for (int i = 0; i < fgList.size(); i++) {
            String tag = String.valueOf(fgList.get(i));
            Fragment fragment = fm.findFragmentByTag(tag); //取得fragment
            // fgList.get(i) is unboxed for the comparison with the int parameter, so this compares
            // values, not Integer identity.
            if (fgList.get(i) == typeId) {
                if (fragment != null && fragment.isAdded()) {
                    ft.show(fragment);
                } else {
                    fragment = createNewInstance(typeId);
                    Bundle bundle = new Bundle();
                    // The code also travels to the fragment in its arguments under "fragment_tag".
                    bundle.putInt("fragment_tag", typeId);
                    fragment.setArguments(bundle);
                    ft.add(R.id.measure_fragment, fragment, tag);
                }
            } else { //其他fragment全部hide
                if (fragment != null) {
                    ft.hide(fragment);
                }
            }
        }
        // All hides, shows and the add go through this one transaction and are applied together.
        ft.commit();
    }

    /**
     * description : 创建新的Fragment
     */
    private Fragment createNewInstance(int tag) {
        // Maps a type code to its fragment class; returns null for any code outside 601 to 605.
        switch (tag) {
            case 601:
                return new MeasureBillFragment();
            case 602:
                return new MeasureZhaiZiFragment();
            case 603:
                return new MeasureInterBankFragment();
            case 604:
                return new MeasureShotDeposFragment();
            case 605:
                return new MeasureShortBillFragment();
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        // The title text opens the category popup and back closes the screen; the click is then
        // reported to SensorsDataAutoTrackHelper for either view.
        switch (view.getId()) {
            case R.id.measure_top_select:
                showPopupWindow();
                break;
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * description : 显示PopupWindow
     */
    private void showPopupWindow() {
        // A new popup and adapter are built on every open, so the list always reflects the current
        // popupSelectItem.
        mPopupWindowHelper = new PopupWindowHelper.Builder(this)
                .setContentView(R.layout.popupwindow_measure_type)
                .setAnimationStyle(R.style.PopupWindowAnimation) //设置动画
                .setFocusable(true) //设置控制焦点
                .setOutsideTouchable(false)
                .build();

        //设置左边RecyclerView
        mPopupWindowHelper.setLayoutManager(R.id.rv_left, new LinearLayoutManager(this));
        mAdapter = new MeasureBasePopWindowAdapter(dataBeans, popupSelectItem);
        mAdapter.setOnItemClickListener(new MeasureBasePopWindowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String name) {
                // Records the choice before changing the title, so the next popup opens with this
                // item selected.
                popupSelectItem = name;
                mPopupWindowHelper.dismiss();
                changeTitle(name);
            }
        });
        mPopupWindowHelper.setRecyclerAdapter(R.id.rv_left, mAdapter);

        //显示在llContent下方
        mPopupWindowHelper.showAsDropDown(llContent);
    }

    private void changeTitle(String title) {
        // Maps a popup name to its code; names not listed do nothing.
        switch (title) {
            case "票据":
                titleRg.setVisibility(View.GONE);
                measureTopSelect.setText("测算-票据");
                changeFrameContent(601);
                break;
            case "债资":
                titleRg.setVisibility(View.GONE);
                measureTopSelect.setText("测算-债资");
                changeFrameContent(602);
                break;
            case "同业":
                titleRg.setVisibility(View.GONE);
                measureTopSelect.setText("测算-同业");
                changeFrameContent(603);
                break;
            case "短资":
                titleRg.setVisibility(View.VISIBLE);
                // For the fourth category the radio state picks the code: with the second button
                // checked earlier, choosing it again reopens 605 and its title.
                if (titleRb1.isChecked()) {
                    measureTopSelect.setText("测算-短资存款");
                    changeFrameContent(604);
                } else {
                    measureTopSelect.setText("测算-短资票据");
                    changeFrameContent(605);
                }
                break;
            default:
                break;
        }
    }
}
