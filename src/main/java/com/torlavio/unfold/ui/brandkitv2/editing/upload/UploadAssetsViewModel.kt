/*
 * Keeps a list of media items chosen by the user, lets the user add, remove and replace them, and
 * uploads them through the media repository, publishing each change as a success state.
 * Interactions arrive at handleUserInteraction and go to helpers that rebuild the list from
 * latestScreenState. Each rebuilt list goes to submitDataItems, the one place that recomputes
 * uploadAllowed and emits to state. During an upload, per-item statuses from the repository update
 * matching items, and commands report overall success or a generic error.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.upload

import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.torlavio.unfold.R
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.architecture.extensions.emitSuccess
import com.torlavio.unfold.data.pro.UnfoldProMediaRepository
import com.torlavio.unfold.pro.domain.entity.ResourceStatus
import com.torlavio.unfold.pro.domain.entity.UnfoldProUploadType
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.util.pro.UploadState

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

internal class UploadAssetsViewModel @Inject constructor(
    private val proMediaRepository: UnfoldProMediaRepository,
    private val dispatchers: CoroutineDispatchers,
    private val dataParser: UploadAssetsDataParser
) : BaseViewModel() {

    companion object {
        private const val LOG_TAG = "UploadAssetsViewModel"
    }

    private val logger
        get() = Timber.tag(LOG_TAG)

    /**
     * Last emitted state. Every list change starts from a copy of its uploadItems, so
     * submitDataItems must store each new state before emitting it.
     */
    private var latestScreenState: UploadAssetsState = UploadAssetsState()

    /**
     * Job collecting the running upload, checked so a second upload request is ignored while one
     * is active.
     */
    private var uploadJob: Job? = null

    private val _state = MutableLiveData<ComponentState<UploadAssetsState>>()
    val state: LiveData<ComponentState<UploadAssetsState>> = _state

    /**
     * Parsed resources replace the whole current list rather than being appended to it.
     */
    private suspend fun parseAndCacheData(data: Intent) {
        val resources = dataParser.parseResourcesToUpload(data)
        submitDataItems(resources)
    }

    /**
     * Removal matches by equality; if no item is equal to the given one, nothing is emitted.
     */
    private fun removeDataItem(item: UploadAssetsDataItem) {
        val items = latestScreenState.uploadItems.toMutableList()
        val removed = items.remove(item)
        if (removed) {
            submitDataItems(items)
        }
    }

    /**
     * Only the first parsed resource takes the old item's position; any further parsed resources
     * are dropped.
     */
    private suspend fun replaceDataItem(old: UploadAssetsDataItem, data: Intent) {
        val items = latestScreenState.uploadItems.toMutableList()
        val index = items.indexOf(old)
        val replacement = dataParser.parseResourcesToUpload(data)
        items[index] = replacement.first()
        submitDataItems(items)
    }

    /**
     * flowOn moves the repository's upstream work to the io dispatcher, while onEach runs in
     * viewModelScope, where state is updated and commands are sent.
     */
    private fun startUploadingFlow(
        resources: List<UploadAssetsDataItem>,
        uploadType: UnfoldProUploadType
    ) {
        uploadJob = proMediaRepository
            .uploadResourcesFlow(resources, uploadType)
            .flowOn(dispatchers.io)
            .onEach { state ->
                when (state) {
                    is UploadState.Error -> {
                        logger.e(state.error)
                        sendCommand(UploadAssetsCommand.SubmitError(R.string.went_wrong))
                    }
                    is UploadState.Finished -> {
                        // This check reads the state built from earlier item events. If any item
                        // ended as ERROR, no command is sent here, and those items keep their
                        // error status on screen.
                        val allUploaded = latestScreenState.uploadItems.all {
                            it.status == ResourceStatus.UPLOADED
                        }
                        if (allUploaded) {
                            sendCommand(UploadAssetsCommand.SubmitSuccess)
                        }
                    }
                    is UploadState.ProcessingItem -> {
                        updateDataItemStatus(state.item, ResourceStatus.UPLOADING)
                    }
                    is UploadState.ItemError -> {
                        updateDataItemStatus(state.item, ResourceStatus.ERROR)
                    }
                    is UploadState.ItemSuccess -> {
                        updateDataItemStatus(state.item, ResourceStatus.UPLOADED)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * uploadAllowed is true only when each item is TO_UPLOAD or UPLOADED, which is also true for
     * an empty list. For example, [TO_UPLOAD, UPLOADED] allows an upload, but [TO_UPLOAD, ERROR]
     * does not.
     */
    private fun submitDataItems(items: List<UploadAssetsDataItem>) {
        val allUploaded = items.all {
            it.status == ResourceStatus.TO_UPLOAD || it.status == ResourceStatus.UPLOADED
        }
        latestScreenState = latestScreenState.copy(uploadItems = items, uploadAllowed = allUploaded)
        _state.emitSuccess(latestScreenState)
    }

    private fun updateDataItemStatus(
        itemToUpdate: UploadAssetsDataItem,
        status: ResourceStatus
    ) {
        val items = latestScreenState.uploadItems.toMutableList()
        // Matching uses only fileName and uri, so an item reported by the flow matches the stored
        // one whatever its status.
        val index = items.indexOfFirst {
            it.fileName == itemToUpdate.fileName && it.uri == itemToUpdate.uri
        }
        // The reported item, not the stored one, is copied with the new status and put in place.
        items[index] = itemToUpdate.copy(status = status)
        submitDataItems(items)
    }

    private suspend fun uploadMediaAsset(uploadType: UnfoldProUploadType) {
        // Upload does nothing while an upload is running, when the list is empty, or while any
        // item is in ERROR.
        if (uploadJob?.isActive == true) return
        if (latestScreenState.uploadItems.isEmpty()) return
        val itemsWithError = latestScreenState.uploadItems.any { it.status == ResourceStatus.ERROR }
        if (itemsWithError) return
        val shouldUpload = latestScreenState.uploadItems.any {
            it.status != ResourceStatus.UPLOADED
        }
        // If every item is already UPLOADED, success is sent at once. Otherwise only the TO_UPLOAD
        // items are handed to the repository.
        if (shouldUpload) {
            val resources = latestScreenState.uploadItems.filter {
                it.status == ResourceStatus.TO_UPLOAD
            }
            startUploadingFlow(resources, uploadType)
        } else {
            sendCommand(UploadAssetsCommand.SubmitSuccess)
        }
    }

    /**
     * Interactions of any other type are ignored.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is UploadAssetsInteraction.PopulateMediaAssets -> parseAndCacheData(interaction.data)
            is UploadAssetsInteraction.RemoveDataItem -> removeDataItem(interaction.item)
            is UploadAssetsInteraction.UploadMediaAssets -> uploadMediaAsset(interaction.type)
            is UploadAssetsInteraction.ReplaceDataItem -> {
                replaceDataItem(interaction.oldItem, interaction.data)
            }
            else -> {
                /* NO OP */
            }
        }
    }
}
