/*
 * Shares a planner media file to Instagram. The file is exposed through a FileProvider content
 * URI, any caption is copied to the clipboard, and a send intent aimed at the Instagram package is
 * started. When Instagram cannot take the send, the app is just launched. directToInstallInstagram
 * opens Instagram's store listing instead.
 */
package com.torlavio.unfold.planner.presentation.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.presentation.R
import java.io.File

private const val INSTAGRAM_PACKAGE_NAME = "com.instagram.android"

/**
 * Returns false without copying when the clipboard service is unavailable, so the caller shows its
 * toast only after a real copy.
 */
private fun Context.copyToClipboard(caption: String): Boolean {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
    clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.planner_caption), caption))
    return true
}

@SuppressLint("QueryPermissionsNeeded")
fun Activity.directToInstallInstagram() {
    // Tries the market: scheme first; if no store app handles it, the same listing opens through
    // its web URL.
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse("market://details?id=$INSTAGRAM_PACKAGE_NAME")
            )
        )
    } catch (e: ActivityNotFoundException) {
        val url = "https://play.google.com/store/apps/details?id=$INSTAGRAM_PACKAGE_NAME"
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

fun Activity.launchShareToInstagram(media: PlannerMedia): Boolean {
    try {
        val uri = FileProvider.getUriForFile(
            this,
            "com.torlavio.unfold.fileprovider",
            File(media.mediaUrl)
        ) ?: return false


        // Blank captions are skipped, so a blank clipboard entry is never written.
        if (media.caption.isNotBlank() && copyToClipboard(media.caption)) {
            Toast.makeText(this, R.string.planner_caption_clipboard, Toast.LENGTH_SHORT).show()
        }

        val type = contentResolver.getType(uri)
        val intent = Intent(Intent.ACTION_SEND)
            .setPackage(INSTAGRAM_PACKAGE_NAME)
            .setType(type)
            .putExtra(Intent.EXTRA_STREAM, uri)

        // If the targeted send has no handler, Instagram is only launched without the file, and
        // the function still returns true.
        try {
            this.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val launchIntent = packageManager.getLaunchIntentForPackage(INSTAGRAM_PACKAGE_NAME)
            if (launchIntent != null) {
                startActivity(launchIntent)
            }
        }
        return true
    } catch (e: Exception) {
        // Any other failure, such as FileProvider rejecting a path outside its configured roots,
        // shows a generic error toast and yields false.
        Toast.makeText(this, R.string.went_wrong, Toast.LENGTH_SHORT).show()
    }
    return false
}
