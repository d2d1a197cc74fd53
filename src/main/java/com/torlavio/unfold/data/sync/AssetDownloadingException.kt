package com.torlavio.unfold.data.sync

/**
 * A failed asset download; the cause is kept so it can be judged on its own.
 */
class AssetDownloadingException(val originalException: Exception) : Exception(originalException)
