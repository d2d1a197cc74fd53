package com.torlavio.unfold.export.helper

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File

/**
 * Files of the app handed to other apps (share sheets, the gallery) as content URIs of the app's
 * file provider.
 */
object StorageHelper {

    private const val FILE_PROVIDER_AUTHORITY_SUFFIX = ".fileprovider"
    private const val EXPORT_FOLDER = "Unfold"

    /**
     * The path of the folder that exports are written to before they are shared: the app's own
     * pictures folder on external storage (internal storage when there is none).
     */
    fun exportDirectory(context: Context): String =
        File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir, EXPORT_FOLDER).path

    /** The content URI of [file]; the file must lie under a path that res/xml/file_paths names. */
    fun fileProviderUri(file: File, context: Context): Uri =
        FileProvider.getUriForFile(context, context.packageName + FILE_PROVIDER_AUTHORITY_SUFFIX, file)
}
