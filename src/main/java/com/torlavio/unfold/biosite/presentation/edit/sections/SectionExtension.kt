/*
 * Builds the editor's UI model for a Section and fills in missing content with defaults. toUi
 * takes a string resource id for the name and description, works out a remote icon URL, and
 * attaches a copy of the section from ensureRequiredContent. That function sends support,
 * crowdfunding, mailing-list and digital-download sections to private per-type fillers, which
 * share ensureInitialPresets. The three lookups try the embed platform first when an embed section
 * has one, and otherwise map by type. SECTION_UNSUPPORTED throws in all three lookups, so such
 * sections must be filtered out before toUi is called.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections

import androidx.annotation.StringRes
import com.torlavio.unfold.biosite.domain.biosite.entities.Commerce
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionCrowdfunding
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionDigitalDownload
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionLink
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionMailingList
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionSupportMe
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType.Companion.embedTypes
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType.SECTION_ACUITY_LINKS
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType.SECTION_APPOINTMENT
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType.SECTION_CROWDFUNDING
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType.SECTION_DIGITAL_DOWNLOAD
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType.SECTION_EMBED_MUSIC
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType.SECTION_EMBED_SOCIAL
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType.SECTION_EMBED_VIDEO
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType.SECTION_LINKED_SOCIAL_GRID
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType.SECTION_LINKS
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType.SECTION_MAILING_LIST
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType.SECTION_NFT_GALLERY
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType.SECTION_SOCIAL
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType.SECTION_STORE
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType.SECTION_SUPPORT
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType.SECTION_TEXT_BOX
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType.SECTION_UNSUPPORTED
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMeProduct
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.sections.embed.description as embedPlatformDescription
import com.torlavio.unfold.biosite.presentation.edit.sections.embed.title as embedPlatformTitle
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.getDescription as getLinkedSocialGridDescription
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.getIconName as getLinkedSocialGridIconName
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.getTitle as getLinkedSocialGridTitle
import com.torlavio.unfold.biosite.presentation.platform.extension.getDensityAwareRemoteImageUrl
import com.torlavio.unfold.network.NetworkBuildConfigProvider
import java.util.UUID

/**
 * Sits between mobileAssetsUrl() and an asset name; for example, the support icon becomes the
 * relative path "biosites/icons/sections/v1/tipping".
 */
const val SECTION_ICON_PATH = "biosites/icons/sections/v1/"
/**
 * Kept as a string because it is passed as the value of a MonetaryValue, paired with the store
 * currency or "USD".
 */
const val DEFAULT_CROWDFUNDING_TARGET = "50"
/**
 * Used only when a section has no presets or an empty list; each amount becomes a MonetaryValue in
 * the chosen currency.
 */
private val DEFAULT_PRESET_PAYMENTS = listOf("5", "10")

/**
 * A random UUID keeps each new link's id distinct from the others. The name and url stay empty
 * until the user fills them in.
 */
fun createLinkItem(): SectionLink {
    return SectionLink(
        id = UUID.randomUUID().toString(),
        name = "",
        url = ""
    )
}

/**
 * A non-empty list is returned as it is, with its own currencies kept even if they differ from
 * currency. Otherwise two presets are built: for null and "EUR" the result is EUR 5 and EUR 10,
 * and with a null currency it is USD 5 and USD 10.
 */
private fun ensureInitialPresets(
    presets: List<MonetaryValue>?,
    currency: String?
): List<MonetaryValue> {
    return presets?.takeIf { it.isNotEmpty() } ?: DEFAULT_PRESET_PAYMENTS.map {
        MonetaryValue(currency = currency ?: "USD", value = it)
    }
}

/**
 * Only four types are rebuilt, and any other type returns the same instance. The support filler
 * gets the whole commerce, crowdfunding and digital download get only its storeCurrency, and the
 * mailing list ignores it. The section is changed only through copy.
 */
