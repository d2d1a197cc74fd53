package com.torlavio.unfold.android.util.extension

import android.content.Context

/** The same as [Context.hasStoragePermissions], with the context passed in. */
fun hasStoragePermissions(context: Context): Boolean = context.hasStoragePermissions()

/** The same as [Map.hasMediaStoragePermissionsBeenGranted], with the results passed in. */
fun hasMediaStoragePermissionsBeenGranted(results: Map<String, Boolean>): Boolean =
    results.hasMediaStoragePermissionsBeenGranted()
