package com.torlavio.unfold.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.torlavio.unfold.R
import com.torlavio.unfold.export.helper.GalleryHelper
import com.torlavio.unfold.models.FilterInfo
import com.torlavio.unfold.util.filter.model.asFilterParameters
import com.torlavio.unfold.util.filter.transformations.FilterBitmapTransformation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * Renders the filter of each [ExportEntry] into a copy of its media, one after the other, with a
 * progress bar and a cancel button, and tells the host ([FilterExportListener]) of each copy, of
 * the whole queue, of a failure or of the cancel. Images are filtered pixel by pixel as the preview
 * shaders do ([FilterBitmapTransformation]); the filter framework has no video encoder here, so a
 * video entry fails the export.
 */
class FilterExportingDialog : DialogFragment() {

    private var listener: FilterExportListener? = null

    private var exportJob: Job? = null

    private var progressBar: ProgressBar? = null

    private val entries: List<ExportEntry>
        get() = requireArguments().getParcelableArrayList<ExportEntry>(ARG_ENTRIES).orEmpty()

    private val shouldUpdateUndoStack: Boolean
        get() = requireArguments().getBoolean(ARG_UPDATE_UNDO_STACK, true)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? FilterExportListener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        val bar = ProgressBar(requireContext(), null, android.R.attr.progressBarStyleHorizontal).apply {
            max = entries.size.coerceAtLeast(1)
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, 0)
        }
        progressBar = bar
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.processing)
            .setView(bar)
            .setNegativeButton(R.string.cancel) { _, _ -> listener?.cancelFilteredMediaExport() }
            .create()
    }

    override fun onStart() {
        super.onStart()
        if (exportJob == null) exportJob = lifecycleScope.launch { export() }
    }

    private suspend fun export() {
        val context = requireContext().applicationContext
        val queue = entries
        try {
            queue.forEachIndexed { index, entry ->
                withContext(Dispatchers.IO) { render(context, entry) }
                progressBar?.progress = index + 1
                listener?.onFilteredMediaEntryExported(entry, shouldUpdateUndoStack)
            }
            listener?.onFilteredMediaQueueExported(queue, shouldUpdateUndoStack)
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (error: Exception) {
            listener?.onFilteredMediaExportFailed()
        }
        dismissAllowingStateLoss()
    }

    /**
     * Called by the host once it has taken back the page after a cancel: stops the running export
     * and closes the dialog. Copies already handed on stay.
     */
    fun exportCancelled() {
        exportJob?.cancel()
        dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "FilterExportingDialog"
        private const val ARG_ENTRIES = "entries"
        private const val ARG_UPDATE_UNDO_STACK = "update_undo_stack"
        private const val JPEG_QUALITY = 100

        /**
         * Writes [entry]'s media with its filter to its output file and, for a gallery export, adds
         * that file to the gallery.
         */
        internal fun render(context: Context, entry: ExportEntry) {
            require(!entry.isVideo) { "A video can't be filtered: ${entry.inputMediaUri}" }
            val bitmap: Bitmap = Glide.with(context)
                .asBitmap()
                .load(entry.inputMediaUri)
                .transform(FilterBitmapTransformation(entry.filterInfo.asFilterParameters(), context))
                .submit()
                .get()
            FileOutputStream(entry.toPath).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)
            }
            if (entry.shouldSaveToGallery) GalleryHelper.saveMediaToGallery(context, entry.toPath)
        }

        internal fun newInstance(entries: List<ExportEntry>, shouldUpdateUndoStack: Boolean) =
            FilterExportingDialog().apply {
                arguments = bundleOf(
                    ARG_ENTRIES to ArrayList(entries),
                    ARG_UPDATE_UNDO_STACK to shouldUpdateUndoStack
                )
            }
    }
}

/**
 * The dialog that is exporting now, or null.
 */
fun filterExportingDialog(fragmentManager: FragmentManager): FilterExportingDialog? =
    fragmentManager.findFragmentByTag(FilterExportingDialog.TAG) as? FilterExportingDialog

/**
 * Exports [entries] to the page, each result going to the media view that its tag names.
 */
fun instanceFilterExportingDialog(
    fragmentManager: FragmentManager,
    entries: List<ExportEntry>,
    shouldUpdateUndoStack: Boolean = true,
): FilterExportingDialog = FilterExportingDialog.newInstance(entries, shouldUpdateUndoStack).also {
    it.show(fragmentManager, FilterExportingDialog.TAG)
}

/**
 * Exports one media, for the focused media view or, [forGallery], as a copy in the gallery (its
 * file then takes the gallery's extension for its kind).
 */
fun instanceFilterExportingDialog(
    fragmentManager: FragmentManager,
    inputMediaUri: Uri,
    outputMediaPath: String,
    outputFilterInfo: FilterInfo,
    isFilterMedia: Boolean,
    forGallery: Boolean,
    shouldUpdateUndoStack: Boolean,
): FilterExportingDialog {
    val extension = if (isFilterMedia) GalleryHelper.IMAGE_EXTENSION else GalleryHelper.VIDEO_EXTENSION
    val path = if (forGallery) "$outputMediaPath.$extension" else outputMediaPath
    return instanceFilterExportingDialog(
        fragmentManager,
        listOf(ExportEntry(inputMediaUri, path, outputFilterInfo, isFilterMedia, shouldSaveToGallery = forGallery)),
        shouldUpdateUndoStack
    )
}
