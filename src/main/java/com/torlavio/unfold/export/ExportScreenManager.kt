/*
 * Opens the export dialog through a single entry point, openExportScreen, which reuses a dialog
 * already registered under the class-name tag or else creates one. For a new dialog, the main
 * preview view and the produced preview bitmaps are first put into the shared preview storage on
 * the IO dispatcher. Then the dialog is built, given its config and shown on the main dispatcher.
 * A mutex keeps concurrent callers from running the lookup and creation at the same time.
 */
package com.torlavio.unfold.export

import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.export.option.provider.ExportOptionsProvider
import com.torlavio.unfold.export.preview.ExportMediaPreviewStorage
import com.torlavio.unfold.export.preview.ExportPreviewReferences
import com.torlavio.unfold.export.preview.PreviewPageKey
import com.torlavio.unfold.export.preview.PreviewType
import com.torlavio.unfold.threading.CoroutineDispatchers
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// handles only single instance
@Singleton
class ExportScreenManager @Inject constructor(
    val exportOptionsProvider: ExportOptionsProvider,
    private val storage: ExportMediaPreviewStorage,
    private val dispatchers: CoroutineDispatchers
) {

    /**
     * Held across the tag lookup and the whole of showNewInstance, including its dispatcher
     * switches, so two callers cannot both pass the lookup at once.
     */
    private val singleInstanceMutex = Mutex()

    private suspend fun showNewInstance(
        fragmentManager: FragmentManager,
        pageReferences: ExportPreviewReferences?,
        hideMainPreviewViewReferenceForTransition: Boolean,
        shareAsStory: Boolean,
        projectTitle: String
    ): ExportScreenDialog = withContext(dispatchers.io) {
        // Both caching steps finish off the main thread before the dialog is created or shown.
        cacheMainPreviewReference(pageReferences)
        produceAndCachePreviewBitmaps(pageReferences)
        // The fragment is created, configured and shown on main; its tag is the same class simple
        // name that openExportScreen looks up.
        withContext(dispatchers.main) {
            ExportScreenDialog().apply {
                exportConfig =
                    buildExportConfig(pageReferences, hideMainPreviewViewReferenceForTransition, shareAsStory, projectTitle)
                show(fragmentManager, ExportScreenDialog::class.simpleName)
            }
        }
    }

    private fun cacheMainPreviewReference(pageReferences: ExportPreviewReferences?) {
        // Only the main view is cached, and only while its reference still resolves; null
        // references or a cleared reference skip caching.
        pageReferences?.mainPreviewReference?.get()?.let { mainView ->
            storage.cacheViewReference(PreviewPageKey.MAIN, mainView)
        }
    }

    private fun produceAndCachePreviewBitmaps(pageReferences: ExportPreviewReferences?) {
        // Each key and bitmap handed back is stored as is; null references produce nothing.
        pageReferences?.producePreviewBitmaps { key, bitmap ->
            storage.cacheBitmap(key, bitmap)
        }
    }

    /**
     * With null references the preview type falls back to NoPreviews and the shared-element
     * location and size stay null, while the flags and title are passed through unchanged.
     */
    internal fun buildExportConfig(
        pageReferences: ExportPreviewReferences?,
        hideMainPreviewViewReferenceForTransition: Boolean,
        shareAsStory: Boolean,
        projectTitle: String
    ): ExportScreenConfig =
        ExportScreenConfig(
            previewType = pageReferences?.previewType() ?: PreviewType.NoPreviews,
            sharedElementLocationOnScreen = pageReferences?.previewLocationOnScreen(),
            sharedElementSize = pageReferences?.previewSize(),
            sharedElementViewVisibilityChangeEnabled = hideMainPreviewViewReferenceForTransition,
            shareAsStory = shareAsStory,
            projectTitle = projectTitle
        )

    suspend fun openExportScreen(
        fragmentManager: FragmentManager,
        pageReferences: ExportPreviewReferences?,
        hideMainPreviewViewReferenceForTransition: Boolean = true,
        shareAsStory: Boolean = false,
        projectTitle: String = ""
    ): ExportScreenDialog {
        singleInstanceMutex.withLock {
            val existingFragment =
                fragmentManager.findFragmentByTag(ExportScreenDialog::class.simpleName)
            // An existing dialog is returned as is, so this call's arguments are ignored and
            // nothing is cached again.
            if (existingFragment != null)
                return (existingFragment as ExportScreenDialog)
            else
                return showNewInstance(
                    fragmentManager,
                    pageReferences,
                    hideMainPreviewViewReferenceForTransition,
                    shareAsStory,
                    projectTitle
                )
        }
    }

}
