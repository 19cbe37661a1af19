/*
 * Shows the recognized details of a bill in a data-bound dialog with its image, and hands the bean
 * back to the caller on confirm. setData stores the bean and binds it, while setConfirm installs a
 * handler that reads the stored bean when clicked, so the two may be called in either order.
 */
package com.sybero.pbd.ui.business.bill.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.databinding.DialogBillParIdentifyBinding;
import com.sybero.pbd.ui.business.bill.bclink.BillParBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BillParIdentifyDialog extends Dialog {
    private BillParBean mParBean;
    DialogBillParIdentifyBinding mBinding;

    public BillParIdentifyDialog(Context context){
        this(context, R.style.BillDiscountConfirmDialogStyle);
    }

    public BillParIdentifyDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.setContentView(R.layout.dialog_bill_par_identify);
        // Binds the layout's root view found by id; every later use of mBinding depends on this,
        // and the constructor checks it for null before wiring cancel.
        mBinding = DataBindingUtil.bind(getWindow().getDecorView().findViewById(R.id.dialog));
        if (mBinding!=null){
            mBinding.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    public void setData(BillParBean bean){
        // A null bean is ignored, so the previously shown bean stays.
        if (bean==null){
            return;
        }
        mParBean = bean;
        if (mBinding!=null){
            mBinding.setParBean(bean);
            if (mParBean!=null&&mParBean.getImgPath()!=null){
                // The image loads only when the bean has an image path; otherwise the dialog image
                // view keeps what it showed.
                ImageLoader.getInstance().displayImage(mParBean.getImgPath(), mBinding.dialogImg);
            }
        }
    }

    public void setConfirm(final OnConfirmClick mConfirmClick){
        if (mConfirmClick!=null){
            // A null handler leaves any earlier confirm listener in place.
            mBinding.confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The caller is told before dismiss and receives whatever bean setData stored
                    // last, which is null if setData was never called with one.
                    mConfirmClick.onConfirm(mParBean);
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

    }

    public interface OnConfirmClick {
        void onConfirm(BillParBean parBean);
    }
}
