/*
 * Converts a domain Section into a SectionUiModel for the bottom-dialog section list. toUi gathers
 * a string-resource name, an optional description and a remote icon URL, and passes the section
 * through ensureRequiredContent. For support, crowdfunding and mailing-list sections, that step
 * dispatches to private overloads, which replace blank or missing text, presets and targets with
 * resource-provided or constant defaults. Embed sections with a platform take their title,
 * description and icon from that platform. A SECTION_UNSUPPORTED section makes the name,
 * description and icon lookups throw IllegalArgumentException, so toUi fails for it.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

import androidx.annotation.StringRes
import com.torlavio.unfold.biosite.domain.biosite.entities.Commerce
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionCrowdfunding
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionLink
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionMailingList
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionSupportMe
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType.SECTION_CROWDFUNDING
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
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.embed.getDescription
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.embed.getTitle
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.getDescription
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.getIconName
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.getTitle
import com.torlavio.unfold.biosite.presentation.platform.extension.getDensityAwareRemoteImageUrl
import com.torlavio.unfold.network.NetworkBuildConfigProvider
import java.util.UUID

/**
 * Returns a copy in which the support, crowdfunding or mailing-list content is filled with
 * defaults, and returns every other type unchanged. When commerce is null, presets and targets use
 * DEFAULT_CURRENCY and no tip product is created.
 */
fun Section.ensureRequiredContent(
    resourceProvider: ResourceProvider,
    commerce: Commerce?
): Section {
    return when (type) {
        SECTION_SUPPORT -> {
            // The nested section.copy replaces only the one content field and keeps the rest of
            // the inner section object.
            copy(
                section = section.copy(
                    supportMe = ensureRequiredContent(
                        supportMe = section.supportMe,
                        resourceProvider = resourceProvider,
                        commerce = commerce
                    )
                )
            )
        }

        SECTION_CROWDFUNDING -> {
            copy(
                section = section.copy(
                    crowdfunding = ensureRequiredContent(
                        crowdfunding = section.crowdfunding,
                        resourceProvider = resourceProvider,
                        storeCurrency = commerce?.storeCurrency
                    )
                )
            )
        }

        SECTION_MAILING_LIST -> {
            copy(
                section = section.copy(
                    mailingList = ensureRequiredContent(
                        mailingList = section.mailingList,
                        resourceProvider = resourceProvider
                    )
                )
            )
        }

        else -> this
    }
}

/**
 * A crowdfunding without commerce and without a target gets MonetaryValue("USD", "50") plus
 * presets of 5 and 10 USD. An existing target is kept as is, whatever its currency. Copying an
 * existing object preserves fields not touched here; otherwise the constructor's defaults apply to
 * them.
 */
private fun ensureRequiredContent(
    crowdfunding: SectionCrowdfunding?,
    resourceProvider: ResourceProvider,
    storeCurrency: String?,
): SectionCrowdfunding {
    // The currency is resolved once so that the default target and the default presets always
    // agree.
    val initStoreCurrency = storeCurrency ?: DEFAULT_CURRENCY
    // ifBlank { null } makes empty or whitespace-only titles fall through to the hint string, not
    // just null ones.
    val crowdfundingTitle = crowdfunding?.title?.ifBlank { null }
        ?: resourceProvider.getString(R.string.bio_site_crowdfunding_section_input_title_hint)
    val crowdfundingButtonText = crowdfunding?.buttonText?.ifBlank { null }
        ?: resourceProvider.getString(R.string.bio_site_crowdfunding_default_button_text)
    val crowdfundingTarget = crowdfunding?.target ?: MonetaryValue(initStoreCurrency, DEFAULT_CROWDFUNDING_TARGET)
    val crowdfundingPresets = ensureInitialPresets(crowdfunding?.paymentPresets, initStoreCurrency)
    return crowdfunding?.copy(
        title = crowdfundingTitle,
        buttonText = crowdfundingButtonText,
        target = crowdfundingTarget,
        paymentPresets = crowdfundingPresets
    ) ?: SectionCrowdfunding(
        title = crowdfundingTitle,
        buttonText = crowdfundingButtonText,
        target = crowdfundingTarget,
        paymentPresets = crowdfundingPresets
    )
}

/**
 * An existing product is always kept. Otherwise a TIP product with public id "TIP" is added only
 * when commerce is present, so without commerce the product can stay null.
 */
