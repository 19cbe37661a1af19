/*
 * Shows the list of added courses in a RecyclerView with an edit mode in which items can be ticked
 * and deleted. data holds the list, and refreshData loads it with all ticks cleared. Item ticks
 * from the adapter and the select-all CheckBox are kept in step through changeValue and
 * doCheckAllData. deleteSelectData removes the ticked items and posts a
 * CourseCustomizationClassChangeEvent on EventBus. The editor text toggles edit mode, the
 * background dismisses through OnDismissInterface, and needRefresh tells the caller whether
 * anything was deleted since the last reset.
 */
package com.sybero.pbd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.event.CourseCustomizationClassChangeEvent;
import com.sybero.pbd.entity.local.CourseCustomizationClassBean;
import com.sybero.pbd.widget.adapters.CourseCustomizationShopCartAdapter;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HasAddClassView extends LinearLayout implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private View rootView;
    TextView tvEditor;
    RecyclerView hasAddClassRec;
    private Context mContext;
    CheckBox checkAll;
    LinearLayout editorBottomLine;
    TextView deleteSelceted;
    private CourseCustomizationClassBean data;
    private CourseCustomizationShopCartAdapter courseCustomizationBaseInfoAdapter;
    private HasAddClassView.OnDismissInterface onDismissInterface;
    /**
     * Set by deleteSelectData and cleared by resrtCart; read through getShouldRefresh.
     */
    private boolean needRefresh = false;

    public HasAddClassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.view_has_add_class, this);
        initView();
        initListern();
    }

    public void setCheckNot() {
        // The listener stays attached here, so onCheckedChanged also clears every item's tick.
        checkAll.setChecked(false);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Applies the select-all state to every item, then redraws the list.
        for (int i = 0; i < data.getData().size(); i++) {
            data.getData().get(i).setCheckDelete(isChecked);
        }
        courseCustomizationBaseInfoAdapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);

    }

    public interface OnDismissInterface {
        void onDismiss();
    }

    public void setOnDismissInterface(HasAddClassView.OnDismissInterface onDismissInterface) {
        this.onDismissInterface = onDismissInterface;
    }

    private void initListern() {
        tvEditor.setOnClickListener(this);
        tvEditor.setOnClickListener(this);
        checkAll.setOnCheckedChangeListener(this);
        findViewById(R.id.black_bg).setOnClickListener(this);
        deleteSelceted.setOnClickListener(this);
        // main_view_dialog has no case in onClick, so its clicks are only tracked.
        findViewById(R.id.main_view_dialog).setOnClickListener(this);
    }

    private void initView() {
        tvEditor = rootView.findViewById(R.id.tv_editor);
        hasAddClassRec = rootView.findViewById(R.id.has_add_class_rec);
        checkAll = findViewById(R.id.check_all);
        editorBottomLine = findViewById(R.id.editor_bottom_line);
        deleteSelceted = findViewById(R.id.delete_selceted);
        // A new view has no data yet, so an empty bean is used until refreshData replaces it.
        if (null == data) {
            data = new CourseCustomizationClassBean();
        }
        courseCustomizationBaseInfoAdapter = new CourseCustomizationShopCartAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        hasAddClassRec.setLayoutManager(linearLayoutManager);
        hasAddClassRec.setHasFixedSize(true);
        hasAddClassRec.setNestedScrollingEnabled(false);
        hasAddClassRec.setAdapter(courseCustomizationBaseInfoAdapter);
        courseCustomizationBaseInfoAdapter.setCheckList(new CourseCustomizationShopCartAdapter.CheckAllHasCheck() {
            @Override
            public void checkData(String id, boolean checkDelete) {
                // Each item tick reported by the adapter updates data first, then select-all is
                // worked out again from the whole list.
                changeValue(id, checkDelete);
                doCheckAllData();
            }
        });
    }

    private void changeValue(String id, boolean checkDelete) {
        for (int i = 0; i < data.getData().size(); i++) {
            // Every item with a matching id is updated, not only the first.
            if (id.equals(data.getData().get(i).getId())) {
                data.getData().get(i).setCheckDelete(checkDelete);
            }
        }
    }

    private void doCheckAllData() {
        // Any unticked item clears select-all, and only reaching the last item with all ticked
        // sets it. The listener is removed around setChecked so this sync does not fire
        // onCheckedChanged and overwrite every item. An empty list leaves the box as it is.
        for (int i = 0; i < data.getData().size(); i++) {
            if (!data.getData().get(i).isCheckDelete()) {
                checkAll.setOnCheckedChangeListener(null);
                checkAll.setChecked(false);
                checkAll.setOnCheckedChangeListener(this);
                break;
            }else{
                if(i==(data.getData().size()-1)) {//当遍历到最后一个都是true的情况下，将全选选项改成true
                    checkAll.setOnCheckedChangeListener(null);
                    checkAll.setChecked(true);
                    checkAll.setOnCheckedChangeListener(this);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_editor:
                // getHasShow() tells whether edit mode is on; leaving it hides the delete bar and
                // dismisses. With an empty list, edit mode is not entered and the view is
                // dismissed instead.
                if (courseCustomizationBaseInfoAdapter.getHasShow()) {
                    //已经弹出了
                    tvEditor.setText("编辑");
                    editorBottomLine.setVisibility(GONE);
                    courseCustomizationBaseInfoAdapter.setHasShow();
                    courseCustomizationBaseInfoAdapter.notifyDataSetChanged();
                    onDismissInterface.onDismiss();
                } else {
                    if (data.getData().size() == 0) {
                        tvEditor.setText("编辑");
                        editorBottomLine.setVisibility(GONE);
                        onDismissInterface.onDismiss();
                    } else {
                        tvEditor.setText("完成");
                        editorBottomLine.setVisibility(VISIBLE);
                        courseCustomizationBaseInfoAdapter.setHasShow();
                        courseCustomizationBaseInfoAdapter.notifyDataSetChanged();
                    }
                }


                break;
            case R.id.delete_selceted:
                // Counts ticked items; none gives a toast, otherwise deletion waits for the
                // confirm dialog.
                int checkSise = 0;
                for (int i = 0; i < data.getData().size(); i++) {
                    if (data.getData().get(i).isCheckDelete()) {
                        checkSise = checkSise + 1;
                    }
                }
                if (checkSise == 0) {
                    ToastUtils.getInstance().showMessage("没有选中任何一门课");
                } else {
                    DialogManager.showConfirmDialog(mContext, "", "确认删除所选课程", new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            deleteSelectData();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    }).show();
                }
                break;
            case R.id.black_bg:
                onDismissInterface.onDismiss();
                // resrtCart then sets the adapter mode to false explicitly and restores the editor
                // text and delete bar.
                courseCustomizationBaseInfoAdapter.setHasShow();
                resrtCart();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void refreshData(CourseCustomizationClassBean data) {
        this.data = data;
        // New data always starts with no ticks; the editor text reads 完成 when the list is empty
        // and 编辑 otherwise.
        for (int i = 0; i < this.data.getData().size(); i++) {
            this.data.getData().get(i).setCheckDelete(false);
        }
        courseCustomizationBaseInfoAdapter.setData(this.data);
        if (this.data.getData().size() == 0) {
            tvEditor.setText("完成");
        } else {
            tvEditor.setText("编辑");
        }
        courseCustomizationBaseInfoAdapter.notifyDataSetChanged();
    }

    public void resrtCart() {
        courseCustomizationBaseInfoAdapter.setHasShow(false);
        tvEditor.setText("编辑");
        needRefresh = false;
        editorBottomLine.setVisibility(GONE);
    }

    public void deleteSelectData() {
        //删除购物车
        ArrayList<CourseCustomizationClassBean.DataBean> datas = new ArrayList<>();
        // Keeps only unticked items in a new list, which then replaces data's list.
        for (int i = 0; i < data.getData().size(); i++) {
            if (!data.getData().get(i).isCheckDelete()) {
                datas.add(data.getData().get(i));
            }
        }
        data.setData(datas);
        courseCustomizationBaseInfoAdapter.setData(data);
        courseCustomizationBaseInfoAdapter.notifyDataSetChanged();
        // needRefresh stays true until resrtCart; the event carries the remaining list with code
        // 330003.
        needRefresh = true;
        CourseCustomizationClassChangeEvent courseCustomizationClassChangeEvent = new CourseCustomizationClassChangeEvent();
        courseCustomizationClassChangeEvent.setData(data);
        courseCustomizationClassChangeEvent.setCode(330003);
        EventBus.getDefault().post(courseCustomizationClassChangeEvent);
        // An empty list hides the delete bar, while the editor text is left as it is.
        if (data.getData().size() == 0) {
            editorBottomLine.setVisibility(GONE);
        }
    }
    public boolean getShouldRefresh(){
        return needRefresh;
    }
}
