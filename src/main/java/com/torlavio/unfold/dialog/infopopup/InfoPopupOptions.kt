package com.torlavio.unfold.dialog.infopopup

import android.text.Spannable
import android.view.Gravity
import androidx.annotation.GravityInt

/**
 * Title, body and body gravity are shared by every popup, and body gravity defaults to
 * Gravity.CENTER. Each subclass adds only its action labels.
 */
sealed class InfoPopupOptions {

    abstract val title: String

    abstract val body: Spannable?

    @get:GravityInt
    abstract val bodyGravity: Int

    class NegativePositiveInfoPopupOptions(
        override val title: String,
        override val body: Spannable?,
        @GravityInt
        override val bodyGravity: Int = Gravity.CENTER,
        val negative: String,
        val positive: String
    ): InfoPopupOptions()

    class SingleActionInfoPopupOptions(
        override val title: String,
        override val body: Spannable?,
        @GravityInt
        override val bodyGravity: Int = Gravity.CENTER,
        val action: String,
        val dismissOnAction: Boolean = false
    ): InfoPopupOptions()

}
