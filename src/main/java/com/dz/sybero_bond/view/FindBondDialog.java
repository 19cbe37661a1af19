/*
 * Full-screen search dialog with one text field. The keyboard's search or enter action passes the
 * typed text to the registered listener and closes the dialog, the back icon closes it, and the
 * clear icon empties the field. onCreate builds the views first and then attaches the listeners to
 * them. The keyboard opens once the field has been attached.
 */
package com.dz.sybero_bond.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dz.sybero_bond.R;

public class FindBondDialog extends Dialog {
    private Context context;
    private ClickListenerInterface clickListenerInterface;
    private ImageView back;
    private ImageView cancel;
    private EditText discountSearch;

    public FindBondDialog(Context context) {
        super(context, R.style.Dialog_Fullscreen);
        // The context must be an Activity, because it is cast here; any other Context fails at
        // construction.
        setOwnerActivity((Activity) context);
        this.context = context;
    }

    /**
     * Set this before the user can submit, because the editor action calls the listener without
     * checking for null.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface){
        this.clickListenerInterface=clickListenerInterface;
    }

    public interface ClickListenerInterface {
        /**
         * Receives the field's text as it stands when the search or enter action fires, before the
         * dialog closes.
         */
        void doConfirm(String key);

        void doCancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before setListern, because the listeners are attached to the views
        // that initView looks up.
        initView();
        setListern();
    }

    private void setListern(){
        discountSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // IME_ACTION_SEARCH comes from the soft keyboard's search button, and IME_NULL
                // comes from a hardware enter key.
                if(i==EditorInfo.IME_NULL||i==EditorInfo.IME_ACTION_SEARCH){
                    clickListenerInterface.doConfirm(discountSearch.getText().toString());
                    // cancel() runs any cancel listener and then dismisses the dialog.
                    FindBondDialog.this.cancel();
                }
                // Returning false leaves the event unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               FindBondDialog.this.cancel();
            }
        });




        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empties the field; the dialog stays open.
                discountSearch.setText("");
            }
        });
    }


    private void initView() {


        View view = LayoutInflater.from(context).inflate(R.layout.find_number,null);
        setContentView(view);

        back = (ImageView) view.findViewById(R.id.back);
        cancel = (ImageView) view.findViewById(R.id.cancel);
        discountSearch = (EditText) view.findViewById(R.id.discount_search);
        // The call is deferred until the field is attached and laid out, because the input method
        // usually ignores showSoftInput for a view that is not yet in a focused window.
        discountSearch.post(new Runnable() {
            @Override
            public void run() {
                showKeyboard();
            }
        });




    }
    public void showKeyboard() {
        // The method is public, so it may run before onCreate has created the field.
        if (null != discountSearch) {
            discountSearch.setFocusable(true);
            discountSearch.setFocusableInTouchMode(true);
            discountSearch.requestFocus();
            InputMethodManager imm =(InputMethodManager)discountSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(discountSearch, 0);
        }
    }
}
