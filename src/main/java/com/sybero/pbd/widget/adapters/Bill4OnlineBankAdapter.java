/*
 * Binds a non-paginated list whose rows are either ExampleBankBean or OperateRuleBean items, each
 * shown as one text row. getViewHolder inflates the row layout and wraps it in OnlineBankHolder.
 * updateData picks the label by the item's runtime type and installs a click listener. A bank
 * row's click opens Bill4ExampleActivity with the bank bean, and a rule row's click opens the
 * rule's file through ARouterGoHelper.goPdfActivity. Every click is also reported to the Sensors
 * analytics helper.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.Bill4ExampleActivity;
import com.sybero.pbd.ui.business.bill.bclink.ExampleBankBean;
import com.sybero.pbd.ui.business.bill.bclink.OperateRuleBean;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseNoPaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * T flows only into the holder's updateData. An item of any other type still gets a click
 * listener, but its text is left as it was and a click opens nothing.
 */
public class Bill4OnlineBankAdapter<T> extends BaseNoPaginationListAdapter {

    @Override
    public boolean isCompleteViewEnabled() {
        return false;
    }

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The parent's context serves both the inflater and the holder, so clicks start activities
        // from that context. Passing parent with false gives the row layout params without
        // attaching it, leaving RecyclerView to attach it.
        return new OnlineBankHolder(parent.getContext(), inflater.inflate(R.layout.activity_bill4_online_bank_demo, parent, false));
    }

    class OnlineBankHolder extends BaseListViewHolder<T> {

        private LinearLayout item;
        private TextView text;
        private Context mContext;
        private ExampleBankBean mExampleBankBean;
        private OperateRuleBean mOperateRuleBean;

        public OnlineBankHolder(Context context, View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item_root);
            text = itemView.findViewById(R.id.text);
            mContext = context;
            // Placeholder beans keep both fields non-null until updateData assigns the bound item.
            mExampleBankBean = new ExampleBankBean();
            mOperateRuleBean = new OperateRuleBean();
        }

        @Override
        public void updateData(T bean, BaseListAdapterItemProperty itemProperty, int position) {
            if (bean instanceof ExampleBankBean) {
                mExampleBankBean = (ExampleBankBean) bean;
                text.setText(mExampleBankBean.getBankName());
            } else if (bean instanceof OperateRuleBean) {
                mOperateRuleBean = (OperateRuleBean) bean;
                text.setText(mOperateRuleBean.getSimpleFileName());
            }
            // Holders are recycled, so a new listener is set on every bind. It captures this
            // call's bean to choose the branch, while the extras come from the fields assigned
            // just above.
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    if (bean instanceof ExampleBankBean) {
                        Intent intent = new Intent(mContext, Bill4ExampleActivity.class);
                        // The bean travels as a Serializable extra under the key
                        // "ExampleBankBean", which the receiving activity has to read with the
                        // same key.
                        bundle.putSerializable("ExampleBankBean", mExampleBankBean);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    } else if (bean instanceof OperateRuleBean) {
                        ARouterGoHelper.goPdfActivity(mOperateRuleBean.getFileFullPath(), "操作示例", true, false);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
