/*
 * Hilt-injected view model holding the application and a ConfigurationRepository; the code shown
 * only defines the worker_global name constant.
 */
package com.sybero.pbd_common.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.sybero.pbd_common.db.repository.ConfigurationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ConfigurationViewModel @Inject constructor(private val app:Application, private val repository: ConfigurationRepository):
    AndroidViewModel(app) {

        companion object {
            const val WORKER_GLOBAL = "worker_global"
        }
    }
