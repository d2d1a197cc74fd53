/*
 * Handles a font rename by calling the repository and reporting loading, success or failure back
 * to the view as commands. handleUserInteraction passes each UpdateFontName to uploadFontName.
 * That method wraps the suspend repository call between loading-on and loading-off commands. On
 * success it asks the view to close the bottom sheet; on any exception it logs the error and shows
 * a generic message.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.font

import com.torlavio.unfold.R
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.data.pro.UnfoldProMediaRepository
import com.torlavio.unfold.models.Font
import com.torlavio.unfold.ui.brandkitv2.editing.font.UpdateFontCommand.CloseBottomSheet
import com.torlavio.unfold.ui.brandkitv2.editing.font.UpdateFontCommand.SubmitError
import com.torlavio.unfold.ui.brandkitv2.editing.font.UpdateFontCommand.UpdateLoading
import com.torlavio.unfold.ui.brandkitv2.editing.font.UpdateFontInteraction.UpdateFontName
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssetType
import timber.log.Timber
import javax.inject.Inject

class UpdateFontViewModel @Inject constructor(
    private val proMediaRepository: UnfoldProMediaRepository
) : BaseViewModel() {

    /**
     * Re-tags Timber on every access, so each log call carries LOG_TAG.
     */
    private val logger: Timber.Tree
        get() = Timber.tag(LOG_TAG)

    private suspend fun uploadFontName(font: Font, fontName: String) {
        try {
            sendCommand(UpdateLoading(true))
            proMediaRepository.updateFontName(font = font, fontName = fontName)
            sendCommand(UpdateLoading(false))

            sendCommand(CloseBottomSheet(assetType = BrandKitAssetType.FONT))
        } catch (error: Exception) {
            logger.e(error)

            // If the repository throws, the success-path loading reset never ran, so loading is
            // cleared here, after the error is sent.
            sendCommand(SubmitError(errorRes = R.string.went_wrong))
            sendCommand(UpdateLoading(isLoading = false))
        }
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions of any other type match no branch and are ignored.
        when (interaction) {
            is UpdateFontName -> uploadFontName(
                font = interaction.font,
                fontName = interaction.fontName
            )
        }
    }

    companion object {
        private const val LOG_TAG = "UpdateFontViewModel"
    }
}
