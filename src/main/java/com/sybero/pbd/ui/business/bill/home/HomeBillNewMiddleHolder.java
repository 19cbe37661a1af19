/*
 * Shows a two-tab sale/buy selector as one list row. The constructor binds both TextViews and
 * selects sale by default. Taps on either tab are forwarded to an optional HomeBillLobbyClick
 * along with both views. The displayed selection is set by posted HomeLobbyRefreshEvent objects,
 * which the holder receives only while its row is attached to a window.
 */
package com.sybero.pbd.ui.business.bill.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeBillNewMiddleHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<Object> {
    private Context mContext;
    @BindView(R.id.home_bill_choice_sale)
    TextView homeBillChoiceSale;
    @BindView(R.id.home_bill_choice_buy)
    TextView homeBillChoiceBuy;

    /**
     * Optional; it stays null until setClick is called, and taps before that are ignored.
     */
    private HomeBillRecycleAdapter.HomeBillLobbyClick click;

    public void setClick(HomeBillRecycleAdapter.HomeBillLobbyClick click) {
        this.click = click;
    }

    public HomeBillNewMiddleHolder(Context ctx, View itemView) {
        super(itemView);
        mContext = ctx;
        // Binding has to happen before the setSelected calls below, which use the bound fields.
        ButterKnife.bind(this, itemView);
        // Sale starts selected: its background is the selected image, and buy's background is
        // cleared by passing resource id 0.
        homeBillChoiceSale.setSelected(true);
        homeBillChoiceBuy.setSelected(false);
        homeBillChoiceSale.setBackgroundResource(R.mipmap.sybero_tips_selected_bg);
        homeBillChoiceBuy.setBackgroundResource(0);
        // Registers while the row is attached to a window. The subscriber runs on the main thread,
        // so it may touch the views directly.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                EventBus.getDefault().register(HomeBillNewMiddleHolder.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                EventBus.getDefault().unregister(HomeBillNewMiddleHolder.this);
            }
        });
    }


    @Override
    public void updateData(Object obj, int position) {

    }

    @OnClick({R.id.home_bill_choice_buy, R.id.home_bill_choice_sale})
    public void onViewClicked(View view) {
        // Neither case changes the tab state here; the callback receives both views and decides
        // what to do with them.
        switch (view.getId()) {
            case R.id.home_bill_choice_buy:
                if (click != null){
                    click.onBuyClick(homeBillChoiceSale,homeBillChoiceBuy);
                }
                break;
            case R.id.home_bill_choice_sale:
                if (click != null){
                    click.onSaleClick(homeBillChoiceSale,homeBillChoiceBuy);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final HomeLobbyRefreshEvent event) {
        // True selects sale and false selects buy. Each branch sets the selected flags and the
        // backgrounds together, so the two tabs never both look chosen.
        if (event.isSaleSelected()){
            homeBillChoiceSale.setSelected(true);
            homeBillChoiceBuy.setSelected(false);
            homeBillChoiceSale.setBackgroundResource(R.mipmap.sybero_tips_selected_bg);
            homeBillChoiceBuy.setBackgroundResource(0);
        }else {
            homeBillChoiceSale.setSelected(false);
            homeBillChoiceBuy.setSelected(true);
            homeBillChoiceSale.setBackgroundResource(0);
            homeBillChoiceBuy.setBackgroundResource(R.mipmap.sybero_tips_selected_bg);
        }
    }


}
