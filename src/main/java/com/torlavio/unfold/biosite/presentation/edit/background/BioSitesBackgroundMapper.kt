/*
 * Converts backgrounds between three shapes: domain Background entities, ColorThemeAsset theme
 * values, and the background picker's UI model. It also maps picker pages to an analytics content
 * type. Picker selections come in through the UI-model asDomainModel, and domain backgrounds go
 * out to the picker through asUiModel; ColorThemeAsset conversions run both ways. Image and video
 * UI models carry their source object as backingData, which asDomainModel later unwraps. Solid
 * colours are strings in the domain and integer colours in the picker, converted with
 * android.graphics.Color.
 */
package com.torlavio.unfold.biosite.presentation.edit.background

import android.graphics.Color
import com.torlavio.unfold.backgroundpicker.BackgroundPickerPage
import com.torlavio.unfold.backgroundpicker.model.Availability
import com.torlavio.unfold.biosite.domain.biosite.entities.Appearance
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableBackgroundImage
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableBackgroundVideo
import com.torlavio.unfold.biosite.domain.biosite.entities.Background
import com.torlavio.unfold.biosite.domain.biosite.entities.BackgroundGradient
import com.torlavio.unfold.biosite.domain.biosite.entities.BackgroundImage
import com.torlavio.unfold.biosite.domain.biosite.entities.BackgroundSolid
import com.torlavio.unfold.biosite.domain.biosite.entities.BackgroundVideo
import com.torlavio.unfold.biosite.domain.biosite.entities.ColorThemeAsset
import com.torlavio.unfold.library.design.color.toColorString
import com.torlavio.unfold.tracker.ContentType.BioSiteBackgroundType
import java.util.Locale

/**
 * On the BrandColor and BackgroundSelector pages the content type depends on the background
 * itself; every other page maps to a fixed type, whatever background is passed.
 */
internal fun BackgroundPickerPage.analyticsContentType(background: Background): BioSiteBackgroundType {
    return when (this) {
        BackgroundPickerPage.BrandColor,
        BackgroundPickerPage.BackgroundSelector -> {
            // The safe cast yields null for anything that is not a BackgroundGradient, so a
            // BackgroundSolid, image or video reports Solid here. A gradient whose type is SOLID
            // also reports Solid.
            when ((background as? BackgroundGradient)?.type) {
                BackgroundGradient.Type.GRADIENT -> BioSiteBackgroundType.Gradient
                else -> BioSiteBackgroundType.Solid // null and solid
            }
        }
        BackgroundPickerPage.EyeDrop -> BioSiteBackgroundType.EyeDrop
        BackgroundPickerPage.PalettePicker -> BioSiteBackgroundType.Picker
        BackgroundPickerPage.VideoBackgroundSelector -> BioSiteBackgroundType.Video.Stock
        BackgroundPickerPage.ImageBackgroundSelector -> BioSiteBackgroundType.Texture
    }
}

/**
 * Image and video results always get Appearance.LIGHT, whatever the source asset looked like.
 */
internal fun ColorThemeAsset.asBackground(): Background {
    return when (this) {
        is ColorThemeAsset.Color -> BackgroundSolid(color = this.color)
        is ColorThemeAsset.Gradient -> {
            BackgroundGradient(
                type = BackgroundGradient.Type.GRADIENT,
                axis = when (this.axis) {
                    ColorThemeAsset.Gradient.Axis.HORIZONTAL -> BackgroundGradient.Axis.HORIZONTAL
                    ColorThemeAsset.Gradient.Axis.VERTICAL -> BackgroundGradient.Axis.VERTICAL
                },
                colors = this.colors.map { BackgroundGradient.Color(position = it.first, value = it.second) }
            )
        }
        is ColorThemeAsset.Image -> {
            // requireNotNull throws IllegalArgumentException when the image asset has no id, so
            // only assets with ids can become backgrounds.
            BackgroundImage(
                id = requireNotNull(this.id),
                imageUrl = this.url,
                thumbnailUrl = this.thumbnailUrl,
                appearance = Appearance.LIGHT,
                color = this.color
            )
        }
        is ColorThemeAsset.Video -> {
            // Video assets always become STOCK videos.
            BackgroundVideo(
                type = BackgroundVideo.Type.STOCK,
                stock = BackgroundVideo.Stock(
                    id = this.id,
                    mobile = this.mobile,
                    desktop = this.desktop,
                    appearance = Appearance.LIGHT,
                    color = this.color
                )
            )
        }
    }
}

