package com.torlavio.unfold.sidemenu.presentation.menu

import android.os.Parcelable
import androidx.annotation.StringRes
import com.torlavio.unfold.sidemenu.presentation.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * An entry of the side menu: the standard ones every user has, and custom ones a screen adds (an
 * upsell, for instance), told apart by their id. debugOnly entries are for developer builds and
 * the menu leaves them out.
 */
sealed class SideMenuOption : Parcelable {

    @get:StringRes
    abstract val stringResource: Int
    abstract val textTransform: (String) -> String
    abstract val debugOnly: Boolean

    sealed class Standard(
        @StringRes override val stringResource: Int,
        override val debugOnly: Boolean = false
    ) : SideMenuOption() {

        @IgnoredOnParcel
        override val textTransform: (String) -> String = { it }

        @Parcelize
        data object Account : Standard(R.string.side_menu_account)

        @Parcelize
        data object Settings : Standard(R.string.side_menu_settings)

        @Parcelize
        data object DevSettings : Standard(R.string.side_menu_developer_settings, debugOnly = true)

        companion object {
            val release: List<Standard> = listOf(Account, Settings)
            val debug: List<Standard> = listOf(DevSettings)
        }
    }

    @Parcelize
    data class Custom(
        val id: String,
        @StringRes val title: Int,
        val transformText: @RawValue (String) -> String = { it }
    ) : SideMenuOption() {
        @IgnoredOnParcel
        override val stringResource: Int = title
        @IgnoredOnParcel
        override val textTransform: (String) -> String = transformText
        @IgnoredOnParcel
        override val debugOnly: Boolean = false
    }
}
