/*
 * Lets a form pick a value from a string array through a selection dialog. The chosen index is
 * kept in the TextView's tag and the chosen text as its label. getInstance returns one lazily
 * created shared instance. showSelectorDialog reads the tag as the current selection; when the
 * user picks a different item, setSelectionByPosition writes the new tag and text.
 */
package com.sybero.pbd.utils;

import android.widget.TextView;

import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;

public class KeepFormUtils {
    private KeepFormUtils(){

    }
    private SyberoUtilsSelectItemDialog selectItemDialog;

    private static KeepFormUtils instance;

    /*
     *维护一个单例
     */
    public static KeepFormUtils getInstance() {
        if (instance == null) {
            instance = new KeepFormUtils();
        }
        return instance;
    }


    /**
     * 首尾添加文字
     */
    public  String[] addItemToArray(String[] origin, boolean first, String str1) {
        // When first is true, origin is copied one slot to the right and str1 fills the free slot.
        // For example, {"a","b"} with "x" gives {"x","a","b"} when first is true and {"a","b","x"}
        // when it is false.
        String[] backList = new String[origin.length + 1];
        System.arraycopy(origin, 0, backList, first ? 1 : 0, origin.length);
        if (!first) {
            backList[origin.length] = str1;
        } else {
            backList[0] = str1;
        }
        return backList;
    }

    public void showSelectorDialog(final TextView textView, String title, final String[] dataSource) {
        if (textView == null)
            return;
        // The tag must hold an Integer index; it marks the current item in the dialog.
        final int index = (int) textView.getTag();


        selectItemDialog = new SyberoUtilsSelectItemDialog.Builder(textView.getContext()).create(dataSource, title, index, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
            @Override
            public void back(int position) {
                selectItemDialog.dismiss();
                // Picking the current item again only closes the dialog.
                if (index != position) {
                    setSelectionByPosition(textView, position, dataSource);
                }
            }
        });
        selectItemDialog.show();
    }

    protected void setSelectionByPosition(final TextView textView, int position, String[] dataSource) {
        // A position out of range clears the text and stores -1 as the tag.
        if (position < 0 || position >= dataSource.length) {
            textView.setTag(-1);
            textView.setText("");
        } else {
            textView.setTag(position);
            textView.setText(dataSource[position]);
        }
    }


}
