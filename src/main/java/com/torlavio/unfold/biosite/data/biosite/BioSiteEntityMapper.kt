/*
 * Converts bio site data between the network model (the Remote types) and the domain entities, in
 * both directions, through top-level extension functions. Reading starts at
 * BioSiteRemote.asBusinessEntity, which maps the header, theme, commerce and pixel tracking, and
 * sends each body section through a when over SectionRemote to a per-kind toEntity. Each toEntity
 * returns a SectionType paired with a nullable SectionObject, and a null object drops that
 * section. Writing starts at BioSite.asRemote, where Section.asRemote picks a builder by
 * SectionType and drops the section if the builder returns null. Unrecognised strings mostly fall
 * back to a default or are filtered out instead of failing, and sections the app cannot model keep
 * their raw payload so they are sent back unchanged.
 */
package com.torlavio.unfold.biosite.data.biosite

import com.torlavio.unfold.biosite.data.biosite.remote.entity.AvailableBackgroundImagesResponse
import com.torlavio.unfold.biosite.data.biosite.remote.entity.AvailableBackgroundVideoRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.AvailableColorThemeRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.AvailableFontPackRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.AvailableIconRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.AvailableLayoutRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.AvailableTemplateRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.BackgroundRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.BioSiteHeaderRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.BioSitePermissionsRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.BioSiteRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.BioSiteThemeRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.ColorRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.ColorThemeAssetRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.CommerceRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.FontRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.HeaderLayoutRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.LinkedSocialPostRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.PixelTrackingRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.SectionLinkRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.SectionRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.SupportMeLinkRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.SupportMeProductRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.ThemeTemplateRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.VideoAssetContainerRemote
import com.torlavio.unfold.biosite.data.payments.asRemote as asPaymentsRemote
import com.torlavio.unfold.biosite.data.payments.toMonetaryValue
import com.torlavio.unfold.biosite.data.payments.remote.MonetaryValueRemote
import com.torlavio.unfold.biosite.domain.biosite.entities.Appearance
import com.torlavio.unfold.biosite.domain.biosite.entities.Availability
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableBackgroundImage
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableBackgroundVideo
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableColorTheme
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableFontPack
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableIcon
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableLayout
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableTemplate
import com.torlavio.unfold.biosite.domain.biosite.entities.Background
import com.torlavio.unfold.biosite.domain.biosite.entities.BackgroundGradient
import com.torlavio.unfold.biosite.domain.biosite.entities.BackgroundImage
import com.torlavio.unfold.biosite.domain.biosite.entities.BackgroundSolid
import com.torlavio.unfold.biosite.domain.biosite.entities.BackgroundVideo
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteHeader
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSitePermissions
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteTheme
import com.torlavio.unfold.biosite.domain.biosite.entities.ColorThemeAsset
import com.torlavio.unfold.biosite.domain.biosite.entities.Commerce
import com.torlavio.unfold.biosite.domain.biosite.entities.colorHexARGBtoRGBA
import com.torlavio.unfold.biosite.domain.biosite.entities.colorHexRGBAtoARGB
import com.torlavio.unfold.biosite.domain.biosite.entities.Font
import com.torlavio.unfold.biosite.domain.biosite.entities.HeaderLayout
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPost
import com.torlavio.unfold.biosite.domain.biosite.entities.PixelTracking
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionAcuityLinks
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionCrowdfunding
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionDigitalDownload
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionEmbedMedia
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionLink
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionLinkedSocialGrid
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionLinks
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionMailingList
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionNftGallery
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionObject
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionStore
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionSupportMe
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionTextBox
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionUnsupported
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMeLink
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMePlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMeProduct
import com.torlavio.unfold.biosite.domain.biosite.entities.ThemeTemplate
import com.torlavio.unfold.biosite.domain.biosite.entities.VideoAssetContainer
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding
import unnamed.GeneralHelpers

/**
 * Entry point for reading a site. A missing id is replaced by GeneralHelpers.randomUuidString(),
 * so mapping the same id-less response twice can give two ids. A null body becomes an empty list.
 * Null entries, and sections whose per-kind mapping returns a null object (for example an embed
 * with no platform), are dropped by mapNotNull, so the body can be shorter than the response.
 * Header is mapped without a null check, while theme, commerce and pixel tracking stay null when
 * absent.
 */
fun BioSiteRemote.asBusinessEntity() = BioSite(
    id = id ?: GeneralHelpers.randomUuidString(),
    metadata = metadata,
    header = header.asBusinessEntity(),
    body = body?.mapNotNull { section ->
        section?.asBusinessEntity()
    } ?: emptyList(),
    footer = footer,
    theme = theme?.asBusinessEntity(),
    commerce = commerce?.asBusinessEntity(),
    pixelTracking = pixelTracking?.asBusinessEntity(),
)

/**
 * Copies the three tracking values field for field. The private asRemote further down does the
 * reverse, so the two must change together.
 */
private fun PixelTrackingRemote.asBusinessEntity() = PixelTracking(
    facebook = facebook,
    tiktok = tiktok,
    google = google,
)

/**
 * Copies the header fields one to one; BioSiteHeader.asRemote below is its mirror and must stay in
 * step with it.
 */
fun BioSiteHeaderRemote.asBusinessEntity() = BioSiteHeader(
    name = name,
    bio = bio,
    coverPhoto = coverPhoto,
    profilePhoto = profilePhoto,
)

/**
 * Availability strings with no matching Availability are dropped by getEntityAvailability, and a
 * null or unknown appearance becomes LIGHT. The mobile asset is always mapped, while desktop stays
 * null when absent.
 */
fun AvailableBackgroundVideoRemote.asBusinessEntity() = AvailableBackgroundVideo(
    id = id,
    availability = getEntityAvailability(availability),
    appearance = getEntityAppearance(appearance),
    mobile = mobile.asBusinessEntity(),
    desktop = desktop?.asBusinessEntity(),
    color = color,
)

/**
 * The caller supplies defaultCategoryName, which is stored next to the remote category. The icon's
 * onBackgroundColor is taken from colors.text, not from the icon data, so the icon's foreground
 * always matches the theme's text colour. Each colour goes through the ColorThemeAssetRemote
 * dispatch, so a colour can be a plain colour, an image or a video. The two link-thumbnail colours
 * are optional and stay null when absent.
 */
