package com.torlavio.unfold.export.helper

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Files of the app handed to other apps (share sheets, the gallery) as content URIs of the app's
 * file provider.
 */
object StorageHelper {

    private const val FILE_PROVIDER_AUTHORITY_SUFFIX = ".fileprovider"

    /** The content URI of [file]; the file must lie under a path that res/xml/file_paths names. */
    fun fileProviderUri(file: File, context: Context): Uri =
        FileProvider.getUriForFile(context, context.packageName + FILE_PROVIDER_AUTHORITY_SUFFIX, file)
}
