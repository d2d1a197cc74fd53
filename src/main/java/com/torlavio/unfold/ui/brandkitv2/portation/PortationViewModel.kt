/*
 * Turns export and import interactions from the screen into commands sent back to it through
 * BaseViewModel. Each action turns the loading indicator on, runs the service call on the IO
 * dispatcher, then turns loading off and reports success. Any throwable from that sequence goes to
 * one shared handler, which logs it, clears loading and sends an error message chosen by exception
 * type.
 */
package com.torlavio.unfold.ui.brandkitv2.portation

import android.net.Uri
import com.torlavio.unfold.R
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.exception.BrandKitExportException
import com.torlavio.unfold.exception.BrandKitImportException
import com.torlavio.unfold.services.brandkit.BrandKitImportExportService
import com.torlavio.unfold.threading.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

class PortationViewModel @Inject constructor(
    private val brandKitExportImportService: BrandKitImportExportService,
    private val dispatchers: CoroutineDispatchers,
) : BaseViewModel() {

    private suspend fun exportBrandKit() {
        try {
            sendCommand(PortationCommand.UpdateLoading(true))
            // The Uri returned by the service is passed unchanged in the export success command.
            val exportedFileUri = withContext(dispatchers.io) {
                brandKitExportImportService.export()
            }
            sendCommand(PortationCommand.UpdateLoading(false))
            sendCommand(PortationCommand.SubmitExportSuccess(exportedFileUri))
        } catch (throwable: Throwable) {
            handleBrandKitImportExportError(throwable)
        }
    }

    private suspend fun handleBrandKitImportExportError(throwable: Throwable) {
        logger.e(throwable)
        sendCommand(PortationCommand.UpdateLoading(false))
        // The choice depends on the exception type, not on the action. An export that fails with a
        // BrandKitImportException shows import_failed, and an unrelated exception shows
        // went_wrong.
        val errorMessage = when (throwable) {
            is BrandKitImportException -> R.string.import_failed
            is BrandKitExportException -> R.string.export_failed
            else -> R.string.went_wrong
        }
        sendCommand(PortationCommand.SubmitError(errorMessage))
    }

    private suspend fun importBrandKit(fileUri: Uri) {
        try {
            sendCommand(PortationCommand.UpdateLoading(true))
            withContext(dispatchers.io) {
                brandKitExportImportService.import(fileUri)
            }
            sendCommand(PortationCommand.UpdateLoading(false))
            sendCommand(PortationCommand.SubmitImportSuccess)
        } catch (throwable: Throwable) {
            handleBrandKitImportExportError(throwable)
        }
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // This is a statement when, so any other interaction type is silently ignored.
        when (interaction) {
            is PortationInteraction.Export -> exportBrandKit()
            is PortationInteraction.Import -> importBrandKit(interaction.uri)
        }
    }

    /**
     * A getter, so every log call builds a tree tagged with LOG_TAG.
     */
    private val logger: Timber.Tree get() = Timber.tag(LOG_TAG)

    companion object {
        private const val LOG_TAG = "PortationViewModel"
    }
}
