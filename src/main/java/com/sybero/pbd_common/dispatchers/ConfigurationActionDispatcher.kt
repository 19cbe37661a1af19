/*
 * Defines the common action type and its builder: callers fill a Builder with the host activity or
 * fragment, position and redirect types, a target path, JSON data or a whole ConfigurationInfo.
 * build() then hands the builder to ConfigurationDispatchStrategy, which returns a concrete
 * dispatcher or null. The caller then runs dispatch() on the result, as the popup dispatcher's
 * click callback does.
 */
package com.sybero.pbd_common.dispatchers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.gson.JsonElement
import com.sybero.pbd_common.constants.CellType
import com.sybero.pbd_common.constants.PositionType
import com.sybero.pbd_common.constants.RedirectType
import com.sybero.pbd_common.db.entity.ConfigurationInfo

/**
 * @Description 负责处理项目中统一的“动作”
 * 例如处理“跳转路由”，或者“处理广告”，或者“弹窗”等
 */
abstract class ConfigurationActionDispatcher {

    abstract fun dispatch()

    companion object {
        const val TAG = "ConfigActionDispatcher"
    }

    class Builder {
        var activity: FragmentActivity? = null
        var fragment: Fragment? = null
        var cellType: CellType? = null
        var positionType: PositionType? = null
        var redirectType: RedirectType? = null
        var path: String? = null
        var data: JsonElement? = null
        var configurationInfo: ConfigurationInfo? = null

        fun withActivity(activity: FragmentActivity) = apply {
            this.activity = activity
        }

        /**
         * Also takes the activity from the fragment; requireActivity throws if the fragment is not
         * attached.
         */
        fun withFragment(fragment: Fragment) = apply {
            this.fragment = fragment
            this.activity = fragment.requireActivity()
        }

        fun setCellType(type: CellType) = apply {
            cellType = type
        }

        fun setPositionType(type: PositionType) = apply {
            positionType = type
        }

        fun setRedirectType(type: RedirectType) = apply {
            redirectType = type
        }

        fun setRedirectPath(path: String) = apply {
            this.path = path
        }

        fun setData(data: JsonElement) = apply {
            this.data = data
        }

        /**
         * May return null, so callers use a safe call before dispatch().
         */
        fun build(): ConfigurationActionDispatcher? =
            getGenerateStrategy().generate()

        private fun getGenerateStrategy() = ConfigurationDispatchStrategy(this)

        /**
         * Overwrites position type, redirect type, path and data, but leaves activity, fragment
         * and cell type alone, so setters called afterwards win.
         */
        fun withConfigInfo(configInfo: ConfigurationInfo) = apply {
            positionType = PositionType.getByValue(configInfo.displayPositionType)
            redirectType = RedirectType.getByValue(configInfo.redirectTargetType)
            path = configInfo.redirectTargetValue
            data = configInfo.redirectTargetContent
            configurationInfo = configInfo
        }


    }
}
