/*
 * Turns a picker result Intent into upload items. parseResourcesToUpload gathers the Uris on the
 * IO dispatcher and builds one item for each through resourceToUpload, which reads the name and
 * size.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.upload

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.util.getFileDetails
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class UploadAssetsDataParser @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatchers: CoroutineDispatchers,
) {
    fun resourceToUpload(uri: Uri): UploadAssetsDataItem {
        // The moveToFirst() call positions the cursor on the row to read the values from.
        var cursor: Cursor? = null
        val fileDetails: Pair<String?, Float>
        try {
            // A null path gives File(""), which does not exist, so such Uris are always queried
            // through the content resolver. A path to an existing file skips the query and passes
            // a null cursor on.
            if (!File(uri.path ?: "").exists()) {
                cursor = context.contentResolver.query(uri, null, null, null, null)
                cursor?.moveToFirst()
            }

            fileDetails = cursor.getFileDetails(uri)
        } finally {
            // The cursor is closed in finally, so it is released even if getFileDetails throws.
            cursor?.close()
        }

        // A missing name becomes an empty string, and the status takes its TO_UPLOAD default.
        return UploadAssetsDataItem(fileDetails.first ?: "", fileDetails.second, uri)
    }

    suspend fun parseResourcesToUpload(data: Intent): List<UploadAssetsDataItem> =
        withContext(dispatchers.io) {
            val clipData: ClipData? = data.clipData
            val uriData: Uri? = data.data
            val clipItemCount = clipData?.itemCount ?: 0
            val result = arrayListOf<UploadAssetsDataItem>()

            // When clip data has items, data.data is ignored. Clip items without a Uri are
            // skipped, so the result may be shorter than the item count.
            if (clipItemCount > 0) {
                // Multiple items selected, delivered as clip data.
                for (i in 0 until clipItemCount) {
                    clipData?.getItemAt(i)?.uri?.let { uri ->
                        result.add(resourceToUpload(uri))
                    }
                }
            } else if (uriData != null) {
                // Single item selected, delivered as the intent data.
                result.add(resourceToUpload(uriData))
            }

            // The result is empty when the Intent carries neither clip items nor data.
            result
        }
}
