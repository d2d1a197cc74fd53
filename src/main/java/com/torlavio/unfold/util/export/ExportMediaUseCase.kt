/*
 * Wraps the callback-based MediaExportUtil export in a Flow of ExportState. Each collection starts
 * one export and forwards progress callbacks as Progress values. The flow ends with a Success
 * carrying a sorted map of index to Uri, or with an Error, and either one closes the channel.
 * Closing the channel or cancelling collection reaches awaitClose, which cancels the export.
 * Whether a watermark is needed is asked per story item through its template id.
 */
package com.torlavio.unfold.util.export

import android.content.Context
import android.net.Uri
import com.torlavio.unfold.discovery.domain.catalog.interactors.IsWatermarkRequiredUseCase
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.util.MediaExportUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.SortedMap
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.isActive

class ExportMediaUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val isWatermarkRequiredUseCase: IsWatermarkRequiredUseCase,
    private val errorReporter: ErrorReporter,
) {

    fun startMediaExporting(params: ExportParams): Flow<ExportState> {
        return callbackFlow {
            MediaExportUtil.startExport(
                context = context,
                editorRatio = params.aspect,
                containerWidth = params.width,
                containerHeight = params.height,
                storyItems = params.items,
                onExportingStateUpdated = { sendProgress(this, it) },
                shareApp = params.sendTo,
                exportDirectory = params.exportDirectory,
                onSingleMediaExport = { sendSuccess(this, it) },
                onExportingError = { throwable ->
                    tryReportExportingError(throwable = throwable)
                    if (isActive) {
                        // trySendBlocking is used because the callback is not suspending, and it
                        // blocks the calling thread until the Error is accepted. Closing
                        // afterwards ends collection normally, so collectors see the failure as a
                        // state rather than as a thrown exception.
                        trySendBlocking(ExportState.Error(exception = throwable))
                        channel.close()
                    }
                },
                shouldSharePreviewAspectRatio = params.isExportOnly,
                generatePdf = params.toPDF,
                isStoryItemWatermarkRequired = { storyItem ->
                    isWatermarkRequiredUseCase(
                        templateId = storyItem.resolveTemplateInfoId(),
                    )
                },
            )
            // Runs on every close, including after Success or Error and when the collector
            // cancels, so MediaExportUtil.cancelExport is called on each collection's end.
            awaitClose(block = ::cancelExport)
        }
    }

    private fun tryReportExportingError(throwable: Throwable) {
        // Cancellations are not sent to the error reporter, though the Error state is still
        // emitted while the scope is active.
        if (throwable !is CancellationException) {
            errorReporter.e(throwable = throwable)
        }
    }

    private fun sendProgress(producerScope: ProducerScope<ExportState>, progress: Float) {
        // The isActive check skips updates once the channel is closed or the collector has
        // cancelled.
        if (producerScope.isActive) {
            producerScope.trySendBlocking(ExportState.Progress(progress = progress))
        }
    }

    private fun sendSuccess(producerScope: ProducerScope<ExportState>, result: SortedMap<Int, Uri>) {
        if (producerScope.isActive) {
            producerScope.trySendBlocking(ExportState.Success(processedUris = result))
            producerScope.channel.close()
        }
    }

    private fun cancelExport() {
        MediaExportUtil.cancelExport()
    }
}
