/*
 * Builds the wheel's item views as single-line centred TextViews, styled by the adapter's text
 * size and colour and filled from getItemText. getItem and getEmptyItem reuse a convertView that
 * is already a TextView and create one otherwise. getItem returns null for indexes outside 0 to
 * getItemsCount()-1. The observer list is made on the first register, and notifyDataChangedEvent
 * tells every observer in it once subclasses have changed their items.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

/**
 * Base of the wheel adapters whose items are plain texts: each item is a centred TextView showing
 * getItemText(index). Observers registered here hear notifyDataChangedEvent.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    /**
     * Default text size in sp.
     */
    public static final int DEFAULT_TEXT_SIZE = 24;
    private static final int DEFAULT_TEXT_COLOR = 0xFF585858;

    protected Context context;
    private int textColor = DEFAULT_TEXT_COLOR;
    private int textSize = DEFAULT_TEXT_SIZE;
    /**
     * Created on the first register, so it is null until then; unregister and notify both check
     * for that.
     */
    private List<DataSetObserver> datasetObservers;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    /**
     * Text of the item at index, or null when there is none.
     */
    protected abstract CharSequence getItemText(int index);

    /**
     * Applies only to TextViews created after the call; reused views keep the size they were made
     * with.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * Like setTextSize, this reaches only views created afterwards.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        TextView textView = convertView instanceof TextView ? (TextView) convertView : newTextView();
        CharSequence text = getItemText(index);
        // A null text is shown as empty, so a reused view never keeps the previous item's text.
        textView.setText(text == null ? "" : text);
        return textView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : newTextView();
        // The empty item clears any text left on a reused view.
        textView.setText("");
        return textView;
    }

    private TextView newTextView() {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        view.setTextColor(textColor);
        view.setLines(1);
        view.setBackgroundColor(Color.TRANSPARENT);
        // 15 dp in pixels; a third of it goes above the text and a third below.
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding / 3, 0, padding / 3);
        return view;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (datasetObservers == null) {
            datasetObservers = new LinkedList<>();
        }
        datasetObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (datasetObservers != null) {
            datasetObservers.remove(observer);
        }
    }

    /**
     * Tells every registered observer that the items changed.
     */
    protected void notifyDataChangedEvent() {
        if (datasetObservers != null) {
            for (DataSetObserver observer : datasetObservers) {
                observer.onChanged();
            }
        }
    }
}
