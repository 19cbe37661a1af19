/*
 * Lets the user reorder six home menu entries by dragging them in a DragGridView. initDate builds
 * the entries from fixed labels, fills each one from stored state through getFromSP and sorts them
 * by weight. initView then binds the entries to a MyAdapter. Checking the sort box rebuilds the
 * list and adapter and enables long-press dragging. endDrag writes each entry's position back as
 * its weight and saves it. The back button only posts a ChangeFragmentEvent on EventBus.
 */
package com.sybero.pbd.ui.main.home;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.event.ChangeFragmentEvent;
import com.sybero.pbd.widget.adapters.MyAdapter;
import com.sybero.pbd.widget.view.DragCallback;
import com.sybero.pbd.widget.view.DragGridView;
import com.sybero.sybero_utils.util.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.greenrobot.eventbus.EventBus;

public class HomeMenuChangeFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, DragCallback {
    @BindView(R.id.back)
    ImageButton mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.sorts)
    CheckBox mSort;
    @BindView(R.id.gridview)
    DragGridView mGridView;
    private MyAdapter mAdapter;

    private static ArrayList<String> SNS_DESC_DATA2 = new ArrayList<>();

    /**
     * Replaced by a new object on every initDate call, so any adapter still holding the old list
     * must be rebuilt.
     */
    private ArrayList<MainGridEntity> list = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_change_menu;
    }

    @Override
    public void onResume() {
        MainApplication.currFragment = this;
        super.onResume();
    }

    @Override
    protected void initDate() {
        super.initDate();
        list = new ArrayList<>();

        getResources().getStringArray(R.array.main_menu_grid_items_new);
        SNS_DESC_DATA2 = new ArrayList<>();
        SPUtils.readStringFromCache("menu", "");
        SNS_DESC_DATA2.add("票据");
        SNS_DESC_DATA2.add("债券");
        SNS_DESC_DATA2.add("资金");
        SNS_DESC_DATA2.add("银存");
        SNS_DESC_DATA2.add("资产");
        SNS_DESC_DATA2.add("保理");
        for (int i = 0; i < SNS_DESC_DATA2.size(); i++) {

            MainGridEntity m = new MainGridEntity();
            m.setDes(SNS_DESC_DATA2.get(i));
            // Each entry is loaded by its index in the label order, 0 to 5, before the sort
            // changes positions.
            m.getFromSP(i, true);
            list.add(m);
        }
        // Sorts ascending by weight: for weights 3 and 1 compare returns 2, so the weight-1 entry
        // comes first.
        Collections.sort(list, new Comparator<MainGridEntity>() {
            @Override
            public int compare(MainGridEntity t1, MainGridEntity t2) {
                return t1.getWeight() - t2.getWeight();
            }
        });

    }

    @Override
    protected void initView() {
        super.initView();
        // The first adapter is built with sorting off; onCheckedChanged swaps in a new one with
        // the sort flag set.
        mAdapter = new MyAdapter(getActivity(), list, false, mGridView);
        mGridView.setAdapter(mAdapter);
        mGridView.setDragCallback(this); //顺序改变时的回调
        mSort.setOnCheckedChangeListener(this);
    }

    @OnClick(R.id.back)
    void back() {
        ChangeFragmentEvent event = new ChangeFragmentEvent();
        event.setCurrentId(102);
        event.setTargetId(101);
        event.setCode(1002);
        // Carries current id 102, target id 101 and code 1002; the subscriber to
        // ChangeFragmentEvent performs the actual switch.
        EventBus.getDefault().post(event);
    }

    /*
     * 点击排序的check
     * */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // 获取当前状态，刷新。
        initDate();
        // Only while the box is checked does a long press start a drag; the unchecked branch
        // replaces the listener so an earlier drag listener stops acting.
        if (b) {
            mGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    mGridView.startDrag(position); //长按开启拖拽模式
                    return false; //false会继续执行onItemClick事件
                }
            });
        } else {
            mGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    return false; //false会继续执行onItemClick事件
                }
            });
        }
        // A new adapter is needed because initDate above replaced list with a fresh object; the
        // sort flag tells it which mode to draw in.
        mAdapter = new MyAdapter(getActivity(), list, false, mGridView);
        mAdapter.setSort(b);
        mGridView.setAdapter(mAdapter);

        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }

    //--------- DragCallback 回调方法----------------
    @Override
    public void startDrag(int position) {

    }

    @Override
    public void endDrag(int position) {
        // Weights become 0 to n-1 in the list's current order, e.g. if list now starts with what
        // was the third entry, that entry gets 0 and the next gets 1; every entry is saved so the
        // next initDate restores this order.
        for (int j = 0; j < list.size(); j++) {

            list.get(j).setWeight(j);
            list.get(j).saveToSP();
        }
    }
}
