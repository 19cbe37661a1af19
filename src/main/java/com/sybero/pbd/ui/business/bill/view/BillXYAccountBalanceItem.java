/*
 * Displays one account number and its balance as a pair of text views inflated from a layout, with
 * the fields bound by ButterKnife through BillXYAccountBalanceItem_ViewBinding.
 */
package com.sybero.pbd.ui.business.bill.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;

public class BillXYAccountBalanceItem extends LinearLayout {
    @BindView(R.id.item_account_no)
    TextView itemAccountNo;
    @BindView(R.id.item_balance)
    TextView itemBalance;
    private Context context;

    public BillXYAccountBalanceItem(Context context) {
        this(context, null);
    }

    public BillXYAccountBalanceItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BillXYAccountBalanceItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflating into this attaches the layout as children; ButterKnife.bind then fills the
        // annotated fields from it, so they are usable only after this line.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.include_bill_xy_money, this));
    }

    public void setItemAccountNo(String accountNo) {
        // A null argument leaves the current text unchanged rather than clearing it.
        if (accountNo != null)
            itemAccountNo.setText(accountNo);
    }

    public void setItemBalance(String balance) {
        if (balance != null)
            itemBalance.setText(balance);
    }

}
