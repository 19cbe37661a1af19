package com.sybero.pbd_common.weight.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog for picking several entries of a list; screens keep one Builder per dialog they show.
 */
public class SelectMultiItemsDialog extends Dialog {

    public SelectMultiItemsDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
