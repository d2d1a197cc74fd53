/*
 * Sealed footer actions made Parcelable so a chosen action can be passed in a Bundle or saved
 * state; None carries no data.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.torlavio.unfold.library.design.R
import kotlinx.parcelize.Parcelize

sealed class FooterAction: Parcelable {
    @Parcelize data object None: FooterAction()
    @Parcelize data class Edit(val active: Boolean = false): FooterAction() {
        /**
         * Recomputed from active on each read and, being outside the constructor, not parcelled.
         */
        val iconId: Int get() = if (active) R.drawable.ic_edit_fill else R.drawable.ic_edit
    }

    @Parcelize data class Custom(
        val id: String,
        @DrawableRes val iconId: Int
    ): FooterAction()
}
