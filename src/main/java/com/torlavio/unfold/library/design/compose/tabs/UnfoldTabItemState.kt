/*
 * Models one tab as either a Local variant, which uses Android string and drawable resource ids,
 * or a Remote variant, which uses a title string and an icon identifier. Both variants carry the
 * item, a selection flag and an id.
 */
package com.torlavio.unfold.library.design.compose.tabs

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.util.UUID

sealed class UnfoldTabItemState<T> {
    abstract val item: T
    abstract val isSelected: Boolean
    abstract val id: String

    /**
     * The id defaults to a fresh random UUID, so two tabs built with the same arguments but no id
     * are not equal.
     */
    data class Local<T>(
        override val item: T,
        override val isSelected: Boolean,
        override val id: String = UUID.randomUUID().toString(),
        @StringRes val titleRes: Int? = null,
        @DrawableRes val icon: Int? = null,
    ) : UnfoldTabItemState<T>() {
        /**
         * Building the tab throws IllegalArgumentException when both titleRes and icon are null,
         * so every tab has something to show.
         */
        init {
            if (titleRes == null && icon == null)
                throw IllegalArgumentException("Invalid `UnfoldTabItemState.Local`. At least one of `titleRes` or `icon` must not be null.")
        }
    }

    data class Remote<T>(
        override val item: T,
        override val isSelected: Boolean,
        override val id: String = UUID.randomUUID().toString(),
        val title: String? = null,
        val iconIdentifier: String? = null,
    ) : UnfoldTabItemState<T>() {
        /**
         * This applies the same rule to the remote fields: either title or iconIdentifier must be
         * present.
         */
        init {
            if (title == null && iconIdentifier == null)
                throw IllegalArgumentException("Invalid `UnfoldTabItemState.Remote`. At least one of `titleRes` or `icon` must not be null.")
        }
    }
}
