package com.torlavio.unfold.data.appstart.preference

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import javax.inject.Inject

/**
 * Keeps the version code of the build whose initial process (the copy of the content bundled with
 * the app) last completed.
 */
class AppStartVersionControlManager @Inject constructor(application: Application) {

    private val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** The version code saved by the last completed initial process, or [NO_VERSION]. */
    fun readStoredVersion(): Int = preferences.getInt(KEY_VERSION_CODE, NO_VERSION)

    fun hasPerformedInitialProcess(): Boolean = readStoredVersion() != NO_VERSION

    /** True once the initial process has completed for [versionCode] or a later build. */
    fun hasPerformedLocalCopyFiles(versionCode: Int): Boolean = readStoredVersion() >= versionCode

    fun saveInitialProcessExecution(versionCode: Int) {
        preferences.edit { putInt(KEY_VERSION_CODE, versionCode) }
    }

    companion object {
        const val NO_VERSION = -1
        private const val PREFERENCES_NAME = "app_start_version_control"
        private const val KEY_VERSION_CODE = "initial_process_version_code"
    }
}
