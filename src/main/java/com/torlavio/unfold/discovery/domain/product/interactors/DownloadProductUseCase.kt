/*
 * Downloads a template's files and publishes progress as a DownloadState in one StateFlow held by
 * each instance. The TemplateDownloader comes through dagger.Lazy, so it is only created on the
 * first execute or download check. execute moves the state to Downloading, picks the video or
 * collection download from isVideoTemplate, then ends in Success or in Error carrying the
 * exception. observe returns that same flow, but first resets a Completed state to Initial, so a
 * collector that starts after a finished download does not receive the old result.
 */
package com.torlavio.unfold.discovery.domain.product.interactors

import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.torlavio.unfold.discovery.domain.download.TemplateDownloader
import com.torlavio.unfold.monitoring.reporter.ErrorReporter

import dagger.Lazy

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class DownloadProductUseCase @Inject constructor(
    private val errorReporter: ErrorReporter,
    private val productDownloader: Lazy<TemplateDownloader>,
) {

    private val currentState = MutableStateFlow<DownloadState>(DownloadState.Initial)

    suspend fun execute(template: TemplateInfo) {
        try {
            currentState.value = DownloadState.Downloading
            if (template.isVideoTemplate) {
                productDownloader.get().downloadVideoTemplateFiles(template.productId)
            } else {
                productDownloader.get().downloadCollection(template.productId)
            }
            currentState.value = DownloadState.Completed.Success
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            errorReporter.e(LOG_TAG, exception)
            currentState.value = DownloadState.Completed.Error(exception)
        }
    }

    fun observe(): Flow<DownloadState> {
        if (currentState.value is DownloadState.Completed) {
            currentState.value = DownloadState.Initial
        }
        return currentState
    }

    companion object {
        private const val LOG_TAG = "DownloadProductUseCase"
    }

    sealed class DownloadState {
        object Initial : DownloadState()
        object Downloading : DownloadState()

        sealed class Completed : DownloadState() {
            object Success : Completed()
            data class Error(val error: Throwable) : Completed()
        }
    }
}
