/*
 * Builds the rows of a RecyclerView from one HomeBillRecycleBean, which has a selected-offer list,
 * a rate list and a lobby list. getItemViewType compares each position with the sizes of these
 * lists to choose a type id, and the factory creates a holder for that id. onBindViewHolder then
 * checks the holder's class and takes the matching list element, using an offset for each section.
 * When the lobby is enabled, the row count also includes the lobby rows, or one no-data row if the
 * lobby is empty, plus one trailing row. setData replaces the bean and redraws every row.
 */
package com.sybero.pbd.ui.business.bill.home;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.widget.model.HomeBillChoiceListModel;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.sybero_utils.util.LogUtils;

public class HomeBillRecycleAdapter extends RecyclerView.Adapter<RecycleViewHolderFactory.AbstractRecyleViewHolder> {
    public final static String TAG = LogUtils.makeLogTag(HomeBillRecycleAdapter.class);


    private HomeBillRecycleBean bean;
    private HomeBillLobbyClick click;
    /**
     * When false, getItemCount counts only the offer and rate rows, so the lobby and trailing rows
     * never appear.
     */
    private boolean isGettingHomeLobbyEnable = true;

    public HomeBillRecycleAdapter(HomeBillRecycleBean bean, HomeBillLobbyClick click,boolean isHomeLobby) {

        // A null bean is replaced with a new HomeBillRecycleBean, so the getters below are never
        // called on null.
        this.bean = bean == null ? new HomeBillRecycleBean() : bean;
        this.click = click;
        isGettingHomeLobbyEnable = isHomeLobby;
    }