/**
 * The string is wrapped unchecked; it is only parsed later, in Background.asUiModel via
 * Color.parseColor.
 */
internal fun String.asBackgroundModel(): BackgroundSolid {
    return BackgroundSolid(color = this)
}

internal fun BackgroundSolid.asColorThemeAsset(): ColorThemeAsset.Color {
    return ColorThemeAsset.Color(this.color)
}

/**
 * Gradient type and appearance are dropped here. A round trip through asBackground therefore turns
 * a SOLID-type gradient into a GRADIENT one and resets appearance to LIGHT.
 */
internal fun Background.asColorThemeAsset(): ColorThemeAsset {
    return when (this) {
        is BackgroundVideo -> ColorThemeAsset.Video(
            id = this.stock.id,
            mobile = this.stock.mobile,
            desktop = this.stock.desktop,
            color = this.stock.color
        )
        is BackgroundSolid -> this.asColorThemeAsset()
        is BackgroundImage -> ColorThemeAsset.Image(
            id = this.id,
            url = this.imageUrl,
            thumbnailUrl = this.thumbnailUrl,
            color = this.color
        )
        is BackgroundGradient -> {
            ColorThemeAsset.Gradient(
                axis = when (this.axis) {
                    BackgroundGradient.Axis.VERTICAL -> ColorThemeAsset.Gradient.Axis.VERTICAL
                    BackgroundGradient.Axis.HORIZONTAL -> ColorThemeAsset.Gradient.Axis.HORIZONTAL
                },
                colors = this.colors.map { it.position to it.value }
            )
        }
    }
}

/**
 * Entry point for picker selections. A solid integer colour is turned into a colour string by
 * toColorString before it is wrapped as a BackgroundSolid.
 */
internal fun com.torlavio.unfold.backgroundpicker.model.Background.asDomainModel(): Background =
    when (this) {
        is com.torlavio.unfold.backgroundpicker.model.Background.Solid -> this.color.toColorString().asBackgroundModel()
        is com.torlavio.unfold.backgroundpicker.model.Background.Gradient -> this.asDomainModel()
        is com.torlavio.unfold.backgroundpicker.model.Background.Video -> this.asDomainModel()
        is com.torlavio.unfold.backgroundpicker.model.Background.Image -> this.asDomainModel()
    }

/**
 * Maps the axis one to one, so every picker axis has a domain counterpart.
 */
private fun com.torlavio.unfold.backgroundpicker.model.Background.Gradient.Axis.asDomainModel(): BackgroundGradient.Axis =
    when (this) {
        com.torlavio.unfold.backgroundpicker.model.Background.Gradient.Axis.HORIZONTAL -> BackgroundGradient.Axis.HORIZONTAL
        com.torlavio.unfold.backgroundpicker.model.Background.Gradient.Axis.VERTICAL -> BackgroundGradient.Axis.VERTICAL
    }

/**
 * Copies position and value unchanged.
 */
private fun com.torlavio.unfold.backgroundpicker.model.Background.Gradient.Color.asDomainModel(): BackgroundGradient.Color =
    BackgroundGradient.Color(position, value)

/**
 * Picker gradients always map to type GRADIENT, so this path never produces a SOLID-type gradient.
 */
private fun com.torlavio.unfold.backgroundpicker.model.Background.Gradient.asDomainModel(): BackgroundGradient =
    BackgroundGradient(
        type = BackgroundGradient.Type.GRADIENT,
        axis = axis.asDomainModel(),
        colors = colors.map { it.asDomainModel() }
    )

