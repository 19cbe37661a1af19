/*
 * Paged list of banks with their status, legal person, capital and organisation short name.
 * BasePaginationListAdapter asks getViewHolder for a row holder and passes each BillPubBankEntity
 * to updateData. updateData fills five text views and, when a listener was given, reports taps
 * with the RecyclerView set via bindRecycleView, the entity and the position. Taps are also handed
 * to SensorsDataAutoTrackHelper.
 */
package com.sybero.pbd.widget.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.NumberAddPointDelimiter;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BillPubBankAdapter extends BasePaginationListAdapter<BillPubBankAdapter.BillPubBankEntity> {


    /**
     * May be null. In that case rows get no click handler.
     */
    private RecycleOnClickListener<BillPubBankEntity> listener;

    public BillPubBankAdapter(RecycleOnClickListener<BillPubBankEntity> listener) {
        this.listener = listener;
    }


    /**
     * Plain holder for one row's fields, all kept as strings.
     */
    public class BillPubBankEntity {

        private String bankId;
        private String personName;
        private String bankName;
        private String orgShortName;
        private String moneyCount;
        private String ifBillexchangeMember; // 是否票交所成员
        private String companyStatus;//企业经营状态
        private String enterpriseType; // 企业类型

        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getOrgShortName() {
            return orgShortName;
        }

        public void setOrgShortName(String orgShortName) {
            this.orgShortName = orgShortName;
        }

        public String getMoneyCount() {
            return moneyCount;
        }

        public void setMoneyCount(String moneyCount) {
            this.moneyCount = moneyCount;
        }

        public String getIfBillexchangeMember() {
            return ifBillexchangeMember;
        }

        public void setIfBillexchangeMember(String ifBillexchangeMember) {
            this.ifBillexchangeMember = ifBillexchangeMember;
        }

        public String getCompanyStatus() {
            return companyStatus;
        }

        public void setCompanyStatus(String companyStatus) {
            this.companyStatus = companyStatus;
        }

        public String getEnterpriseType() {
            return enterpriseType;
        }

        public void setEnterpriseType(String enterpriseType) {
            this.enterpriseType = enterpriseType;
        }
    }



    /**
     * Stays null until bindRecycleView is called, and it is passed to the listener as is.
     */
    private RecyclerView recyclerView;

    public void bindRecycleView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout_ attributes on the row's top view are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bill_pub_bank, null);
        return new BillPubBankViewHolder(view);
    }



    /**
     * Reports the tapped row's RecyclerView, data and position.
     */
    public interface RecycleOnClickListener<T> {
        void onItemClick(RecyclerView recyclerView, T data, int position);
    }

    public class BillPubBankViewHolder extends BaseListViewHolder<BillPubBankEntity> {



        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_state)
        TextView itemState;
        @BindView(R.id.item_people)
        TextView itemPeople;
        @BindView(R.id.item_amt)
        TextView itemAmt;
        @BindView(R.id.item_bank_type)
        TextView itemBankType;

        /**
         * Kept so that updateData can attach the click handler to the whole row.
         */
        View itemView;
        public BillPubBankViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            this.itemView = itemView;
        }

        /**
         * A null entity returns early, so the recycled row keeps its old texts and click handler.
         */
        @Override
        public void updateData(final BillPubBankEntity content, BaseListAdapterItemProperty property, final int position) {
           if(content == null){
               return;
           }
           // The exact status "在营（开业）" is shown as "存续", and every other status is shown as it is.
           String state =CommonUtils.formatNull(content.getCompanyStatus());
           itemState.setText("在营（开业）".equals(state)?"存续":state);
           itemTitle.setText(CommonUtils.formatNull(content.getBankName()));
           // The capital string is null-formatted first and then handed to
           // NumberAddPointDelimiter.formatStr for display.
           itemAmt.setText(NumberAddPointDelimiter.formatStr(CommonUtils.formatNull(content.getMoneyCount())));
           itemPeople.setText(CommonUtils.formatNull(content.getPersonName()));
           itemBankType.setText(CommonUtils.formatNull(content.getOrgShortName()));
           // A fresh handler is set on each bind. It captures this bind's entity and position, so
           // a tap reports the data shown at that time.
           if (listener != null) {
               itemView.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       listener.onItemClick(recyclerView, content, position);
                       // Tracking is recorded after the listener has handled the tap.
                       SensorsDataAutoTrackHelper.trackViewOnClick(v);
                   }
               });
           }
        }
    }

}
