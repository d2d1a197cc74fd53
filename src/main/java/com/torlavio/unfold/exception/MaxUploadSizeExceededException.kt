package com.torlavio.unfold.exception

/**
 * Thrown when a file picked for upload is larger than the upload limit.
 */
class MaxUploadSizeExceededException(message: String?) : Exception(message)
