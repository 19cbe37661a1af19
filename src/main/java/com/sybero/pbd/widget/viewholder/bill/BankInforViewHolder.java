/*
 * Shows one bank record from a JSON object in a list row: bank name, bank number, telephone and
 * address, with the tmp_no string for any of the last three that is blank. Each bind also sets a
 * long-click listener on the whole row that copies the bank number to the system clipboard and
 * shows a confirming toast.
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
 * 银行基本信息
 */

public class BankInforViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {

    /**
     * Row root, kept so updateData can attach the long-click listener to the whole item.
     */
    View itemView;
    TextView vBankName;
    TextView vBankNo;
    TextView vTelephone;
    TextView vAddress;
    Context context;

    public BankInforViewHolder(Context context, View view) {
        super(view);
        itemView = view;
        vBankName = (TextView) view.findViewById(R.id.batch_id);
        vBankNo = (TextView) view.findViewById(R.id.bank_no);
        vTelephone = (TextView) view.findViewById(R.id.telephone);
        vAddress = (TextView) view.findViewById(R.id.address);
        this.context = context;


    }


    @Override
    public void updateData(JSONObject data, int position) {

        // optString gives an empty string when the key is absent, so the name shows empty rather
        // than the placeholder used for the three fields below.
        vBankName.setText(data.optString("bankOrgName"));
        // Final so the long-click listener created below captures the number from this bind.
        final String bankNo = data.optString("bankOrgNumber");
        if (CommonUtils.isNotBlank(bankNo)) {
            vBankNo.setText(bankNo);
        }else{
            vBankNo.setText(context.getString(R.string.tmp_no));
        }
        String telephone = data.optString("bankOrgPhone");
        if (CommonUtils.isNotBlank(telephone)) {
            vTelephone.setText(telephone);
        }else{
            vTelephone.setText(context.getString(R.string.tmp_no));
        }
        String address = data.optString("bankOrgAddress");
        if (CommonUtils.isNotBlank(address)) {
            vAddress.setText(address);
        }else{
            vAddress.setText(context.getString(R.string.tmp_no));
        }


        // Set again on every bind, so the copied number belongs to the data currently shown.
        // Returning false leaves the long click unconsumed.
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager boardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                boardManager.setText(bankNo);
                ToastUtils.getInstance().showMessage("支付联行号已复制至剪切板");
                return false;
            }
        });
    }
}