fun AvailableColorThemeRemote.asBusinessEntity(defaultCategoryName: String) =
    AvailableColorTheme(
        id,
        name,
        category,
        defaultCategoryName,
        icon = AvailableColorTheme.Icon(
            background = icon.background.asBusinessEntity(),
            onBackgroundColor = colors.text.asBusinessEntity(),
        ),
        colors = AvailableColorTheme.Colors(
            background = colors.background.asBusinessEntity(),
            text = colors.text.asBusinessEntity(),
            buttonBackground = colors.buttonBackground.asBusinessEntity(),
            buttonText = colors.buttonText.asBusinessEntity(),
            linkThumbnailText = colors.linkThumbnailText?.asBusinessEntity(),
            linkThumbnailBackground = colors.linkThumbnailBackground?.asBusinessEntity(),
        )
    )

/**
 * Reads one of the four remote background kinds. A solid colour is passed through
 * colorHexRGBAtoARGB, and BioSiteTheme.asRemote applies colorHexARGBtoRGBA on the way back.
 * Gradient stop values are copied unchanged in both directions. A gradient read here always gets
 * Type.GRADIENT. Stock image and video appearances fall back to LIGHT when null or unknown.
 */
fun BackgroundRemote.asBusinessEntity(): Background =
    when (this) {
        is BackgroundRemote.SolidBackground -> BackgroundSolid(
            color = color.colorHexRGBAtoARGB()
        )
        is BackgroundRemote.GradientBackground -> BackgroundGradient(
            type = BackgroundGradient.Type.GRADIENT,
            axis = when (axis) {
                // Axis strings are compared with the enum's serializedName; any other value,
                // including null, falls through to VERTICAL. For example, a value matching neither
                // axis is read back as a vertical gradient.
                BackgroundGradient.Axis.VERTICAL.serializedName -> {
                    BackgroundGradient.Axis.VERTICAL
                }
                // A match here is the only way a read gradient becomes horizontal.
                BackgroundGradient.Axis.HORIZONTAL.serializedName -> {
                    BackgroundGradient.Axis.HORIZONTAL
                }
                else -> BackgroundGradient.Axis.VERTICAL
            },
            colors = colors.map { color ->
                BackgroundGradient.Color(
                    position = color.position,
                    value = color.value,
                )
            },
        )
        is BackgroundRemote.StockImageBackground -> BackgroundImage(
            id = id,
            imageUrl = url,
            thumbnailUrl = thumbnailUrl,
            appearance = getEntityAppearance(appearance),
            color = color,
        )
        is BackgroundRemote.StockVideoBackground -> BackgroundVideo(
            type = BackgroundVideo.Type.STOCK,
            stock = BackgroundVideo.Stock(
                id = id,
                appearance = getEntityAppearance(appearance),
                mobile = VideoAssetContainer(mobile.streamingUrl, mobile.posterImgUrl),
                desktop = desktop?.let { VideoAssetContainer(it.streamingUrl, it.posterImgUrl) },
                color = color,
            ),
        )
    }

/**
 * Copies both URLs; asRemote on VideoAssetContainer below does the reverse.
 */
private fun VideoAssetContainerRemote.asBusinessEntity() = VideoAssetContainer(
    streamingUrl = streamingUrl,
    posterImgUrl = posterImgUrl,
)

/**
 * Builds permissions by position. Tier names with no matching Availability are removed. A section
 * limit whose type string SectionType.from does not recognise is dropped, and the list stays null
 * when the response has none. Permitted is always created: when the remote permitted block is
 * null, all five of its values are null, not the object itself.
 */
fun BioSitePermissionsRemote.asBusinessEntity() = BioSitePermissions(
    availableTiers.mapNotNull { tier -> Availability.fromSerializedName(tier) },
    userBioSiteLimit,
    sectionLimits?.mapNotNull { sectionLimit ->
        SectionType.from(sectionLimit.type)?.let { type ->
            BioSitePermissions.SectionLimit(type, sectionLimit.limit, sectionLimit.platform)
        }
    },
    BioSitePermissions.Permitted(
        permitted?.backgroundImageIds,
        permitted?.backgroundVideoIds,
        permitted?.backgroundColorHexCodes,
        permitted?.fontIds,
        permitted?.linkedSocialGridPostLimit,
    ),
)

/**
 * Reduces the fonts and the header layout to their ids, so any other font data in the response is
 * not kept. Each colour slot goes through the ColorThemeAssetRemote dispatch and stays null when
 * absent.
 */
fun BioSiteThemeRemote.asBusinessEntity() = BioSiteTheme(
    primaryFont = primaryFont?.id?.let { Font(it) },
    secondaryFont = secondaryFont?.id?.let { Font(it) },
    template = template?.let {
        // Only the template id and its default link layout id are kept.
        ThemeTemplate(
            id = it.id,
            defaultLinkLayoutId = it.defaultLinkLayoutId,
        )
    },
    headerLayout = headerLayout?.id?.let { HeaderLayout(it) },
    id = id,
    category = category,
    background = background?.asBusinessEntity(),
    text = text?.asBusinessEntity(),
    buttonBackground = buttonBackground?.asBusinessEntity(),
    buttonText = buttonText?.asBusinessEntity(),
    linkThumbnailText = linkThumbnailText?.asBusinessEntity(),
    linkThumbnailBackground = linkThumbnailBackground?.asBusinessEntity(),
)

/**
 * Turns the two payment onboarding status strings into PaymentsOnboarding.Status, keeping currency
 * and contact email as they are.
 */
private fun CommerceRemote.asBusinessEntity(): Commerce {
    // Matches on each status's value string. Null or unknown strings give null, not an error, and
    // Commerce.asRemote sends null back for them.
    val toStatus = { status: String? ->
        when (status) {
            PaymentsOnboarding.Status.NOT_STARTED.value -> PaymentsOnboarding.Status.NOT_STARTED
            PaymentsOnboarding.Status.IN_PROGRESS.value -> PaymentsOnboarding.Status.IN_PROGRESS
            PaymentsOnboarding.Status.COMPLETED.value -> PaymentsOnboarding.Status.COMPLETED
            else -> null
        }
    }
    // The same lambda is applied to both providers, so they follow one rule for unknown statuses.
    return Commerce(
        stripeStoreStatus = toStatus(stripeStoreStatus),
        paypalStoreStatus = toStatus(paypalStoreStatus),
        storeCurrency = storeCurrency,
        contactEmail = contactEmail,
    )
}

/**
 * Dispatches on the concrete SectionRemote subtype. The when is an expression, so adding a subtype
 * without a branch stops the build. Every branch yields a Pair that is destructured into type and
 * sectionObject. A null sectionObject makes the whole result null, and
 * BioSiteRemote.asBusinessEntity then drops the section.
 */
