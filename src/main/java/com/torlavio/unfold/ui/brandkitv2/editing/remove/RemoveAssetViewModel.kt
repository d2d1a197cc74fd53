/*
 * Removes one brand kit asset (a color, font, logo or sticker) when the user asks, and reports
 * progress back through commands. Each removal shows loading, deletes the media entry by its id,
 * then removes the typed asset from the same repository. On success it hides loading and closes
 * the bottom sheet for that asset type. On any exception it logs, submits an error and hides
 * loading.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.remove

import com.torlavio.unfold.R
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.data.pro.UnfoldProMediaRepository
import com.torlavio.unfold.models.Color
import com.torlavio.unfold.models.Font
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssetType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class RemoveAssetViewModel @Inject constructor(
    private val proMediaRepository: UnfoldProMediaRepository
) : BaseViewModel() {

    /**
     * Any interaction outside these four cases falls through the when and does nothing.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is RemoveAssetInteraction.RemoveSticker -> {
                removeSticker(interaction.sticker)
            }
            is RemoveAssetInteraction.RemoveLogo -> {
                removeLogo(interaction.logo)
            }
            is RemoveAssetInteraction.RemoveColor -> {
                removeColor(interaction.color)
            }
            is RemoveAssetInteraction.RemoveFont -> {
                removeFont(interaction.font)
            }
        }
    }

    /**
     * Loading is turned on first, so every exit below, success or failure, pairs it with exactly
     * one UpdateLoading(false).
     */
    private suspend fun removeColor(color: Color) {
        try {
            sendCommand(
                RemoveAssetCommand.UpdateLoading(true)
            )

            // A null id throws inside the try, so it takes the catch path: an error is submitted,
            // loading is cleared and neither repository call runs.
            val id = color.id ?: throw IllegalArgumentException("Media id shouldn't be null")
            // removeMedia runs before removeColor, so if it throws, the color removal is skipped.
            // If removeColor throws afterwards, the media entry is already gone.
            proMediaRepository.removeMedia(id)
            proMediaRepository.removeColor(color)

            // Loading is cleared before the close command, so the sheet is not dismissed while
            // still marked as loading.
            sendCommand(RemoveAssetCommand.UpdateLoading(false))
            sendCommand(RemoveAssetCommand.CloseBottomSheet(BrandKitAssetType.COLOR))
        } catch (e: Exception) {
            logger.e(e)
            // The error carries the asset type's string resource, and loading is cleared only
            // after it.
            sendCommand(RemoveAssetCommand.SubmitError(R.string.color))

            sendCommand(
                RemoveAssetCommand.UpdateLoading(false)
            )
        }
    }

    private suspend fun removeFont(font: Font) {
        try {
            sendCommand(
                RemoveAssetCommand.UpdateLoading(true)
            )

            val id = font.id ?: throw IllegalArgumentException("Media id shouldn't be null")
            proMediaRepository.removeMedia(id)
            proMediaRepository.removeFont(font)

            sendCommand(RemoveAssetCommand.UpdateLoading(false))
            sendCommand(RemoveAssetCommand.CloseBottomSheet(BrandKitAssetType.FONT))
        } catch (e: Exception) {
            logger.e(e)
            sendCommand(RemoveAssetCommand.SubmitError(R.string.font))

            sendCommand(
                RemoveAssetCommand.UpdateLoading(false)
            )
        }
    }

    /**
     * Logos are Sticker models and go through removeSticker too. This method differs from
     * removeSticker only in the asset type it closes with and the error string it sends.
     */
    private suspend fun removeLogo(logo: Sticker) {
        try {
            sendCommand(
                RemoveAssetCommand.UpdateLoading(true)
            )

            val id = logo.id ?: throw IllegalArgumentException("Media id shouldn't be null")
            proMediaRepository.removeMedia(id)
            proMediaRepository.removeSticker(logo)

            sendCommand(RemoveAssetCommand.UpdateLoading(false))
            sendCommand(RemoveAssetCommand.CloseBottomSheet(BrandKitAssetType.LOGO))
        } catch (e: Exception) {
            logger.e(e)
            sendCommand(RemoveAssetCommand.SubmitError(R.string.logo))

            sendCommand(
                RemoveAssetCommand.UpdateLoading(false)
            )
        }
    }

    private suspend fun removeSticker(sticker: Sticker) {
        try {
            sendCommand(
                RemoveAssetCommand.UpdateLoading(true)
            )

            val id = sticker.id ?: throw IllegalArgumentException("Media id shouldn't be null")
            proMediaRepository.removeMedia(id)
            proMediaRepository.removeSticker(sticker)

            sendCommand(RemoveAssetCommand.UpdateLoading(false))
            sendCommand(RemoveAssetCommand.CloseBottomSheet(BrandKitAssetType.STICKER))
        } catch (e: Exception) {
            logger.e(e)
            sendCommand(RemoveAssetCommand.SubmitError(R.string.sticker))

            sendCommand(
                RemoveAssetCommand.UpdateLoading(false)
            )
        }
    }

    /**
     * The getter calls Timber.tag on each access, so every log call made through it is tagged.
     */
    private val logger
        get() = Timber.tag(LOG_TAG)

    companion object {
        private const val LOG_TAG = "RemoveAssetViewModel"
    }
}
