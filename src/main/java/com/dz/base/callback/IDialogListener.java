package com.dz.base.callback;

import android.content.DialogInterface;

/**
 * Dialog interface that also exposes the text entered in it.
 */
public interface IDialogListener extends DialogInterface {
    public CharSequence getInputText();
}