private fun SectionRemote<*>.asBusinessEntity(): Section? =
    when (val sectionRemote = this) {
        is SectionRemote.TextBox -> sectionRemote.toEntity()
        is SectionRemote.Support -> sectionRemote.toEntity()
        is SectionRemote.Link -> sectionRemote.toEntity()
        is SectionRemote.Social -> sectionRemote.toEntity()
        is SectionRemote.Crowdfunding -> sectionRemote.toEntity()
        is SectionRemote.EmbedMusic -> sectionRemote.toEntity()
        is SectionRemote.EmbedSocial -> sectionRemote.toEntity()
        is SectionRemote.EmbedVideo -> sectionRemote.toEntity()
        is SectionRemote.NftGallery -> sectionRemote.toEntity()
        is SectionRemote.LinkedSocialGrid -> sectionRemote.toEntity()
        is SectionRemote.MailingList -> sectionRemote.toEntity()
        is SectionRemote.Store -> sectionRemote.toEntity()
        is SectionRemote.DigitalDownload -> sectionRemote.toEntity()
        is SectionRemote.Appointment -> sectionRemote.toEntity()
        is SectionRemote.AcuityLinks -> sectionRemote.toEntity()
        is SectionRemote.Unsupported -> sectionRemote.toEntity()
    }.let { (type, sectionObject) ->
        sectionObject?.let {
            // The id and version come from the remote section itself, not from the pair, so both
            // survive even for unsupported sections.
            Section(
                id = this.id,
                type = type,
                section = sectionObject,
                version = this.version,
            )
        }
    }

/**
 * Solid colours are converted with colorHexRGBAtoARGB; the write side uses
 * ColorThemeAsset.Color.asRemote with the reverse conversion.
 */
fun ColorThemeAssetRemote.Color.asBusinessEntity() = ColorThemeAsset.Color(
    color = color.colorHexRGBAtoARGB()
)

/**
 * When the response has no thumbnail, the full image URL is used, so the entity's thumbnailUrl is
 * filled whenever url is.
 */
fun ColorThemeAssetRemote.Image.asBusinessEntity() = ColorThemeAsset.Image(
    id = id,
    url = url,
    thumbnailUrl = thumbnailUrl ?: url,
    color = color
)

/**
 * The mobile video asset is required; desktop is optional and stays null when absent.
 */
fun ColorThemeAssetRemote.Video.asBusinessEntity() = ColorThemeAsset.Video(
    id = id,
    mobile = mobile.asBusinessEntity(),
    desktop = desktop?.asBusinessEntity(),
    color = color
)

/**
 * Picks the overload by subtype. Inside each branch, the smart cast selects the specific
 * asBusinessEntity above and not this function, so there is no recursion.
 */
fun ColorThemeAssetRemote.asBusinessEntity() =
    when (this) {
        is ColorThemeAssetRemote.Color -> asBusinessEntity()
        is ColorThemeAssetRemote.Image -> asBusinessEntity()
        is ColorThemeAssetRemote.Video -> asBusinessEntity()
    }

/**
 * Mirror of PixelTrackingRemote.asBusinessEntity above.
 */
private fun PixelTracking.asRemote() = PixelTrackingRemote(
    facebook = facebook,
    tiktok = tiktok,
    google = google
)

/**
 * Writes each status back as its value string. A null status, including one that was unknown when
 * read, is sent as null.
 */
private fun Commerce.asRemote() = CommerceRemote(
    stripeStoreStatus = stripeStoreStatus?.value,
    paypalStoreStatus = paypalStoreStatus?.value,
    storeCurrency = storeCurrency,
    contactEmail = contactEmail
)

/**
 * Mirror of BioSiteHeaderRemote.asBusinessEntity.
 */
private fun BioSiteHeader.asRemote() = BioSiteHeaderRemote(
    name = name,
    bio = bio,
    coverPhoto = coverPhoto,
    profilePhoto = profilePhoto,
)

/**
 * Builds the remote theme. The background when covers every Background subtype plus null, and
 * colour slots use asRemote only for ColorThemeAsset.Color. Fonts and the header layout are
 * rebuilt from their ids alone.
 */
fun BioSiteTheme.asRemote() = BioSiteThemeRemote(
    primaryFont = primaryFont?.id?.let { FontRemote(it) },
    secondaryFont = secondaryFont?.id?.let { FontRemote(it) },
    template = template?.let {
        ThemeTemplateRemote(
            id = it.id,
            defaultLinkLayoutId = it.defaultLinkLayoutId,
        )
    },
    headerLayout = headerLayout?.id?.let { HeaderLayoutRemote(it) },
    id = id,
    category = category,
    background = when (val background = background) {
        is BackgroundSolid -> BackgroundRemote.SolidBackground(
            color = background.color.colorHexARGBtoRGBA(),
        )
        is BackgroundGradient -> when (background.type) {
            // A SOLID-typed gradient is sent as a plain solid background using only the first
            // stop's value, converted to RGBA. This requires at least one stop, because first()
            // throws NoSuchElementException on an empty list. Reading never produces Type.SOLID,
            // so such values come from elsewhere in the app.
            BackgroundGradient.Type.SOLID -> BackgroundRemote.SolidBackground(
                color = background.colors.first().value.colorHexARGBtoRGBA()
            )
            // The axis is written as its serializedName, which the read side matches back. Stops
            // keep position and value unchanged.
            BackgroundGradient.Type.GRADIENT -> BackgroundRemote.GradientBackground(
                axis = background.axis.serializedName,
                colors = background.colors.map { backgroundColor ->
                    ColorRemote(
                        position = backgroundColor.position,
                        value = backgroundColor.value,
                    )
                },
            )
        }
        is BackgroundImage -> BackgroundRemote.StockImageBackground(
            id = background.id,
            appearance = background.appearance.serializedName,
            url = background.imageUrl,
            thumbnailUrl = background.thumbnailUrl,
            color = background.color,
        )
        is BackgroundVideo -> BackgroundRemote.StockVideoBackground(
            id = background.stock.id,
            appearance = background.stock.appearanceAsRemote(),
            mobile = background.stock.mobile.asRemote(),
            desktop = background.stock.desktop?.asRemote(),
            color = background.stock.color,
        )
        // A theme without a background sends null for it.
        null -> null
    },
    text = text?.asRemote(),
    buttonBackground = buttonBackground?.asRemote(),
    buttonText = buttonText?.asRemote(),
    linkThumbnailText = linkThumbnailText?.asRemote(),
    linkThumbnailBackground = linkThumbnailBackground?.asRemote(),
)

/**
 * Returns the appearance's serializedName. If reading it throws NullPointerException, LIGHT is
 * sent instead, which matches the LIGHT default used when reading.
 */
private fun BackgroundVideo.Stock.appearanceAsRemote(): String {
    // The catch covers only a NullPointerException; any other exception still propagates.
    return try {
        appearance.serializedName
    } catch (e: NullPointerException) {
        Appearance.LIGHT.serializedName
    }
}

