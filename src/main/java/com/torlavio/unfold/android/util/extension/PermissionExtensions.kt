package com.torlavio.unfold.android.util.extension

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** The permissions that reading the user's photos and videos asks for on this device. */
val STORAGE_PERMISSIONS: Array<String> = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
    )
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO
    )
    else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
}

/** The permissions that taking a photo asks for. */
val CAMERA_PERMISSIONS: Array<String> = arrayOf(Manifest.permission.CAMERA)

fun Context.isGranted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/** Whether every photo and video of the device may be read. */
fun Context.hasFullStoragePermissions(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        isGranted(Manifest.permission.READ_MEDIA_IMAGES) && isGranted(Manifest.permission.READ_MEDIA_VIDEO)
    } else {
        isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

/** Whether the user let the app read only the photos and videos that they picked. */
fun Context.hasUserSelectedMediaPermission(): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
        !hasFullStoragePermissions() &&
        isGranted(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)

/** Whether photos and videos may be read, all of them or those the user picked. */
fun Context.hasStoragePermissions(): Boolean =
    hasFullStoragePermissions() || hasUserSelectedMediaPermission()

fun Fragment.hasFullStoragePermissions(): Boolean = requireContext().hasFullStoragePermissions()

fun Fragment.hasUserSelectedMediaPermission(): Boolean = requireContext().hasUserSelectedMediaPermission()

/** Whether a permission request's results let the app read photos and videos. */
fun Map<String, Boolean>.hasMediaStoragePermissionsBeenGranted(): Boolean =
    STORAGE_PERMISSIONS.any { this[it] == true }

/**
 * Whether asking again is pointless: one of [permissions] is denied and the system would show no
 * rationale, so the user has to grant it in the settings.
 */
fun Activity.shouldNotRequestPermissions(permissions: Array<String>): Boolean =
    permissions.any { permission ->
        !isGranted(permission) && !ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
    }
