/*
 * Turns an upload-color interaction into a repository upload plus a sequence of commands.
 * handleUserInteraction routes UploadColor to uploadColor. That method sends loading on and off
 * around the repository call, then reports success with the color or a generic error string
 * resource.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.color

import com.torlavio.unfold.R
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.data.pro.UnfoldProMediaRepository
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.util.Analytics
import timber.log.Timber
import javax.inject.Inject

class ColorAssetViewModel @Inject constructor(
    private val proMediaRepository: UnfoldProMediaRepository
) : BaseViewModel() {

    companion object {
        private const val LOG_TAG = "ColorAssetViewModel"
    }

    private val logger: Timber.Tree
        get() = Timber.tag(LOG_TAG)

    private suspend fun uploadColor(color: String) {
        try {
            // Loading is switched on first, so both the success and the failure path must switch
            // it off again.
            sendCommand(ColorAssetCommand.UpdateLoading(true))
            proMediaRepository.uploadColor(color)
            Analytics.Amplitude.BrandsTracker.userAddedBrandColor(ProductArea.BrandScreen)
            sendCommand(ColorAssetCommand.UpdateLoading(false))
            sendCommand(ColorAssetCommand.SubmitSuccess(color))
        } catch (e: Exception) {
            logger.e(e)
            sendCommand(ColorAssetCommand.SubmitError(R.string.went_wrong))
            sendCommand(ColorAssetCommand.UpdateLoading(false))
        }
    }

    /**
     * Only UploadColor is matched; other UserInteraction types do nothing.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is ColorAssetInteraction.UploadColor -> uploadColor(interaction.color)
        }
    }
}
