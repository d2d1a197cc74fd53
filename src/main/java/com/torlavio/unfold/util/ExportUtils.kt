package com.torlavio.unfold.util

import android.content.Context
import java.io.File

/** Export chores that the editor runs when it comes back to the front. */
object ExportUtils {

    /**
     * Deletes the page files that an export put in the cache's share folder for another app: by the
     * time the editor is resumed, the app they were shared with has taken them.
     */
    fun onResumeIoTask(context: Context) {
        File(context.cacheDir, SHARE_FOLDER).listFiles()?.forEach(File::deleteRecursively)
    }

    private const val SHARE_FOLDER = "share"
}
