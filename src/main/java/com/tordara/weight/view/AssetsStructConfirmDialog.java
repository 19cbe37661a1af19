/*
 * A confirmation dialog for tier data. It lists one row per server item, and the user ticks rows
 * and types an amount and a rate for each. The right button copies the typed text into
 * confirmData, checks the ticked rows, and then shows only those rows, read-only, from
 * lastConfirmData. In that read-only state, the left button goes back to editing and the right
 * button passes lastConfirmData to DialogLastSubmit. The dialog tells the two states apart by the
 * canEditor flag of confirmData's first row, so every step sets that flag on all rows together.
 */
package com.tordara.weight.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.weight.view.CommonMaxHeightRecycler;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.common.PrutilsInputEdittext;
import com.tordara.R;
import com.tordara.entity.bean.SDetailBean;
import com.tordara.entity.bean.SDetailChooseBean;
import com.tordara.weight.adapter.AssetsStructConfirmAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * desc:  确认分档信息结构化数据dialog
 */
public class AssetsStructConfirmDialog extends Dialog implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public static final String TAG = LogUtils.makeLogTag(CancelOrderDialog.class);
    TextView leftBtn;
    TextView rightBtn;
    RecyclerView recycler;
    TextView title;
    TextView titleOne;
    private ArrayList<SDetailBean> listData;//服务器返回的数据
    private ArrayList<SDetailChooseBean> confirmData;//转化再本地的数据
    private Context context;
    private String name;
    private Dialog loadingDialog;

    private AssetsStructConfirmAdapter adapter;
    private View view;
    //确认的数据
    private ArrayList<SDetailChooseBean> lastConfirmData;

    /**
     * This listener must be set before the right button is clicked in the confirm state, because
     * onClick calls it there directly.
     */
    public void setDialogLastSubmit(DialogLastSubmit dialogLastSubmit) {
        this.dialogLastSubmit = dialogLastSubmit;
    }

    public interface DialogLastSubmit{
       void onConfirm(ArrayList<SDetailChooseBean> listData);
    }
    private DialogLastSubmit dialogLastSubmit;

    /**
     * Each server bean is copied field by field into a new choose bean that starts editable and
     * unticked, so confirmData has the same size and order as listData. Back presses and outside
     * touches are disabled, so the dialog can only close through its buttons. The loading dialog
     * is created once here and reused by showDialog.
     */
    public AssetsStructConfirmDialog(String name, Context context, ArrayList<SDetailBean> listData) {
        super(context);
        // The context is cast to Activity, so passing any other Context throws ClassCastException.
        setOwnerActivity((Activity) context);
        this.listData = listData;
        confirmData = new ArrayList<>();
        lastConfirmData = new ArrayList<>();
        for (int i = 0; i < this.listData.size(); i++) {
            SDetailChooseBean sDetailChooseBean = new SDetailChooseBean();
            sDetailChooseBean.setCanEditor(true);
            sDetailChooseBean.setChoose(false);
            sDetailChooseBean.setS_id(this.listData.get(i).getS_id());
            sDetailChooseBean.setS_flag(this.listData.get(i).getS_flag());
            sDetailChooseBean.setS_quoteId(this.listData.get(i).getS_quoteId());
            sDetailChooseBean.setSubFile(this.listData.get(i).getSubFile());
            sDetailChooseBean.setGrade(this.listData.get(i).getGrade());
            sDetailChooseBean.setInquiryInterval(this.listData.get(i).getInquiryInterval());
            sDetailChooseBean.setScale(this.listData.get(i).getScale());
            sDetailChooseBean.setLimitDay(this.listData.get(i).getLimitDay());
            sDetailChooseBean.setLimitEnd(this.listData.get(i).getLimitEnd());
            sDetailChooseBean.setOrderNumber(this.listData.get(i).getOrderNumber());
            confirmData.add(sDetailChooseBean);
        }
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.context = context;
        this.name = name;
        loadingDialog = DialogManager.createLoadingDialog(context, "请稍后");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Listeners and the adapter are attached only after the views are looked up. The recycler
     * lookup casts to CommonMaxHeightRecycler, so the layout must use that type for this id.
     */
    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.assets_dialog_struct_confirm_view, null);
        titleOne = view.findViewById(R.id.title_one);
        recycler = (CommonMaxHeightRecycler) view.findViewById(R.id.recycler);
        leftBtn = view.findViewById(R.id.left_btn);
        rightBtn = view.findViewById(R.id.right_btn);
        title = view.findViewById(R.id.title);
        setContentView(view);

        initListern();
        initRecycler();

        titleOne.setText("尊敬的" + name);
    }

    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AssetsStructConfirmAdapter(context);
        // When the adapter reports a change, the text of the rows now on screen is copied back
        // into confirmData.
        adapter.setChageListern(new AssetsStructConfirmAdapter.ChageListern() {
            @Override
            public void onChangeListern() {
                saveCheckDataBefor();
            }
        });
        adapter.setOnItemChildClickListener(this);
        // The adapter is handed the confirmData list itself, so its rows are the beans this dialog
        // edits.
        adapter.replaceData(confirmData);
        recycler.setAdapter(adapter);
    }

    private void initListern() {
        leftBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // With no rows, either button only closes the dialog.
        if (confirmData.size() == 0) {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (view.getId() == R.id.left_btn) {//左侧的信息，取消或者返回
            if(confirmData.get(0).isCanEditor()){
                dismiss();
            } else {
                // Going back to editing makes every row editable again and shows the full
                // confirmData, keeping earlier ticks and typed values.
                title.setText("请您填写最终的交易信息");
                for (int i = 0; i < confirmData.size(); i++) {
                    confirmData.get(i).setCanEditor(true);
                }
                adapter.replaceData(confirmData);
                leftBtn.setText("取消");
            }

        } else if (view.getId() == R.id.right_btn) {//右侧保留，下一步
            if (confirmData.get(0).isCanEditor()) {
                //保存所有的
                saveCheckData();
                if (checkCanClick()){

                    boolean isChoose = false;
                    for (int i = 0; i < confirmData.size(); i++) {
                        if (confirmData.get(i).isChoose()) {
                            isChoose = true;
                        }
                    }
                    if (isChoose) {
                        //如果被选中，走转换方法，否则提示选中一个分档统计
                        lastConfirmData = new ArrayList<>();
                        for (int i = 0; i < confirmData.size(); i++) {
                            confirmData.get(i).setCanEditor(false);
                            if (confirmData.get(i).isChoose()) {
                                //保存选中的集合
                                lastConfirmData.add(confirmData.get(i));
                            }
                        }
                        adapter.replaceData(lastConfirmData);
                        title.setText("请您确认最终的交易信息");
                        leftBtn.setText("修改");
                    } else {
                        ToastUtils.getInstance().showMessage("至少选择一个分档信息");
                    }
                }

                // This runs on every right click in the editing state, even when the check fails
                // or nothing is ticked. The keyboard is hidden using the clicked button's window
                // token.
                showDialog();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } else {
                // In the confirm state, the chosen beans are handed over and the dialog closes.
                dialogLastSubmit.onConfirm(lastConfirmData);
                dismiss();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The loading dialog is shown for 200 ms. The dismiss is posted through a Handler on the
     * calling thread's Looper, which is the main thread when called from a click.
     */
    private void showDialog() {
        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 200);
    }

    //验证通过的数据先本地保存，再做统一的修改
    private void saveCheckDataBefor() {
        int count = adapter.getItemCount();
        for (int conts = 0; conts < count; conts++) {
            RecyclerView.ViewHolder view = recycler.findViewHolderForAdapterPosition(conts);
            if (view instanceof BaseViewHolder) {
                SDetailChooseBean sDetailChooseBean = confirmData.get(conts);
                //交易额度，收益率，只要能点击，那杯处理判断
                BaseViewHolder bY = ((BaseViewHolder) view);
                sDetailChooseBean.setScale(((PrutilsInputEdittext) bY.getView(R.id.money)).getText().toString());
                confirmData.get(conts).setInquiryInterval(((PrutilsInputEdittext) bY.getView(R.id.rate)).getText().toString());
            }
        }
    }

    /**
     * This works the same way as saveCheckDataBefor, but it copies only the ticked rows, so
     * unticked rows keep whatever values they last had.
     */
    private void saveCheckData() {
        int count = adapter.getItemCount();
        for (int conts = 0; conts < count; conts++) {
            RecyclerView.ViewHolder view = recycler.findViewHolderForAdapterPosition(conts);
            if (confirmData.get(conts).isChoose()){
                if (view instanceof BaseViewHolder) {
                    SDetailChooseBean sDetailChooseBean = confirmData.get(conts);
                    //交易额度，收益率，只要能点击，那杯处理判断
                    BaseViewHolder bY = ((BaseViewHolder) view);
                    sDetailChooseBean.setScale(((PrutilsInputEdittext) bY.getView(R.id.money)).getText().toString());
                    confirmData.get(conts).setInquiryInterval(((PrutilsInputEdittext) bY.getView(R.id.rate)).getText().toString());
                }
            }
        }
    }

    /**
     * An empty amount or rate stops the check at the first such row. A zero value lets the loop go
     * on, so only the last zero's toast stays visible, and the result is still false. Messages
     * count from 1, so row 0 shows as "第1个". Text that is not numeric makes parseDouble throw
     * NumberFormatException. The values come from confirmData, where saveCheckData has just put
     * the shown rows' fields and a row off screen keeps what its fields held when last shown.
     */
    private boolean checkCanClick() {
        int count = adapter.getItemCount();
        boolean isClick = true;
        for (int conts = 0; conts < count; conts++) {
            if (confirmData.get(conts).isChoose()){
                //交易额度，收益率，只要能点击，那杯处理判断
                SDetailChooseBean bY = confirmData.get(conts);
                if (StringUtils.isEmpty(bY.getScale())) {
                    ToastUtils.getInstance().showMessage("请完善第" + (conts + 1) + "个分档信息数据的交易额度");
                    return false;
                }
                if (StringUtils.isEmpty(bY.getInquiryInterval())) {
                    ToastUtils.getInstance().showMessage("请完善第" + (conts + 1) + "个分档信息数据的收益率");
                    return false;
                }
                // The check compares parsed values with 0.0, so "0", "0.00" and "-0" all count as
                // zero.
                if (0.0==Double.parseDouble(bY.getScale())){
                    isClick = false;
                    ToastUtils.getInstance().showMessage("第" + (conts + 1) + "个分档信息数据的交易额度不能为0");
                }
                if (0.0==Double.parseDouble(bY.getInquiryInterval())){
                    isClick = false;
                    ToastUtils.getInstance().showMessage("第" + (conts + 1) + "个分档信息数据的收益率不能为0");
                }
            }
        }
        return isClick;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap on the row's image or top strip toggles that row's tick. The typed text is saved
        // first, because replaceData rebinds the rows and would otherwise redraw them from stale
        // bean values.
        if (view.getId() == R.id.left_img || view.getId()==R.id.top_line) {
            //选中状态，点击之后需要从新保存一下数据
            saveCheckDataBefor();
            if (confirmData.get(position).isChoose()) {
                //取消
                confirmData.get(position).setChoose(false);
            } else {
                //选中
                confirmData.get(position).setChoose(true);
            }
            adapter.replaceData(confirmData);
        }
    }
}
