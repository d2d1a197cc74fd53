package com.torlavio.unfold.dialog.infopopup

import android.os.Parcelable
import android.text.Spannable
import android.view.Gravity
import androidx.annotation.GravityInt
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Title, body and body gravity are shared by every popup, and body gravity defaults to
 * Gravity.CENTER. Each subclass adds only its action labels. They are parcelable, so that a
 * recreated dialog keeps them.
 */
sealed class InfoPopupOptions : Parcelable {

    abstract val title: String

    abstract val body: Spannable?

    @get:GravityInt
    abstract val bodyGravity: Int

    @Parcelize
    class NegativePositiveInfoPopupOptions(
        override val title: String,
        override val body: @RawValue Spannable?,
        @GravityInt
        override val bodyGravity: Int = Gravity.CENTER,
        val negative: String,
        val positive: String
    ): InfoPopupOptions()

    @Parcelize
    class SingleActionInfoPopupOptions(
        override val title: String,
        override val body: @RawValue Spannable?,
        @GravityInt
        override val bodyGravity: Int = Gravity.CENTER,
        val action: String,
        val dismissOnAction: Boolean = false
    ): InfoPopupOptions()

}
