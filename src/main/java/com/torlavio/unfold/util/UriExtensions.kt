package com.torlavio.unfold.util

import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.torlavio.unfold.app
import java.io.File

/**
 * Whether the media behind this uri is there: a file uri's file exists, a content uri opens.
 */
fun Uri.exists(): Boolean {
    if (scheme == null || scheme == ContentResolver.SCHEME_FILE) {
        return path?.let { File(it).exists() } ?: false
    }
    return try {
        app.contentResolver.openAssetFileDescriptor(this, "r")?.use { true } ?: false
    } catch (e: Exception) {
        false
    }
}

/** [block]'s value, or [default] when it throws. */
inline fun <T> catch(default: T, block: () -> T?): T? =
    try {
        block()
    } catch (e: Exception) {
        default
    }

/** Whether the system counts this device as one with little memory. */
val isLowRamDevice: Boolean
    get() = (app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isLowRamDevice