/**
 * backingData is whatever the asUiModel functions below stored. A BackgroundImage is returned as
 * is, keeping its appearance. An AvailableBackgroundImage is copied, leaving out its pack and
 * availability data. Any other type throws IllegalStateException.
 */
private fun com.torlavio.unfold.backgroundpicker.model.Background.Image.asDomainModel(): BackgroundImage =
    when (val backingData = backingData) {
        is BackgroundImage -> backingData
        is AvailableBackgroundImage -> BackgroundImage(
            id = backingData.id,
            imageUrl = backingData.imageUrl,
            thumbnailUrl = backingData.thumbnailUrl,
            appearance = backingData.appearance,
            color = backingData.color
        )
        else -> error("Unknown type of backing data received.")
    }

/**
 * Works like the image case: a stored BackgroundVideo is reused, an AvailableBackgroundVideo is
 * rebuilt as a STOCK video, and any other backing type throws IllegalStateException.
 */
private fun com.torlavio.unfold.backgroundpicker.model.Background.Video.asDomainModel(): BackgroundVideo =
    when (val backingData = backingData) {
        is BackgroundVideo -> backingData
        is AvailableBackgroundVideo -> BackgroundVideo(
            type = BackgroundVideo.Type.STOCK,
            stock = BackgroundVideo.Stock(
                id = backingData.id,
                appearance = backingData.appearance,
                mobile = backingData.mobile,
                desktop = backingData.desktop,
                color = backingData.color
            )
        )
        else -> error("Unknown type of backing data received.")
    }

/**
 * One-to-one mapping of the four availability tiers to their picker equivalents.
 */
internal fun com.torlavio.unfold.biosite.domain.biosite.entities.Availability.asUiModel(): Availability {
    return when (this) {
        com.torlavio.unfold.biosite.domain.biosite.entities.Availability.FREE -> Availability.FREE
        com.torlavio.unfold.biosite.domain.biosite.entities.Availability.BIO_SITES_PRO -> Availability.BIO_SITES_PRO
        com.torlavio.unfold.biosite.domain.biosite.entities.Availability.PLUS -> Availability.PLUS
        com.torlavio.unfold.biosite.domain.biosite.entities.Availability.PRO -> Availability.PRO
    }
}

/**
 * One-to-one axis mapping, the inverse of the picker-to-domain axis conversion above.
 */
private fun BackgroundGradient.Axis.asUiModel(): com.torlavio.unfold.backgroundpicker.model.Background.Gradient.Axis =
    when (this) {
        BackgroundGradient.Axis.HORIZONTAL -> com.torlavio.unfold.backgroundpicker.model.Background.Gradient.Axis.HORIZONTAL
        BackgroundGradient.Axis.VERTICAL -> com.torlavio.unfold.backgroundpicker.model.Background.Gradient.Axis.VERTICAL
    }

/**
 * packTitle is packId with only its first character title-cased in the default locale. For
 * example, "nature" gives "Nature", but the rest of the id, separators included, is kept as is,
 * and an empty id gives an empty title.
 */
internal fun AvailableBackgroundImage.asUiModel(isLocked: Boolean = false, isSelected: Boolean = false): com.torlavio.unfold.backgroundpicker.model.Background.Image =
    com.torlavio.unfold.backgroundpicker.model.Background.Image(
        id = this.id,
        imageUrl = this.imageUrl,
        thumbnailUrl = this.thumbnailUrl,
        backingData = this,
        packId = this.packId,
        packTitle = this.packId.replaceFirstChar {
            if (it.isLowerCase()) {
                it.titlecase(Locale.getDefault())
            } else {
                it.toString()
            }
        },
        availability = this.availability.map { it.asUiModel() },
        isLocked = isLocked,
        isSelected = isSelected
    )

/**
 * Current domain images carry no pack, availability, lock or selection data, so those fields are
 * left to the constructor defaults.
 */
private fun BackgroundImage.asUiModel(): com.torlavio.unfold.backgroundpicker.model.Background.Image =
    com.torlavio.unfold.backgroundpicker.model.Background.Image(
        id = this.id,
        imageUrl = this.imageUrl,
        thumbnailUrl = this.thumbnailUrl,
        backingData = this
    )