internal fun Section.ensureRequiredContent(
    resourceProvider: ResourceProvider,
    commerce: Commerce? = null
): Section {
    return when (this.type) {
        SECTION_SUPPORT -> this.copy(
            section = this.section.copy(
                supportMe = this.section.supportMe.ensureRequiredContent(
                    resourceProvider, commerce
                )
            )
        )
        SECTION_CROWDFUNDING -> this.copy(
            section = this.section.copy(
                crowdfunding = this.section.crowdfunding.ensureRequiredContent(
                    resourceProvider, commerce?.storeCurrency
                )
            )
        )
        SECTION_MAILING_LIST -> this.copy(
            section = this.section.copy(
                mailingList = this.section.mailingList.ensureRequiredContent(
                    resourceProvider
                )
            )
        )
        SECTION_DIGITAL_DOWNLOAD -> this.copy(
            section = this.section.copy(
                digitalDownload = this.section.digitalDownload.ensureRequiredContent(
                    resourceProvider, commerce?.storeCurrency
                )
            )
        )
        else -> this
    }
}

/**
 * A null or blank title or button text takes the string resource. An existing target is kept as it
 * is, whatever its currency, and only a missing one becomes 50 in the store currency or "USD".
 */
private fun SectionCrowdfunding?.ensureRequiredContent(
    resourceProvider: ResourceProvider,
    currency: String?
): SectionCrowdfunding {
    val currencyCode = currency ?: "USD"
    val title = this?.title?.takeIf { it.isNotBlank() }
        ?: resourceProvider.getString(R.string.bio_site_crowdfunding_section_input_title_hint)
    val buttonText = this?.buttonText?.takeIf { it.isNotBlank() }
        ?: resourceProvider.getString(R.string.bio_site_crowdfunding_default_button_text)
    val target = this?.target ?: MonetaryValue(currencyCode, DEFAULT_CROWDFUNDING_TARGET)
    val presets = ensureInitialPresets(this?.paymentPresets, currencyCode)

    // With a null receiver a fresh instance is built, so any field not passed here takes the
    // constructor default.
    return this?.copy(
        title = title,
        buttonText = buttonText,
        target = target,
        paymentPresets = presets
    ) ?: SectionCrowdfunding(
        title = title,
        buttonText = buttonText,
        target = target,
        paymentPresets = presets
    )
}

/**
 * Title, button text and presets get the same null-or-blank fallback as the other fillers. An
 * existing product is kept.
 */
private fun SectionSupportMe?.ensureRequiredContent(
    resourceProvider: ResourceProvider,
    commerce: Commerce?
): SectionSupportMe {
    val title =
        this?.title?.takeIf { it.isNotBlank() }
            ?: resourceProvider.getString(R.string.support_me_title_hint)
    val buttonText = this?.buttonText?.takeIf { it.isNotBlank() } ?: resourceProvider.getString(
        R.string.bio_site_payments_stripe_button_copy_hint
    )
    // run works only as a non-null gate: a TIP product is created only when commerce is present,
    // so without commerce and without an existing product the product stays null.
    val product = this?.product
        ?: commerce?.run {
            SupportMeProduct(
                type = SupportMeProduct.Type.TIP,
                productTitle = "TIP"
            )
        }
    // A null store currency makes ensureInitialPresets fall back to "USD".
    val presets = ensureInitialPresets(this?.paymentPresets, currency = commerce?.storeCurrency)

    return this?.copy(
        title = title,
        buttonText = buttonText,
        product = product,
        paymentPresets = presets
    ) ?: SectionSupportMe(
        title = title,
        buttonText = buttonText,
        product = product,
        paymentPresets = presets
    )
}

/**
 * Unlike crowdfunding, a blank currency is also treated as missing here.
 */
private fun SectionDigitalDownload?.ensureRequiredContent(
    resourceProvider: ResourceProvider,
    currency: String?
): SectionDigitalDownload {
    val title = this?.title?.takeIf { it.isNotBlank() }
        ?: resourceProvider.getString(R.string.bio_site_digital_downloads_default_title)
    val buttonText = this?.buttonText?.takeIf { it.isNotBlank() } ?:
        resourceProvider.getString(R.string.bio_site_digital_downloads_default_button_text)
    val currencyCode = currency?.takeIf { it.isNotBlank() } ?: "USD"

    // The existing price keeps its amount, but its currency is always replaced by the store
    // currency or "USD". A price of 10 GBP with a store currency of "EUR" becomes 10 EUR.
    return this?.copy(
        title = title,
        buttonText = buttonText,
        price = this.price.copy(currency = currencyCode)
    ) ?: SectionDigitalDownload(
        price = MonetaryValue.DEFAULT.copy(currencyCode),
        title = title,
        buttonText = buttonText
    )
}