private fun ensureRequiredContent(
    supportMe: SectionSupportMe?,
    resourceProvider: ResourceProvider,
    commerce: Commerce?,
): SectionSupportMe {
    val supportTitle = supportMe?.title?.ifBlank { null }
        ?: resourceProvider.getString(R.string.support_me_title_hint)
    val supportButtonText = supportMe?.buttonText?.ifBlank { null }
        ?: resourceProvider.getString(R.string.bio_site_payments_stripe_button_copy_hint)
    // Built even when supportMe already has a product, but in that case it goes unused by the copy
    // below.
    val supportProduct =
        if (commerce == null) null
        else SupportMeProduct(
            type = SupportMeProduct.Type.TIP,
            publicProductId = "TIP"
        )
    // With null commerce, ensureInitialPresets falls back to DEFAULT_CURRENCY for the default
    // presets.
    val supportPresets = ensureInitialPresets(supportMe?.paymentPresets, commerce?.storeCurrency)

    return supportMe?.copy(
        title = supportTitle,
        buttonText = supportButtonText,
        product = supportMe.product ?: supportProduct,
        paymentPresets = supportPresets
    ) ?: SectionSupportMe(
        title = supportTitle,
        buttonText = supportButtonText,
        product = supportProduct,
        paymentPresets = supportPresets
    )
}

/**
 * Blank title, button text and success message each fall back to their own default string.
 */
private fun ensureRequiredContent(
    mailingList: SectionMailingList?,
    resourceProvider: ResourceProvider,
): SectionMailingList {
    val mailingTitle = mailingList?.title?.ifBlank { null }
        ?: resourceProvider.getString(R.string.bio_site_mailing_list_default_title)
    val mailingButtonText = mailingList?.buttonText?.ifBlank { null }
        ?: resourceProvider.getString(R.string.bio_site_mailing_list_default_button_text)
    val mailingSuccessMessage = mailingList?.successMessage?.ifBlank { null }
        ?: resourceProvider.getString(R.string.bio_site_mailing_list_default_success_message)
    // An empty field list is treated like a missing one and replaced by every InputFields entry.
    val mailingInputFields = mailingList?.inputFields?.ifEmpty { null }
        ?: SectionMailingList.InputFields.entries
    return mailingList?.copy(
        title = mailingTitle,
        buttonText = mailingButtonText,
        successMessage = mailingSuccessMessage,
        inputFields = mailingInputFields,
    ) ?: SectionMailingList(
        title = mailingTitle,
        buttonText = mailingButtonText,
        successMessage = mailingSuccessMessage,
        inputFields = mailingInputFields,
    )
}

/**
 * Creates a new link with a random UUID id and an empty URL and title, ready for the user to fill
 * in.
 */
fun createLinkItem(): SectionLink = SectionLink(
    id = UUID.randomUUID().toString(),
    linkUrl = "",
    buttonTitle = "",
)

// Falls back to the default preset amounts when no presets are set.
private fun ensureInitialPresets(presets: List<MonetaryValue>?, currency: String?) = presets.takeIf { !it.isNullOrEmpty() }
    ?: DEFAULT_PRESET_PAYMENTS.map { MonetaryValue(currency ?: DEFAULT_CURRENCY, it) }

/**
 * Fallback currency used whenever no store currency is available.
 */
const val DEFAULT_CURRENCY = "USD"

/**
 * Upper limit for a crowdfunding target amount, held as a Long, unlike the string amounts used for
 * the defaults.
 */
const val MAX_CROWDFUNDING_TARGET_AMOUNT = 999999999999L

/**
 * Upper limit for a single preset amount, also held as a Long.
 */
const val MAX_PRESET_AMOUNT = 9999999L

/**
 * Default target amount as a string, the form MonetaryValue takes in this file.
 */
const val DEFAULT_CROWDFUNDING_TARGET = "50"

/**
 * Default preset amounts; ensureInitialPresets maps each one to a MonetaryValue in the resolved
 * currency.
 */
private val DEFAULT_PRESET_PAYMENTS = listOf("5", "10")

/**
 * Prefix placed before every icon name, e.g. SECTION_SUPPORT resolves to
 * "biosites/icons/sections/v1/tipping".
 */
const val SECTION_ICON_PATH = "biosites/icons/sections/v1/"

/**
 * Embed types return null when embedMedia or its platform is missing. A linked social grid section
 * without linkedSocialGrid throws from requireNotNull.
 */
@StringRes
private fun Section.getDescription(): Int? {
    return when (type) {
        SECTION_SUPPORT -> R.string.section_manager_description_tips
        SECTION_CROWDFUNDING -> R.string.section_manager_description_crowdfunding
        SECTION_MAILING_LIST -> R.string.section_manager_description_mailing_list
        // The embedded platform supplies the description, so these three types share one branch.
        SECTION_EMBED_MUSIC,
        SECTION_EMBED_VIDEO,
        SECTION_EMBED_SOCIAL -> section.embedMedia?.platform?.getDescription()

        SECTION_SOCIAL -> R.string.section_manager_description_social
        SECTION_LINKS -> R.string.section_manager_description_links
        SECTION_TEXT_BOX -> R.string.section_manager_description_text_box
        SECTION_NFT_GALLERY -> R.string.section_manager_description_nft_gallery
        SECTION_LINKED_SOCIAL_GRID -> requireNotNull(section.linkedSocialGrid).social.getDescription()
        SECTION_STORE -> R.string.section_manager_description_store
        SECTION_UNSUPPORTED ->
            throw IllegalArgumentException("Cannot provide a description for section with type SECTION_UNSUPPORTED.")
    }
}