/**
 * Only the mobile rendition is shown in the picker: its streaming URL plays and its poster image
 * is the thumbnail. The desktop rendition stays reachable through backingData.
 */
internal fun AvailableBackgroundVideo.asUiModel(isLocked: Boolean =false, isSelected: Boolean = false): com.torlavio.unfold.backgroundpicker.model.Background.Video =
    com.torlavio.unfold.backgroundpicker.model.Background.Video(
        id = this.id,
        videoUrl = this.mobile.streamingUrl,
        thumbnailUrl = this.mobile.posterImgUrl,
        backingData = this,
        availability = this.availability.map { it.asUiModel() },
        isLocked = isLocked,
        isSelected = isSelected
    )

/**
 * Like the available-video mapping, but reads from the stock part and leaves availability, lock
 * and selection at their defaults.
 */
private fun BackgroundVideo.asUiModel(): com.torlavio.unfold.backgroundpicker.model.Background.Video =
    com.torlavio.unfold.backgroundpicker.model.Background.Video(
        id = this.stock.id,
        videoUrl = this.stock.mobile.streamingUrl,
        thumbnailUrl = this.stock.mobile.posterImgUrl,
        backingData = this
    )

/**
 * Color.parseColor throws IllegalArgumentException for strings it cannot parse. Unlike the
 * SOLID-gradient path below, there is no fallback colour here.
 */
internal fun Background.asUiModel(): com.torlavio.unfold.backgroundpicker.model.Background {
    return when (this) {
        is BackgroundSolid -> com.torlavio.unfold.backgroundpicker.model.Background.Solid(Color.parseColor(this.color))
        is BackgroundGradient -> this.asUiModel()
        is BackgroundVideo -> this.asUiModel()
        is BackgroundImage -> this.asUiModel()
    }
}

/**
 * A SOLID-type gradient is shown as a single picker colour taken from its first stop. An empty
 * colour list throws at the index, outside the try block.
 */
internal fun BackgroundGradient.asUiModel(): com.torlavio.unfold.backgroundpicker.model.Background {
    return when (this.type) {
        BackgroundGradient.Type.SOLID -> {
            val color = this.colors[0].value

            val resultColor = try {
                // A value without a leading '#' is read as an hsv-style string. The text between
                // the first '(' and the first ')' is split on commas, so "hsv(200, 0.5, 0.8)"
                // gives hue 200, saturation 0.5 and value 0.8. The hue part is not trimmed before
                // parsing.
                if (!color.startsWith("#")) { // hsv
                    val values = color.substring(
                        startIndex = color.indexOf('(') + 1,
                        endIndex = color.indexOf(')')
                    ).split(",")

                    Color.HSVToColor(
                        floatArrayOf(
                            values[0].toFloat(),
                            values[1].trim().toFloat(),
                            values[2].trim().toFloat()
                        )
                    )
                } else {
                    Color.parseColor(color)
                }
            } catch (e: Exception) { // Fallback if given solid color is not one of the palette `hsv or hex`
                // Any failure while parsing (missing parentheses, fewer than three parts, a
                // non-numeric part, or a hex string parseColor rejects) falls back to white.
                Color.WHITE
            }

            com.torlavio.unfold.backgroundpicker.model.Background.Solid(resultColor)
        }
        // Gradient stops are copied in their original order, so stop order and positions survive
        // the conversion.
        BackgroundGradient.Type.GRADIENT -> com.torlavio.unfold.backgroundpicker.model.Background.Gradient(
            axis = this.axis.asUiModel(),
            colors = this.colors.map(BackgroundGradient.Color::toUiModel)
        )
    }
}

/**
 * Copies position and value unchanged, the inverse of the picker-colour conversion above.
 */
private fun BackgroundGradient.Color.toUiModel(): com.torlavio.unfold.backgroundpicker.model.Background.Gradient.Color =
    com.torlavio.unfold.backgroundpicker.model.Background.Gradient.Color(
        position = this.position,
        value = this.value
    )
