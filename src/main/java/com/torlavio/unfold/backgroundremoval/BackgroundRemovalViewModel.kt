/*
 * Drives the background-removal screen and keeps its state as one observable value that each
 * handler replaces. On start it checks the network, collects subscription changes to refresh the
 * remaining cutouts and pro status, and then asks the UI to open the media picker. Picking an
 * image enables the controls. A removal lowers the cutout count, sends the image to the
 * repository, and stores either the processed URI or an error flag. Saving copies the processed
 * image into the shared gallery, flushes the repository cache and sends Finish with the new
 * gallery URI.
 */
package com.torlavio.unfold.backgroundremoval

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.network.isNetworkConnected
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.BackgroundRemovalTracker
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class BackgroundRemovalViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val backgroundRemovalRepository: BackgroundRemovalRepository,
    private val errorReporter: ErrorReporter,
    private val dispatchers: CoroutineDispatchers,
    private val storeKit: StoreKit,
    private val tracker: BackgroundRemovalTracker,
) : BaseViewModel() {

    /**
     * Compose reads this state, and only this class can write it; every change replaces it through
     * copy so that recomposition notices.
     */
    var state: BackgroundRemovalScreenState by mutableStateOf(BackgroundRemovalScreenState())
        private set

    /**
     * While this is non-null, onRemoveBackgroundClicked returns before it starts another removal.
     */
    private var removalJob: Job? = null

    /**
     * Inserts a pending PNG row under DCIM/UNFOLD, streams the bytes from srcUri into it, then
     * clears the pending flag. It returns null if the insert fails or the row id cannot be parsed.
     * When srcUri has no last path segment, the file name is a random UUID plus ".png".
     */
    private fun saveImageToGallery(srcUri: Uri): Uri? {
        val relativeLocation = "${Environment.DIRECTORY_DCIM}/UNFOLD"
        val timeStamp = System.currentTimeMillis()
        val imageFileName = srcUri.lastPathSegment ?: "${UUID.randomUUID()}.png"

        val contentResolver = context.contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, imageFileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation)
            put(MediaStore.MediaColumns.BUCKET_ID, -1787291110)
            put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "UNFOLD")
            put(MediaStore.MediaColumns.DATE_ADDED, timeStamp)
            put(MediaStore.MediaColumns.DATE_TAKEN, timeStamp)
            // Keeps the new item hidden from other apps until its bytes have been written and the
            // flag is set back to 0.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }

        val uri = contentResolver.insert(
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
            contentValues
        ) ?: return null

        // parseId gives -1 when the inserted URI does not end in a numeric id.
        val id = ContentUris.parseId(uri)
        if (id == -1L) return null

        // If either stream cannot be opened, nothing is copied and the steps below still run.
        contentResolver.openInputStream(srcUri)?.use { input ->
            contentResolver.openOutputStream(uri)?.use { output ->
                input.copyTo(output)
            }
        }

        // After clearing, the update holds only IS_PENDING=0, so the other columns are not written
        // again.
        contentValues.clear()
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
        contentResolver.update(
            uri, contentValues, null, null
        )

        // Rebuilds the URI from the row id; for example, id 42 becomes the external images URI
        // ending in /42.
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
    }

    override suspend fun initializeComponents() {
        super.initializeComponents()

        // With no network, only the dialog is shown: the subscription collection and the picker
        // command never start.
        if(!context.isNetworkConnected()) {
            state = state.copy(showNetworkErrorDialog = true)
            return
        }

        storeKit.activeSubscriptionChanged
            .onEach { activeSubscription ->
                val remainingCutouts = backgroundRemovalRepository.getRemainingUsage().getOrDefault(0)
                state = state.copy(
                    remainingCutouts = remainingCutouts,
                    isProUser = activeSubscription.isPro(),
                )
            }
            .launchIn(viewModelScope)

        sendCommand(BackgroundRemovalCommand.ShowMediaPicker)
    }

    fun onAttributionClicked() {
        tracker.userTapsAttributionLink()
    }

    fun onDismissErrorDialog() {
        sendCommand(BackgroundRemovalCommand.Finish(savedFileUri = null))
    }

    fun onExitClicked() {
        viewModelScope.launch {
            backgroundRemovalRepository.flushCache()
            sendCommand(BackgroundRemovalCommand.Finish(savedFileUri = null))
        }
    }

    fun onImagePicked(uri: Uri) {
        state = state.copy(
            originalImageUri = uri,
            processedImageUri = null,
            controlsEnabled = true,
        )
    }

    fun onRemoveBackgroundClicked() {
        // With no cutouts left, non-pro users get the upsell, while pro users simply return.
        if (state.remainingCutouts < 1) {
            if(!state.isProUser) {
                sendCommand(BackgroundRemovalCommand.ShowProUpsell)
                state = state.copy(isShowingUpsell = true)
            }
            return
        }

        if (removalJob != null) return
        val imageUri = state.originalImageUri ?: return
        // The count drops before the request starts, so 3 becomes 2 at once, and the controls stay
        // disabled while processing runs.
        state = state.copy(
            remainingCutouts = state.remainingCutouts - 1,
            isProcessing = true,
            controlsEnabled = false,
        )
        removalJob = viewModelScope.launch {
            if(!context.isNetworkConnected()) {
                state = state.copy(showNetworkErrorDialog = true)
                return@launch
            }

            tracker.userSlidesToCutOutMedia()
            backgroundRemovalRepository.removeBackground(imageUri)
                .onSuccess { processedUri ->
                    state = state.copy(
                        processedImageUri = processedUri,
                        isProcessing = false,
                    )
                }
                .onFailure { error ->
                    errorReporter.e(tag = LOG_TAG, throwable = error)
                    state = state.copy(showErrorDialog = true)
                }
        }
    }

    fun onSaveClicked() {
        val processedUri = state.processedImageUri ?: return
        // Runs on the IO dispatcher because saveImageToGallery does blocking ContentResolver I/O.
        viewModelScope.launch(dispatchers.io) {
            state = state.copy(isSavingToGallery = true)
            tracker.userFinishesCuttingOutMedia()

            // Keep the saving state visible for at least a second.
            val delayJob = async { delay(1_000) }
            val saveJob = async { saveImageToGallery(processedUri) }

            delayJob.await()
            val contentUri = saveJob.await()

            backgroundRemovalRepository.flushCache()
            // savedFileUri is null when saveImageToGallery returned null.
            sendCommand(BackgroundRemovalCommand.Finish(savedFileUri = contentUri))
        }
    }

    fun onSubscriptionScreenClosed() {
        // Clears the flag that the upsell branch of onRemoveBackgroundClicked set.
        state = state.copy(isShowingUpsell = false)
    }

    companion object {
        private const val LOG_TAG = "BackgroundRemovalViewModel"
    }
}
