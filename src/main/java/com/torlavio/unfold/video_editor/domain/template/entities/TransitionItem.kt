package com.torlavio.unfold.video_editor.domain.template.entities

/**
 * The transitions a user can put between two slots. TransitionTrackUserInput maps each to its
 * engine effect; the "solid" engine effects paint a colour, so those let the user pick one, and
 * only SHIFT has direction variants in the engine.
 */
enum class TransitionItem(
    val title: String,
    val category: Category,
    val analyticsKey: String,
    val requiresPlus: Boolean = false,
    val directions: List<Direction> = emptyList(),
    val colorSelectionEnabled: Boolean = false,
    val previewUrl: String? = null,
    val enabled: Boolean = true,
) {
    FADE("Fade", Category.BASIC, "fade"),
    PUSH("Push", Category.BASIC, "push"),
    SHIFT("Shift", Category.BASIC, "shift", directions = Direction.entries),
    SWIPE("Swipe", Category.BASIC, "swipe"),
    SKEW("Skew", Category.BASIC, "skew"),
    ZOOM("Zoom", Category.BASIC, "zoom"),
    CS1("Funky 1", Category.CREATIVE, "cs1", requiresPlus = true),
    CS2("Funky 2", Category.CREATIVE, "cs2", requiresPlus = true, colorSelectionEnabled = true),
    CS3("Funky 3", Category.CREATIVE, "cs3", requiresPlus = true),
    CS4("Funky 4", Category.CREATIVE, "cs4", requiresPlus = true, colorSelectionEnabled = true),
    CS5("Funky 5", Category.CREATIVE, "cs5", requiresPlus = true, colorSelectionEnabled = true),
    CS6("Funky 6", Category.CREATIVE, "cs6", requiresPlus = true),
    CS7("Funky 7", Category.CREATIVE, "cs7", requiresPlus = true, colorSelectionEnabled = true),
    CS8("Funky 8", Category.CREATIVE, "cs8", requiresPlus = true),
    CS9("Funky 9", Category.CREATIVE, "cs9", requiresPlus = true, colorSelectionEnabled = true),
    CS10("Solid swipe", Category.CREATIVE, "cs10", requiresPlus = true, colorSelectionEnabled = true),
    CS11("Solid skew", Category.CREATIVE, "cs11", requiresPlus = true, colorSelectionEnabled = true),
    CS12("Before and after", Category.CREATIVE, "cs12", requiresPlus = true);

    enum class Category(val analyticsKey: String) {
        BASIC("basic"),
        CREATIVE("creative"),
    }

    enum class Direction(val isVertical: Boolean, val analyticsKey: String) {
        LEFT(false, "left"),
        RIGHT(false, "right"),
        UP(true, "up"),
        DOWN(true, "down");

        /** The direction as the transition shaders' `direction` parameter: its position here. */
        val vfxData: Float get() = ordinal.toFloat()
    }

    companion object {

        fun filterBy(category: Category): List<TransitionItem> = entries.filter { it.category == category }

        fun getAnalyticsKeyOrNone(item: TransitionItem?): String = item?.analyticsKey ?: "none"
    }
}
