/*
 * Turns a pro media response into a brand color and stores it through the color repository.
 */
package com.torlavio.unfold.data.pro

import com.torlavio.unfold.apis.network.pro.models.toColor
import com.torlavio.unfold.pro.domain.response.MediaResponse

internal suspend fun UnfoldProMediaRepository.createColorBlock(media: MediaResponse): Int {
    val newColor = media.toColor(isBrand = true)
    return colorRepository.createOrUpdate(newColor)
}
