package com.torlavio.unfold.services.brandkit

import android.net.Uri

/**
 * Moves the user's brand kit out of and into the Pro account as a single kit file.
 */
interface BrandKitImportExportService {

    /** Exports the brand kit and returns the content Uri of the downloaded kit file. */
    suspend fun export(): Uri

    /** Imports the kit file at [fileUri] into the account and syncs the device's brand kit. */
    suspend fun import(fileUri: Uri)
}