/**
 * Title, button text and success message each fall back to a string resource when null or blank.
 */
private fun SectionMailingList?.ensureRequiredContent(
    resourceProvider: ResourceProvider
): SectionMailingList {
    val title = this?.title?.takeIf { it.isNotBlank() }
        ?: resourceProvider.getString(R.string.bio_site_mailing_list_default_title)
    val buttonText = this?.buttonText?.takeIf { it.isNotBlank() }
        ?: resourceProvider.getString(R.string.bio_site_mailing_list_default_button_text)
    val successMessage = this?.successMessage?.takeIf { it.isNotBlank() }
        ?: resourceProvider.getString(R.string.bio_site_mailing_list_default_success_message)
    // An empty or null field list is replaced by every InputFields entry, so the form never ends
    // up with an empty list.
    val inputFields = this?.inputFields?.takeIf { it.isNotEmpty() }
        ?: SectionMailingList.InputFields.entries

    return this?.copy(
        title = title,
        buttonText = buttonText,
        successMessage = successMessage,
        inputFields = inputFields
    ) ?: SectionMailingList(
        title = title,
        buttonText = buttonText,
        successMessage = successMessage,
        inputFields = inputFields
    )
}

/**
 * The model carries the filled copy, not the original section. getName runs first, so an
 * unsupported section fails there. A linked social grid with no linkedSocialGrid data fails in
 * requireNotNull. requiresPro is passed through unchanged.
 */
fun Section.toUi(
    networkBuildConfigProvider: NetworkBuildConfigProvider,
    resourceProvider: ResourceProvider,
    commerce: Commerce?,
    requiresPro: Boolean = false
): SectionUiModel {
    return SectionUiModel(
        name = getName(),
        description = getDescription(),
        iconUrl = getIconUrl(networkBuildConfigProvider, resourceProvider),
        section = ensureRequiredContent(resourceProvider, commerce),
        requiresPro = requiresPro
    )
}

/**
 * Returns a string resource id. An embed section with a known platform uses that platform's title.
 * An embed section whose embedMedia or platform is null falls through to its type's generic title.
 */
@StringRes
private fun Section.getName(): Int {
    if (type in embedTypes) {
        val platform = section.embedMedia?.platform

        if (platform != null) {
            return platform.embedPlatformTitle
        }
    }

    // This when has no else branch, so a new SectionType value will not compile until it is mapped
    // here, in getDescription and in getIconUrl.
    return when (type) {
        SECTION_SUPPORT -> R.string.bio_site_payments_section_title
        SECTION_CROWDFUNDING -> R.string.edit_bio_site_title_crowdfunding
        SECTION_MAILING_LIST -> R.string.section_manager_mailing_list
        SECTION_DIGITAL_DOWNLOAD -> R.string.section_manager_digital_download
        SECTION_SOCIAL -> R.string.section_manager_socials
        SECTION_LINKS -> R.string.section_manager_links
        SECTION_TEXT_BOX -> R.string.section_manager_text_box
        SECTION_EMBED_MUSIC -> R.string.edit_bio_site_title_embed_music
        SECTION_EMBED_VIDEO -> R.string.edit_bio_site_title_embed_video
        SECTION_EMBED_SOCIAL -> R.string.edit_bio_site_title_embed_social
        SECTION_NFT_GALLERY -> R.string.section_manager_nft_collector_gallery
        // requireNotNull throws IllegalArgumentException if the grid data is missing. The title
        // comes from the grid's social platform, not from the type.
        SECTION_LINKED_SOCIAL_GRID -> requireNotNull(section.linkedSocialGrid).social.getLinkedSocialGridTitle()
        SECTION_STORE -> R.string.section_manager_store
        SECTION_APPOINTMENT -> R.string.section_manager_appointment
        SECTION_ACUITY_LINKS -> R.string.section_manager_acuity_links
        // Throws IllegalStateException rather than returning a placeholder id.
        SECTION_UNSUPPORTED ->
            throw IllegalStateException(
                "Cannot provide a name for section with type SECTION_UNSUPPORTED."
            )

    }
}

/**
 * Uses the same order and fallbacks as getName: the embed platform's description first, then a
 * per-type string, with the same exceptions for a missing grid or an unsupported type.
 */
