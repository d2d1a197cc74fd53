package com.torlavio.unfold

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.torlavio.unfold.models.StoryItemField

// Returns the video URI to hand to the trim picker.
// The gallery URI wins while its document still exists; otherwise
// `originalPath` is returned as the fallback.
internal suspend fun EditActivity.availableVideoToTrimUri(field: StoryItemField): String? {
    val galleryUriPath = field.galleryUriPath
    if (galleryUriPath != null) {
        val file = DocumentFile.fromSingleUri(this, Uri.parse(galleryUriPath))
        // Both a null DocumentFile and a deleted document fall through; the result is null when
        // originalPath is also null.
        if (file != null && file.exists()) {
            return galleryUriPath
        }
    }
    return field.originalPath
}
