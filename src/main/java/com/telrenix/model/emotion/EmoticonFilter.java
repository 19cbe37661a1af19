package com.telrenix.model.emotion;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

import java.io.IOException;
import java.io.InputStream;

/**
 * Replaces emoticon text in an EditText with images while the user types.
 */
public abstract class EmoticonFilter {

    /**
     * Called from the EditText's text change with the same arguments as onTextChanged.
     */
    public abstract void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter);

    /**
     * Image of an emoticon from the app's assets, or null when the file is missing.
     */
    public static Drawable getDrawableFromAssets(Context context, String emoticonName) {
        if (context == null || emoticonName == null) {
            return null;
        }
        try (InputStream in = context.getAssets().open(emoticonName)) {
            return Drawable.createFromStream(in, emoticonName);
        } catch (IOException e) {
            return null;
        }
    }
}
