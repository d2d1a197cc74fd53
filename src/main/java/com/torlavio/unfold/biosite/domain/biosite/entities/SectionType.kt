/*
 * Lists the kinds of section, each keyed by the string it is serialized as, with flags for pro
 * exclusivity, the highest supported version and a remote feature gate. Parsing goes through from,
 * which matches that string, and the companion's enum sets group types into categories for
 * callers. The gate is a function of the config provider, so isEnabled evaluates it again on each
 * call rather than fixing the answer when the enum is built.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

import com.torlavio.unfold.config.RemoteFeatureConfigProvider

import java.util.EnumSet

/**
 * By default a type is not pro-exclusive, has version 1 and is always enabled; only entries that
 * pass an argument differ, such as SECTION_LINKS with version 2.
 */
enum class SectionType(
    val serializedName: String,
    val proExclusive: Boolean = false,
    val maxSupportedVersion: Int = 1,
    val isEnabledRef: (RemoteFeatureConfigProvider) -> Boolean = { true },
) {
    SECTION_SOCIAL("section_social"),
    SECTION_LINKS("section_links", maxSupportedVersion = 2),
    SECTION_TEXT_BOX("section_text_box"),
    SECTION_SUPPORT("section_support"),
    SECTION_CROWDFUNDING("section_crowdfunding"),
    SECTION_EMBED_MUSIC("section_embed_music"),
    SECTION_EMBED_VIDEO("section_embed_video"),
    SECTION_EMBED_SOCIAL("section_embed_social"),
    SECTION_NFT_GALLERY("section_nft"),
    SECTION_LINKED_SOCIAL_GRID("section_linked_social_grid"),
    SECTION_MAILING_LIST("section_mailing_list", proExclusive = true),
    SECTION_STORE("section_linked_store"),
    SECTION_DIGITAL_DOWNLOAD("section_digital_download"),
    SECTION_APPOINTMENT(
        "section_appointment",
        isEnabledRef = RemoteFeatureConfigProvider::isBiositeMobileAppointmentsEnabled
    ),
    SECTION_ACUITY_LINKS(
        "section_acuity_links",
        isEnabledRef = RemoteFeatureConfigProvider::isBiositeMobileAcuityLinksEnabled,
    ),
    SECTION_UNSUPPORTED("Unsupported");

    fun isEnabled(remoteFeatureConfigProvider: RemoteFeatureConfigProvider): Boolean =
        isEnabledRef(remoteFeatureConfigProvider)

    companion object {

        // Exact match on serializedName, so from("Unsupported") gives SECTION_UNSUPPORTED while an
        // unknown string such as "section_foo" gives null, leaving the fallback to the caller.
        fun from(serializedName: String): SectionType? {
            return values().find { it.serializedName == serializedName }
        }

        // Every section type paired with each of its subtypes, or with null when it has none
        fun allTypesAndSubtypes(): List<Pair<SectionType, String?>> {
            // Walks entries in declaration order; an embed or social-grid type appears once per
            // platform and never with null, while for example SECTION_LINKS yields the single pair
            // (SECTION_LINKS, null).
            return mutableListOf<Pair<SectionType, String?>>().apply {
                values().forEach { type ->
                    when (type) {
                        SECTION_EMBED_MUSIC -> addAll(EmbedPlatform.musicTypes.map { type to it.serializedName })
                        SECTION_EMBED_VIDEO -> addAll(EmbedPlatform.videoTypes.map { type to it.serializedName })
                        SECTION_EMBED_SOCIAL -> addAll(EmbedPlatform.socialTypes.map { type to it.serializedName })
                        SECTION_LINKED_SOCIAL_GRID -> addAll(LinkedSocialPlatform.values().map { type to it.serializedName })
                        else -> add(type to null)
                    }
                }
            }
        }

        // These sets overlap: SECTION_SUPPORT is in collectTypes and paymentTypes, and
        // SECTION_APPOINTMENT in sellTypes, webOnlyTypes and paymentTypes, so one type can match
        // several categories.
        val collectTypes = EnumSet.of(
            SECTION_CROWDFUNDING,
            SECTION_SUPPORT,
            SECTION_MAILING_LIST,
            SECTION_STORE,
            SECTION_ACUITY_LINKS
        )

        val contentTypes = EnumSet.of(
            SECTION_LINKS,
            SECTION_SOCIAL,
            SECTION_TEXT_BOX,
            SECTION_LINKED_SOCIAL_GRID
        )

        val embedTypes = EnumSet.of(
            SECTION_EMBED_MUSIC,
            SECTION_EMBED_VIDEO,
            SECTION_EMBED_SOCIAL,
        )

        val sellTypes = EnumSet.of(
            SECTION_DIGITAL_DOWNLOAD,
            SECTION_APPOINTMENT,
        )

        val onboardingTypes = EnumSet.of(
            SECTION_DIGITAL_DOWNLOAD
        )

        val webOnlyTypes = EnumSet.of(
            SECTION_APPOINTMENT,
        )

        val paymentTypes = EnumSet.of(
            SECTION_SUPPORT,
            SECTION_CROWDFUNDING,
            SECTION_DIGITAL_DOWNLOAD,
            SECTION_APPOINTMENT
        )
    }
}
