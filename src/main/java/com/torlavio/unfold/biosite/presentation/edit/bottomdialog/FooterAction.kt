/*
 * Parcelable choices for the footer action: nothing, an edit toggle, or a custom action carrying
 * its own id and icon.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.torlavio.unfold.library.design.R
import kotlinx.parcelize.Parcelize

sealed class FooterAction : Parcelable {
    @Parcelize
    data object None : FooterAction(), Parcelable {
        override fun toString(): String = "None"
    }

    @Parcelize
    data class Edit(val active: Boolean = false) : FooterAction(), Parcelable {
        /**
         * Computed on each read from active, so copy(active = true) yields the filled edit icon
         * and copy(active = false) the plain one.
         */
        val iconId: Int
            @DrawableRes get() = if (active) R.drawable.ic_edit_fill else R.drawable.ic_edit
    }

    @Parcelize
    data class Custom(val id: String, @DrawableRes val iconId: Int) : FooterAction(), Parcelable
}
