/*
 * Turns a picked Giphy media into a sticker through StickersRepository and reports back with
 * GifsCommand values. Each pick launches one coroutine kept in giphyJob, and a new pick cancels
 * the previous job. The job shows progress, fetches the sticker, then hides progress before
 * sending AddSticker. A NoSuchElementException hides progress and shows a connection error. A
 * cancel only hides progress.
 */
package com.torlavio.unfold.ui.sticker.gifs

import androidx.lifecycle.viewModelScope
import com.giphy.sdk.core.models.Media
import com.torlavio.unfold.R
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.data.stickers.StickersRepository
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GifsViewModel @Inject constructor(
    private val stickersRepository: StickersRepository
) : BaseViewModel() {

    private var giphyJob: Job? = null

    /**
     * kotlinx coroutines uses this exception type for cancellation, so the running job ends in its
     * CancellationException catch and the loader is hidden.
     */
    private fun cancelGiphyLoading() {
        giphyJob?.cancel(
            CancellationException("User cancelled sticker loading.")
        )
    }

    private fun handleSelectedMedia(media: Media) {
        // Only the newest pick may finish and add a sticker.
        giphyJob?.cancel()
        giphyJob = viewModelScope.launch {
            sendCommand(
                GifsCommand.UpdateProgress(true)
            )
            try {
                val sticker = stickersRepository.retrieveStickerByMedia(media)

                // Progress is hidden before AddSticker, so the loader is already closed when the
                // host gets the sticker.
                sendCommand(
                    GifsCommand.UpdateProgress(false)
                )

                sendCommand(
                    GifsCommand.AddSticker(
                        sticker = sticker
                    )
                )
            }
            catch (exception: NoSuchElementException) {
                sendCommand(
                    GifsCommand.UpdateProgress(false)
                )
                sendCommand(
                    GifsCommand.ShowError(R.string.check_connection)
                )
            }
            catch (exception: CancellationException) {
                sendCommand(
                    GifsCommand.UpdateProgress(false)
                )
            }
        }
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when(interaction) {
            is GifsInteraction.CancelStickerLoading -> cancelGiphyLoading()
            is GifsInteraction.SelectMedia -> handleSelectedMedia(interaction.media)
        }
    }
}
