/*
 * Classifies a MIME type or file name as image or video by keyword search, and finds that string
 * for a Uri from the content resolver, falling back to its last path segment, then its full text.
 */
package com.torlavio.unfold.ui.projects.engine.extension

import android.content.Context
import android.net.Uri
import com.torlavio.unfold.app
import java.util.regex.Pattern

private val regexImage = Pattern.compile("image|gif|jpg|jpeg|tiff|png|bmp", Pattern.CASE_INSENSITIVE)
private val regexVideo = Pattern.compile("video|mp4|mov|3gp|3g2|3gg|mkv", Pattern.CASE_INSENSITIVE)

/**
 * find() matches anywhere and ignores case, so both image/png and clip.JPG count.
 */
fun String.isImage(): Boolean = regexImage.matcher(this).find()
fun String.isVideo(): Boolean = regexVideo.matcher(this).find()
/**
 * A string containing vnd is rejected even when it also matches an image or video keyword.
 */
fun String.isInvalidFileType() = contains("vnd") || (!isImage() && !isVideo())
fun Uri.fileType(context: Context = app): String {
    return context.contentResolver.getType(this) ?: lastPathSegment ?: toString()
}