/**
 * Mirror of VideoAssetContainerRemote.asBusinessEntity, used for both the mobile and desktop
 * assets of a stock video.
 */
private fun VideoAssetContainer.asRemote() =
    VideoAssetContainerRemote(
        streamingUrl = streamingUrl,
        posterImgUrl = posterImgUrl,
    )

/** Maps `BioSite` to its remote representation. */
fun BioSite.asRemote() = BioSiteRemote(
    id = id,
    metadata = metadata,
    header = header.asRemote(),
    body = body.mapNotNull { section -> section.asRemote() },
    footer = footer,
    theme = theme?.asRemote(),
    commerce = commerce?.asRemote(),
    pixelTracking = pixelTracking?.asRemote(),
)

/**
 * Maps each image in the list, keeping order. The appearance falls back to LIGHT, and unknown
 * availability names are removed.
 */
fun AvailableBackgroundImagesResponse.asBusinessEntity() =
    backgroundImages.map { background ->
        AvailableBackgroundImage(
            packId = background.packId,
            id = background.id,
            imageUrl = background.url,
            thumbnailUrl = background.thumbnailUrl,
            appearance = getEntityAppearance(background.appearance),
            availability = getEntityAvailability(background.availability),
            color = background.color,
        )
    }

/**
 * Converts the colour with colorHexARGBtoRGBA, the counterpart of the conversion in
 * ColorThemeAssetRemote.Color.asBusinessEntity.
 */
fun ColorThemeAsset.Color.asRemote() = ColorThemeAssetRemote.Color(
    color = color.colorHexARGBtoRGBA(),
)

/**
 * Writes a font pack back. The localPath on each item is not part of the remote item, so it is
 * lost on this trip. Availability is written as serialized names, in list order.
 */
fun AvailableFontPack.asRemote() = AvailableFontPackRemote(
    name = name,
    primary = AvailableFontPackRemote.Item(
        id = primary.id,
        name = primary.name,
        url = primary.url,
        weight = primary.weight,
        scale = primary.scale,
    ),
    secondary = AvailableFontPackRemote.Item(
        id = secondary.id,
        name = secondary.name,
        url = secondary.url,
        weight = secondary.weight,
        scale = secondary.scale,
    ),
    availability = availability.map { availability -> availability.serializedName }
)

/**
 * Font files are resolved elsewhere, and their local paths come in as arguments. A null path is
 * stored as given. Availability names with no match are removed.
 */
fun AvailableFontPackRemote.asBusinessEntity(
    primaryLocalPath: String?,
    secondaryLocalPath: String?,
) = AvailableFontPack(
    name = name,
    primary = AvailableFontPack.Item(
        id = primary.id,
        name = primary.name,
        url = primary.url,
        weight = primary.weight,
        scale = primary.scale,
        localPath = primaryLocalPath,
    ),
    secondary = AvailableFontPack.Item(
        id = secondary.id,
        name = secondary.name,
        url = secondary.url,
        weight = secondary.weight,
        scale = secondary.scale,
        localPath = secondaryLocalPath,
    ),
    availability = getEntityAvailability(availability)
)

/**
 * Builds the template with caller-supplied font paths. Each colour goes through the
 * ColorThemeAssetRemote dispatch, and only linkThumbnailBackground may be null. Sections keep
 * their type and platform as raw values in list order.
 */
fun AvailableTemplateRemote.asBusinessEntity(
    primaryFontLocalPath: String?,
    secondaryFontLocalPath: String?,
) =
    AvailableTemplate(
        id = id,
        name = name,
        thumbnailUrl = thumbnailUrl,
        streamingUrl = streamingUrl,
        videoUrl = videoUrl,
        content = AvailableTemplate.Content(
            defaultLinkLayoutId = content.defaultLinkLayoutId,
            defaultHeaderLayoutId = content.defaultHeaderLayoutId,
            fonts = AvailableTemplate.Fonts(
                primary = AvailableFontPack.Item(
                    id = content.fonts.primary.id,
                    name = content.fonts.primary.name,
                    url = content.fonts.primary.url,
                    weight = content.fonts.primary.weight,
                    scale = content.fonts.primary.scale,
                    localPath = primaryFontLocalPath,
                ),
                secondary = AvailableFontPack.Item(
                    id = content.fonts.secondary.id,
                    name = content.fonts.secondary.name,
                    url = content.fonts.secondary.url,
                    weight = content.fonts.secondary.weight,
                    scale = content.fonts.secondary.scale,
                    localPath = secondaryFontLocalPath,
                ),
            ),
            colorTheme = AvailableTemplate.ColorTheme(
                id = content.colorTheme.id,
                colors = AvailableTemplate.Colors(
                    background = content.colorTheme.colors.background.asBusinessEntity(),
                    text = content.colorTheme.colors.text.asBusinessEntity(),
                    buttonBackground = content.colorTheme.colors.buttonBackground.asBusinessEntity(),
                    buttonText = content.colorTheme.colors.buttonText.asBusinessEntity(),
                    linkThumbnailBackground = content.colorTheme.colors.linkThumbnailBackground?.asBusinessEntity(),
                ),
            ),
            sections = content.sections.map { section ->
                AvailableTemplate.Section(
                    type = section.type,
                    platform = section.platform,
                    linkLayoutId = section.linkLayoutId,
                )
            }
        ),
    )

/**
 * The display name comes from the caller, not from the response. Unknown availability names are
 * removed.
 */
fun AvailableLayoutRemote.asBusinessEntity(defaultName: String) =
    AvailableLayout(
        id = id,
        category = category,
        defaultName = defaultName,
        iconSelected = iconSelected,
        iconUnselected = iconUnselected,
        availability = getEntityAvailability(availability)
    )

/**
 * Category strings are matched exactly and case-sensitively. For example, "Music" or null both
 * become OTHER, while "music" becomes MUSIC.
 */
fun AvailableIconRemote.asBusinessEntity() =
    AvailableIcon(
        id = id,
        name = name,
        category = when (category) {
            "support" -> AvailableIcon.Category.SUPPORT
            "social" -> AvailableIcon.Category.SOCIAL
            "music" -> AvailableIcon.Category.MUSIC
            "video" -> AvailableIcon.Category.VIDEO
            else -> AvailableIcon.Category.OTHER
        },
        defaultUrl = urls.default,
        darkUrl = urls.dark,
        lightUrl = urls.light,
    )

/** -----------------------------------------------
 * Section mapper
 * ------------------------------------------------*/

