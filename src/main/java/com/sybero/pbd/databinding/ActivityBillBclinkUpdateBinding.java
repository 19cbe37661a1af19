/*
 * Declares the typed holder for the bill update layout: 22 final view fields and one bindable
 * bean, mParBean, that feeds several of them. Callers get an instance from the static inflate or
 * bind factories, then call setParBean. The subclass implements that setter to flag a rebind,
 * which copies the bean's values into the views, and its listeners write user edits back to the
 * bean. getParBean returns whichever bean was set last, or null.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.base.view.InputEdittext;
import com.dz.base.view.NoEmojiEditText;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.bclink.BillParBean;

public abstract class ActivityBillBclinkUpdateBinding extends ViewDataBinding {

    /**
     * amt, billNo, publisherName and expireDate are two-way in the subclass: text the user changes
     * is written back to the bean.
     */
    public final InputEdittext amt;
    public final ImageView back;
    public final TextView bill;
    public final NoEmojiEditText billNo;
    public final TextView confirm;
    /**
     * discountDate shows the bean's discounter date one way. No listener writes its text back.
     */
    public final TextView discountDate;
    /**
     * expireDate is a plain TextView, but it still has a text watcher, so any change to its text
     * reaches the bean.
     */
    public final TextView expireDate;
    public final ImageView imageCancle;
    public final ImageView imageCancleMain;
    public final ImageView imageOcr;
    public final ImageView imagePic;
    public final TextView publisherName;
    public final TextView publisherNameTitle;
    /**
     * publisherNum takes only a maximum length from the bean's bill type, not its text.
     */
    public final NoEmojiEditText publisherNum;
    public final LinearLayout successText;
    public final TextView title;
    public final TextView tvPublisherNumTitle;
    /**
     * typeOk, typeFail and typeWait are views with ids only. Nothing in the bindings sets them.
     */
    public final LinearLayout typeFail;
    public final RelativeLayout typeOk;
    public final LinearLayout typeWait;
    public final ImageView typeWaitImage;
    public final TextView updateAgainText;
    /**
     * Read by the subclass's bindings and listeners. When it is null the views get defaults and
     * edits are not stored anywhere but the views.
     */
    @Bindable
    protected BillParBean mParBean;
    /**
     * The view arguments must follow the same order as the fields, because the subclass passes its
     * mapped slots in exactly this order.
     */
    protected ActivityBillBclinkUpdateBinding(Object _bindingComponent, View _root, int localFieldCount
        , InputEdittext amt
        , ImageView back
        , TextView bill
        , NoEmojiEditText billNo
        , TextView confirm
        , TextView discountDate
        , TextView expireDate
        , ImageView imageCancle
        , ImageView imageCancleMain
        , ImageView imageOcr
        , ImageView imagePic
        , TextView publisherName
        , TextView publisherNameTitle
        , NoEmojiEditText publisherNum
        , LinearLayout successText
        , TextView title
        , TextView tvPublisherNumTitle
        , LinearLayout typeFail
        , RelativeLayout typeOk
        , LinearLayout typeWait
        , ImageView typeWaitImage
        , TextView updateAgainText
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.amt = amt;
        this.back = back;
        this.bill = bill;
        this.billNo = billNo;
        this.confirm = confirm;
        this.discountDate = discountDate;
        this.expireDate = expireDate;
        this.imageCancle = imageCancle;
        this.imageCancleMain = imageCancleMain;
        this.imageOcr = imageOcr;
        this.imagePic = imagePic;
        this.publisherName = publisherName;
        this.publisherNameTitle = publisherNameTitle;
        this.publisherNum = publisherNum;
        this.successText = successText;
        this.title = title;
        this.tvPublisherNumTitle = tvPublisherNumTitle;
        this.typeFail = typeFail;
        this.typeOk = typeOk;
        this.typeWait = typeWait;
        this.typeWaitImage = typeWaitImage;
        this.updateAgainText = updateAgainText;
    }
    /**
     * An implementation must store the bean and request a rebind. Passing null clears the bound
     * texts on the next pass.
     */
    public abstract void setParBean(@Nullable BillParBean ParBean);
    @Nullable
    public BillParBean getParBean() {
        // Returns the stored reference as is. Edits made through the views appear in this object
        // once its setters run.
        return mParBean;
    }

    public static ActivityBillBclinkUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil for any binding adapters that need one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBillBclinkUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attaches nothing, so the caller must add getRoot() to a view
        // tree.
        return ((ActivityBillBclinkUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill_bclink_update, null, false, bindingComponent));
    }
    public static ActivityBillBclinkUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root. With false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBillBclinkUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((ActivityBillBclinkUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill_bclink_update, root, attachToRoot, bindingComponent));
    }
    public static ActivityBillBclinkUpdateBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from the bill update layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBillBclinkUpdateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library looks up the binding for the view and layout id, and the cast narrows it to
        // this type.
        return ((ActivityBillBclinkUpdateBinding)bind(bindingComponent, view, R.layout.activity_bill_bclink_update));
    }
}
