package com.torlavio.unfold.data.appstart.local

import android.app.Application
import com.torlavio.unfold.data.appstart.preference.AppStartVersionControlManager
import com.torlavio.unfold.db.DatabaseHelper
import javax.inject.Inject
import timber.log.Timber

/**
 * The device side of the first start: the local store that the bundled content goes into, and
 * the expansion (OBB) files that older versions left behind.
 */
class AppStartLocalDataSource @Inject constructor(
    private val application: Application,
    private val databaseHelper: DatabaseHelper,
    private val versionControlManager: AppStartVersionControlManager,
) {

    fun hasPerformedInitialProcess(): Boolean = versionControlManager.hasPerformedInitialProcess()

    /** Opens the content database, which creates the tables that are missing. */
    fun copyFiles() {
        databaseHelper.writableDatabase
    }

    /** The content now ships in the app, so the expansion files of older versions go. */
    fun removeObbFileFromDevice() {
        application.obbDir?.listFiles { file -> file.isFile && file.name.endsWith(OBB_EXTENSION) }
            ?.forEach { file ->
                if (!file.delete()) Timber.tag(LOG_TAG).w("Could not delete ${file.name}")
            }
    }

    private companion object {
        const val OBB_EXTENSION = ".obb"
        const val LOG_TAG = "AppStartLocalDataSource"
    }
}
