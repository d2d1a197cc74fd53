package com.torlavio.unfold.data.appstart.preference

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import javax.inject.Inject

/**
 * Remembers the version of the app whose first-start process last ran to its end, so that an
 * update copies the bundled files again.
 */
class AppStartVersionControlManager @Inject constructor(
    application: Application
) {

    private val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** True once the first-start process has finished for any version. */
    fun hasPerformedInitialProcess(): Boolean = preferences.contains(KEY_VERSION_CODE)

    fun hasPerformedLocalCopyFiles(versionCode: Int): Boolean =
        preferences.getInt(KEY_VERSION_CODE, NO_VERSION) == versionCode

    fun saveInitialProcessExecution(versionCode: Int) {
        preferences.edit { putInt(KEY_VERSION_CODE, versionCode) }
    }

    private companion object {
        const val PREFERENCES_NAME = "app_start_version_control"
        const val KEY_VERSION_CODE = "initial_process_version_code"
        const val NO_VERSION = -1
    }
}