    @Override
    public RecycleViewHolderFactory.AbstractRecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecycleViewHolderFactory.INSTANCE.getViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecycleViewHolderFactory.AbstractRecyleViewHolder holder, int position) {
        if (holder instanceof HomeBillNewTopHolder) {
            HomeBillNewTopHolder tmp = (HomeBillNewTopHolder) holder;
            // The refresh flag is passed to the holder and then cleared, so only the next bind of
            // the top row sees it and later rebinds do not refresh again.
            tmp.setRefreshHeader(bean.isRefreshHeader());
            tmp.updateData(bean.getBillTopBean(), position);
            bean.setRefreshHeader(false);
        } else if (holder instanceof HomeBillNewSelectedOfferHeaderHolder) {
            HomeBillNewSelectedOfferHeaderHolder child = (HomeBillNewSelectedOfferHeaderHolder) holder;
            // The offer header reads index position - 1; for example, position 1 reads element 0.
            child.updateData(bean.getBillSelectedOfferBean().getChildBeanList().get(position - 1), position);

        } else if (holder instanceof HomeBillNewSelectedOfferHolder) {
            HomeBillNewSelectedOfferHolder child = (HomeBillNewSelectedOfferHolder) holder;
            child.updateData(bean.getBillSelectedOfferBean().getChildBeanList().get(position + 1), position);

        } else if (holder instanceof HomeBillNewRateHeaderHolder) {
            HomeBillNewRateHeaderHolder hold = (HomeBillNewRateHeaderHolder) holder;
            // Index is position - offerSize + (offerSize != 0 ? 1 : 0); with 3 offers, position 2
            // reads element 0 and position 3 reads element 1.
            hold.updateData(bean.getBillRateBean().getChildBeanList().get(position - bean.getBillSelectedOfferBean().getSize()
                    + (bean.getBillSelectedOfferBean().getSize() != 0 ? 1 : 0)), position);

        } else if (holder instanceof HomeBillNewRateHolder) {
            HomeBillNewRateHolder hold = (HomeBillNewRateHolder) holder;
            hold.updateData(bean.getBillRateBean().getChildBeanList().get(position - bean.getBillSelectedOfferBean().getSize()
                    + (bean.getBillSelectedOfferBean().getSize() != 0 ? 1 : 0)), position);

        } else if (holder instanceof HomeBillNewMiddleHolder) {
            // A null click listener is never passed to the middle holder.
            if (click != null) {
                ((HomeBillNewMiddleHolder) holder).setClick(click);

            }
        } else if (holder instanceof HomeBillNewLobbyHolder) {
            HomeBillNewLobbyHolder child = (HomeBillNewLobbyHolder) holder;
            // Lobby index is position - offerSize - rateSize; with 3 offers and 2 rates, position
            // 6 reads element 1.
            child.updateData((HomeBillChoiceListModel)
                            bean.getBillLobbyBean().getChildBeanList().get(position
                                    - bean.getBillSelectedOfferBean().getSize()
                                    - bean.getBillRateBean().getSize())
                    , position);

        } else if (holder instanceof HomeBillNewLobbyNoDataHolder) {
            HomeBillNewLobbyNoDataHolder child = (HomeBillNewLobbyNoDataHolder) holder;
            // The no-data row has no backing element, so it is bound with null.
            child.updateData(null, position);

        } else if (holder instanceof HomeBillNewBottomHolder) {

        }
    }

    @Override
    public int getItemCount() {

        if (isGettingHomeLobbyEnable) {

            // With 3 offers, 2 rates and an empty lobby, this returns 3 + 2 + 1 + 1 = 7; the empty
            // lobby still takes one row.
            return bean.getBillSelectedOfferBean().getSize() +
                    bean.getBillRateBean().getSize() + (bean.getBillLobbyBean().getSize() == 0 ? 1 : bean.getBillLobbyBean().getSize()) + 1;
        }
        return bean.getBillSelectedOfferBean().getSize() +
                bean.getBillRateBean().getSize();

    }

    // The returned values are view type ids resolved by RecycleViewHolderFactory.
    @Override
    public int getItemViewType(int position) {

        // With 3 offers, only positions 0 and 1 get type 166; with no offers the bound is -1, so
        // no position gets it.
        if (position < bean.getBillSelectedOfferBean().getSize() - 1) {
            return 166;
        }

        // Upper bound is offerSize + rateSize, minus 1 when there are offers; with 3 offers and 2
        // rates, positions 2 and 3 land here and read rate elements 0 and 1.
        if (position < bean.getBillSelectedOfferBean().getSize() + bean.getBillRateBean().getSize() -
                (bean.getBillSelectedOfferBean().getSize() == 0 ? 0 : 1)) {
            // A null rate list skips the rateType check and gives 153.
            if (bean.getBillRateBean().getChildBeanList() != null
                    && bean.getBillRateBean().getChildBeanList().get(position - bean.getBillSelectedOfferBean().getSize()
                    + (bean.getBillSelectedOfferBean().getSize() == 0 ? 0 : 1))
                    .getRateType() == 0) {
                return 152;
            }
            return 153;
        }
        if (isGettingHomeLobbyEnable) {

            // With 3 offers and 2 rates, only position 4 gets 154.
            if (position == bean.getBillSelectedOfferBean().getSize()
                    + bean.getBillRateBean().getSize() - 1) {
                return 154;
            }
            // Rows from getItemCount() - 1 onward, and every row when the lobby is disabled, get
            // the fallback type.
            if (position < getItemCount() - 1) {
                if (bean.getBillLobbyBean().getSize() == 0)
                    return 159;

                return 157;
            }

        }
        return 156;
    }

    public HomeBillRecycleBean getData() {
        return bean;
    }

    /**
     * notifyDataSetChanged rebinds every row rather than animating single changes.
     */
    public void setData(HomeBillRecycleBean data) {
        this.bean = data;
        this.notifyDataSetChanged();
    }

    /**
     * Callbacks handed to the middle row's holder; each receives two TextViews from that row.
     */
    public interface HomeBillLobbyClick {
        void onBuyClick(TextView tv, TextView price);

        void onSaleClick(TextView tv, TextView price);

    }
}