private fun Section.asRemote(): SectionRemote<*>? {
    // This check comes before the type switch, so any section carrying a raw unsupported payload
    // is forwarded as received, whatever its type. That covers sections Unsupported.toEntity kept
    // under a known type because their version was too new. Without this check, they would be
    // rebuilt from an empty typed payload and dropped.
    if (type == SectionType.SECTION_UNSUPPORTED || section.unsupported != null) {
        return unsupportedAsRemote()
    }
    // The when covers every SectionType, so a new enum entry must get a builder here. Each builder
    // returns null when its payload field is missing or fails a check, and BioSite.asRemote then
    // leaves that section out of the body.
    return when (type) {
        // Social sections send the handles as stored.
        SectionType.SECTION_SOCIAL -> socialAsRemote()
        SectionType.SECTION_LINKS -> linksAsRemote()
        SectionType.SECTION_TEXT_BOX -> textBoxAsRemote()
        SectionType.SECTION_SUPPORT -> supportAsRemote()
        SectionType.SECTION_CROWDFUNDING -> crowdfundingAsRemote()
        SectionType.SECTION_EMBED_MUSIC -> embedMusicAsRemote()
        SectionType.SECTION_EMBED_SOCIAL -> embedSocialAsRemote()
        SectionType.SECTION_EMBED_VIDEO -> embedVideoAsRemote()
        SectionType.SECTION_NFT_GALLERY -> nftGalleryAsRemote()
        SectionType.SECTION_LINKED_SOCIAL_GRID -> linkedSocialGridAsRemote()
        SectionType.SECTION_MAILING_LIST -> mailingListAsRemote()
        SectionType.SECTION_STORE -> storeAsRemote()
        SectionType.SECTION_DIGITAL_DOWNLOAD -> digitalDownloadAsRemote()
        SectionType.SECTION_ACUITY_LINKS -> acuityLinksAsRemote()
        SectionType.SECTION_APPOINTMENT -> appointmentAsRemote()
        // This branch is needed only so the when covers every SectionType; the check above has
        // already returned for this type.
        SectionType.SECTION_UNSUPPORTED -> unsupportedAsRemote()
    }
}

/**
 * Returns null when the textBox payload is absent. Only the title and description are sent.
 */
private fun Section.textBoxAsRemote(): SectionRemote<*>? {
    // The type is written through serializedName, as in the other typed builders.
    return section.textBox?.let {
        SectionRemote.TextBox(
            id = id,
            type = type.serializedName,
            section = SectionRemote.TextBox.Section(
                title = it.title,
                description = it.description,
            ),
            version = version,
        )
    }
}

/**
 * Rebuilds the support section. The product type becomes its value string, payment presets are
 * converted by the payments mapper, and each link's platform becomes its remoteName. The product,
 * presets and links stay null when absent.
 */
private fun Section.supportAsRemote(): SectionRemote<*>? {
    // The whole section is skipped when supportMe is null.
    return section.supportMe?.let { supportMe ->
        SectionRemote.Support(
            id = id,
            type = type.serializedName,
            section = SectionRemote.Support.Section(
                title = supportMe.title,
                product = supportMe.product?.let {
                    // A null product type is sent as null, not as a default.
                    SupportMeProductRemote(
                        type = it.type?.value,
                        productTitle = it.productTitle,
                        productId = it.productId,
                        productDescription = it.productDescription
                    )
                },
                description = supportMe.description,
                paymentPresets = supportMe.paymentPresets?.map { it.asPaymentsRemote() },
                sectionImage = supportMe.sectionImage,
                buttonText = supportMe.buttonText,
                links = supportMe.links?.map { link ->
                    SupportMeLinkRemote(
                        id = link.id,
                        platform = link.platform.remoteName,
                        value = link.value,
                        title = link.title,
                        url = link.url
                    )
                }),
            version = version
        )
    }
}

/**
 * Sends the handles object as stored, with no filtering.
 */
private fun Section.socialAsRemote(): SectionRemote<*>? {
    // A section without handles is dropped.
    return section.handles?.let {
        SectionRemote.Social(
            id = id,
            type = type.serializedName,
            section = SectionRemote.Social.Section(
                handles = it
            ),
            version = version
        )
    }
}

/**
 * Writes the link layout and items in order. Only items with a paywall get a remote paywall, and
 * its price goes through the payments mapper.
 */
private fun Section.linksAsRemote(): SectionRemote<*>? {
    // A section without a links payload is dropped.
    return section.links?.let { links ->
        SectionRemote.Link(
            id = id,
            type = type.serializedName,
            section = SectionRemote.Link.Section(
                layoutId = links.layoutId,
                links = links.items?.map { item ->
                    SectionLinkRemote(
                        id = item.id,
                        url = item.url,
                        urlValidated = item.urlValidated,
                        name = item.name,
                        thumbnailUrl = item.thumbnailUrl,
                        paywall = item.paywall?.let { paywall ->
                            SectionLinkRemote.Paywall(
                                productId = paywall.productId,
                                productDescription = paywall.productDescription,
                                buttonText = paywall.buttonText,
                                price = paywall.price.asPaymentsRemote()
                            )
                        }
                    )
                }
            ),
            version = version
        )
    }
}

/**
 * Null text fields and a null productId are sent as empty strings, while the target and presets
 * stay null when absent. Reading does not undo this, so a null title comes back from the server as
 * "".
 */
private fun Section.crowdfundingAsRemote(): SectionRemote<*>? {
    // The section is skipped only when the whole crowdfunding payload is null.
    return section.crowdfunding?.let { crowdfunding ->
        SectionRemote.Crowdfunding(
            id = id,
            type = type.serializedName,
            section = SectionRemote.Crowdfunding.Section(
                title = crowdfunding.title ?: "",
                description = crowdfunding.description ?: "",
                sectionImage = crowdfunding.sectionImage ?: "",
                buttonText = crowdfunding.buttonText ?: "",
                productId = crowdfunding.productId ?: "",
                target = crowdfunding.target?.asPaymentsRemote(),
                paymentPresets = crowdfunding.paymentPresets?.map { it.asPaymentsRemote() }
            ),
            version = version,
        )
    }
}

/**
 * The payload is shared with the other embed kinds; the SectionType decides which remote embed
 * class is built.
 */
private fun Section.embedMusicAsRemote(): SectionRemote<*>? {
    // Reads the shared embedMedia field; a null payload or a null or empty value drops the
    // section.
    return section.embedMedia
        // Embeds without a value are not sent.
        ?.takeIf { !it.value.isNullOrEmpty() }?.let { embedMedia ->
            SectionRemote.EmbedMusic(
                id = id,
                type = type.serializedName,
                section = SectionRemote.EmbedMusic.Section(
                    platform = embedMedia.platform,
                    value = embedMedia.value,
                    label = embedMedia.label
                ),
                version = version
            )
        }
}

/**
 * Same filter as the music embed: a null or empty value drops the section from the request body.
 */
