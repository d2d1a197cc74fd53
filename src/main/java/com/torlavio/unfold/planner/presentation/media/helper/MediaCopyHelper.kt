package com.torlavio.unfold.planner.presentation.media.helper

/**
 * Interface giving means to copy a resource in the device to the
 * app's secure directory.
 */
interface MediaCopyHelper {

    /**
     * Copies a resource which is represented by [uri] to the app's
     * secure directory.
     *
     * @param uri Which is the resource to copy
     * @param plannerSubdirectory If not null, it will separate the media into yet another
     * secure directory.
     *
     * @return the internal storage path and the mime type of the copied resource.
     */
    suspend fun copyMediaToSecureDirectory(
        uri: String,
        plannerSubdirectory: String? = null
    ): CopyHelperResult
}
