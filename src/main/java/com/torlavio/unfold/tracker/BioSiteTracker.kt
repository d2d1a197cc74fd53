/*
 * Declares a contract of Unit-returning callbacks with no bodies, so every behaviour belongs to
 * implementations and callers only choose which callback to invoke and with what arguments. Most
 * callbacks take a bioSiteId and bioSiteUrl string pair first, then one qualifier typed from
 * ContentType, ObjectIdentifier, ProductPage, PaymentProcessor or ObjectType. A few callbacks take
 * no site pair at all. The interface keeps no state and requires no call order. Default values
 * declared here apply to calls made through the interface type, because Kotlin forbids overrides
 * from redeclaring defaults.
 */
package com.torlavio.unfold.tracker

import kotlin.Pair

/**
 * Implementations must override each declared function, since none has a default body; adding a
 * function here breaks every implementer until it is overridden.
 */
interface BioSiteTracker {

    /**
     * Shares the BioSiteTemplatePhase type with userSelectsTemplate, so both callbacks receive the
     * phase from the same set of values.
     */
    fun userScrollsTemplates(bioSiteId: String, bioSiteUrl: String, bioSiteTemplatePhase: ContentType.BioSiteTemplatePhase)
    /**
     * The share option type is reused by userTapsAddToBio, so the two callbacks take the same set
     * of choices.
     */
    fun userSelectsShareOption(bioSiteId: String, bioSiteUrl: String, shareOption: ObjectIdentifier.BioSiteShareOption)
    fun userClicksCreateNewBioSiteCard()
    /**
     * Every parameter has a default, so a bare call passes null id, null template name and
     * ProductPage.BiositeHome.
     */
    fun userCreatesBioSite(bioSiteId: String? = null, templateName: String? = null, productPage: ProductPage = ProductPage.BiositeHome)
    fun userClicksLoginFromOnboarding()
    fun userSelectsTemplate(bioSiteId: String, bioSiteUrl: String, templateName: String, bioSiteTemplatePhase: ContentType.BioSiteTemplatePhase)
    /**
     * Unlike userCreatesBioSite, the omitted id and url default to empty strings rather than null,
     * so implementations receive non-null String values either way.
     */
    fun userViewsClaimUsernamePrompt(bioSiteId: String = "", bioSiteUrl: String = "", productPage: ProductPage = ProductPage.BiositeHome)
    /**
     * productPage comes first and is required, while the site pair and autogenerateSource are
     * nullable and default to null; positional callers must pass the page before anything else.
     */
    fun userEditsClaimUsername(productPage: ProductPage, bioSiteId: String? = null, bioSiteUrl: String? = null, autogenerateSource: BioSiteAutogenerateSource? = null)
    fun userClicksEmptyStateCta(bioSiteId: String, bioSiteUrl: String, emptyStateCta: ContentType.BioSiteEmptyStateCta)
    /**
     * When the page is omitted it defaults to ProductPage.BiositeEditor, not the BiositeHome
     * default used by the creation and claim-username callbacks.
     */
    fun userTapsShareButton(bioSiteId: String, bioSiteUrl: String, productPage: ProductPage = ProductPage.BiositeEditor)
    /**
     * Uses the same BiositeEditor default page as userTapsShareButton.
     */
    fun userSelectsSetupPayment(bioSiteId: String, bioSiteUrl: String, productPage: ProductPage = ProductPage.BiositeEditor)
    fun userSelectsEmailAutomation(bioSiteId: String, bioSiteUrl: String)
    fun userOpensEmailAutomationsWebEditor(bioSiteId: String, bioSiteUrl: String)
    fun userUpdatesUrl(bioSiteId: String, bioSiteUrl: String)
    fun userSaveCustomUrl(bioSiteId: String, bioSiteUrl: String)
    fun userTapsAddToBio(bioSiteId: String, bioSiteUrl: String, addToBioOption: ObjectIdentifier.BioSiteShareOption)
    fun userSubmitsAcuityLink(bioSiteId: String, bioSiteUrl: String)
    fun acuityLinkUrlAddSuccess(bioSiteId: String, bioSiteUrl: String)
    fun acuityLinkUrlAddFailure(bioSiteId: String, bioSiteUrl: String)
    /**
     * Takes the nested PriceVisibility type, which is narrower than the BioSiteProductLinks type
     * taken by the other product-link callbacks.
     */
    fun userChangesProductLinkPriceVisibility(
        bioSiteId: String,
        bioSiteUrl: String,
        contentType: ContentType.BioSiteProductLinks.PriceVisibility
    )
    fun userSelectsCustomFont(bioSiteId: String, bioSiteUrl: String, fontName: String)
    /**
     * The colour arrives as a plain String; nothing in the signature constrains its format.
     */
    fun userSelectsCustomThemeColor(bioSiteId: String, bioSiteUrl: String, field: ContentType.BioSiteCustomThemeField, color: String)
    fun userSelectsCustomThemeOption(bioSiteId: String, bioSiteUrl: String, field: ContentType.BioSiteCustomThemeField)
    fun userCopiesUrl(bioSiteId: String, bioSiteUrl: String)
    /**
     * The page type is the nested ProductPage.BioSiteType rather than ProductPage itself.
     */
    fun userPreviewsBioSite(bioSiteId: String, bioSiteUrl: String, pageType: ProductPage.BioSiteType)
    fun userClicksGrowPost(bioSiteId: String, bioSiteUrl: String, postUrl: String)
    fun userDeletesSection(bioSiteId: String, bioSiteUrl: String, contentType: ContentType.BioSiteContentType)
    fun userClicksEditShortcut(bioSiteId: String, bioSiteUrl: String, identifier: ObjectIdentifier.BioSiteEditShortcut)
    fun userSelectsInstagramAccountType(bioSiteId: String, bioSiteUrl: String, accountType: ObjectIdentifier.SocialMediaAccountType)
    fun userSelectsColorTheme(bioSiteId: String, bioSiteUrl: String, themeId: String)
    fun userSelectsPaymentOption(bioSiteId: String, bioSiteUrl: String, platform: ObjectIdentifier.SupportMePlatformName)
    fun userRefreshesAnalyticsTab(bioSiteId: String, bioSiteUrl: String)
    /**
     * Unlike the share and payment callbacks, productPage has no default here and must always be
     * supplied.
     */
    fun userSelectsMetricsDateRange(bioSiteId: String, bioSiteUrl: String, analyticsPeriod: ObjectIdentifier.BioSiteAnalyticsPeriod, productPage: ProductPage)
    fun userViewsClickAnalyticsDetails(bioSiteId: String, bioSiteUrl: String)
    fun userSelectsNavigationTab(bioSiteId: String, bioSiteUrl: String, navigationPage: ObjectIdentifier.BioSiteNavigationPage)
    fun userChangeSections(bioSiteId: String, bioSiteUrl: String)
    fun userClicksEditOnWeb(bioSiteId: String, bioSiteUrl: String, objectIdentifier: ObjectIdentifier.BioSiteSectionEditor)
    /**
     * The platform identifier is nullable and defaults to null, so a call can pass only the link
     * count.
     */
    fun userSaveSupportMeSection(bioSiteId: String, bioSiteUrl: String, linkCount: Int, identifier: ObjectIdentifier.SupportMePlatformName? = null)
    /**
     * Both the account type and the platform are required, together with a handle string and a
     * count.
     */
    fun userConnectsSocialAccount(
        bioSiteId: String,
        bioSiteUrl: String,
        socialMediaPlatform: ContentType.SocialMediaPlatform,
        accountType: ObjectIdentifier.SocialMediaAccountType,
        socialAccountHandle: String,
        count: Int
    )
    fun userSelectionsActionFromActionSheet(bioSiteId: String, bioSiteUrl: String, identifier: ObjectIdentifier.ActionSheetAction)
    fun userClicksSectionShortcut(
        bioSiteId: String,
        bioSiteUrl: String,
        contentType: ContentType.BioSiteSectionEditorShortcut
    )
    /**
     * Takes the BioSiteCrossSell identifier, a separate type from the upsell popup types used
     * below.
     */
    fun userClickBioSiteCrossSell(bioSiteId: String, bioSiteUrl: String, objectIdentifier: ObjectIdentifier.BioSiteCrossSell)
    fun userTapsEditBioSite(bioSiteId: String, bioSiteUrl: String)
    fun userTapsToEditDesign(bioSiteId: String, bioSiteUrl: String)
    fun userLogsOutFromSocialAccount(
        bioSiteId: String,
        bioSiteUrl: String,
        socialMediaPlatform: ContentType.SocialMediaPlatform,
        socialAccountHandle: String
    )
    fun userTapsConnectSocialAccount(bioSiteId: String, bioSiteUrl: String, socialMediaPlatform: ContentType.SocialMediaPlatform)
    fun userViewsSocialAccountError(bioSiteId: String, bioSiteUrl: String, socialMediaPlatform: ContentType.SocialMediaPlatform)
    fun userTapsRemoveWatermark(bioSiteId: String, bioSiteUrl: String)
    fun userTapsWatermark(bioSiteId: String, bioSiteUrl: String)
    /**
     * contentType is the only required argument and comes first, so a call can pass just the popup
     * type; the omitted ids become empty strings and designObjectId becomes null.
     */
    fun userViewsUpsellPopup(
        contentType: ContentType.BiositeUpsellPopup,
        bioSiteId: String = "",
        bioSiteUrl: String = "",
        designObjectId: String? = null
    )
    /**
     * Takes the same popup ContentType as userViewsUpsellPopup but in third place and with no
     * defaults, so positional calls to the two callbacks differ and named arguments avoid swapped
     * values.
     */
    fun userTapsUpsellPopup(
        bioSiteId: String,
        bioSiteUrl: String,
        contentType: ContentType.BiositeUpsellPopup,
        identifier: ObjectIdentifier.BiositeUpsellPopup
    )
    fun userViewsPaywallExplainer(bioSiteId: String, bioSiteUrl: String)
    /**
     * Takes no arguments, like userViewsAddBioSiteCard and userCopiesCustomerEmail, so
     * implementations get no site id or url for this call.
     */
    fun userViewsPaymentDetails()
    fun userViewsSectionEditor(bioSiteId: String, bioSiteUrl: String, identifier: ObjectIdentifier.BioSiteSectionEditor)
    fun userViewsAddBioSiteCard()
    fun userSelectsStyleOption(bioSiteId: String, bioSiteUrl: String, bioSiteStyleEditor: ObjectIdentifier.BioSiteStyleEditor)
    fun userCopiesCustomerEmail()
    fun userClicksAddPresetPaymentAmount(bioSiteId: String, bioSiteUrl: String)
    fun userDeletesAllPresetPayments(bioSiteId: String, bioSiteUrl: String)
    /**
     * Shares BioSiteSectionEditorTab with userSelectsProfileTab, so both callbacks take the same
     * tab values.
     */
    fun userSelectsLinkTab(bioSiteId: String, bioSiteUrl: String, bioSiteSectionEditorTab: ContentType.BioSiteSectionEditorTab)
    fun userSelectsProfileTab(bioSiteId: String, bioSiteUrl: String, bioSiteSectionEditorTab: ContentType.BioSiteSectionEditorTab)
    /**
     * The tab here is an ObjectIdentifier.BackgroundPickerTab, unlike the ContentType tab types
     * used by the link, profile and colour theme callbacks.
     */
    fun userSelectsBackgroundTab(bioSiteId: String, bioSiteUrl: String, tab: ObjectIdentifier.BackgroundPickerTab)
    /**
     * designObjectId is required here but nullable in userViewsUpsellPopup.
     */
    fun userChangesBackground(bioSiteId: String, bioSiteUrl: String, type: ContentType.BioSiteBackgroundType, designObjectId: String)
    /**
     * The count and the link type arrive separately; the signature does not derive one from the
     * other.
     */
    fun userSavesLinks(bioSiteId: String, bioSiteUrl: String, linkCount: Int, contentType: ContentType.BioSiteLink)
    fun userClicksAddAcuityLink(bioSiteId: String, bioSiteUrl: String)
    /**
     * PaymentProcessor is shared with the explainer and with the start, pause and complete
     * onboarding callbacks, so all five take the same processor values.
     */
    fun userClicksFinishPaymentProcessorSetup(bioSiteId: String, bioSiteUrl: String, paymentProcessor: PaymentProcessor)
    fun userViewsConnectScreen(
        bioSiteId: String,
        bioSiteUrl: String,
        contentType: ContentType.BioSiteProductLinks
    )
    fun userClicksAddTippingPresetPaymentAmount(bioSiteId: String, bioSiteUrl: String)
    fun userDeletesAllTippingPresetPayments(bioSiteId: String, bioSiteUrl: String)
    fun userSaveProfile(
        bioSiteId: String,
        bioSiteUrl: String,
        contentType: ContentType.BioSiteSaveProfile
    )
    fun userViewsAccountVerificationModal(bioSiteId: String, bioSiteUrl: String)
    fun userClicksResendVerificationLink(bioSiteId: String, bioSiteUrl: String)
    fun userTogglesSiteVisibility(bioSiteId: String, bioSiteUrl: String, identifier: ObjectIdentifier.BioSiteVisibility)
    fun userViewsPublishModal(bioSiteId: String, bioSiteUrl: String)
    fun userViewsPendingChangesModal(bioSiteId: String, bioSiteUrl: String)
    fun userClicksRemindLaterDigitalDownloadUpsell(bioSiteId: String, bioSiteUrl: String)
    fun userClicksDigitalDownloadUpsell(bioSiteId: String, bioSiteUrl: String)
    fun userViewsDigitalDownloadUpsell(bioSiteId: String, bioSiteUrl: String)
    fun userDeletesDigitalDownload(bioSiteId: String, bioSiteUrl: String, contentType: ContentType.BioSiteDigitalDownload.Type)
    fun userTapsRemoveDigitalDownloadFile(bioSiteId: String, bioSiteUrl: String)
    fun userTapsUploadDigitalDownload(bioSiteId: String, bioSiteUrl: String)
    fun userViewsMailingListContactDetails(bioSiteId: String, bioSiteUrl: String)
    fun userDeletesMailingListContact(bioSiteId: String, bioSiteUrl: String)
    fun userSavesNftGallerySection(bioSiteId: String, bioSiteUrl: String, identifier: ObjectIdentifier.NftGallery)
    /**
     * socialCount is passed separately from socials, so nothing in the signature ties it to
     * socials.size; each entry is a pair of two strings.
     */
    fun userSavesSocial(bioSiteId: String, bioSiteUrl: String, socialCount: Int, socials: List<Pair<String, String>>)
    /**
     * Price and currency arrive as unparsed strings, so any conversion or validation falls to
     * implementations.
     */
    fun userSaveDigitalDownloadSection(bioSiteId: String, bioSiteUrl: String, productPrice: String, currencyCode: String)
    fun userSaveEmbedMusicSection(bioSiteId: String, bioSiteUrl: String, identifier: ObjectIdentifier.EmbedMediaPlatform.Music)
    fun userSaveEmbedSocialSection(bioSiteId: String, bioSiteUrl: String, identifier: ObjectIdentifier.EmbedMediaPlatform.SocialPost)
    fun userSaveEmbedVideoSection(bioSiteId: String, bioSiteUrl: String, identifier: ObjectIdentifier.EmbedMediaPlatform.Video)
    /**
     * Combines a platform identifier, an account handle and a post count in one call.
     */
    fun userSaveLinkedSocialGridSection(bioSiteId: String, bioSiteUrl: String, identifier: ObjectIdentifier.LinkedSocialGridPlatform, socialAccountHandle: String, postCount: Int)
    fun userSaveTextBoxSection(bioSiteId: String, bioSiteUrl: String)
    /**
     * All six parameters are required; layoutName is free text, while the editor phase comes from
     * ObjectIdentifier.
     */
    fun userSavesProductLink(bioSiteId: String, bioSiteUrl: String, linkCount: Int, layoutName: String, contentType: ContentType.BioSiteProductLinks, editorPhase: ObjectIdentifier.BioSiteSectionEditorPhase)
    fun userSaveCrowdfundingSection(bioSiteId: String, bioSiteUrl: String)
    /**
     * The collected info is a list and may be empty; the signature puts no minimum on it.
     */
    fun userSaveMailingListSection(bioSiteId: String, bioSiteUrl: String, collectedInfo: List<BioSiteCollectedInfo>)
    fun userViewsProductLinksImport(bioSiteId: String, bioSiteUrl: String, contentType: ContentType.BioSiteProductLinks)
    fun userChoosesDigitalDownloadType(bioSiteId: String, bioSiteUrl: String, contentType: ContentType.BioSiteDigitalDownload.Type)
    /**
     * fileExtension is nullable and defaults to null, so a caller with no file can pass only the
     * download type.
     */
    fun userCreatesDigitalDownloadProduct(bioSiteId: String, bioSiteUrl: String, contentType: ContentType.BioSiteDigitalDownload.Type, fileExtension: String? = null)
    fun userAutofillLinkDetails(bioSiteId: String, bioSiteUrl: String, linkUrl: String, objectIdentifier: ObjectIdentifier.BioSiteLinkAutofill)
    /**
     * The only callback that takes a bare page number and no site data.
     */
    fun userViewsOnboardingPage(page: Int)
    fun userTapsEditSiteSections(bioSiteId: String, bioSiteUrl: String)
    fun userAddImageLink(bioSiteId: String, bioSiteUrl: String, imageSource: ContentType.BiositeThumbnailSource, iconIdentifier: String, designObjectId: String)
    fun userSaveProductLinksSection(bioSiteId: String, bioSiteUrl: String)
    fun userConnectsProductLinkStore(bioSiteId: String, bioSiteUrl: String, contentType: ContentType.BioSiteProductLinks)
    fun userDisconnectsProductLinkStore(bioSiteId: String, bioSiteUrl: String, contentType: ContentType.BioSiteProductLinks)
    fun userTapsAddSocialAccount(bioSiteId: String, bioSiteUrl: String, socialMediaPlatform: ContentType.SocialMediaPlatform)
    fun userClicksProductLinksSearch(bioSiteId: String, bioSiteUrl: String)
    fun userSelectsProductLinkService(bioSiteId: String, bioSiteUrl: String, contentType: ContentType.BioSiteProductLinks)
    fun userClicksProductLinksEditTab(bioSiteId: String, bioSiteUrl: String, contentType: ContentType.BioSiteProductLinks)
    fun userViewsPaymentProcessorExplainer(
        bioSiteId: String,
        bioSiteUrl: String,
        paymentProcessor: PaymentProcessor
    )
    fun userExportsMailingList(bioSiteId: String, bioSiteUrl: String)
    fun userCopiesMailingListContactDetails(bioSiteId: String, bioSiteUrl: String, audienceDetail: ObjectIdentifier.BioSiteAudienceDetail)
    /**
     * The only callback whose qualifier is an ObjectType.
     */
    fun userTapsPublish(bioSiteId: String, bioSiteUrl: String, objectType: ObjectType)
    /**
     * Like userEditsClaimUsername, autogenerateSource is optional and defaults to null;
     * publishCount is required.
     */
    fun userViewsPublishConfirmationPage(bioSiteId: String, bioSiteUrl: String, contentType: ContentType.PublishConfirmation, publishCount: Int, autogenerateSource: BioSiteAutogenerateSource? = null)
    fun userSendsEmailToMailingListContact(bioSiteId: String, bioSiteUrl: String)
    /**
     * The target value and currency are strings, matching the string price and currency in
     * userSaveDigitalDownloadSection.
     */
    fun userUpdatesCrowdfundingTarget(bioSiteId: String, bioSiteUrl: String, targetValue: String, targetCurrency: String)
    fun userClicksUpdateCampaignAfterCompletion(bioSiteId: String, bioSiteUrl: String)
    fun userClicksDeleteCampaignAfterCompletion(bioSiteId: String, bioSiteUrl: String)
    fun userViewsCampaignCompletionPopUp(bioSiteId: String, bioSiteUrl: String)
    /**
     * objectIdentifier is typed as the base ObjectIdentifier, so any of its subtypes is accepted,
     * and it defaults to null.
     */
    fun userAddsNewSection(bioSiteId: String, bioSiteUrl: String, contentType: ContentType.BioSiteContentType, objectIdentifier: ObjectIdentifier? = null)
    fun userAddsImageToTippingSection(bioSiteId: String, bioSiteUrl: String)
    fun userAddsImageToMailingListSection(bioSiteId: String, bioSiteUrl: String)
    fun userClicksColorThemeTab(bioSiteId: String, bioSiteUrl: String, tab: ContentType.BioSiteColorThemeTab)
    fun userAddsImageToCrowdfundingSection(bioSiteId: String, bioSiteUrl: String)
    fun userAddsDigitalDownloadImage(bioSiteId: String, bioSiteUrl: String)
    fun userAddsManualProduct(bioSiteId: String, bioSiteUrl: String)
    fun userCompletesPaymentProcessorOnboarding(bioSiteId: String, bioSiteUrl: String, paymentProcessor: PaymentProcessor)
    /**
     * Adds a pause reason to the processor argument, unlike the start and complete onboarding
     * callbacks.
     */
    fun userPausesPaymentProcessorOnboarding(bioSiteId: String, bioSiteUrl: String, paymentProcessor: PaymentProcessor, contentType: ContentType.BioSitePaymentProviderSetupPauseReason)
    fun userStartsProductLinkImport(bioSiteId: String, bioSiteUrl: String)
    fun userAddsPaywallToLink(bioSiteId: String, bioSiteUrl: String)
    fun userRemovesPaywallFromLink(bioSiteId: String, bioSiteUrl: String)
    /**
     * Receives all pixel tracking identifiers as one CombinedIdentifiers value rather than as
     * separate arguments.
     */
    fun userSavesPixelTracking(bioSiteId: String, bioSiteUrl: String, identifiers: ObjectIdentifier.PixelTracking.CombinedIdentifiers)
    fun userOpensActionSheet(bioSiteId: String, bioSiteUrl: String)
    fun userOpensEditorFromPixelTracking(bioSiteId: String, bioSiteUrl: String)
    fun userSelectsPixelTracking(bioSiteId: String, bioSiteUrl: String)
    fun userSwitchesCurrency(bioSiteId: String, bioSiteUrl: String, currency: String)
    fun userStartsPaymentProcessorOnboarding(bioSiteId: String, bioSiteUrl: String, paymentProcessor: PaymentProcessor)
    fun userTapsNftGalleryLearnMore(bioSiteId: String, bioSiteUrl: String)
    fun userTapsNftGalleryLearnMoreAdvanced(bioSiteId: String, bioSiteUrl: String)
    fun userTapsAddNftGallery(bioSiteId: String, bioSiteUrl: String)
    /**
     * The platform comes from ContentType.SocialMediaPlatform, the same type used by the connect
     * and logout callbacks.
     */
    fun userScrollsTopClickedCarousel(bioSiteId: String, bioSiteUrl: String, socialMediaPlatform: ContentType.SocialMediaPlatform, postCount: Int)
    fun userViewsPlannerPublishPrompt(bioSiteId: String, bioSiteUrl: String)
    /**
     * Shares BioSitePublishPromptAction with userTapPlannerPublishPromptSuccess, so both taps take
     * the same action values.
     */
    fun userTapPlannerPublishPrompt(bioSiteId: String, bioSiteUrl: String, action: ObjectIdentifier.BioSitePublishPromptAction)
    fun userViewsPlannerPublishPromptSuccess(bioSiteId: String, bioSiteUrl: String)
    fun userTapPlannerPublishPromptSuccess(bioSiteId: String, bioSiteUrl: String, action: ObjectIdentifier.BioSitePublishPromptAction)
}
