package com.torlavio.unfold.util

import android.content.Context
import java.io.File
import java.util.UUID

/**
 * A new, not yet written file with a unique name in the app's external files folder (its internal
 * files folder when no external storage is mounted), for media that the editors copy or export.
 */
fun Context.newExternalFile(): File =
    File(getExternalFilesDir(null) ?: filesDir, UUID.randomUUID().toString())
