/*
 * Text wheel adapter backed by a fixed array, showing each element's text and reporting the array
 * length as the item count.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;

/**
 * The simplest text adapter 
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {
	// items
	private T items[];
	
	/**
	 * Constructor
	 * @param context the current context
	 * @param items the items
	 */
	public ArrayWheelAdapter(Context context, T[] items) {
		super(context);
		
		this.items = items;
	}

	public String getItemReal(int index) {
		// No range check: index must lie in 0 to length minus 1.
		return items[index].toString();
	}

	@Override
    public CharSequence getItemText(int index) {
        // Out-of-range indexes give null instead of throwing; CharSequence items are returned
        // as-is so styled text keeps its spans.
        if (index >= 0 && index < items.length) {
            T item = items[index];
            if (item instanceof CharSequence) {
                return (CharSequence) item;
            }
            return item.toString();
        }
        return null;
    }

	@Override
	public int getItemsCount() {
		return items.length;
	}
}