/**
 * Embed types with a platform use the platform's assetName as the icon name. All other cases use a
 * fixed name, e.g. an embed-social section without a platform falls back to the same "social" icon
 * as SECTION_SOCIAL.
 */
private fun Section.getIconUrl(
    networkBuildConfigProvider: NetworkBuildConfigProvider,
    resourceProvider: ResourceProvider,
): String {
    val platform = section.embedMedia?.platform
    // The platform is consulted only for embed types; any embedMedia on other section types is
    // ignored.
    val path = if (SectionType.embedTypes.contains(type) && platform != null) {
        platform.assetName
    } else {
        when (type) {
            SECTION_SUPPORT -> SectionIconNames.SUPPORT
            SECTION_CROWDFUNDING -> SectionIconNames.CROWDFUNDING
            SECTION_MAILING_LIST -> SectionIconNames.MAILING_LIST
            SECTION_EMBED_MUSIC -> SectionIconNames.EMBED_MUSIC
            SECTION_EMBED_VIDEO -> SectionIconNames.EMBED_VIDEO
            SECTION_EMBED_SOCIAL, SECTION_SOCIAL -> SectionIconNames.SOCIAL
            SECTION_LINKS -> SectionIconNames.LINKS
            SECTION_TEXT_BOX -> SectionIconNames.TEXT_BOX
            SECTION_NFT_GALLERY -> SectionIconNames.NFT_GALLERY
            // Throws IllegalArgumentException if a linked social grid section lacks its grid data.
            SECTION_LINKED_SOCIAL_GRID -> requireNotNull(section.linkedSocialGrid).social.getIconName()
            SECTION_STORE -> SectionIconNames.STORE
            SECTION_UNSUPPORTED ->
                throw IllegalArgumentException("Cannot provide an icon URL for section with type SECTION_UNSUPPORTED.")
        }
    }
    // The host comes from network build config, and the prefixed path goes to the density-aware
    // URL helper on resourceProvider.
    return resourceProvider.getDensityAwareRemoteImageUrl(
        mobileAssetsHost = networkBuildConfigProvider.mobileAssetsUrl(),
        path = SECTION_ICON_PATH + path,
    )
}

/**
 * Follows the same rule as getIconUrl: an embed type with a platform takes the platform's title,
 * and every other case uses a fixed string resource.
 */
@StringRes
private fun Section.getName(): Int {
    val platform = section.embedMedia?.platform
    // Early return, so the when below is reached for embed types only when no platform is set.
    if (SectionType.embedTypes.contains(type) && platform != null) return platform.getTitle()
    return when (type) {
        SECTION_SUPPORT -> R.string.bio_site_payments_section_title
        SECTION_CROWDFUNDING -> R.string.edit_bio_site_title_crowdfunding
        SECTION_MAILING_LIST -> R.string.section_manager_mailing_list
        SECTION_EMBED_MUSIC -> R.string.edit_bio_site_title_embed_music
        SECTION_EMBED_VIDEO -> R.string.edit_bio_site_title_embed_video
        SECTION_EMBED_SOCIAL -> R.string.edit_bio_site_title_embed_social
        SECTION_SOCIAL -> R.string.section_manager_socials
        SECTION_LINKS -> R.string.section_manager_links
        SECTION_TEXT_BOX -> R.string.section_manager_text_box
        SECTION_NFT_GALLERY -> R.string.section_manager_nft_collector_gallery
        SECTION_LINKED_SOCIAL_GRID -> requireNotNull(section.linkedSocialGrid).social.getTitle()
        SECTION_STORE -> R.string.section_manager_store
        SECTION_UNSUPPORTED ->
            throw IllegalArgumentException("Cannot provide a name for section with type SECTION_UNSUPPORTED.")
    }
}

/**
 * Name, description and icon are derived from the section as given, and only the stored section
 * gets defaults filled in. requiresPro is passed through unchanged and defaults to false.
 */
fun Section.toUi(
    networkBuildConfigProvider: NetworkBuildConfigProvider,
    resourceProvider: ResourceProvider,
    commerce: Commerce?,
    requiresPro: Boolean = false,
) = SectionUiModel(
    name = getName(),
    description = getDescription(),
    iconUrl = getIconUrl(
        networkBuildConfigProvider = networkBuildConfigProvider,
        resourceProvider = resourceProvider,
    ),
    section = ensureRequiredContent(
        resourceProvider = resourceProvider,
        commerce = commerce
    ),
    requiresPro = requiresPro
)