@StringRes
private fun Section.getDescription(): Int {
    if (type in embedTypes) {
        val platform = section.embedMedia?.platform

        if (platform != null) {
            return platform.embedPlatformDescription
        }
    }

    return when (type) {
        SECTION_SUPPORT -> R.string.section_manager_description_tips
        SECTION_CROWDFUNDING -> R.string.section_manager_description_crowdfunding
        SECTION_MAILING_LIST -> R.string.section_manager_description_mailing_list
        SECTION_DIGITAL_DOWNLOAD -> R.string.section_manager_description_digital_download
        SECTION_SOCIAL -> R.string.section_manager_description_social
        SECTION_LINKS -> R.string.section_manager_description_links
        SECTION_TEXT_BOX -> R.string.section_manager_description_text_box
        SECTION_EMBED_MUSIC -> R.string.section_manager_description_embed_music
        SECTION_EMBED_VIDEO -> R.string.section_manager_description_embed_video
        SECTION_EMBED_SOCIAL -> R.string.section_manager_description_embed_social
        SECTION_NFT_GALLERY -> R.string.section_manager_description_nft_gallery
        SECTION_LINKED_SOCIAL_GRID -> requireNotNull(section.linkedSocialGrid).social.getLinkedSocialGridDescription()
        SECTION_STORE -> R.string.section_manager_description_store
        SECTION_APPOINTMENT -> R.string.section_manager_description_appointment
        SECTION_ACUITY_LINKS -> R.string.section_manager_description_acuity_links
        SECTION_UNSUPPORTED ->
            throw IllegalStateException(
                "Cannot provide a description for section with type SECTION_UNSUPPORTED."
            )

    }
}

/**
 * Both branches hand getDensityAwareRemoteImageUrl the base URL from mobileAssetsUrl() and a path
 * under SECTION_ICON_PATH.
 */
private fun Section.getIconUrl(
    networkBuildConfigProvider: NetworkBuildConfigProvider,
    resourceProvider: ResourceProvider
): String? {
    if (type in embedTypes) {
        val platform = section.embedMedia?.platform

        // For an embed with a platform, the platform's assetName becomes the file name, so asset
        // name "a" gives "biosites/icons/sections/v1/a".
        if (platform != null) {
            return resourceProvider.getDensityAwareRemoteImageUrl(
                networkBuildConfigProvider.mobileAssetsUrl(),
                "$SECTION_ICON_PATH${platform.assetName}"
            )
        }
    }

    // Most types map to a fixed name in SectionIconNames. The linked social grid takes its name
    // from its social platform and needs non-null grid data.
    val icon = when (type) {
        SECTION_SUPPORT -> SectionIconNames.SUPPORT
        SECTION_CROWDFUNDING -> SectionIconNames.CROWDFUNDING
        SECTION_MAILING_LIST -> SectionIconNames.MAILING_LIST
        SECTION_DIGITAL_DOWNLOAD -> SectionIconNames.DIGITAL_DOWNLOAD
        SECTION_SOCIAL -> SectionIconNames.SOCIAL
        SECTION_LINKS -> SectionIconNames.LINKS
        SECTION_TEXT_BOX -> SectionIconNames.TEXT_BOX
        SECTION_EMBED_MUSIC -> SectionIconNames.EMBED_MUSIC
        SECTION_EMBED_VIDEO -> SectionIconNames.EMBED_VIDEO
        SECTION_EMBED_SOCIAL -> SectionIconNames.EMBED_SOCIAL
        SECTION_NFT_GALLERY -> SectionIconNames.NFT_GALLERY
        SECTION_LINKED_SOCIAL_GRID -> requireNotNull(section.linkedSocialGrid).social.getLinkedSocialGridIconName()
        SECTION_STORE -> SectionIconNames.STORE
        SECTION_APPOINTMENT -> SectionIconNames.APPOINTMENT
        SECTION_ACUITY_LINKS -> SectionIconNames.ACUITY_LINKS
        SECTION_UNSUPPORTED ->
            throw IllegalStateException(
                "Cannot provide an icon URL for section with type SECTION_UNSUPPORTED."
            )
    }

    // For SECTION_SUPPORT this requests "biosites/icons/sections/v1/tipping" from the mobile
    // assets base URL.
    return resourceProvider.getDensityAwareRemoteImageUrl(
        networkBuildConfigProvider.mobileAssetsUrl(),
        "$SECTION_ICON_PATH$icon"
    )
}
