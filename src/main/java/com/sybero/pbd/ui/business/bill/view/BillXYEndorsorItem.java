/*
 * A selectable row for choosing an endorser. It inflates its layout into itself, binds a selector
 * image, an account-number text and a default badge, and holds an endorser id for the caller.
 * Selection lives in the selector image's selected flag, and the default flag is read back from
 * the badge's visibility. A click passes the row itself to the registered listener, so the caller
 * can read the id and change selection.
 */
package com.sybero.pbd.ui.business.bill.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 描述：选择背书人的item
 */
public class BillXYEndorsorItem extends LinearLayout {

    @BindView(R.id.item_img_selector)
    ImageView itemImgSelector;
    @BindView(R.id.item_account_no)
    TextView itemAccountNo;
    @BindView(R.id.item_is_default)
    TextView itemIsDefault;


    private Context context;

    /**
     * Opaque id set by the caller and returned unchanged by getEndorsorId; the row never reads it.
     */
    private String endorsorId;

    private OnEdorosorSelectedListener edorosorSelectedListener;

    /**
     * The row gets its click listener only when this setter runs. Passing null still installs a
     * listener, which then does nothing but the tracking call.
     */
    public void setOnEdorosorSelectedListener(OnEdorosorSelectedListener edorosorSelectedListener){
        this.edorosorSelectedListener = edorosorSelectedListener;
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if( BillXYEndorsorItem.this.edorosorSelectedListener != null ){
                    BillXYEndorsorItem.this.edorosorSelectedListener.onEdorosorSelected( BillXYEndorsorItem.this);
                }
                // The click-tracking call runs after the listener, and it also runs when no
                // listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setItemAccountNo( String accountNo ){
        // A null account number leaves the previous text in place, while an empty string clears
        // it.
        if( accountNo != null ){
            itemAccountNo.setText( accountNo );
        }
    }

    public void setItemIsDefault( boolean isDefault ){
        if( isDefault ){
            itemIsDefault.setVisibility( VISIBLE );
        }else{
            itemIsDefault.setVisibility( GONE );
        }
    }

    /**
     * Derived from the badge's visibility, so this reads true only after setItemIsDefault(true);
     * GONE reads as false.
     */
    public boolean getItemIsDefault() {
        return itemIsDefault.getVisibility() == VISIBLE;
    }

    /**
     * Reports the selector image's state, not the row's own flag. Use setItemSelected to change
     * what this returns.
     */
    @Override
    public boolean isSelected() {
        return itemImgSelector.isSelected();
    }

    public void setItemSelected( boolean selected ){
        itemImgSelector.setSelected( selected );
    }

    public BillXYEndorsorItem( Context context ){
        this( context, null );
    }

    public BillXYEndorsorItem( Context context, AttributeSet attrs){
        this( context, attrs, 0 );
    }

    /**
     * Inflating with this as root attaches the layout's children directly to this LinearLayout.
     * Binding must follow, because the views are looked up in the inflated tree.
     */
    public BillXYEndorsorItem(Context context, AttributeSet attrs, int defStyleAttr ){
        super( context, attrs, defStyleAttr );
        this.context = context;
        View v = LayoutInflater.from( context ).inflate( R.layout.include_bill_xy_endorsor, this );
        ButterKnife.bind( this, v );
    }

    /**
     * 事件响应接口
     */
    public static interface OnEdorosorSelectedListener {
        /**
         * 点击该item时触发
         * @param item 被点击的item
         */
        public void onEdorosorSelected(BillXYEndorsorItem item);

    }

    public String getEndorsorId() {
        return endorsorId;
    }

    public void setEndorsorId(String endorsorId) {
        this.endorsorId = endorsorId;
    }
}
