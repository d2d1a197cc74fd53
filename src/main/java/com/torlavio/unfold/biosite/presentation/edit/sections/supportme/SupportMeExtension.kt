/*
 * Maps each SupportMePlatform to the Android resources the support-me editor shows for it: the
 * input prefix and hint, the completed link, and the name, color and icon. toUi combines the
 * private name, color and icon lookups into a SupportMeUiModel. It does this either for a bare
 * platform or for a saved SupportMeLink, which also carries its value and title. Most lookups are
 * when expressions without an else branch, so a new platform constant fails to compile until each
 * of them gets a branch; isUrlInput alone falls back to false.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.supportme

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMeLink
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMePlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMePlatform.BANDCAMP
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMePlatform.CASHAPP
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMePlatform.GOFUNDME
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMePlatform.KICKSTARTER
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMePlatform.OTHER
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMePlatform.PATREON
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMePlatform.PAYPAL
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMePlatform.VENMO
import com.torlavio.unfold.biosite.presentation.R

/**
 * Null means no prefix text applies. That is the case for BANDCAMP and KICKSTARTER, which take a
 * whole URL as isUrlInput reports, and for OTHER. VENMO uses the generic username prefix rather
 * than one of its own.
 */
@StringRes
internal fun SupportMePlatform.getPrefix(): Int? {
    return when(this) {
        BANDCAMP, KICKSTARTER, OTHER -> null
        GOFUNDME -> R.string.support_me_platform_gofundme_prefix
        VENMO -> R.string.username_prefix
        PAYPAL -> R.string.support_me_platform_paypal_prefix
        CASHAPP -> R.string.support_me_platform_cashapp_prefix
        PATREON -> R.string.support_me_platform_patreon_prefix
    }
}

/**
 * BANDCAMP and KICKSTARTER share the URL hint, VENMO and PAYPAL share the username hint, and OTHER
 * asks for a link name.
 */
@StringRes
internal fun SupportMePlatform.getHint(): Int {
    return when(this) {
        OTHER -> R.string.support_me_platform_link_name_hint
        BANDCAMP -> R.string.support_me_platform_link_url_hint
        KICKSTARTER -> R.string.support_me_platform_link_url_hint
        GOFUNDME -> R.string.support_me_platform_gofundme_hint
        VENMO -> R.string.support_me_platform_username_hint
        PAYPAL -> R.string.support_me_platform_username_hint
        CASHAPP -> R.string.support_me_platform_cashapp_hint
        PATREON -> R.string.support_me_platform_patreon_hint
    }
}

/**
 * Builds the stored link from what the user typed. BANDCAMP, KICKSTARTER and OTHER return value
 * unchanged. Every other platform passes value as the format argument of its own complete-URL
 * string resource, so the result depends on that resource's template.
 */
internal fun SupportMePlatform.getFullLink(context: Context, value: String): String {
    return when(this) {
        BANDCAMP -> value
        KICKSTARTER -> value
        GOFUNDME -> context.getString(R.string.support_me_platform_gofundme_complete_url, value)
        VENMO -> context.getString(R.string.support_me_platform_venmo_complete_url, value)
        CASHAPP -> context.getString(R.string.support_me_platform_cashapp_complete_url, value)
        PAYPAL -> context.getString(R.string.support_me_platform_paypal_complete_url, value)
        PATREON -> context.getString(R.string.support_me_platform_patreon_complete_url, value)
        OTHER -> value
    }
}

/**
 * Private, so callers reach the name only through toUi and getDisplayName.
 */
@get:StringRes
private val SupportMePlatform.platformName: Int get() {
    return when(this) {
        OTHER -> R.string.support_me_platform_other
        PAYPAL -> R.string.support_me_platform_paypal
        BANDCAMP -> R.string.support_me_platform_bandcamp
        KICKSTARTER -> R.string.support_me_platform_kickstarter
        GOFUNDME -> R.string.support_me_platform_gofundme
        VENMO -> R.string.support_me_platform_venmo
        CASHAPP -> R.string.support_me_platform_cashapp
        PATREON -> R.string.support_me_platform_patreon
    }
}

/**
 * Model for a platform with nothing entered yet, so value, title and link keep their null
 * defaults.
 */
internal fun SupportMePlatform.toUi() = SupportMeUiModel(
    platform = this,
    platformName = this.platformName,
    backgroundColor = getBackgroundColor(),
    icon = getIcon(),
)

/**
 * Model for an existing link: name, color and icon still come from its platform, while value,
 * title and the link itself are copied in.
 */
internal fun SupportMeLink.toUi() = SupportMeUiModel(
    platform = platform,
    platformName = platform.platformName,
    backgroundColor = platform.getBackgroundColor(),
    icon = platform.getIcon(),
    value = value,
    title = title,
    link = this,
)

/**
 * Returns only the localized platform name and ignores the link's title, so two links on the same
 * platform get the same display name.
 */
internal fun SupportMeLink.getDisplayName(context: Context): String {
    return context.getString(platform.platformName)
}

/**
 * Only BANDCAMP and KICKSTARTER count as URL input; the else branch sends every other platform,
 * including any added later, to false.
 */
internal fun SupportMePlatform.isUrlInput(): Boolean {
    return when(this) {
        BANDCAMP, KICKSTARTER -> true
        else -> false
    }
}

@ColorRes
private fun SupportMePlatform.getBackgroundColor(): Int {
    return when (this) {
        BANDCAMP -> R.color.bandcamp_bg
        KICKSTARTER -> R.color.kickstarter_bg
        GOFUNDME -> R.color.gofoundme_bg
        VENMO -> R.color.venmo_bg
        CASHAPP -> R.color.cashapp_bg
        PAYPAL -> R.color.paypal_bg
        PATREON -> R.color.patreon_bg
        OTHER -> R.color.link_bg
    }
}

@DrawableRes
private fun SupportMePlatform.getIcon(): Int {
    return when (this) {
        BANDCAMP -> R.drawable.ic_bandcamp_logo
        KICKSTARTER -> R.drawable.ic_kickstarter_logo
        GOFUNDME -> R.drawable.ic_gofundme_logo
        VENMO -> R.drawable.ic_venmno_logo
        PAYPAL -> R.drawable.ic_paypal_logo
        CASHAPP -> R.drawable.ic_cashapp_logo
        PATREON -> R.drawable.ic_patreon_logo
        OTHER -> R.drawable.ic_link_logo
    }
}
