/*
 * Thin generic subclass of MultiItemTypeAdapter whose constructor forwards only the context and
 * item list to its base.
 */
package com.sybero.form.adapter;

import android.content.Context;

import com.sybero.pbd_common.weight.adapter.commonQH.MultiItemTypeAdapter;

import java.util.List;

public class KeepFormMyBusinessAdapter<T> extends MultiItemTypeAdapter<T> {

    public KeepFormMyBusinessAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
    }
}
