/*
 * Converts template-kit template models into SDUI domain data, with helpers that map the kit's
 * product types, media ranges and previews onto the app's own types. The video conversion needs
 * title, mediaRange and durationSeconds and returns null when any is missing. Both template
 * conversions share the preview mapping and requirements extraction, and they fill tags with null.
 */
package com.torlavio.unfold.sdui.data.hydration

import com.torlavio.unfold.sdui.domain.models.common.SduiMediaPreviewModel
import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiProductTemplateData
import com.torlavio.unfold.sdui.domain.models.nodes.SduiVideoTemplateData
import com.mellevik.templatedatakit.models.MediaPreview
import com.mellevik.templatedatakit.models.MediaRange
import com.mellevik.templatedatakit.models.ProductType
import com.mellevik.templatedatakit.models.TemplateModel
import timber.log.Timber

/**
 * Copies min and max unchanged into the discovery MediaRange.
 */
fun MediaRange.asDiscoveryMediaRange(): com.torlavio.unfold.discovery.domain.common.MediaRange {
    return com.torlavio.unfold.discovery.domain.common.MediaRange(min, max)
}

fun ProductType.asDomainProductType(): com.torlavio.unfold.domain.models.ProductType {
    // The when is exhaustive with no else branch, so a new kit ProductType case fails compilation
    // until it is mapped here.
    return when (this) {
        ProductType.Free -> com.torlavio.unfold.domain.models.ProductType.FREE
        ProductType.Paid -> com.torlavio.unfold.domain.models.ProductType.PAID
        ProductType.Plus -> com.torlavio.unfold.domain.models.ProductType.PLUS
        ProductType.Pro -> com.torlavio.unfold.domain.models.ProductType.PRO
        ProductType.FollowUnfold -> com.torlavio.unfold.domain.models.ProductType.FOLLOW_UNFOLD
    }
}

/**
 * The sound flag comes from the caller rather than the preview itself, and both template
 * conversions pass the template's hasSound.
 */
fun MediaPreview.asSduiMediaPreview(hasSound: Boolean): SduiMediaPreviewModel {
    return SduiMediaPreviewModel(
        image = this.image,
        video = this.video,
        hasSound = hasSound
    )
}

/**
 * Always succeeds, unlike the video variant; the model has no tags, and the template's hasSound
 * applies to both preview and thumbnail.
 */
fun TemplateModel.asSduiProductTemplateData(): SduiProductTemplateData {
    // The aspect ratio is flattened to its ratio value, and userMediaCount becomes countOfFrames.
    return SduiProductTemplateData(
        id = templateId,
        tags = null,
        productType = productType.asDomainProductType(),
        aspectRatio = aspectRatio.ratio,
        preview = preview.asSduiMediaPreview(hasSound),
        thumbnail = thumbnail.asSduiMediaPreview(hasSound),
        countOfFrames = userMediaCount,
        requirements = extractRequirements()
    )
}

fun TemplateModel.asSduiVideoTemplateData(): SduiVideoTemplateData? {
    // Read once into locals so the null checks below smart-cast
    val title = this.title
    val mediaRange = this.mediaRange
    val durationSeconds = this.durationSeconds
    // When any of the three is absent, the template is logged at debug level and skipped, so
    // callers must handle a null result.
    if (title == null || mediaRange == null || durationSeconds == null) {
        Timber.d("Missing data for template ID: $templateId. Can't hydrate.")
        return null
    }
    // durationSeconds is converted with toInt() to fill the domain model's duration field.
    return SduiVideoTemplateData(
        id = templateId,
        title = title,
        tags = null,
        productType = productType.asDomainProductType(),
        aspectRatio = aspectRatio.ratio,
        countOfFrames = userMediaCount,
        mediaRange = mediaRange.asDiscoveryMediaRange(),
        durationSeconds = durationSeconds.toInt(),
        thumbnail = thumbnail.asSduiMediaPreview(hasSound),
        preview = preview.asSduiMediaPreview(hasSound),
        requirements = extractRequirements()
    )
}

/**
 * A null minVersionAndroid gives a null minAppVersion.
 */
fun TemplateModel.extractRequirements(): SduiRequirementsModel {
    // The safe call skips asString() when no Android minimum version is set.
    return SduiRequirementsModel(minAppVersion = this.minVersionAndroid?.asString())
}
