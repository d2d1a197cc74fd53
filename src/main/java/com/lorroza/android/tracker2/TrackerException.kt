package com.lorroza.android.tracker2

/**
 * A tracker service answer that was not a success: its status [code] and [body].
 */
class TrackerException(
    message: String,
    val code: Int,
    val body: String
) : Exception("$message (code $code)")
