package com.torlavio.unfold.backgroundremoval

import android.net.Uri

/**
 * Repository interface for background removal operations.
 */
interface BackgroundRemovalRepository {
    /**
     * Removes the background from an image.
     *
     * @param imageUri The URI of the image file to process
     * @return Result containing the URI of the processed image file, or an error
     */
    suspend fun removeBackground(imageUri: Uri): Result<Uri>

    /**
     * Fetches the number of background removals remaining.
     *
     * @return Result containing the remaining number of uses or an error
     */
    suspend fun getRemainingUsage(): Result<Int>

    /**
     * Clears the background removal cache.
     *
     * @return Result indicating success or failure of the cache clearing operation
     */
    suspend fun flushCache(): Result<Unit>
}
