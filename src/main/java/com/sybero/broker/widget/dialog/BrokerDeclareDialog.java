/*
 * Shows a full-width dialog at the bottom of the screen, built from an inflated layout with six
 * clickable texts. The first three report index 0, 1 or 2 to an optional listener and close, and
 * the fourth only closes. The last two check a user permission: if it is granted they open a
 * screen through ARouter with an int extra and close, otherwise they show a toast and leave the
 * dialog open. Every click is then reported to click tracking.
 */
package com.sybero.broker.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.broker.Interface.MainTopPopListener;
import com.sybero.broker.R;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 底部弹出的申报选择对话框
 */
public class BrokerDeclareDialog extends Dialog implements View.OnClickListener {
    /**
     * Optional. When it is null, the three index buttons still close the dialog but report
     * nothing.
     */
    private MainTopPopListener mMainTopPopListener;
    private TextView buttonOne;
    private TextView buttonTwo;
    private TextView buttonThree;
    private TextView buttonFour;
    /**
     * Inflated with no parent, so the root's own layout params are dropped; the window attributes
     * set in initView decide the width and height instead.
     */
    private View mMenuView;
    private TextView popupBillYqsl;
    private TextView popupBillQypay;

    public void setMainTopPopListener(MainTopPopListener mMainTopPopListener) {
        this.mMainTopPopListener = mMainTopPopListener;
    }

    public BrokerDeclareDialog(Activity context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //获取布局文件
        mMenuView = inflater.inflate(R.layout.dialog_broker_declare_view, null);
        // Order matters here. initView calls setContentView, and the dialog's findViewById
        // searches only that content, so running findView first would leave every field null and
        // initListener would then throw.
        initView();
        findView();
        initListener();
    }

    private void initListener() {
        buttonOne.setOnClickListener(this);
        buttonTwo.setOnClickListener(this);
        buttonThree.setOnClickListener(this);
        buttonFour.setOnClickListener(this);
        popupBillYqsl.setOnClickListener(this);
        popupBillQypay.setOnClickListener(this);
    }

    private void findView() {
        buttonOne = findViewById(R.id.bottom_one);
        buttonTwo = findViewById(R.id.bottom_two);
        buttonThree = findViewById(R.id.bottom_three);
        buttonFour = findViewById(R.id.bottom_four);
        popupBillYqsl = findViewById(R.id.popup_bill_yqsl);
        popupBillQypay = findViewById(R.id.popup_bill_qypay);
    }

    private void initView() {
        this.setContentView(mMenuView);

        Window dialogWindow = this.getWindow();
        /*去掉默认的Padding值*/
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        // 获取Dialog窗体的布局属性
        WindowManager.LayoutParams lp=dialogWindow.getAttributes();
        // The decor padding was zeroed above, so MATCH_PARENT makes the window span the full
        // screen width, and WRAP_CONTENT lets the height follow the layout.
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT; // 窗体宽度
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT; // 窗体高度
        lp.windowAnimations = R.style.BottomDialogInAndOutStyle;
        lp.gravity= Gravity.BOTTOM; // 窗体位置
        // 赋值
        dialogWindow.setAttributes(lp);
        // Replaces the default dialog background, so only the layout's own background is drawn.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Buttons map to listener indexes by position: bottom_one gives 0, bottom_two gives 1 and
        // bottom_three gives 2.
        if (id == R.id.bottom_one) {
            if(mMainTopPopListener!=null){
                mMainTopPopListener.onSelect(0);
            }
            dismiss();
        } else if (id == R.id.bottom_two) {
            if(mMainTopPopListener!=null){
                mMainTopPopListener.onSelect(1);
            }
            dismiss();
        } else if (id == R.id.bottom_three) {
            if(mMainTopPopListener!=null){
                mMainTopPopListener.onSelect(2);
            }
            dismiss();
        } else if (id == R.id.bottom_four) {
            // Only closes the dialog; the listener gets no call.
            dismiss();
        } else if (id == R.id.popup_bill_yqsl) {
            // The permission is read on each click. When it is denied the dialog stays open, so
            // another option can be picked.
            if (PermissionHelper.getUserPermission().isBcFastLinkDeclare()) {
                ARouter.getInstance().build("/app/BillBCLinkContactActivity").withInt("mIsInformationForm",1).navigation();
                dismiss();
            }else{
                ToastUtils.getInstance().showMessage("您没有秒贴权限");
            }
        } else if (id == R.id.popup_bill_qypay) {
            if (PermissionHelper.getUserPermission().isEbaSaleDeclare()) {
                ARouter.getInstance().build("/app/Bill4DeclarePostSaleActivity").withInt("mIsInformationForm",1).navigation();
                dismiss();
            }else{
                ToastUtils.getInstance().showMessage("您没有票据票据贴现申报权限");
            }
        }
        // Runs after every branch, including denied permissions and clicks whose id matches no
        // branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
