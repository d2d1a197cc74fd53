/*
 * Turns a start-from-scratch template into a plain TemplateInfo so it can go through the same
 * template handling.
 */
package com.torlavio.unfold.discovery.domain.common.ext

import com.torlavio.unfold.discovery.domain.common.StartFromScratchTemplateInfo
import com.torlavio.unfold.discovery.domain.common.TemplateInfo

/**
 * mediaRange and duration are null, so the result never counts as a video template. The thumbnail
 * also serves as the preview.
 */
fun StartFromScratchTemplateInfo.asSimpleTemplateInfo(): TemplateInfo {
    return TemplateInfo(
        productId = collectionId,
        templateIndex = templateId,
        countOfFrames = 0,
        aspectRatio = aspectRatio,
        productType = productType,
        thumbnail = thumbnail,
        preview = thumbnail,
        title = title,
        mediaRange = null,
        durationInSeconds = null,
    )
}