private fun Section.embedSocialAsRemote(): SectionRemote<*>? {
    // Reads the same embedMedia field as the other two embed builders.
    return section.embedMedia
        ?.takeIf { !it.value.isNullOrEmpty() }?.let { embedMedia ->
            SectionRemote.EmbedSocial(
                id = id,
                type = type.serializedName,
                section = SectionRemote.EmbedSocial.Section(
                    platform = embedMedia.platform,
                    value = embedMedia.value,
                    label = embedMedia.label
                ),
                version = version
            )
        }
}

/**
 * Same value filter as the other embeds; only the remote class and type differ.
 */
private fun Section.embedVideoAsRemote(): SectionRemote<*>? {
    // A null or empty value drops the section, as for the other embeds.
    return section.embedMedia
        ?.takeIf { !it.value.isNullOrEmpty() }?.let { embedMedia ->
            SectionRemote.EmbedVideo(
                id = id,
                type = type.serializedName,
                section = SectionRemote.EmbedVideo.Section(
                    platform = embedMedia.platform,
                    value = embedMedia.value,
                    label = embedMedia.label
                ),
                version = version
            )
        }
}

/**
 * Both the wallet address and the gallery title must be non-null, or the section is left out.
 */
private fun Section.nftGalleryAsRemote(): SectionRemote<*>? {
    // The takeIf returns null when either field is missing, which drops the section.
    return section.nftGallery
        ?.takeIf { it.walletAddress != null && it.galleryTitle != null }?.let { nftGallery ->
            SectionRemote.NftGallery(
                id = id,
                type = type.serializedName,
                section = SectionRemote.NftGallery.Section(
                    walletAddress = nftGallery.walletAddress,
                    galleryTitle = nftGallery.galleryTitle
                ),
                version = version
            )
        }
}

/**
 * A grid whose socialAccountId is empty is left out. The platform is written as its
 * serializedName, and posts are copied one to one, in order.
 */
private fun Section.linkedSocialGridAsRemote(): SectionRemote<*>? {
    // Reads the linkedSocialGrid payload; null drops the section.
    return section.linkedSocialGrid
        ?.takeIf { !it.socialAccountId.isEmpty() }?.let { grid ->
            SectionRemote.LinkedSocialGrid(
                id = id,
                type = type.serializedName,
                section = SectionRemote.LinkedSocialGrid.Section(
                    social = grid.social.serializedName,
                    socialAccountId = grid.socialAccountId,
                    links = grid.links.map { post ->
                        LinkedSocialPostRemote(
                            id = post.id,
                            socialResourceId = post.socialResourceId,
                            socialResourceTimestamp = post.socialResourceTimestamp,
                            imageUrl = post.imageUrl,
                            targetUrl = post.targetUrl,
                            caption = post.caption
                        )
                    }
                ),
                version = version
            )
        }
}

/**
 * Input fields are mapped through an exhaustive when, so adding a field to either enum requires a
 * branch here and in MailingList.toEntity.
 */
private fun Section.mailingListAsRemote(): SectionRemote<*>? {
    // A null mailingList payload drops the section.
    return section.mailingList?.let { mailingList ->
        SectionRemote.MailingList(
            id = id,
            type = type.serializedName,
            section = SectionRemote.MailingList.Section(
                image = mailingList.image,
                title = mailingList.title,
                description = mailingList.description,
                buttonText = mailingList.buttonText,
                successMessage = mailingList.successMessage,
                inputFields = mailingList.inputFields.map { inputField ->
                    when (inputField) {
                        // Each domain field maps to the remote field with the same name.
                        SectionMailingList.InputFields.NAME -> {
                            SectionRemote.MailingList.Section.InputFields.NAME
                        }
                        SectionMailingList.InputFields.PHONE -> {
                            SectionRemote.MailingList.Section.InputFields.PHONE
                        }
                        SectionMailingList.InputFields.EMAIL -> {
                            SectionRemote.MailingList.Section.InputFields.EMAIL
                        }
                    }
                }
            ),
            version = version
        )
    }
}

/**
 * Products keep their order. storeType is written as its serializedName, which StoreType.from
 * parses when reading.
 */
private fun Section.storeAsRemote(): SectionRemote<*>? {
    // A section without a store payload is dropped.
    return section.store?.let { store ->
        SectionRemote.Store(
            id = id,
            type = type.serializedName,
            section = SectionRemote.Store.Section(
                layoutId = store.layoutId,
                title = store.title,
                description = store.description,
                products = store.products?.map { product ->
                    SectionRemote.Store.Product(
                        id = product.id,
                        name = product.name,
                        url = product.url,
                        thumbnailUrl = product.thumbnailUrl,
                        showPrice = product.showPrice,
                        price = product.price?.asPaymentsRemote(),
                        storeType = product.storeType.serializedName,
                        storeId = product.storeId,
                        storeProductId = product.storeProductId
                    )
                }
            ),
            version = version
        )
    }
}

/**
 * Writes the download type as its serializedName. The asset and url stay null when absent, and
 * price is always converted.
 */
private fun Section.digitalDownloadAsRemote(): SectionRemote<*>? {
    // A null digitalDownload payload drops the section.
    return section.digitalDownload?.let { digitalDownload ->
        SectionRemote.DigitalDownload(
            id = id,
            type = type.serializedName,
            version = version,
            section = SectionRemote.DigitalDownload.Section(
                type = digitalDownload.type.serializedName,
                title = digitalDownload.title,
                price = digitalDownload.price.asPaymentsRemote(),
                buttonText = digitalDownload.buttonText,
                description = digitalDownload.description,
                imageUrl = digitalDownload.imageUrl,
                productId = digitalDownload.productId,
                asset = digitalDownload.asset?.let { asset ->
                    SectionRemote.DigitalDownload.MediaAssetRemote(
                        mediaAssetId = asset.mediaAssetId,
                        type = asset.type,
                        fileName = asset.fileName
                    )
                },
                url = digitalDownload.url?.let { url ->
                    SectionRemote.DigitalDownload.UrlRemote(
                        value = url.value,
                        validated = url.validated
                    )
                },
            )
        )
    }
}

/**
 * Links are copied field by field in order and stay null when the payload has none.
 */
private fun Section.acuityLinksAsRemote(): SectionRemote<*>? {
    // Returns null when there is no acuityLinks payload.
    return section.acuityLinks?.let { acuityLinks ->
        SectionRemote.AcuityLinks(
            id = id,
            type = type.serializedName,
            section = SectionRemote.AcuityLinks.Section(
                links = acuityLinks.links?.map { link ->
                    SectionRemote.AcuityLinks.Link(
                        id = link.id,
                        url = link.url,
                        name = link.name,
                        description = link.description,
                        thumbnailUrl = link.thumbnailUrl,
                        buttonCopy = link.buttonCopy,
                    )
                },
            ),
            version = version,
        )
    }
}

