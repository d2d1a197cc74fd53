/*
 * Converts editor color and texture models into background picker entries. A solid color becomes a
 * Background.Solid by parsing its string value. A texture becomes a Background.Image that keeps
 * the texture itself as its backing data, and the mapping throws IllegalArgumentException at the
 * first missing id, path or pack field.
 */
package com.torlavio.unfold.ui.edit.background

import com.torlavio.unfold.backgroundpicker.model.Availability
import com.torlavio.unfold.backgroundpicker.model.Background
import com.torlavio.unfold.models.Color
import com.torlavio.unfold.models.Texture

/**
 * Maps an editor color model to a background picker model.
 */
internal fun Color.asSolidBackground(): Background.Solid? {
    // A null value yields null rather than a Solid; a non-null value goes through parseColor,
    // which throws IllegalArgumentException for a string it cannot parse.
    return value?.let { Background.Solid(android.graphics.Color.parseColor(it)) }
}

/**
 * Maps an editor texture model to a background picker model.
 */
internal fun Texture.asImageBackground(
    packDisplayName: String? = textures?.id,
    availability: List<Availability> = listOf(Availability.FREE),
    isLocked: Boolean = false,
    isSelected: Boolean = false,
): Background.Image {
    // The checks run in this order, so the first missing field decides the message. With the
    // default display name, a null pack id already fails on the check before it.
    val id = id ?: throw IllegalArgumentException("Texture id not set when loading editor gradient colors")
    val imageFile = imagePath() ?: throw IllegalArgumentException("Texture file not set when loading editor gradient colors")
    val thumbnail = thumbnailPath() ?: throw IllegalArgumentException("Texture file not set when loading editor gradient colors")
    val packId = textures?.id ?: throw IllegalArgumentException("Texture pack id not set when loading editor gradient colors")
    val packName = packDisplayName ?: throw IllegalArgumentException("Texture pack display name not set when loading editor gradient colors")

    return Background.Image(
        id = id,
        imageUrl = imageFile,
        thumbnailUrl = thumbnail,
        backingData = this,
        packId = packId,
        packTitle = packName,
        availability = availability,
        isLocked = isLocked,
        isSelected = isSelected,
    )
}
