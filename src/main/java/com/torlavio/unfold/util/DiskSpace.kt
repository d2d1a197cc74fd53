package com.torlavio.unfold.util

import android.content.Context
import android.os.StatFs
import com.torlavio.unfold.app
import com.torlavio.unfold.db.StoryItemFields
import java.io.File

/** Below this much free space where the app keeps its media, the editors free some first. */
private const val LOW_DISK_MEMORY_BYTES = 200L * 1024 * 1024

private fun Context.mediaFilesDir(): File = getExternalFilesDir(null) ?: filesDir

/** The storage that holds the app's media copies has less free space than it needs. */
fun isLowDiskMemory(context: Context = app): Boolean =
    StatFs(context.mediaFilesDir().path).availableBytes < LOW_DISK_MEMORY_BYTES

/**
 * Deletes the largest media copy (a file of [newExternalFile]'s folder) that no page's media field
 * points at any more. Returns whether a file was deleted.
 */
fun deleteLargestUnusedMediaFile(context: Context = app): Boolean {
    val usedPaths = StoryItemFields.allMedia()
        .flatMap { field -> listOfNotNull(field.path, field.originalPath) }
        .toSet()
    val largest = context.mediaFilesDir().listFiles()
        ?.filter { file -> file.isFile && file.absolutePath !in usedPaths }
        ?.maxByOrNull { file -> file.length() }
        ?: return false
    return largest.delete()
}

/**
 * Deletes every media copy (a file of [newExternalFile]'s folder) that no page's media field
 * points at any more.
 */
fun deleteAllUnusedMediaFiles(context: Context = app) {
    val usedPaths = StoryItemFields.allMedia()
        .flatMap { field -> listOfNotNull(field.path, field.originalPath) }
        .toSet()
    context.mediaFilesDir().listFiles()
        ?.filter { file -> file.isFile && file.absolutePath !in usedPaths }
        ?.forEach(File::delete)
}
