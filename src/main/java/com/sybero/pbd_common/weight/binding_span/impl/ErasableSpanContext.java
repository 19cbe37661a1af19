/*
 * Prepares an EditText so DataBindingSpan pieces act as units. init empties it and has the factory
 * give each new Editable an ErasableSpanWatcher. It also sends delete key presses to
 * KeyCodeDeleteHelper. The newSpannable overloads build text for insertion through SpanFactory.
 */
package com.sybero.pbd_common.weight.binding_span.impl;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.sybero.pbd_common.weight.binding_span.DataBindingSpan;

public class ErasableSpanContext {
    public ErasableSpanContext() {
    }

    public void init(EditText editText) {
        editText.setText("");
        editText.setEditableFactory(new NoCopySpanEditableFactory(new NoCopySpan[]{new ErasableSpanWatcher()}));
        editText.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 67 is KEYCODE_DEL and 0 is ACTION_DOWN, so only the press of delete is handled;
                // passing on the helper's false lets normal deletion go ahead.
                if (keyCode == 67 && event.getAction() == 0) {
                    EditText editText = (EditText)v;
                    return KeyCodeDeleteHelper.onDelDown(editText.getText());
                } else {
                    return false;
                }
            }
        });
    }

    public Spannable newSpannable(DataBindingSpan dataSpan) {
        return SpanFactory.newSpannable(dataSpan);
    }

    public Spannable newSpannable(DataBindingSpan... dataSpan) {
        return SpanFactory.newSpannable(dataSpan);
    }
}
