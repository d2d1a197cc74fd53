/*
 * Models paid editor content as a sealed hierarchy split into two tiers, Plus and Pro. Each
 * variant is a data class holding only a nullable key.
 */
package com.torlavio.unfold.ui.edit.usecase

sealed interface PaidContent {

    /**
     * Each variant sets this from its constructor, so null is a valid value.
     */
    val key: String?

    sealed interface Plus : PaidContent {

        data class BackgroundColor(override val key: String?) : Plus

        data class BackgroundTexture(override val key: String?) : Plus

        data class Effect(override val key: String?) : Plus

        data class Font(override val key: String?) : Plus

        data class MusicTrack(override val key: String?) : Plus

        data class SlideshowSpeed(override val key: String?) : Plus

        data class Sticker(override val key: String?) : Plus

        data class TextBackgroundColor(override val key: String?) : Plus

        data class TextColor(override val key: String?) : Plus
    }

    /**
     * A when over these sealed types can branch on tier without an else branch.
     */
    sealed interface Pro : PaidContent {

        data class BrandFont(override val key: String?) : Pro

        data class BrandSticker(override val key: String?) : Pro
    }
}