private fun Section.appointmentAsRemote(): SectionRemote<*>? {
    // The raw section is forwarded as it was received.
    return section.appointment?.let {
        // The SectionType supplies the type string, while the body is the section stored by
        // Appointment.toEntity.
        SectionRemote.Appointment(
            id = id,
            type = type.serializedName,
            section = it.section,
            version = version,
        )
    }
}

/**
 * Only a section holding a raw unsupported payload yields a result; otherwise null drops it.
 */
private fun Section.unsupportedAsRemote(): SectionRemote<*>? {
    // The raw section is forwarded with its original type string.
    return section.unsupported?.let { unsupported ->
        SectionRemote.Unsupported(
            id = id,
            type = unsupported.typeString,
            section = unsupported.section,
            version = version,
        )
    }
}

/** -----------------------------------------------
 * Section mapper
 * ------------------------------------------------*/

private fun SectionRemote.Support.toEntity(): Pair<SectionType, SectionObject?> {
    // The type is fixed here and not read from the remote type string.
    val sectionType = SectionType.SECTION_SUPPORT
    // Links go through toSupportMeLink, which fills in missing ids and values. Payment presets are
    // converted one by one and stay null when absent.
    val supportMe = SectionSupportMe(
        title = section.title,
        description = section.description,
        sectionImage = section.sectionImage,
        links = toSupportMeLink(section.links),
        buttonText = section.buttonText,
        product = section.product?.let {
            // The product type is TIP only when the remote string equals TIP's value; any other
            // string, or null, gives a null type.
            SupportMeProduct(
                productTitle = it.productTitle,
                productId = it.productId,
                productDescription = it.productDescription,
                type = SupportMeProduct.Type.TIP.takeIf { tip -> it.type == tip.value }
            )
        },
        paymentPresets = section.paymentPresets?.map(MonetaryValueRemote::toMonetaryValue)
    )
    // A support section always yields a SectionObject, so it is never dropped when read.
    return sectionType to SectionObject(supportMe = supportMe)
}

/**
 * Text boxes are always kept, with title and description copied as received.
 */
private fun SectionRemote.TextBox.toEntity() =
    SectionType.SECTION_TEXT_BOX to SectionObject(
        textBox = SectionTextBox(
            title = section.title,
            description = section.description,
        )
    )

/**
 * Builds the domain links section. It is always kept, even when the remote links list is null.
 */
private fun SectionRemote.Link.toEntity(): Pair<SectionType, SectionObject?> {
    // The type is fixed to SECTION_LINKS regardless of the remote type string.
    val sectionType = SectionType.SECTION_LINKS
    // A missing link name becomes "". Paywall prices are converted through toMonetaryValue, and
    // links without a paywall keep a null one.
    val linkSection = SectionLinks(
        layoutId = section.layoutId,
        items = section.links?.map { link ->
            SectionLink(
                id = link.id,
                url = link.url,
                urlValidated = link.urlValidated,
                name = link.name ?: "",
                thumbnailUrl = link.thumbnailUrl,
                paywall = link.paywall?.let { paywall ->
                    SectionLink.Paywall(
                        productId = paywall.productId,
                        productDescription = paywall.productDescription,
                        buttonText = paywall.buttonText,
                        price = paywall.price.toMonetaryValue(),
                    )
                }
            )
        }
    )
    // Wraps the links under the links field of SectionObject.
    return sectionType to SectionObject(links = linkSection)
}

/**
 * A video embed without a platform yields a null object, so the section is dropped. The value and
 * label may still be null.
 */
private fun SectionRemote.EmbedVideo.toEntity() =
    SectionType.SECTION_EMBED_VIDEO to if (section.platform != null) {
        // The same SectionEmbedMedia type holds all three embed kinds; only the paired SectionType
        // tells them apart.
        SectionObject(embedMedia = SectionEmbedMedia(section.platform, section.value, section.label))
    } else {
        // A null object here makes Section asBusinessEntity return null.
        null
    }

/**
 * Keeps a linked social grid only when its platform string matches a LinkedSocialPlatform.
 */
private fun SectionRemote.LinkedSocialGrid.toEntity(): Pair<SectionType, SectionObject?> {
    // The section type is fixed and does not depend on the platform.
    val sectionType = SectionType.SECTION_LINKED_SOCIAL_GRID
    // An unknown or null platform name gives null here and drops the section.
    val platform = LinkedSocialPlatform.fromSerializedName(section.social)
    // Posts are copied one to one, in order, only when the platform is known.
    val grid = platform?.let {
        SectionLinkedSocialGrid(
            social = platform,
            socialAccountId = section.socialAccountId,
            links = section.links.map { postRemote ->
                LinkedSocialPost(
                    id = postRemote.id,
                    socialResourceId = postRemote.socialResourceId,
                    socialResourceTimestamp = postRemote.socialResourceTimestamp,
                    imageUrl = postRemote.imageUrl,
                    targetUrl = postRemote.targetUrl,
                    caption = postRemote.caption
                )
            }
        )
    }
    // A null grid yields a pair with a null object, which drops the section.
    return sectionType to if (grid != null) {
        SectionObject(linkedSocialGrid = grid)
    } else {
        null
    }
}

/**
 * Social handles are kept as received, and the section is never dropped.
 */
private fun SectionRemote.Social.toEntity() =
    SectionType.SECTION_SOCIAL to SectionObject(
        handles = section.handles
    )

/**
 * As with video embeds, a null platform drops the section.
 */
private fun SectionRemote.EmbedMusic.toEntity() =
    SectionType.SECTION_EMBED_MUSIC to if (section.platform != null) {
        SectionObject(embedMedia = SectionEmbedMedia(section.platform, section.value, section.label))
    } else {
        null
    }

/**
 * A mailing list is always kept. Its input fields are mapped one to one through an exhaustive
 * when.
 */
private fun SectionRemote.MailingList.toEntity() =
    SectionType.SECTION_MAILING_LIST to SectionObject(
        mailingList = SectionMailingList(
            image = section.image,
            title = section.title,
            description = section.description,
            buttonText = section.buttonText,
            successMessage = section.successMessage,
            inputFields = section.inputFields.map { inputFieldsRemote ->
                when (inputFieldsRemote) {
                    // Each remote input field maps to the domain field with the same name, the
                    // mirror of mailingListAsRemote.
                    SectionRemote.MailingList.Section.InputFields.NAME -> SectionMailingList.InputFields.NAME
                    SectionRemote.MailingList.Section.InputFields.PHONE -> SectionMailingList.InputFields.PHONE
                    SectionRemote.MailingList.Section.InputFields.EMAIL -> SectionMailingList.InputFields.EMAIL
                }
            }
        )
    )

