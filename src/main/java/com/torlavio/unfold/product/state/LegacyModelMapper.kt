/*
 * Converts discovery-domain catalog data into template models and product preview UI state.
 * PreviewProductComponentState.toUiComponentState maps each template state in order through
 * PreviewProductTemplateState.toUiComponentState. That function builds a TemplateModel with
 * TemplateInfo.toTemplateModel, which in turn calls the ProductType and MediaRange mappers. Lock
 * reasons are carried across one to one.
 */
package com.torlavio.unfold.product.state

import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductComponentState
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductTemplateLockedReason
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductTemplateState
import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.mellevik.templatedatakit.models.AspectRatio
import com.mellevik.templatedatakit.models.MediaPreview
import com.mellevik.templatedatakit.models.MediaRange
import com.mellevik.templatedatakit.models.ProductType
import com.mellevik.templatedatakit.models.ProjectType
import com.mellevik.templatedatakit.models.TemplateModel

/**
 * Copies the bounds unchanged into the template data kit's MediaRange.
 */
fun com.torlavio.unfold.discovery.domain.common.MediaRange.toModel(): MediaRange = MediaRange(min, max)

/**
 * The when has no else branch, so adding a domain product type breaks the build until it is mapped
 * here.
 */
fun com.torlavio.unfold.domain.models.ProductType.toModel(): ProductType = when (this) {
    com.torlavio.unfold.domain.models.ProductType.PRO -> ProductType.Pro
    com.torlavio.unfold.domain.models.ProductType.PLUS -> ProductType.Plus
    com.torlavio.unfold.domain.models.ProductType.PAID -> ProductType.Paid
    com.torlavio.unfold.domain.models.ProductType.FREE -> ProductType.Free
    com.torlavio.unfold.domain.models.ProductType.FOLLOW_UNFOLD -> ProductType.FollowUnfold
}

/**
 * Requires a non-null preview image, and the thumbnail image must be non-null too, otherwise !!
 * throws. A non-null duration marks a Video project, so 12 seconds gives Video with
 * durationSeconds 12L, while null gives Classic. createdAt is always 0L.
 */
fun TemplateInfo.toTemplateModel(): TemplateModel {
    return TemplateModel(
        templateId = resolveTemplateId(),
        aspectRatio = AspectRatio.fromRatioString(aspectRatio),
        preview = MediaPreview(
            image = preview.image!!,
            video = preview.video,
        ),
        thumbnail = with(thumbnail ?: preview) {
            // A null thumbnail falls back to the preview's image and video.
            MediaPreview(
                image = image!!,
                video = video
            )
        },
        productType = productType.toModel(),
        projectType = if(durationInSeconds != null) ProjectType.Video else ProjectType.Classic,
        createdAt = 0L,
        hasSound = preview.hasSound,
        userMediaCount = countOfFrames,
        title = title,
        mediaRange = mediaRange?.toModel(),
        durationSeconds = durationInSeconds?.toLong(),
    )
}

fun PreviewProductComponentState.toUiComponentState(): ProductPreviewState {
    // The product id becomes the groupId, and the templates keep their input order.
    return ProductPreviewState(
        title = product.title,
        groupId = product.id,
        templates = templates.map { templateState ->
            templateState.toUiComponentState()
        }
    )
}

fun PreviewProductTemplateState.toUiComponentState(): ProductPreviewTemplateState {
    return ProductPreviewTemplateState(
        template = template.toTemplateModel(),
        isLocked = isLocked,
        lockedReason = lockedReason?.let {
            // A null reason stays null, and each domain reason maps to the UI value of the same
            // name.
            when (it) {
                PreviewProductTemplateLockedReason.PREMIUM_CONTENT -> ProductPreviewTemplateLockedReason.PREMIUM_CONTENT
                PreviewProductTemplateLockedReason.NEEDS_TO_FOLLOW_UNFOLD -> ProductPreviewTemplateLockedReason.NEEDS_TO_FOLLOW_UNFOLD
            }
        },
        isFavorite = isFavorite,
        isSoundOn = isSoundOn,
    )
}
