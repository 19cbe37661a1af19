/*
 * Shows a bank entry from JSON: the bank name and the number stored under the ECDSNo key, with
 * "--" when that number is blank. A long click on the row copies the number to the clipboard and
 * shows a toast.
 */
package com.sybero.pbd.widget.viewholder.bill;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.sybero_utils.util.ToastUtils;

import org.json.JSONObject;

/**
 * 电子超网银行信息
 */

public class ECDSBankInfoViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {

    View itemView;
    TextView vBankName;
    TextView vBankNo;
    Context context;

    public ECDSBankInfoViewHolder(Context context, View view) {
        super(view);
        itemView = view;
        vBankName = (TextView) view.findViewById(R.id.batch_id);
        vBankNo = (TextView) view.findViewById(R.id.bank_no);
        this.context = context;
    }


    @Override
    public void updateData(JSONObject data, int position) {

        vBankName.setText(data.optString("bankName"));
        // Final so the listener below copies this bind's number. It can be an empty string when
        // the key is absent.
        final String bankNo = data.optString("ECDSNo");
        if (CommonUtils.isNotBlank(bankNo)) {
            vBankNo.setText(bankNo);
        }else{
            vBankNo.setText("--");
        }

        // A new listener replaces the old one on each bind. Returning false leaves the long click
        // unconsumed.
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager boardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                boardManager.setText(bankNo);
                ToastUtils.getInstance().showMessage("行号已复制至剪切板");
                return false;
            }
        });
    }
}
