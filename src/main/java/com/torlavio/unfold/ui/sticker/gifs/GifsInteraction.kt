/*
 * User actions that GifsFragment sends to GifsViewModel: picking a Giphy media to load, or
 * cancelling that load.
 */
package com.torlavio.unfold.ui.sticker.gifs

import com.giphy.sdk.core.models.Media
import com.torlavio.unfold.architecture.UserInteraction

sealed class GifsInteraction: UserInteraction {

    object CancelStickerLoading: GifsInteraction()

    data class SelectMedia(
        val media: Media
    ): GifsInteraction()

}
