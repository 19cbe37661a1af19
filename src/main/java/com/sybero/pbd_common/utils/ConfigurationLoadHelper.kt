package com.sybero.pbd_common.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.sybero.pbd_common.constants.PositionType
import com.sybero.pbd_common.db.CommonAppDatabase
import com.sybero.pbd_common.db.entity.AdvertConfigInfo
import com.sybero.pbd_common.db.entity.ConfigurationInfo
import com.sybero.pbd_common.dispatchers.ConfigurationActionDispatcher
import com.sybero.pbd_common.ui.configuration.ClosableImageDialog
import com.sybero.pbd_common.vm.ConfigurationViewModel
import com.sybero.pbd_common.workers.AdvertConfigurationWorker
import com.sybero.pbd_common.workers.PopupConfigurationWorker
import com.sybero.pbd_common.workers.WidgetConfigurationWorker
import com.sybero.pbd_common.workers.workRequest
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Loads the server-side screen configuration (popups, floating widgets and home adverts) into the
 * local database and shows it on the screens that ask for it.
 */
class ConfigurationLoadHelper private constructor() {

    companion object {
        const val TAG = "ConfigurationLoadHelper"

        private val INSTANCE = ConfigurationLoadHelper()

        /**
         * Fetches all three configuration lists once in the background. A new call replaces work
         * that is still pending.
         */
        @JvmStatic
        fun initialize(context: Context) {
            WorkManager.getInstance(context.applicationContext)
                .beginUniqueWork(
                    ConfigurationViewModel.WORKER_GLOBAL,
                    ExistingWorkPolicy.REPLACE,
                    listOf(
                        workRequest<WidgetConfigurationWorker>(),
                        workRequest<PopupConfigurationWorker>(),
                        workRequest<AdvertConfigurationWorker>()
                    )
                )
                .enqueue()
        }

        @JvmStatic
        fun getInstance(): ConfigurationLoadHelper = INSTANCE
    }

    /**
     * Shows the popup configured for this position, at most once per day. Tapping the image runs
     * its redirect; onClose hears every dismissal.
     */
    fun registerPopup(
        activity: FragmentActivity,
        type: PositionType,
        onClose: ((DialogFragment) -> Unit)?
    ) {
        activity.lifecycleScope.launchWhenResumed {
            val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            val dao = CommonAppDatabase.getInstance(activity).popupConfigDao()
            val info = dao.findByPage(type.value, today).first() ?: return@launchWhenResumed
            val dialog = ClosableImageDialog.newInstance(info.filePath)
            dialog.clickCallback = { info.handleWidgetClick(activity) }
            dialog.closeCallback = { onClose?.invoke(it) }
            dialog.show(activity.supportFragmentManager, ClosableImageDialog.TAG)
            withContext(Dispatchers.IO) { dao.updateLastShownTime(info.id, today) }
        }
    }

    /**
     * Shows the floating widget configured for this position over the activity's content.
     */
    fun registerWidget(activity: FragmentActivity, type: PositionType, horizontalMoveRange: Int) {
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
        registerWidget(activity, type, parent, horizontalMoveRange)
    }

    /**
     * Calls back with the home adverts now and again whenever they change, for as long as the
     * activity lives.
     */
    fun getAdvertList(activity: FragmentActivity, callback: (List<AdvertConfigInfo>?) -> Unit) {
        activity.lifecycleScope.launch {
            CommonAppDatabase.getInstance(activity).advertConfigDao()
                .findByPage(PositionType.Home.value)
                .collect { callback(it) }
        }
    }

    /**
     * Replaces the widget view previously attached to parent, if any, placing the new one at the
     * bottom end corner.
     */
    fun attachWidgetView(widgetView: View, parent: ViewGroup) {
        parent.findViewWithTag<View>(TAG)?.let { parent.removeView(it) }
        widgetView.tag = TAG
        val margin = (16 * parent.resources.displayMetrics.density).toInt()
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.END or Gravity.BOTTOM
        )
        params.setMargins(margin, margin, margin, margin * 6)
        parent.addView(widgetView, params)
    }

    /**
     * Runs the redirect configured for this entry.
     */
    fun ConfigurationInfo.handleWidgetClick(activity: FragmentActivity) {
        ConfigurationActionDispatcher.Builder()
            .withActivity(activity)
            .withConfigInfo(this)
            .build()
            ?.dispatch()
    }
}
