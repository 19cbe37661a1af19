/*
 * Binds a BillParPriceBean to the confirm-price list item. The constructor hands the views found
 * by mapBindings to the parent binding. setPriceBean records the bean, marks it dirty and asks for
 * a rebind. When the rebind runs, executeBindings takes the dirty bits, reads the bank name, rate
 * and origin rate from the bean, and writes each, followed by a string resource, into three
 * TextViews. mDirtyFlags is shared by every method and is read and written only while synchronized
 * on this.
 */
package com.sybero.pbd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.bclink.BillParPriceBean;

//渲染list_item_bill_bclink_confirm_price.xml 视图，以下类似
public class ListItemBillBclinkConfirmPriceBindingImpl extends ListItemBillBclinkConfirmPriceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 through 23 of the bindings array; slots 0 to 3 are not in this
     * table, and any new id needs an unused slot and a larger array size in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bill_tips_ll, 4);
        sViewsWithIds.put(R.id.bill_tips, 5);
        sViewsWithIds.put(R.id.tv_base_price_tips, 6);
        sViewsWithIds.put(R.id.item_accept_layout, 7);
        sViewsWithIds.put(R.id.item_accept, 8);
        sViewsWithIds.put(R.id.item_accept_msg, 9);
        sViewsWithIds.put(R.id.item_accept_msg2, 10);
        sViewsWithIds.put(R.id.money_ll_1, 11);
        sViewsWithIds.put(R.id.item_instant, 12);
        sViewsWithIds.put(R.id.money_ll_2, 13);
        sViewsWithIds.put(R.id.item_total, 14);
        sViewsWithIds.put(R.id.money_ll_3, 15);
        sViewsWithIds.put(R.id.tv_item_coupon_amount, 16);
        sViewsWithIds.put(R.id.item_accept_time, 17);
        sViewsWithIds.put(R.id.tv_use_coupon, 18);
        sViewsWithIds.put(R.id.item_unaccept_layout, 19);
        sViewsWithIds.put(R.id.item_accept_detail, 20);
        sViewsWithIds.put(R.id.item_accept_go_auth, 21);
        sViewsWithIds.put(R.id.item_bank_number_et, 22);
        sViewsWithIds.put(R.id.mylistview, 23);
    }

    public ListItemBillBclinkConfirmPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 is the highest slot in the table, 23, plus one; a slot beyond that would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ListItemBillBclinkConfirmPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (com.sybero.pbd_common.weight.view.CommonListView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        // The tags on these views and the root are cleared once the views have been located,
        // setRootTag records this binding on the root, and invalidateAll queues the first bind.
        this.itemBankName.setTag(null);
        this.itemLayout.setTag(null);
        this.itemOriginRate.setTag(null);
        this.itemRate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means a full refresh; it passes the 0x3 mask in executeBindings just
                // as bit 0 does, so all three texts are recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12: priceBean
        if (12 == variableId) {
            setPriceBean((BillParPriceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceBean(@Nullable BillParPriceBean PriceBean) {
        this.mPriceBean = PriceBean;
        synchronized(this) {
            // The bit is ORed in so that a pending full-refresh bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 12 are notified, then a rebind is requested; executeBindings reads
        // mPriceBean when it runs, so it uses the latest bean stored.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observable fields are tracked and
        // there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setPriceBean arriving during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String priceBeanOriginRate = null;
        java.lang.String priceBeanBankNameItemBankItemBankNameResourcesGetString2131820727 = null;
        java.lang.String priceBeanOriginRateItemOriginRateItemOriginRateResourcesGetString2131820727 = null;
        java.lang.String priceBeanRate = null;
        java.lang.String priceBeanBankName = null;
        java.lang.String priceBeanRateItemRateItemRateResourcesGetString2131820727 = null;
        // The bean is read once into a local, so all three texts come from the same object even if
        // setPriceBean runs meanwhile.
        com.sybero.pbd.ui.business.bill.bclink.BillParPriceBean priceBean = mPriceBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the three values stay null, and Java string concatenation then
                // renders each one as the word null followed by its suffix.
                if (priceBean != null) {
                    // read priceBean.originRate
                    priceBeanOriginRate = priceBean.getOriginRate();
                    // read priceBean.bankName
                    priceBeanBankName = priceBean.getBankName();
                    // read priceBean.rate
                    priceBeanRate = priceBean.getRate();
                }


                // read (priceBean.originRate) + (@string/percent_symbol)
                priceBeanOriginRateItemOriginRateItemOriginRateResourcesGetString2131820727 = (priceBeanOriginRate) + (itemOriginRate.getResources().getString(R.string.percent_symbol));
                // read (priceBean.bankName) + (@string/bill_par_price_bank_title)
                priceBeanBankNameItemBankItemBankNameResourcesGetString2131820727 = (priceBeanBankName) + (itemBankName.getResources().getString(R.string.bill_par_price_bank_title));
                // read (priceBean.rate) + (@string/percent_symbol)
                priceBeanRateItemRateItemRateResourcesGetString2131820727 = (priceBeanRate) + (itemRate.getResources().getString(R.string.percent_symbol));
        }
        // The texts are pushed on the same dirty condition; for example, a rate of 2.85 shows in
        // itemRate as 2.85 followed by the percent_symbol string.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBankName, priceBeanBankNameItemBankItemBankNameResourcesGetString2131820727);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOriginRate, priceBeanOriginRateItemOriginRateItemOriginRateResourcesGetString2131820727);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRate, priceBeanRateItemRateItemRateResourcesGetString2131820727);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceBean
        flag 1 (0x2L): null
    flag mapping end*/
}
