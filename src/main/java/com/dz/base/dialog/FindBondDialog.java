/*
 * Presents a full-screen search dialog with a text box, a back button and a clear button. When the
 * keyboard's search action or enter key fires, the text goes to the ClickListenerInterface's
 * doConfirm and the dialog closes. Back closes it without reporting anything, and clear only
 * empties the field. onCreate inflates the views in initView before setListern wires them, and the
 * constructor needs an Activity context.
 */
package com.dz.base.dialog;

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

import com.dz.base.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Timer;

public class FindBondDialog extends Dialog {
    private Context context;
    private ClickListenerInterface clickListenerInterface;
    private EditText discountSearch;
    private ImageView cancel;
    private ImageView back;

    public FindBondDialog(Context context) {
        super(context, R.style.Dialog_Fullscreen);
        // The cast throws ClassCastException for any context that is not an Activity.
        setOwnerActivity((Activity) context);
        this.context = context;
    }

    /**
     * Must be called before a search is submitted, because the editor handler calls this listener
     * without a null check.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setListern();
    }

    private void setListern() {
        discountSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // IME_NULL covers the enter key, and IME_ACTION_SEARCH covers the soft keyboard's
                // search button.
                if (actionId == EditorInfo.IME_NULL
                        || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    clickListenerInterface.doConfirm(discountSearch.getText().toString());
                    cancel();
                }
                // Returning false lets the editor's default action handling run as well.
                return false;
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the text but leaves the dialog open.
                discountSearch.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initView() {
        // Inflating with a null root drops the layout's root params, so the full-screen style sets
        // the window size.
        View view = LayoutInflater.from(context).inflate(R.layout.find_number, null);
        setContentView(view);
        back = (ImageView) view.findViewById(R.id.back);
        cancel = (ImageView) view.findViewById(R.id.cancel);
        discountSearch = (EditText) view.findViewById(R.id.discount_search);
        Timer timer = new Timer();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                showKeyboard();
            }
        };
        Thread mThread = new Thread(runnable);
    }

    /**
     * Does nothing until onCreate has inflated the views, because discountSearch is null before
     * then.
     */
    public void showKeyboard() {
        if(discountSearch!=null) {
            // Focusability is forced on so that requestFocus succeeds before the soft keyboard is
            // requested.
            discountSearch.setFocusable(true);
            discountSearch.setFocusableInTouchMode(true);
            discountSearch.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) discountSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(discountSearch, 0);
        }
    }

    public interface ClickListenerInterface {
        void doConfirm(String amount);

        void doCancel();
    }
}
