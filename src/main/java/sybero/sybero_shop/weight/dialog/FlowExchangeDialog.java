/*
 * Builds a dialog without a title from a data-binding layout and writes totalPrice into a
 * formatted string resource for the question. Each of the two buttons closes the dialog first,
 * then calls the caller's OnDialogListener, and then records the click with the Sensors analytics
 * helper.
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
import sybero.sybero_shop.databinding.DialogFlowExchangeBinding;

/**
 * Asks before flowers are exchanged for account balance, showing the amount in yuan.
 */
public class FlowExchangeDialog extends Dialog {

    /**
     * Exactly one of these runs per button press, always after the dialog has been dismissed.
     */
    public interface OnDialogListener {
        void onEnsure();

        void onCancel();
    }

    public FlowExchangeDialog(Context context, final OnDialogListener listener, int totalPrice) {
        super(context, R.style.shop_dialog_style);
        // Window features must be requested before any content is set, so this comes right after
        // the super call and ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogFlowExchangeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_flow_exchange, null, false);
        setContentView(binding.getRoot());
        // totalPrice is a format argument of shop_flow_exchange_ask, so that string needs a
        // matching integer placeholder.
        binding.title2.setText(context.getString(R.string.shop_flow_exchange_ask, totalPrice));
        binding.ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener is called without a null check, so callers must always pass one.
                listener.onEnsure();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onCancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
