/*
 * Uses the same title-less data-binding dialog setup as the exchange question and shows totalPrice
 * as plain digits in title3. Its one button dismisses the dialog, calls OnDialogListener.onEnsure
 * and then records the click for analytics.
 */
package sybero.sybero_shop.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import sybero.sybero_shop.R;
import sybero.sybero_shop.databinding.DialogFlowExchangeSucBinding;

/**
 * Tells that the exchange went through and how much went to the balance. The listener runs when
 * the dialog is closed with its button.
 */
public class FlowExchangeSucDialog extends Dialog {

    public interface OnDialogListener {
        void onEnsure();
    }

    public FlowExchangeSucDialog(Context context, int totalPrice, final OnDialogListener listener) {
        super(context, R.style.shop_dialog_style);
        // This must come before setContentView, because window features cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogFlowExchangeSucBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_flow_exchange_suc, null, false);
        setContentView(binding.getRoot());
        // String.valueOf gives the bare number, so 50 shows "50". No currency sign or decimals are
        // added here; any such text must come from the layout.
        binding.title3.setText(String.valueOf(totalPrice));
        binding.ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener is called unchecked after the dismiss, so it must be non-null.
                listener.onEnsure();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
