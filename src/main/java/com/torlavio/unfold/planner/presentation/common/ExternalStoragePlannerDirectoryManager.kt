/*
 * Resolves planner folders in app-specific external storage: a Planner subfolder of the external
 * files dir, one of the external cache dir, and a shared export folder.
 */
package com.torlavio.unfold.planner.presentation.common

import android.content.Context
import com.torlavio.unfold.export.helper.StorageHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import unnamed.ThrowingHelper

class ExternalStoragePlannerDirectoryManager @Inject constructor(
    @ApplicationContext private val applicationContext: Context
) : PlannerDirectoryManager {

    /**
     * getExternalFilesDir creates the Planner folder itself; when storage is unavailable it
     * returns null and control passes to ThrowingHelper.throwIllegalState.
     */
    override fun getBaseDirectory(): File? {
        return applicationContext.getExternalFilesDir(PLANNER_FOLDER) ?: ThrowingHelper.throwIllegalState(
            "External files dir for Planner is not available."
        )
    }

    /**
     * The cache subfolder goes through mkdirs on every call; its result is ignored, so a folder
     * that already exists is fine.
     */
    override fun getCacheDirectory(): File? {
        return applicationContext.externalCacheDir?.let { cacheDir ->
            File(cacheDir, PLANNER_FOLDER).also {
                it.mkdirs()
            }
        } ?: ThrowingHelper.throwIllegalState(
            "External cache dir is not available."
        )
    }

    /**
     * The export path comes from StorageHelper and is also created on every call.
     */
    override fun getExternalExportDirectory(): File {
        return File(StorageHelper.exportDirectory(applicationContext)).also {
            it.mkdirs()
        }
    }

    companion object {
        private const val PLANNER_FOLDER = "Planner"
    }

}