/**
 * A social embed without a platform is dropped, like the other embed kinds.
 */
private fun SectionRemote.EmbedSocial.toEntity() =
    SectionType.SECTION_EMBED_SOCIAL to if (section.platform != null) {
        SectionObject(embedMedia = SectionEmbedMedia(section.platform, section.value, section.label))
    } else {
        null
    }

/**
 * Kept even when the wallet address or title is null; nftGalleryAsRemote then declines to send
 * such a gallery back.
 */
private fun SectionRemote.NftGallery.toEntity() =
    SectionType.SECTION_NFT_GALLERY to SectionObject(
        nftGallery = SectionNftGallery(
            walletAddress = section.walletAddress,
            galleryTitle = section.galleryTitle
        )
    )

/**
 * Builds a store section that is always kept, though individual products can be filtered out.
 */
private fun SectionRemote.Store.toEntity(): Pair<SectionType, SectionObject?> {
    val sectionType = SectionType.SECTION_STORE
    val store = SectionStore(
        layoutId = section.layoutId,
        title = section.title,
        description = section.description,
        products = section.products?.mapNotNull {
            // A product whose storeType string StoreType.from does not recognise is skipped by
            // return@mapNotNull null. For example, three products with one unknown store type
            // yield a list of two.
            SectionStore.Product(
                id = it.id,
                name = it.name,
                url = it.url,
                thumbnailUrl = it.thumbnailUrl,
                showPrice = it.showPrice,
                price = it.price?.toMonetaryValue(),
                storeType = SectionStore.StoreType.from(it.storeType) ?: return@mapNotNull null,
                storeId = it.storeId,
                storeProductId = it.storeProductId,
            )
        }
    )
    // The products list stays null when the response has none.
    return sectionType to SectionObject(store = store)
}

/**
 * Crowdfunding never yields a null object, so the section is always kept. Nullable text fields
 * stay null here, even though crowdfundingAsRemote writes them as "".
 */
private fun SectionRemote.Crowdfunding.toEntity(): Pair<SectionType, SectionObject> {
    val sectionType = SectionType.SECTION_CROWDFUNDING
    val crowdfunding = SectionCrowdfunding(
        title = section.title,
        description = section.description,
        sectionImage = section.sectionImage,
        buttonText = section.buttonText,
        productId = section.productId,
        target = section.target?.toMonetaryValue(),
        paymentPresets = section.paymentPresets?.map(MonetaryValueRemote::toMonetaryValue),
    )
    return sectionType to SectionObject(crowdfunding = crowdfunding)
}

/**
 * Returns a null object, dropping the section, when the download type is not recognised.
 */
private fun SectionRemote.DigitalDownload.toEntity(): Pair<SectionType, SectionObject?> {
    val sectionType = SectionType.SECTION_DIGITAL_DOWNLOAD
    // The early return happens before any other field is read, so an unknown type never reaches
    // the price conversion.
    val type = SectionDigitalDownload.Type.from(section.type) ?: return sectionType to null

    // Price is always converted, while the asset and url stay null when absent.
    val digitalDownload = SectionDigitalDownload(
        type = type,
        title = section.title,
        price = section.price.toMonetaryValue(),
        buttonText = section.buttonText,
        description = section.description,
        imageUrl = section.imageUrl,
        productId = section.productId,
        asset = section.asset?.let {
            SectionDigitalDownload.MediaAsset(
                mediaAssetId = it.mediaAssetId,
                type = it.type,
                fileName = it.fileName,
            )
        },
        url = section.url?.let {
            SectionDigitalDownload.Url(
                it.value,
                it.validated,
            )
        }
    )
    return sectionType to SectionObject(digitalDownload = digitalDownload)
}

/**
 * Acuity link sections are always kept; their links are copied in order or stay null.
 */
private fun SectionRemote.AcuityLinks.toEntity(): Pair<SectionType, SectionObject> {
    val type = SectionType.SECTION_ACUITY_LINKS
    return type to SectionObject(
        acuityLinks = SectionAcuityLinks(
            links = section.links?.map {
                SectionAcuityLinks.Link(
                    id = it.id,
                    url = it.url,
                    name = it.name,
                    description = it.description,
                    thumbnailUrl = it.thumbnailUrl,
                    buttonCopy = it.buttonCopy,
                )
            },
        )
    )
}

private fun SectionRemote.Appointment.toEntity(): Pair<SectionType, SectionObject?> {
    // The raw section is kept as it was received.
    val type = SectionType.SECTION_APPOINTMENT
    // The raw type string and section are wrapped in SectionUnsupported under the appointment
    // field, and appointmentAsRemote forwards that section unchanged.
    return type to SectionObject(
        appointment = SectionUnsupported(this.type, this.section)
    )
}

private fun SectionRemote.Unsupported.toEntity(): Pair<SectionType, SectionObject?> {
    // A known type is kept only when the section's version is newer than the supported one.
    val sectionType = SectionType.from(type)?.takeIf { (version ?: 1) > it.maxSupportedVersion }
        ?: SectionType.SECTION_UNSUPPORTED
    // Whichever type is chosen, the raw type and payload are kept, so Section.asRemote forwards
    // them as received. For example, if a known type has maxSupportedVersion 2, version 3 keeps
    // that type, while version 2 or a null version (counted as 1) gives SECTION_UNSUPPORTED.
    return sectionType to SectionObject(
        unsupported = SectionUnsupported(type, section)
    )
}

/** -----------------------------------------------
 * Helpers
 * ------------------------------------------------*/

private fun toSupportMeLink(links: List<SupportMeLinkRemote>?): List<SupportMeLink>? =
    links?.map { link ->
        SupportMeLink(
            id = link.id ?: GeneralHelpers.randomUuidString(),
            platform = SupportMePlatform.fromRemoteName(link.platform),
            value = link.value ?: "",
            title = link.title,
            url = link.url,
        )
    }

/**
 * Null or unknown strings become LIGHT, so an unrecognised appearance such as "sepia" is read as
 * LIGHT.
 */
private fun getEntityAppearance(appearance: String?): Appearance =
    when (appearance) {
        // Matching uses each enum's serializedName, which is also what the write side sends.
        Appearance.LIGHT.serializedName -> Appearance.LIGHT
        Appearance.DARK.serializedName -> Appearance.DARK
        else -> Appearance.LIGHT
    }

/**
 * Keeps list order and removes names that fromSerializedName does not match. An empty list gives
 * an empty list.
 */
private fun getEntityAvailability(availability: List<String>): List<Availability> {
    // For example, one known name and one unknown name give a single-element list.
    return availability.mapNotNull { name ->
        Availability.fromSerializedName(name)
    }
}
