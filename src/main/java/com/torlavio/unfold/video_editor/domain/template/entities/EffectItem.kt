package com.torlavio.unfold.video_editor.domain.template.entities

/**
 * The media effects a user can put on a slot, grouped in collections. The engine reads each
 * effect's map from the template assets under the effect's name (uvmaps/NAME.json or
 * normalmaps/NAME.png, see InjectMediaEffectsVideoTemplateFactory). Effects are a Plus feature.
 */
enum class EffectItem(
    val title: String,
    val collection: Collection,
    val previewUrl: String? = null,
    val requiresPlus: Boolean = true,
) {
    TARGET("Target", Collection.TARGET),
    PATTERNS("Patterns", Collection.PATTERNS),
    CURTAINS("Curtains", Collection.CURTAINS),
    MOSAIC("Mosaic", Collection.MOSAIC),
    COLOR("Color", Collection.COLOR),
    COLLAGE("Collage", Collection.COLLAGE),
    PAINTING("Painting", Collection.PAINTING),
    LIQUID("Liquid", Collection.LIQUID),
    SHAPES("Shapes", Collection.SHAPES);

    enum class Collection(val title: String) {
        TARGET("Target"),
        PATTERNS("Patterns"),
        CURTAINS("Curtains"),
        MOSAIC("Mosaic"),
        COLOR("Color"),
        COLLAGE("Collage"),
        PAINTING("Painting"),
        LIQUID("Liquid"),
        SHAPES("Shapes"),
    }
}
