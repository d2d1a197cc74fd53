/*
 * Wraps the two download operations of a lazily created TemplateDownloader in progress flows. Both
 * public entry points pass a suspend lambda to one shared flow builder, so collection downloads
 * and video-template downloads report Downloading, Success or Error in the same way.
 */
package com.torlavio.unfold.product.interactors

import com.torlavio.unfold.discovery.domain.download.TemplateDownloader
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DownloadProductUseCase @Inject constructor(
    private val errorReporter: ErrorReporter,
    private val productDownloader: Lazy<TemplateDownloader>
) {

    companion object {
        private const val LOG_TAG = "DownloadProductUseCase"
    }

    /**
     * Cold flow: every collection reruns the download. It emits Downloading, then exactly one
     * Completed result. A failure is reported and emitted as Error, never thrown to the collector;
     * cancellation is passed on.
     */
    private fun downloadFlow(downloader: suspend () -> Unit): Flow<DownloadState> = flow {
        try {
            emit(DownloadState.Downloading)
            downloader()
            emit(DownloadState.Completed.Success)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            errorReporter.e(LOG_TAG, error)
            emit(DownloadState.Completed.Error(error))
        }
    }

    /**
     * The downloader is only fetched from Lazy inside the lambda, so it is not created until a
     * collector starts the flow.
     */
    fun executeCollection(collectionId: String): Flow<DownloadState> {
        return downloadFlow {
            productDownloader.get().downloadCollection(collectionId)
        }
    }

    fun executeVideoTemplate(templateId: String): Flow<DownloadState> {
        return downloadFlow {
            productDownloader.get().downloadVideoTemplateFiles(templateId)
        }
    }

    sealed class DownloadState {
        data object Downloading : DownloadState()
        sealed class Completed : DownloadState() {
            data object Success : Completed()
            data class Error(val error: Throwable) : Completed()
        }
    }
}
