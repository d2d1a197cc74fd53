/*
 * Maps each support-me platform, and each saved link, to the string, color and drawable resources
 * the edit dialog shows, and builds a link's full address from what the user typed. Both toUi
 * functions fill a SupportMeUiModel from the same private lookups, so a platform always gets the
 * same name, color and icon whether or not a link exists yet. getHint, getPrefix and isUrlInput
 * describe the input field for a platform, and getFullLink turns that input into the stored
 * address.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.supportme

import android.content.Context

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMeLink
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMePlatform
import com.torlavio.unfold.biosite.presentation.R

/**
 * Models a platform with no link yet, so value, title and link stay null.
 */
fun SupportMePlatform.toUi() = SupportMeUiModel(this, getPlatformName(this), backgroundColor = getBackgroundColor(this), icon = getIcon(this))

/**
 * Arguments after the platform name are positional: value and title come from the link, and the
 * link itself is kept as the model's link.
 */
fun SupportMeLink.toUi() = SupportMeUiModel(this.platform, getPlatformName(this.platform), value, title, getBackgroundColor(this.platform), getIcon(this.platform), this)

@ColorRes
private fun getBackgroundColor(supportMePlatform: SupportMePlatform): Int {
    // This when has no else branch, so a new SupportMePlatform constant will not compile until it
    // gets a color here; OTHER falls back to the generic link color.
    return when (supportMePlatform) {
        SupportMePlatform.VENMO -> R.color.venmo_bg
        SupportMePlatform.CASHAPP -> R.color.cashapp_bg
        SupportMePlatform.PAYPAL -> R.color.paypal_bg
        SupportMePlatform.PATREON -> R.color.patreon_bg
        SupportMePlatform.BANDCAMP -> R.color.bandcamp_bg
        SupportMePlatform.KICKSTARTER -> R.color.kickstarter_bg
        SupportMePlatform.GOFUNDME -> R.color.gofoundme_bg
        SupportMePlatform.OTHER -> R.color.link_bg
    }
}

/**
 * Always shows the platform's name, never the link's own title.
 */
fun SupportMeLink.getDisplayName(context: Context): String = context.getString(getPlatformName(this.platform))

// Platforms taking a full URL or a plain link name return the value unchanged
fun SupportMePlatform.getFullLink(context: Context, value: String): String = when (this) {
    // The typed value is the format argument of a per-platform URL template; for example VENMO
    // with "alice" returns the venmo template with "alice" inserted.
    SupportMePlatform.VENMO -> context.getString(R.string.support_me_platform_venmo_complete_url, value)
    SupportMePlatform.CASHAPP -> context.getString(R.string.support_me_platform_cashapp_complete_url, value)
    SupportMePlatform.PAYPAL -> context.getString(R.string.support_me_platform_paypal_complete_url, value)
    SupportMePlatform.PATREON -> context.getString(R.string.support_me_platform_patreon_complete_url, value)
    SupportMePlatform.GOFUNDME -> context.getString(R.string.support_me_platform_gofundme_complete_url, value)
    SupportMePlatform.OTHER, SupportMePlatform.BANDCAMP, SupportMePlatform.KICKSTARTER -> value
}

/**
 * True only for BANDCAMP and KICKSTARTER, the two platforms whose hint asks for a link URL; OTHER
 * is not URL input, although getFullLink also passes its value through unchanged.
 */
fun SupportMePlatform.isUrlInput() =
    this == SupportMePlatform.BANDCAMP || this == SupportMePlatform.KICKSTARTER

@StringRes
fun SupportMePlatform.getHint(): Int {
    return when(this) {
        // VENMO and PAYPAL share the username hint.
        SupportMePlatform.VENMO -> R.string.support_me_platform_username_hint
        SupportMePlatform.CASHAPP -> R.string.support_me_platform_cashapp_hint
        SupportMePlatform.PAYPAL -> R.string.support_me_platform_username_hint
        SupportMePlatform.PATREON -> R.string.support_me_platform_patreon_hint
        SupportMePlatform.GOFUNDME -> R.string.support_me_platform_gofundme_hint
        SupportMePlatform.BANDCAMP -> R.string.support_me_platform_link_url_hint
        SupportMePlatform.KICKSTARTER -> R.string.support_me_platform_link_url_hint
        SupportMePlatform.OTHER -> R.string.support_me_platform_link_name_hint
    }
}

@StringRes
fun SupportMePlatform.getPrefix(): Int? {
    // The else branch returns null for BANDCAMP, KICKSTARTER and OTHER, and also for any platform
    // added later, which then gets no prefix without a compile error.
    return when(this) {
        SupportMePlatform.CASHAPP -> R.string.support_me_platform_cashapp_prefix
        SupportMePlatform.PATREON -> R.string.support_me_platform_patreon_prefix
        SupportMePlatform.VENMO -> R.string.username_prefix
        SupportMePlatform.GOFUNDME -> R.string.support_me_platform_gofundme_prefix
        SupportMePlatform.PAYPAL -> R.string.support_me_platform_paypal_prefix
        else -> null
    }
}

@DrawableRes
private fun getIcon(supportMePlatform: SupportMePlatform): Int {
    return when (supportMePlatform) {
        SupportMePlatform.VENMO -> R.drawable.ic_venmno_logo
        SupportMePlatform.CASHAPP -> R.drawable.ic_cashapp_logo
        SupportMePlatform.PAYPAL -> R.drawable.ic_paypal_logo
        SupportMePlatform.PATREON -> R.drawable.ic_patreon_logo
        SupportMePlatform.BANDCAMP -> R.drawable.ic_bandcamp_logo
        SupportMePlatform.KICKSTARTER -> R.drawable.ic_kickstarter_logo
        SupportMePlatform.GOFUNDME -> R.drawable.ic_gofundme_logo
        SupportMePlatform.OTHER -> R.drawable.ic_link_logo
    }
}

@StringRes
private fun getPlatformName(supportMePlatform: SupportMePlatform): Int {
    return when (supportMePlatform) {
        SupportMePlatform.VENMO -> R.string.support_me_platform_venmo
        SupportMePlatform.CASHAPP -> R.string.support_me_platform_cashapp
        SupportMePlatform.PAYPAL -> R.string.support_me_platform_paypal
        SupportMePlatform.PATREON -> R.string.support_me_platform_patreon
        SupportMePlatform.BANDCAMP -> R.string.support_me_platform_bandcamp
        SupportMePlatform.KICKSTARTER -> R.string.support_me_platform_kickstarter
        SupportMePlatform.GOFUNDME -> R.string.support_me_platform_gofundme
        SupportMePlatform.OTHER -> R.string.support_me_platform_other
    }
}
