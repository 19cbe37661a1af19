/*
 * Binds each SDetailChooseBean row to an item view with a title, a checkbox image and two numeric
 * inputs, capped at 9999.99 and 99.99 with two decimals. Editable rows show the checkbox as chosen
 * or unchosen and report taps on it and on the top line as child clicks. Other rows hide the
 * checkbox and disable every control. Both inputs of every row share one TextWatcher that calls
 * the single registered ChageListern after any edit.
 */
package com.tordara.weight.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.views.common.PrutilsInputEdittext;
import com.tordara.R;
import com.tordara.entity.bean.SDetailChooseBean;

public class AssetsStructConfirmAdapter extends BaseQuickAdapter<SDetailChooseBean, BaseViewHolder> {
    public AssetsStructConfirmAdapter(Context context) {

        // Null data makes the adapter start with an empty list; rows are supplied later.
        super(R.layout.item_assets_struct_confirm, null);

    }

    @Override
    protected void convert(BaseViewHolder helper, SDetailChooseBean item) {

        helper.setText(R.id.title, item.getSubFile());
        ((PrutilsInputEdittext) helper.getView(R.id.money)).setDecLen(2);
        ((PrutilsInputEdittext) helper.getView(R.id.money)).setMax(9999.99);
        ((PrutilsInputEdittext) helper.getView(R.id.rate)).setDecLen(2);
        ((PrutilsInputEdittext) helper.getView(R.id.rate)).setMax(99.99);

        if (item.isCanEditor()) {
            ((ImageView) (helper.getView(R.id.left_img))).setVisibility(View.VISIBLE);
            if (item.isChoose()) {
                ((ImageView) (helper.getView(R.id.left_img))).setImageResource(R.drawable.assets_checkbox_struct_selected);
            } else {
                ((ImageView) (helper.getView(R.id.left_img))).setImageResource(R.drawable.assets_checkbox_struct_unselected);
            }
            helper.getView(R.id.money).setEnabled(true);
            helper.getView(R.id.rate).setEnabled(true);
            helper.getView(R.id.left_img).setEnabled(true);
            helper.getView(R.id.top_line).setEnabled(true);

            // Only editable rows register these child clicks, so taps on a disabled row's checkbox
            // or top line never reach the owner's child-click listener.
            helper.addOnClickListener(R.id.left_img).addOnClickListener(R.id.top_line);

        } else {

            ((ImageView) (helper.getView(R.id.left_img))).setVisibility(View.INVISIBLE);
            helper.getView(R.id.money).setEnabled(false);
            helper.getView(R.id.rate).setEnabled(false);
            helper.getView(R.id.left_img).setEnabled(false);
            helper.getView(R.id.top_line).setEnabled(false);

        }


        String money  = item.getScale();
        ((TextView) helper.getView(R.id.money)).removeTextChangedListener(textWatcher);
        ((TextView) helper.getView(R.id.rate)).removeTextChangedListener(textWatcher);

        ((TextView) helper.getView(R.id.money)).setText(money);


        String rate  = item.getInquiryInterval();
        // Non-numeric rate text is cleared instead of shown, which also wipes any value left over
        // in a recycled view.
        if(CheckUtils.isNumber(rate)){
            ((TextView) helper.getView(R.id.rate)).setText(rate);
        }else {
            ((TextView) helper.getView(R.id.rate)).setText("");
        }

        ((TextView) helper.getView(R.id.money)).addTextChangedListener(textWatcher);
        ((TextView) helper.getView(R.id.rate)).addTextChangedListener(textWatcher);

    }

    private ChageListern chageListern;

    public void setChageListern(ChageListern chageListern) {
        this.chageListern = chageListern;
    }

    public interface ChageListern {
        void onChangeListern();
    }


    /**
     * One watcher serves every row. Its callback carries no row, field or text, so the listener
     * learns only that some input changed.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            if (chageListern != null) {
                chageListern.onChangeListern();
            }

        }
    };

    public boolean check() {
        return false;
    }
}
