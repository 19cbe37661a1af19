/*
 * Shows a position's configured widget: for each widget config the database emits for the page, it
 * inflates a widget view, loads the config's image into it, passes the view and parent to the
 * helper's attachWidgetView, then animates it with a click that runs the config's handler.
 */
package com.sybero.pbd_common.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.sybero.pbd_common.R
import com.sybero.pbd_common.component.image_selector.WidgetExtensions
import com.sybero.pbd_common.constants.PositionType
import com.sybero.pbd_common.db.CommonAppDatabase
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

fun ConfigurationLoadHelper.registerWidget(
    activity: FragmentActivity,
    type: PositionType,
    parent: ViewGroup,
    horizontalMoveRange: Int
) {
    // Collection stops when the activity's lifecycle scope is cancelled.
    activity.lifecycleScope.launch {
        // Each emission repeats the block with a newly inflated view.
        CommonAppDatabase.getInstance(activity).widgetConfigDao().findByPage(type.value).collect { info ->
            val widgetLayout = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_configuration_widget, parent, false)
            val image = widgetLayout.findViewById<ImageButton>(R.id.image)
            // A null config or path loads no image, and the click callback then does nothing.
            info?.filePath?.let {
                GlideUtils.with(activity)
                    .load(it).into(image).create()
            }
            this@registerWidget.attachWidgetView(widgetLayout, parent)
            // Interval and duration keep their default values
            with(WidgetExtensions) {
                image.startWidgetAnimation(
                    parent,
                    horizontalMoveRange,
                    callback = { info?.handleWidgetClick(activity) }
                )
            }
        }
    }
}
