/*
 * Declares the dependency-injection component tree for the application: one singleton root and
 * seven nested subcomponents, each tied to an Android lifetime (service, activity-retained,
 * activity, view model, fragment, plain view, view with fragment). Dagger reads these annotations
 * to assemble the graph. The root installs builder modules for the activity-retained and service
 * components, and the activity-retained component installs builders for the activity and
 * view-model components. The activity component installs builders for the fragment and plain-view
 * components, and the fragment component installs the builder for views that need fragment
 * bindings. Classes reach their dependencies through the injector and entry-point interfaces each
 * component implements, and a child sees every binding of its ancestors, so a new injectable class
 * must be listed on the component that matches its lifetime.
 */
package com.torlavio.unfold;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.torlavio.unfold.account.presentation.details.UserAccountActivity_GeneratedInjector;
import com.torlavio.unfold.account.presentation.details.UserAccountViewModel_HiltModules;
import com.torlavio.unfold.account.presentation.login.UserLoginActivity_GeneratedInjector;
import com.torlavio.unfold.analyticsmonitor.HiltWrapper_AnalyticsMonitorModule;
import com.torlavio.unfold.android.util.cropping.ImageCroppingActivity_GeneratedInjector;
import com.torlavio.unfold.android.util.navigation.NestedNavHostFragment_GeneratedInjector;
import com.torlavio.unfold.announcement.di.AnnouncementDatabaseModule;
import com.torlavio.unfold.announcement.di.AnnouncementModule;
import com.torlavio.unfold.app.UnfoldApplicationEarlyEntryPoint;
import com.torlavio.unfold.app.UnfoldApplicationLegacyEntryPoint;
import com.torlavio.unfold.app_review.AppReviewBottomSheet_GeneratedInjector;
import com.torlavio.unfold.app_review.RateAppViewModel_HiltModules;
import com.torlavio.unfold.architecture.di.HiltWrapper_MoleculeActivityRetainedModule;
import com.torlavio.unfold.architecture.di.HiltWrapper_MoleculeViewModelModule;
import com.torlavio.unfold.authentication.DebugAuthActivity_GeneratedInjector;
import com.torlavio.unfold.authentication.di.AuthModule;
import com.torlavio.unfold.authentication.di.AuthSettingsModule;
import com.torlavio.unfold.authentication.di.HiltWrapper_InternalAuthModule;
import com.torlavio.unfold.authentication.social.di.EpidemicSoundsAuthenticationModule;
import com.torlavio.unfold.authentication.social.facebook.FacebookOAuthActivity_GeneratedInjector;
import com.torlavio.unfold.authentication.social.facebook.FacebookOAuthViewModel_HiltModules;
import com.torlavio.unfold.authentication.social.instagram.InstagramOAuthDialog_GeneratedInjector;
import com.torlavio.unfold.backgroundpicker.BackgroundPickerFragment_GeneratedInjector;
import com.torlavio.unfold.backgroundpicker.backgroundselector.BackgroundSelectorFragment_GeneratedInjector;
import com.torlavio.unfold.backgroundpicker.backgroundselector.ColorSelectorViewModel_HiltModules;
import com.torlavio.unfold.backgroundpicker.colorpicker.ColorPalettePickerFragment_GeneratedInjector;
import com.torlavio.unfold.backgroundpicker.eyedrop.EyeDropFragment_GeneratedInjector;
import com.torlavio.unfold.backgroundpicker.eyedrop.EyeDropViewModel_HiltModules;
import com.torlavio.unfold.backgroundpicker.imagebackgrounds.ImageBackgroundFragment_GeneratedInjector;
import com.torlavio.unfold.backgroundpicker.videobackgrounds.VideoBackgroundFragment_GeneratedInjector;
import com.torlavio.unfold.backgroundremoval.BackgroundRemovalActivity_GeneratedInjector;
import com.torlavio.unfold.backgroundremoval.BackgroundRemovalViewModel_HiltModules;
import com.torlavio.unfold.backgroundremoval.HiltWrapper_BackgroundRemovalEntryPoint;
import com.torlavio.unfold.backgroundremoval.HiltWrapper_BackgroundRemovalModule;
import com.torlavio.unfold.biosite.data.di.BioSiteNetworkModule;
import com.torlavio.unfold.biosite.data.di.HiltWrapper_BioSiteDataModule;
import com.torlavio.unfold.biosite.data.di.HiltWrapper_BioSiteDatabaseModule;
import com.torlavio.unfold.biosite.data.renderer.PurgeRendererBroadcastReceiver_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.analytics.BioSiteAnalyticsViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.analytics.ClickAnalyticsUpsellDialog_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.analytics.PixelTrackingActivity_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.analytics.PixelTrackingLocalEditsDialog_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.analytics.PixelTrackingUpsellDialog_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.analytics.PixelTrackingViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberDetailsBottomSheet_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.auth.AccountVerificationDialog_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.auth.AccountVerificationViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.auth.AuthenticationDialogFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.carousel.AddBioSiteCardFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.carousel.BioSiteCarouselFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.carousel.BioSiteCarouselItemFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.carousel.BioSiteCarouselViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.carousel.actionsheet.BioSiteActionSheetViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.carousel.actionsheet.BioSiteActionSheet_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.carousel.carouselitem.BioSiteCarouselItemViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.carousel.delete.DeleteBioSiteConfirmationBottomDialog_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.carousel.delete.DeleteBioSiteConfirmationViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.components.BioSiteErrorDialog_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.components.HiltWrapper_MobileAssetsEntryPoint;
import com.torlavio.unfold.biosite.presentation.di.modules.BioSitePresentationModule;
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteActivity_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.background.BioSitesBackgroundPickerViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.conflict.ConflictResolutionDialog_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.conflict.ConflictResolutionViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.font.BioSiteFontPickerFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.font.EditFontViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.helpers.HiltWrapper_ThumbnailPickerDelegate_ThumbnailPickerDelegateEntryPoint;
import com.torlavio.unfold.biosite.presentation.edit.iconlibrary.IconCatalogueActivity_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.iconlibrary.IconCatalogueViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.imagepicker.ImagePickerFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.BaseSectionEditorFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.BioSiteSectionEditorFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialogViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.sections.UnsupportedSectionBottomSheet_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksDetailFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksDetailViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksListFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksListViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.sections.appointment.AppointmentBottomSheet_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CampaignCompletionBottomDialog_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.sections.delete.DeleteSectionConfirmationBottomSheet_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.delete.DeleteSectionConfirmationViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingActivity_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.sections.embed.EditBioSiteEmbedFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.embed.EditBioSiteEmbedViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.LinkedSocialGridFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.LinkedSocialGridViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connect.LinkedSocialGridConnectFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connect.LinkedSocialGridConnectViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridConnectedFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridConnectedViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.editlink.LinkedSocialGridEditLinkBottomDialogFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinkDetailFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinksFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinksViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkPaywallFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkPaywallLearnMoreDialog_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListAdditionalSettingsFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.sections.nftgallery.EditBioSiteNftGalleryFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.nftgallery.EditBioSiteNftGalleryLearnMoreDialog_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.nftgallery.EditBioSiteNftGalleryViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.EditBioSiteOfferingDraftFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.EditBioSiteOfferingFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.editor.EditBioSiteLinkedOfferingFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.editor.EditBioSiteLinkedOfferingListFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterActivity_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingActivity_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.ProductOfferingDraftViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.ProductOfferingViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.sections.profile.EditBioSiteProfileFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.profile.EditBioSiteProfileViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.sections.social.EditBioSiteSocialsFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.social.EditBioSiteSocialsViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.sections.supportme.EditBioSiteSupportMeFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.supportme.EditBioSiteSupportMeViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.sections.textbox.EditBioSiteTextBoxFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.textbox.EditBioSiteTextBoxViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.sections.tipping.TippingFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.sections.tipping.TippingViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.style.BioSiteDesignViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.style.BioSiteStyleFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.templates.BioSiteTemplatePickerFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.templates.EditTemplateViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.templates.SelectTemplateActivity_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.templates.SelectTemplateViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.edit.templates.TemplatePreviewView_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.theme.EditThemeFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.edit.theme.EditThemeViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.emailautomations.EmailAutomationsExplainerBottomSheet_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.emailautomations.EmailAutomationsViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.growth.BioSiteGrowthViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.growth.ClaimUsernameFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.growth.ClaimUsernameViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.home.BioSiteFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.home.BioSiteViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.onboarding.OnboardingClaimUsernameActivity_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.onboarding.OnboardingClaimUsernameViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.onboarding.OnboardingFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.onboarding.OnboardingViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.payments.PaymentsReceivedDetailBottomDialogFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.payments.PaymentsReceivedDetailViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.payments.PaymentsReceivedViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.payments.prerequisites.PaymentsProviderExplainerBottomDialogFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.payments.prerequisites.PaymentsProviderPrerequisitesBottomDialogFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.payments.prerequisites.PaymentsProviderPrerequisitesViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.payments.providers.PaymentsProviderFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.payments.providers.PaymentsProviderViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.payments.providers.StripeSetupActivity_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.publish.PublishBioSiteBottomDialog_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.publish.PublishBioSiteViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.render.HtmlRenderFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.render.HtmlRenderViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.render.RenderEventViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.render.preview.PreviewBioSiteActivity_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.render.preview.PreviewBioSiteViewModel_HiltModules;
import com.torlavio.unfold.biosite.presentation.share.ShareBioSiteAddToBioFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.share.ShareBioSiteFragment_GeneratedInjector;
import com.torlavio.unfold.biosite.presentation.share.ShareBioSiteViewModel_HiltModules;
import com.torlavio.unfold.config.RemoteFeatureConfigProviderModule;
import com.torlavio.unfold.content_creator_menu.ContentCreatorMenuBottomSheet_GeneratedInjector;
import com.torlavio.unfold.content_creator_menu.ContentCreatorMenuViewModel_HiltModules;
import com.torlavio.unfold.content_creator_menu.ContentCreatorSubMenuBottomSheet_GeneratedInjector;
import com.torlavio.unfold.data.appstart.AppStartCopyFromLocalFileWorker_HiltModule;
import com.torlavio.unfold.data.appstart.HiltWrapper_AppStartDataHygieneModule;
import com.torlavio.unfold.data.di.DataModule;
import com.torlavio.unfold.data.di.DeviceInfoModule;
import com.torlavio.unfold.data.sync.SyncDeltaWorker_HiltModule;
import com.torlavio.unfold.developersettings.di.HiltWrapper_DeveloperSettingsModule;
import com.torlavio.unfold.device_info.HiltWrapper_DeviceSpecInfoModule;
import com.torlavio.unfold.di.entry.BadSingletonEntryPoint;
import com.torlavio.unfold.di.modules.AnimationModule;
import com.torlavio.unfold.di.modules.AppMarketingAnalyticsModule;
import com.torlavio.unfold.di.modules.AppNavigationModule;
import com.torlavio.unfold.di.modules.AppStartModule;
import com.torlavio.unfold.di.modules.ApplicationModule;
import com.torlavio.unfold.di.modules.AudioTranscoderModule;
import com.torlavio.unfold.di.modules.BackgroundPickerModule;
import com.torlavio.unfold.di.modules.BioSiteBindingsModule;
import com.torlavio.unfold.di.modules.BioSiteUnfoldModule;
import com.torlavio.unfold.di.modules.BrandKitModule;
import com.torlavio.unfold.di.modules.BuildConfigModule;
import com.torlavio.unfold.di.modules.CameraModule;
import com.torlavio.unfold.di.modules.CoroutineDispatcherModule;
import com.torlavio.unfold.di.modules.CoroutineScopeModule;
import com.torlavio.unfold.di.modules.CustomTabModule;
import com.torlavio.unfold.di.modules.DaoModule;
import com.torlavio.unfold.di.modules.DeeplinkModule;
import com.torlavio.unfold.di.modules.DiscoveryAppModule;
import com.torlavio.unfold.di.modules.EditStoryModule;
import com.torlavio.unfold.di.modules.ExportingModule;
import com.torlavio.unfold.di.modules.FirebaseModule;
import com.torlavio.unfold.di.modules.GalleryPickerModule;
import com.torlavio.unfold.di.modules.GifsModule;
import com.torlavio.unfold.di.modules.HiltWrapper_HomeNavigationTrackerModule;
import com.torlavio.unfold.di.modules.HiltWrapper_PushModule;
import com.torlavio.unfold.di.modules.HiltWrapper_UserTierTrackerModule;
import com.torlavio.unfold.di.modules.ImageLoadingModule;
import com.torlavio.unfold.di.modules.InfoPopupModule;
import com.torlavio.unfold.di.modules.InfrastructureModule;
import com.torlavio.unfold.di.modules.LegacySubscriptionModule;
import com.torlavio.unfold.di.modules.LoaderManagerModule;
import com.torlavio.unfold.di.modules.MediaImportingModule;
import com.torlavio.unfold.di.modules.MobileBackendAssetModule;
import com.torlavio.unfold.di.modules.NetworkInterceptorModule;
import com.torlavio.unfold.di.modules.PageModule;
import com.torlavio.unfold.di.modules.PageWidgetModule;
import com.torlavio.unfold.di.modules.PaywallModule;
import com.torlavio.unfold.di.modules.PreferenceModule;
import com.torlavio.unfold.di.modules.ProductModule;
import com.torlavio.unfold.di.modules.ProjectModule;
import com.torlavio.unfold.di.modules.PurchaseModule;
import com.torlavio.unfold.di.modules.RemoteConfigModule;
import com.torlavio.unfold.di.modules.RepositoryModule;
import com.torlavio.unfold.di.modules.SduiModule;
import com.torlavio.unfold.di.modules.SlideshowModule;
import com.torlavio.unfold.di.modules.SoundsModule;
import com.torlavio.unfold.di.modules.StickerModule;
import com.torlavio.unfold.di.modules.SupportModule;
import com.torlavio.unfold.di.modules.SyncDataModule;
import com.torlavio.unfold.di.modules.SyncDeltaIndicatorModule;
import com.torlavio.unfold.di.modules.TemplateAppModule;
import com.torlavio.unfold.di.modules.TemplatePickerModule;
import com.torlavio.unfold.di.modules.ThemeModule;
import com.torlavio.unfold.di.modules.UnfoldApplicationModule;
import com.torlavio.unfold.di.modules.UnfoldAuthModule;
import com.torlavio.unfold.di.modules.UnsplashModule;
import com.torlavio.unfold.di.modules.UnsplashPresenterModule;
import com.torlavio.unfold.di.modules.UtilsModule;
import com.torlavio.unfold.di.modules.UxbModule;
import com.torlavio.unfold.di.modules.UxbServiceModule;
import com.torlavio.unfold.di.modules.VideoTrimmerModule;
import com.torlavio.unfold.dialog.infopopup.InfoPopupDialog_GeneratedInjector;
import com.torlavio.unfold.dialog.permission.GrantPermissionDialog_GeneratedInjector;
import com.torlavio.unfold.dialogs.BrandMembersDialog_GeneratedInjector;
import com.torlavio.unfold.dialogs.MembersDialog_GeneratedInjector;
import com.torlavio.unfold.dialogs.CreateProjectBottomSheet_GeneratedInjector;
import com.torlavio.unfold.dialogs.filters.FiltersMenuBottomSheetDialog_GeneratedInjector;
import com.torlavio.unfold.dialogs.instagram.InstagramPhotosPickerDialog_GeneratedInjector;
import com.torlavio.unfold.dialogs.preview.StoryPreviewFragment_GeneratedInjector;
import com.torlavio.unfold.discovery.data.di.DiscoveryModule;
import com.torlavio.unfold.discovery.data.di.TemplateModule;
import com.torlavio.unfold.duration_picker.components.preview.VideoClipPreview_GeneratedInjector;
import com.torlavio.unfold.editor.data.di.EditorDataModule;
import com.torlavio.unfold.export.ExportScreenDialog_GeneratedInjector;
import com.torlavio.unfold.export.ExportScreenViewModel_HiltModules;
import com.torlavio.unfold.export.di.ExportScreenModule;
import com.torlavio.unfold.export.helper.HiltWrapper_ShareHelper_ShareHelperEntryPoint;
import com.torlavio.unfold.fragments.LayoutItemFragment;
import com.torlavio.unfold.fragments.LayoutItemPreviewFragment;
import com.torlavio.unfold.fragments.color.ColorPaletteFragment_GeneratedInjector;
import com.torlavio.unfold.fragments.filter.EffectListFragment_GeneratedInjector;
import com.torlavio.unfold.fragments.filter.EffectListViewModel_HiltModules;
import com.torlavio.unfold.library.design.compose.theme.UnfoldThemeViewModel_HiltModules;
import com.torlavio.unfold.marketing.analytics.di.HiltWrapper_InternalMarketingAnalyticsModule;
import com.torlavio.unfold.marketing.engagement.braze.BrazeUpdateBroadcastReceiver_GeneratedInjector;
import com.torlavio.unfold.marketing.engagement.di.HiltWrapper_EngagementModule;
import com.torlavio.unfold.media_info.HiltWrapper_MediaInfoModule;
import com.torlavio.unfold.mediapicker.PickerActivity_GeneratedInjector;
import com.torlavio.unfold.mediapicker.gallery.GalleryPickerFragment_GeneratedInjector;
import com.torlavio.unfold.mediapicker.unsplash.UnsplashPickerFragment_GeneratedInjector;
import com.torlavio.unfold.mediapicker.unsplash.UnsplashPreviewFragment_GeneratedInjector;
import com.torlavio.unfold.monitoring.di.HiltWrapper_MonitoringModule;
import com.torlavio.unfold.navigation_header.NavigationHeaderViewModel_HiltModules;
import com.torlavio.unfold.network.di.CommonNetworkModule;
import com.torlavio.unfold.network.di.HlsUrlInterceptorModule;
import com.torlavio.unfold.network.di.NetworkBindingsModule;
import com.torlavio.unfold.network.di.NetworkBuildConfigModule;
import com.torlavio.unfold.onboarding.OnboardingPageFragment_GeneratedInjector;
import com.torlavio.unfold.planner.data.di.FacebookGraphApiModule;
import com.torlavio.unfold.planner.data.di.InstagramGraphApiModule;
import com.torlavio.unfold.planner.data.di.PlannerDataModule;
import com.torlavio.unfold.planner.data.di.PlannerDatabaseModule;
import com.torlavio.unfold.planner.data.di.PlannerNetworkModule;
import com.torlavio.unfold.planner.data.di.TikTokGraphApiModule;
import com.torlavio.unfold.planner.presentation.PlannerActivity_GeneratedInjector;
import com.torlavio.unfold.planner.presentation.accounts.ConnectedAccountsDialog_GeneratedInjector;
import com.torlavio.unfold.planner.presentation.accounts.ConnectedAccountsViewModel_HiltModules;
import com.torlavio.unfold.planner.presentation.accounts.multipleaccount.MultipleAccountsSelectorDialog_GeneratedInjector;
import com.torlavio.unfold.planner.presentation.benefits.PlannerBenefitBottomDialog_GeneratedInjector;
import com.torlavio.unfold.planner.presentation.captions.EditCaptionFragment_GeneratedInjector;
import com.torlavio.unfold.planner.presentation.captions.EditCaptionViewModel_HiltModules;
import com.torlavio.unfold.planner.presentation.di.HiltWrapper_PlannerPresentationModule;
import com.torlavio.unfold.planner.presentation.hidden.HiddenMediaFragment_GeneratedInjector;
import com.torlavio.unfold.planner.presentation.hidden.HiddenMediaViewModel_HiltModules;
import com.torlavio.unfold.planner.presentation.home.HomePlannerRouterFragment_GeneratedInjector;
import com.torlavio.unfold.planner.presentation.home.HomePlannerRouterViewModel_HiltModules;
import com.torlavio.unfold.planner.presentation.manage.ManageMediaFragment_GeneratedInjector;
import com.torlavio.unfold.planner.presentation.manage.ManageMediaViewModel_HiltModules;
import com.torlavio.unfold.planner.presentation.media.InstagramMediaFragment_GeneratedInjector;
import com.torlavio.unfold.planner.presentation.media.InstagramMediaViewModel_HiltModules;
import com.torlavio.unfold.planner.presentation.media.placeholder.PlaceholderViewModel_HiltModules;
import com.torlavio.unfold.planner.presentation.onboard.FeedPlannerOnboardingFragment_GeneratedInjector;
import com.torlavio.unfold.planner.presentation.onboard.PlannerOnboardingViewModel_HiltModules;
import com.torlavio.unfold.planner.presentation.schedule.ScheduledPostsDialog_GeneratedInjector;
import com.torlavio.unfold.planner.presentation.schedule.ScheduledPostsViewModel_HiltModules;
import com.torlavio.unfold.planner.presentation.schedule.automatic.AutomaticSchedulingViewModel_HiltModules;
import com.torlavio.unfold.planner.presentation.schedule.scheduler.InstagramLocalPostReminderReceiver_GeneratedInjector;
import com.torlavio.unfold.planner.presentation.schedule.scheduler.PostSchedulerSystemBootReceiver_GeneratedInjector;
import com.torlavio.unfold.planner.presentation.share.ShareMediaForBusinessDialog_GeneratedInjector;
import com.torlavio.unfold.planner.presentation.share.ShareMediaForBusinessViewModel_HiltModules;
import com.torlavio.unfold.pro.data.di.HiltWrapper_ProDataModule;
import com.torlavio.unfold.pro.data.di.HiltWrapper_ProInfrastructureModule;
import com.torlavio.unfold.pro.data.di.ProNetworkModule;
import com.torlavio.unfold.pro.data.worker.UnfoldProMediaWorker_HiltModule;
import com.torlavio.unfold.product.component.PreviewMediaView_GeneratedInjector;
import com.torlavio.unfold.product.preview.ProductPreviewContainerActivity_GeneratedInjector;
import com.torlavio.unfold.product.preview.ProductPreviewRouterFragment_GeneratedInjector;
import com.torlavio.unfold.product.preview.ProductPreviewRouterViewModel_HiltModules;
import com.torlavio.unfold.product.preview.list.ProductPreviewListFragment_GeneratedInjector;
import com.torlavio.unfold.product.preview.story.ProductPreviewStoryFragment_GeneratedInjector;
import com.torlavio.unfold.product.preview.story.ProductPreviewStoryViewModel_HiltModules;
import com.torlavio.unfold.projects.presentation.ProjectsFragment_GeneratedInjector;
import com.torlavio.unfold.projects.presentation.ProjectsViewModel_HiltModules;
import com.torlavio.unfold.projects.presentation.dialog.ProjectOptionsDialog_GeneratedInjector;
import com.torlavio.unfold.projects.web.data.ProjectWebDataModule;
import com.torlavio.unfold.projects.web.presentation.ProjectWebOptionsViewModel_HiltModules;
import com.torlavio.unfold.sdui.data.di.SduiPublicModule;
import com.torlavio.unfold.sdui.presentation.SduiFragment_GeneratedInjector;
import com.torlavio.unfold.sdui.presentation.SduiViewModel_HiltModules;
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView;
import com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics.SduiBiositesAnalyticsCardsView;
import com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics.SduiBiositesAnalyticsCardsView_GeneratedInjector;
import com.torlavio.unfold.sdui.presentation.nodes.biosites_make_yours_promo.SduiBiositesMakeYoursPromoView;
import com.torlavio.unfold.sdui.presentation.nodes.biosites_make_yours_promo.SduiBiositesMakeYoursPromoView_GeneratedInjector;
import com.torlavio.unfold.sdui.presentation.nodes.catalog.SduiCatalogView;
import com.torlavio.unfold.sdui.presentation.nodes.catalog.SduiCatalogView_GeneratedInjector;
import com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel.SduiFanningCarouselView;
import com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel.SduiFanningCarouselView_GeneratedInjector;
import com.torlavio.unfold.sdui.presentation.nodes.favorite_templates.SduiFavoriteTemplatesView;
import com.torlavio.unfold.sdui.presentation.nodes.favorite_templates.SduiFavoriteTemplatesView_GeneratedInjector;
import com.torlavio.unfold.sdui.presentation.nodes.for_you.SduiForYouView;
import com.torlavio.unfold.sdui.presentation.nodes.for_you.SduiForYouView_GeneratedInjector;
import com.torlavio.unfold.sdui.presentation.nodes.list_container.SduiListContainerView;
import com.torlavio.unfold.sdui.presentation.nodes.list_container.SduiListContainerView_GeneratedInjector;
import com.torlavio.unfold.sdui.presentation.nodes.membership.SduiMembershipView;
import com.torlavio.unfold.sdui.presentation.nodes.membership.SduiMembershipView_GeneratedInjector;
import com.torlavio.unfold.sdui.presentation.nodes.product.SduiProductView;
import com.torlavio.unfold.sdui.presentation.nodes.product.SduiProductView_GeneratedInjector;
import com.torlavio.unfold.sdui.presentation.nodes.quicksearch.SduiQuickSearchView;
import com.torlavio.unfold.sdui.presentation.nodes.quicksearch.SduiQuickSearchView_GeneratedInjector;
import com.torlavio.unfold.sdui.presentation.nodes.recent_projects.SduiRecentProjectsView;
import com.torlavio.unfold.sdui.presentation.nodes.recent_projects.SduiRecentProjectsView_GeneratedInjector;
import com.torlavio.unfold.sdui.presentation.nodes.reels_carousel.SduiReelsCarouselView;
import com.torlavio.unfold.sdui.presentation.nodes.reels_carousel.SduiReelsCarouselView_GeneratedInjector;
import com.torlavio.unfold.sdui.presentation.nodes.reels_catalog.SduiReelsCatalogView;
import com.torlavio.unfold.sdui.presentation.nodes.reels_catalog.SduiReelsCatalogView_GeneratedInjector;
import com.torlavio.unfold.sdui.presentation.nodes.restore.SduiRestoreView;
import com.torlavio.unfold.sdui.presentation.nodes.restore.SduiRestoreView_GeneratedInjector;
import com.torlavio.unfold.sdui.presentation.nodes.search_bar.SduiSearchBarView;
import com.torlavio.unfold.sdui.presentation.nodes.search_bar.SduiSearchBarView_GeneratedInjector;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceProductContentView;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceProductContentView_GeneratedInjector;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.product.SduiSquarespaceProductView;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.product.SduiSquarespaceProductView_GeneratedInjector;
import com.torlavio.unfold.sdui.presentation.nodes.start_from_scratch.SduiStartFromScratchView;
import com.torlavio.unfold.sdui.presentation.nodes.start_from_scratch.SduiStartFromScratchView_GeneratedInjector;
import com.torlavio.unfold.sdui.presentation.nodes.studio_footer.SduiStudioFooterView;
import com.torlavio.unfold.sdui.presentation.nodes.studio_footer.SduiStudioFooterView_GeneratedInjector;
import com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar.SduiStudioSliderBarView;
import com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar.SduiStudioSliderBarView_GeneratedInjector;
import com.torlavio.unfold.sdui.presentation.nodes.tab_container.SduiTabContainerPageFragment_GeneratedInjector;
import com.torlavio.unfold.sdui.presentation.nodes.tab_container.SduiTabContainerView;
import com.torlavio.unfold.sdui.presentation.nodes.tab_container.SduiTabContainerView_GeneratedInjector;
import com.torlavio.unfold.sdui.presentation.nodes.tools_carousel.SduiToolsCarouselView;
import com.torlavio.unfold.sdui.presentation.nodes.tools_carousel.SduiToolsCarouselView_GeneratedInjector;
import com.torlavio.unfold.sidemenu.presentation.menu.SideMenuViewModel_HiltModules;
import com.torlavio.unfold.social_feed.HiltWrapper_SocialMediaOauthActivity_SocialMediaOauthEntryPoint;
import com.torlavio.unfold.social_feed.SocialMediaAccountLogoutDialog_GeneratedInjector;
import com.torlavio.unfold.social_feed.SocialMediaAccountPickerDialog_GeneratedInjector;
import com.torlavio.unfold.social_feed.SocialMediaErrorDialog_GeneratedInjector;
import com.torlavio.unfold.social_feed.SocialMediaOauthActivity_GeneratedInjector;
import com.torlavio.unfold.social_feed.internal.HiltWrapper_SocialFeedModule;
import com.torlavio.unfold.social_feed.internal.accountpicker.SocialMediaAccountPickerViewModel_HiltModules;
import com.torlavio.unfold.social_feed.internal.oauth.SocialMediaOauthViewModel_HiltModules;
import com.torlavio.unfold.sounds.data.di.HiltWrapper_SoundsModule;
import com.torlavio.unfold.sounds.presentation.BrowseMusicFragment_GeneratedInjector;
import com.torlavio.unfold.sounds.presentation.MusicMenuView_GeneratedInjector;
import com.torlavio.unfold.sounds.presentation.browse.BrowseMusicViewModel_HiltModules;
import com.torlavio.unfold.sounds.presentation.mood.SoundMoodPickerBottomSheet_GeneratedInjector;
import com.torlavio.unfold.sounds.presentation.mood.SoundMoodPickerViewModel_HiltModules;
import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingMusicDialog_GeneratedInjector;
import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingMusicViewModel_HiltModules;
import com.torlavio.unfold.squarespace.promo.SquarespaceProductDetailActivity_GeneratedInjector;
import com.torlavio.unfold.storekit.di.HiltWrapper_StoreKitDebugModule;
import com.torlavio.unfold.storekit.di.HiltWrapper_StoreKitModule;
import com.torlavio.unfold.subscriptions.data.di.SubscriptionsBindsModule;
import com.torlavio.unfold.subscriptions.data.di.SubscriptionsDatabaseModule;
import com.torlavio.unfold.subscriptions.data.di.SubscriptionsModule;
import com.torlavio.unfold.subscriptions.presentation.comparison.ComparisonBottomSheetFragment_GeneratedInjector;
import com.torlavio.unfold.subscriptions.presentation.comparison.ComparisonViewModel_HiltModules;
import com.torlavio.unfold.subscriptions.presentation.congratulatory.SubscriptionConfirmationActivity_GeneratedInjector;
import com.torlavio.unfold.subscriptions.presentation.congratulatory.SubscriptionConfirmationViewModel_HiltModules;
import com.torlavio.unfold.subscriptions.presentation.di.SubscriptionsNavigationModule;
import com.torlavio.unfold.subscriptions.presentation.modal.SubscriptionExclusiveUnfoldModal_GeneratedInjector;
import com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionActivity_GeneratedInjector;
import com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionSectionFragment_GeneratedInjector;
import com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionSectionViewModel_HiltModules;
import com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionViewModel_HiltModules;
import com.torlavio.unfold.subscriptions.presentation.upsell.freetrial.FreeTrialUpsellActivity_GeneratedInjector;
import com.torlavio.unfold.subscriptions.presentation.upsell.freetrial.FreeTrialUpsellViewModel_HiltModules;
import com.torlavio.unfold.subscriptions.presentation.upsell.offer.OfferUpsellActivity_GeneratedInjector;
import com.torlavio.unfold.subscriptions.presentation.upsell.offer.OfferUpsellViewModel_HiltModules;
import com.torlavio.unfold.subscriptions.presentation.upsell.lifetime.LifetimeUpsellActivity_GeneratedInjector;
import com.torlavio.unfold.subscriptions.presentation.upsell.lifetime.LifetimeUpsellEntryPoint;
import com.torlavio.unfold.subscriptions.presentation.upsell.lifetime.LifetimeUpsellViewModel_HiltModules;
import com.torlavio.unfold.templatedatakit.TemplateDataKitModule;
import com.torlavio.unfold.tracker.di.HiltWrapper_AppTrackersModule;
import com.torlavio.unfold.tracker.di.HiltWrapper_TrackerModule;
import com.torlavio.unfold.ui.brandkitv2.editing.color.ColorAssetBottomSheet_GeneratedInjector;
import com.torlavio.unfold.ui.brandkitv2.editing.color.ColorAssetViewModel_HiltModules;
import com.torlavio.unfold.ui.brandkitv2.editing.font.UpdateFontBottomSheet_GeneratedInjector;
import com.torlavio.unfold.ui.brandkitv2.editing.font.UpdateFontViewModel_HiltModules;
import com.torlavio.unfold.ui.brandkitv2.editing.remove.RemoveAssetBottomSheet_GeneratedInjector;
import com.torlavio.unfold.ui.brandkitv2.editing.remove.RemoveAssetViewModel_HiltModules;
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet_GeneratedInjector;
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsViewModel_HiltModules;
import com.torlavio.unfold.ui.brandkitv2.main.BrandKitV2Activity_GeneratedInjector;
import com.torlavio.unfold.ui.brandkitv2.main.BrandKitViewModel_HiltModules;
import com.torlavio.unfold.ui.brandkitv2.portation.PortationBottomSheet_GeneratedInjector;
import com.torlavio.unfold.ui.brandkitv2.portation.PortationViewModel_HiltModules;
import com.torlavio.unfold.ui.brandkitv2.seeall.SeeAllAssetsActivity_GeneratedInjector;
import com.torlavio.unfold.ui.brandkitv2.seeall.SeeAllAssetsViewModel_HiltModules;
import com.torlavio.unfold.ui.camera.CameraPreviewFragment_GeneratedInjector;
import com.torlavio.unfold.ui.cropmediaview.dagger.CropMediaModule;
import com.torlavio.unfold.ui.edit.background.EditorBackgroundPickerViewModel_HiltModules;
import com.torlavio.unfold.ui.edit.control.ControlCoverViewModel_HiltModules;
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetDialog_GeneratedInjector;
import com.torlavio.unfold.ui.edit.duration.EditPageDurationViewModel_HiltModules;
import com.torlavio.unfold.ui.edit.slideshow.edit.EditSlideshowActivity_GeneratedInjector;
import com.torlavio.unfold.ui.edit.slideshow.edit.EditSlideshowViewModel_HiltModules;
import com.torlavio.unfold.ui.edit.slideshow.media.MediaSlideshowBottomSheetFragment_GeneratedInjector;
import com.torlavio.unfold.ui.edit.slideshow.media.MediaSlideshowContentFragment_GeneratedInjector;
import com.torlavio.unfold.ui.edit.slideshow.media.MediaSlideshowViewModel_HiltModules;
import com.torlavio.unfold.ui.edit.slideshow.speed.MediaSlideshowSpeedPresetsFragment_GeneratedInjector;
import com.torlavio.unfold.ui.edit.slideshow.speed.MediaSlideshowSpeedPresetsViewModel_HiltModules;
import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowBottomSheetFragment_GeneratedInjector;
import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowViewModel_HiltModules;
import com.torlavio.unfold.ui.home.HomeScreenActivity_GeneratedInjector;
import com.torlavio.unfold.ui.home.navigation.HomeNavUpsellViewModel_HiltModules;
import com.torlavio.unfold.ui.home.navigation.HomeNavigationViewModel_HiltModules;
import com.torlavio.unfold.ui.login.MandatoryAccountCreationActivity_GeneratedInjector;
import com.torlavio.unfold.ui.login.MandatoryAccountCreationViewModel_HiltModules;
import com.torlavio.unfold.ui.previewdynamicstreamview.PreviewDynamicStreamView_GeneratedInjector;
import com.torlavio.unfold.ui.pro.category.BrandColorsFragment_GeneratedInjector;
import com.torlavio.unfold.ui.pro.category.BrandFontsFragment_GeneratedInjector;
import com.torlavio.unfold.ui.pro.tutorial.UnfoldProTutorialDetailFragment_GeneratedInjector;
import com.torlavio.unfold.ui.projects.editor.ProjectEditorActivity_GeneratedInjector;
import com.torlavio.unfold.ui.projects.editor.ProjectEditorViewModel_HiltModules;
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuViewModel_HiltModules;
import com.torlavio.unfold.ui.projects.editor.page.ProjectEditorPageFragment_GeneratedInjector;
import com.torlavio.unfold.ui.projects.editor.page.ProjectEditorPageViewModel_HiltModules;
import com.torlavio.unfold.ui.root.RootAccessWarningHostActivity_GeneratedInjector;
import com.torlavio.unfold.ui.settings.UnfoldSettingsHostActivity_GeneratedInjector;
import com.torlavio.unfold.ui.settings.UnfoldSettingsViewModel_HiltModules;
import com.torlavio.unfold.ui.splash.SplashScreenActivity_GeneratedInjector;
import com.torlavio.unfold.ui.splash.SplashViewModel_HiltModules;
import com.torlavio.unfold.ui.sticker.brands.BrandStickersViewModel_HiltModules;
import com.torlavio.unfold.ui.sticker.brands.BrandsStickerListFragment_GeneratedInjector;
import com.torlavio.unfold.ui.sticker.gifs.GifsFragment_GeneratedInjector;
import com.torlavio.unfold.ui.sticker.gifs.GifsViewModel_HiltModules;
import com.torlavio.unfold.ui.sticker.unfold.UnfoldStickerListFragment_GeneratedInjector;
import com.torlavio.unfold.ui.sticker.unfold.UnfoldStickersViewModel_HiltModules;
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerDialog_GeneratedInjector;
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerViewModel_HiltModules;
import com.torlavio.unfold.uicomponent.templatepicker.favorite.TemplatePickerFavoriteFragment_GeneratedInjector;
import com.torlavio.unfold.uicomponent.templatepicker.favorite.TemplatePickerFavoriteViewModel_HiltModules;
import com.torlavio.unfold.uicomponent.templatepicker.page.TemplatePickerPageFragment_GeneratedInjector;
import com.torlavio.unfold.uicomponent.templatepicker.page.TemplatePickerPageViewModel_HiltModules;
import com.torlavio.unfold.uicomponent.video_player.compose.HiltWrapper_VideoComposableEntryPoint;
import com.torlavio.unfold.uicomponent.video_player.di.VideoPlayerModule;
import com.torlavio.unfold.usercapabilitieskit.di.InternalUserCapabilitiesKitModule;
import com.torlavio.unfold.usercapabilitieskit.di.UserCapabilitiesKitModule;
import com.torlavio.unfold.util.Analytics;
import com.torlavio.unfold.util.HiltWrapper_DefaultGlideModule_GlideModuleEntryPoint;
import com.torlavio.unfold.util.MediaExportUtil;
import com.torlavio.unfold.video.timeline.editor.data.di.HiltWrapper_VideoTimelineProjectDataModule;
import com.torlavio.unfold.video.timeline.editor.presentation.VideoTimelineEditorActivity_GeneratedInjector;
import com.torlavio.unfold.video.timeline.editor.presentation.di.HiltWrapper_VideoTimelineEditorModule;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu.VideoTimelineEditorBottomMenuViewModel_HiltModules;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.delete.VideoTimelineEditorConfirmTrackDeletionPromptViewModel_HiltModules;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.error.VideoTimelineEditorErrorOverlayViewModel_HiltModules;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.loading.VideoTimelineEditorLoadingOverlayViewModel_HiltModules;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.preview.HiltWrapper_VideoTimelineEditorLivePreviewPlayerEntryPoint;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.preview.VideoTimelineEditorProjectPreviewViewModel_HiltModules;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.VideoTimelineEditorReorderMenuViewModel_HiltModules;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.screen.VideoTimelineScreenViewModel_HiltModules;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.VideoTimelineEditorTimelineViewModel_HiltModules;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.topbar.VideoTimelineEditorTopBarViewModel_HiltModules;
import com.torlavio.unfold.video.trimmer.VideoTrimmerBottomSheet_GeneratedInjector;
import com.torlavio.unfold.video.trimmer.components.preview.VideoTrimmerPreview_GeneratedInjector;
import com.torlavio.unfold.video.trimmer.VideoTrimmerViewModel_HiltModules;
import com.torlavio.unfold.video_editor.data.di.VideoProjectDataModule;
import com.torlavio.unfold.video_editor.presentation.VideoEditorActivity_GeneratedInjector;
import com.torlavio.unfold.video_editor.presentation.VideoEditorViewModel_HiltModules;
import com.torlavio.unfold.video_editor.presentation.components.clip.ImageClipLengthSelectorViewModel_HiltModules;
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorBottomSheet_GeneratedInjector;
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorViewModel_HiltModules;
import com.torlavio.unfold.video_editor.presentation.components.export.VideoEditorExportViewModel_HiltModules;
import com.torlavio.unfold.video_editor.presentation.components.preview.VideoEditorPreview_GeneratedInjector;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingBottomSheet_GeneratedInjector;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingViewModel_HiltModules;
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsBottomSheet_GeneratedInjector;
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsViewModel_HiltModules;
import com.torlavio.unfold.video_editor.presentation.components.transitions.color.TransitionsBackgroundPickerViewModel_HiltModules;
import com.torlavio.unfold.video_editor.presentation.di.HiltWrapper_VideoProjectPresentationModule;
import com.torlavio.unfold.video_template.exporter.di.HiltWrapper_VideoTemplateExporterModule;
import com.torlavio.unfold.video_template.renderer.di.HiltWrapper_VideoTemplateRendererV2Module;
import com.torlavio.unfold.views.ColorPickerListView_GeneratedInjector;
import com.torlavio.unfold.views.WebStoryView_GeneratedInjector;
import com.torlavio.unfold.views.color.AddBrandColorView_GeneratedInjector;
import com.torlavio.unfold.views.text.TextTypeView_GeneratedInjector;
import com.lorroza.android.tracker2.apptrackers.di.AppTrackerModule;
import com.lorroza.android.tracker2.di.TrackerInternalModule;
import com.lorroza.android.tracker2.di.TrackerLibModule;
import com.lorroza.android.tracker2.workmanager.ProcessQueueWorker_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

/**
 * Holds only nested types: the builder modules and the component classes. Their nested names, such
 * as LiveUnfoldApplication_HiltComponents.ActivityC, are what the subcomponents = and modules =
 * entries refer to by class literal. Renaming or moving a nested type therefore means updating
 * every annotation entry that names it. The outer class keeps no state. The component instances
 * that Dagger builds from the nested abstract classes hold the object graph, and each lives as
 * long as the manager that created it keeps a reference.
 */
public final class LiveUnfoldApplication_HiltComponents {
  /**
   * Private and empty so the holder cannot be instantiated. Code works only with the nested types,
   * and there are no instance members an instance could expose.
   */
  private LiveUnfoldApplication_HiltComponents() {
  }

  /**
   * Listing ServiceC under subcomponents makes it a child of whichever component installs this
   * module, which is SingletonC here. That parent also gains a binding for ServiceC.Builder.
   * Without this module, ServiceC would be attached nowhere and its builder could not be
   * requested. Because SingletonC is the installer, a service component sees every singleton
   * binding but nothing from the activity, fragment, view or view-model branch.
   */
  @dagger.Module(
      subcomponents = LiveUnfoldApplication_HiltComponents.ServiceC.class
  )
  @SuppressWarnings("unused")
  public interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(LiveUnfoldApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Attaches ActivityRetainedC below the component that installs it, which is SingletonC according
   * to the root's modules list. The activity-retained component therefore inherits every singleton
   * binding, and it is the parent from which ActivityC and ViewModelC are created. This module is
   * the only place that names ActivityRetainedC as a subcomponent. Dropping it from SingletonC's
   * modules would cut off the whole activity and view-model branch.
   */
  @dagger.Module(
      subcomponents = LiveUnfoldApplication_HiltComponents.ActivityRetainedC.class
  )
  @SuppressWarnings("unused")
  public interface ActivityRetainedCBuilderModule {
    /**
     * Publishes ActivityRetainedC.Builder as ActivityRetainedComponentBuilder. SingletonC returns
     * this type through the
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint it
     * implements. That is how the retained-component manager pulls a builder out of the singleton
     * graph before building a retained component for an activity.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(LiveUnfoldApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  @dagger.Module(
      subcomponents = LiveUnfoldApplication_HiltComponents.ActivityC.class
  )
  @SuppressWarnings("unused")
  public interface ActivityCBuilderModule {
    /**
     * Makes ActivityC.Builder available as ActivityComponentBuilder. ActivityRetainedC exposes it
     * through ActivityComponentManager.ActivityComponentBuilderEntryPoint. The library's
     * ActivityComponentBuilder takes the activity instance before build(), so that Activity
     * becomes a binding inside ActivityC that its modules and injected members can depend on.
     */
    @Binds
    ActivityComponentBuilder bind(LiveUnfoldApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Attaches ViewModelC under ActivityRetainedC rather than under ActivityC. A view model can
   * therefore use activity-retained and singleton bindings, but not activity, fragment or view
   * bindings, which live in a sibling branch. This placement lets a view model outlive the
   * activity instance that first requested it without depending on activity-scoped objects. It
   * also means BrandKitModule, installed on both ViewModelC and ActivityC, produces separate
   * bindings in two sibling components rather than a duplicate inside one graph.
   */
  @dagger.Module(
      subcomponents = LiveUnfoldApplication_HiltComponents.ViewModelC.class
  )
  @SuppressWarnings("unused")
  public interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelC.Builder to ViewModelComponentBuilder inside ActivityRetainedC. ActivityC
     * is also a child of ActivityRetainedC and inherits this binding, so the builder can be
     * requested from activity-level code as well. The builder takes a SavedStateHandle before
     * build(), which makes that handle bindable inside the resulting ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(LiveUnfoldApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes ViewC a child of the activity component. Views injected
   * through it can use activity, activity-retained and singleton bindings, but not fragment
   * bindings. ActivityC implements ViewComponentManager.ViewComponentBuilderEntryPoint, which is
   * the route by which a view obtains this builder from the activity graph.
   */
  @dagger.Module(
      subcomponents = LiveUnfoldApplication_HiltComponents.ViewC.class
  )
  @SuppressWarnings("unused")
  public interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(LiveUnfoldApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed by ActivityC, so each FragmentC sits under an activity component and inherits
   * activity, activity-retained and singleton bindings. A fragment's dependencies can include
   * anything its activity's graph provides, plus the bindings of StickerModule, which is installed
   * only at fragment level. ActivityC exposes the builder through
   * FragmentComponentManager.FragmentComponentBuilderEntryPoint.
   */
  @dagger.Module(
      subcomponents = LiveUnfoldApplication_HiltComponents.FragmentC.class
  )
  @SuppressWarnings("unused")
  public interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(LiveUnfoldApplication_HiltComponents.FragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = LiveUnfoldApplication_HiltComponents.ViewWithFragmentC.class
  )
  @SuppressWarnings("unused")
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases ViewWithFragmentC.Builder to ViewWithFragmentComponentBuilder, which FragmentC hands
     * out through ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint. The builder
     * receives the view, and the fragment binding comes from the parent FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(LiveUnfoldApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          AnimationModule.class,
          AnnouncementDatabaseModule.class,
          AnnouncementModule.class,
          AppMarketingAnalyticsModule.class,
          AppNavigationModule.class,
          AppStartCopyFromLocalFileWorker_HiltModule.class,
          AppStartModule.class,
          AppTrackerModule.class,
          ApplicationContextModule.class,
          ApplicationModule.class,
          AudioTranscoderModule.class,
          AuthModule.class,
          AuthSettingsModule.class,
          BackgroundPickerModule.class,
          BioSiteNetworkModule.class,
          BioSitePresentationModule.class,
          BioSiteBindingsModule.class,
          BioSiteUnfoldModule.class,
          BuildConfigModule.class,
          CommonNetworkModule.class,
          CoroutineDispatcherModule.class,
          CoroutineScopeModule.class,
          CropMediaModule.class,
          DaoModule.class,
          DataModule.class,
          DeeplinkModule.class,
          DeviceInfoModule.class,
          DiscoveryAppModule.class,
          DiscoveryModule.class,
          EditorDataModule.class,
          EpidemicSoundsAuthenticationModule.class,
          ExportScreenModule.class,
          ExportingModule.class,
          FacebookGraphApiModule.class,
          FirebaseModule.class,
          GifsModule.class,
          HiltWrapper_AnalyticsMonitorModule.class,
          HiltWrapper_AppStartDataHygieneModule.class,
          HiltWrapper_AppTrackersModule.class,
          HiltWrapper_BackgroundRemovalModule.class,
          HiltWrapper_BioSiteDataModule.class,
          HiltWrapper_BioSiteDatabaseModule.class,
          HiltWrapper_DeveloperSettingsModule.class,
          HiltWrapper_DeviceSpecInfoModule.class,
          HiltWrapper_EngagementModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_HomeNavigationTrackerModule.class,
          HiltWrapper_InternalAuthModule.class,
          HiltWrapper_InternalMarketingAnalyticsModule.class,
          HiltWrapper_MediaInfoModule.class,
          HiltWrapper_MonitoringModule.class,
          HiltWrapper_PlannerPresentationModule.class,
          HiltWrapper_ProDataModule.class,
          HiltWrapper_ProInfrastructureModule.class,
          HiltWrapper_PushModule.class,
          com.torlavio.unfold.push.di.HiltWrapper_PushModule.class,
          HiltWrapper_SocialFeedModule.class,
          HiltWrapper_SoundsModule.class,
          HiltWrapper_StoreKitDebugModule.class,
          HiltWrapper_StoreKitModule.class,
          HiltWrapper_TrackerModule.class,
          HiltWrapper_UserTierTrackerModule.class,
          HiltWrapper_VideoProjectPresentationModule.class,
          HiltWrapper_VideoTemplateExporterModule.class,
          HiltWrapper_VideoTemplateRendererV2Module.class,
          HiltWrapper_VideoTimelineEditorModule.class,
          HiltWrapper_VideoTimelineProjectDataModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          HlsUrlInterceptorModule.class,
          ImageLoadingModule.class,
          InfoPopupModule.class,
          InfrastructureModule.class,
          InstagramGraphApiModule.class,
          InternalUserCapabilitiesKitModule.class,
          LegacySubscriptionModule.class,
          com.torlavio.unfold.subscriptions.legacy.di.LegacySubscriptionModule.class,
          LiveUnfoldApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          LiveUnfoldApplication_HiltComponents.ServiceCBuilderModule.class,
          MediaImportingModule.class,
          MobileBackendAssetModule.class,
          NetworkBindingsModule.class,
          NetworkBuildConfigModule.class,
          NetworkInterceptorModule.class,
          PageModule.class,
          PageWidgetModule.class,
          PaywallModule.class,
          PlannerDataModule.class,
          PlannerDatabaseModule.class,
          PlannerNetworkModule.class,
          PreferenceModule.class,
          ProNetworkModule.class,
          ProcessQueueWorker_HiltModule.class,
          ProductModule.class,
          ProjectModule.class,
          ProjectWebDataModule.class,
          PurchaseModule.class,
          RemoteConfigModule.class,
          RemoteFeatureConfigProviderModule.class,
          RepositoryModule.class,
          SduiModule.class,
          com.torlavio.unfold.sdui.data.di.SduiModule.class,
          SduiPublicModule.class,
          SlideshowModule.class,
          SoundsModule.class,
          SubscriptionsBindsModule.class,
          SubscriptionsDatabaseModule.class,
          SubscriptionsModule.class,
          SubscriptionsNavigationModule.class,
          SupportModule.class,
          SyncDataModule.class,
          SyncDeltaIndicatorModule.class,
          SyncDeltaWorker_HiltModule.class,
          TemplateAppModule.class,
          TemplateDataKitModule.class,
          TemplateModule.class,
          ThemeModule.class,
          TikTokGraphApiModule.class,
          TrackerInternalModule.class,
          TrackerLibModule.class,
          UnfoldApplicationModule.class,
          UnfoldAuthModule.class,
          UnfoldProMediaWorker_HiltModule.class,
          UnsplashModule.class,
          UserCapabilitiesKitModule.class,
          UtilsModule.class,
          UxbModule.class,
          VideoPlayerModule.class,
          VideoProjectDataModule.class,
          VideoTrimmerModule.class,
          com.torlavio.unfold.video.trimmer.di.VideoTrimmerModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements LiveUnfoldApplication_GeneratedInjector,
      UnfoldApplicationEarlyEntryPoint,
      UnfoldApplicationLegacyEntryPoint,
      HiltWrapper_BackgroundRemovalEntryPoint,
      PurgeRendererBroadcastReceiver_GeneratedInjector,
      HiltWrapper_MobileAssetsEntryPoint,
      BadSingletonEntryPoint,
      HiltWrapper_ShareHelper_ShareHelperEntryPoint,
      LayoutItemFragment.LayoutItemFragmentEntryPoint,
      LayoutItemPreviewFragment.LayoutItemPreviewFragmentEntryPoint,
      BrazeUpdateBroadcastReceiver_GeneratedInjector,
      InstagramLocalPostReminderReceiver_GeneratedInjector,
      PostSchedulerSystemBootReceiver_GeneratedInjector,
      HiltWrapper_SocialMediaOauthActivity_SocialMediaOauthEntryPoint,
      HiltWrapper_VideoComposableEntryPoint,
      LifetimeUpsellEntryPoint,
      Analytics.AnalyticsEntryPoint,
      HiltWrapper_DefaultGlideModule_GlideModuleEntryPoint,
      MediaExportUtil.MediaExportUtilEntryPoint,
      HiltWrapper_VideoTimelineEditorLivePreviewPlayerEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of SingletonC that lists no modules and implements only ServiceComponent and
   * GeneratedComponent. It adds no bindings of its own and passes on the singleton graph. It
   * declares no service inject methods, so a service that needs member injection would need its
   * injector interface added to this class.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Empty because ServiceComponentBuilder already declares the builder's input, the Service
     * instance, and build(). ServiceCBuilderModule binds it in SingletonC, and
     * ServiceComponentManager obtains it through SingletonC's
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint to build a ServiceC for a service
     * instance.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AccountVerificationViewModel_HiltModules.BindsModule.class,
          AcuityLinksDetailViewModel_HiltModules.BindsModule.class,
          AcuityLinksListViewModel_HiltModules.BindsModule.class,
          AutomaticSchedulingViewModel_HiltModules.BindsModule.class,
          BackgroundRemovalViewModel_HiltModules.BindsModule.class,
          BioSiteActionSheetViewModel_HiltModules.BindsModule.class,
          BioSiteAnalyticsViewModel_HiltModules.BindsModule.class,
          BioSiteAudienceViewModel_HiltModules.BindsModule.class,
          BioSiteCarouselItemViewModel_HiltModules.BindsModule.class,
          BioSiteCarouselViewModel_HiltModules.BindsModule.class,
          BioSiteDesignViewModel_HiltModules.BindsModule.class,
          BioSiteGrowthViewModel_HiltModules.BindsModule.class,
          BioSiteViewModel_HiltModules.BindsModule.class,
          BioSitesBackgroundPickerViewModel_HiltModules.BindsModule.class,
          BrandKitViewModel_HiltModules.BindsModule.class,
          BrandStickersViewModel_HiltModules.BindsModule.class,
          BrowseMusicViewModel_HiltModules.BindsModule.class,
          ClaimUsernameViewModel_HiltModules.BindsModule.class,
          ColorAssetViewModel_HiltModules.BindsModule.class,
          ColorSelectorViewModel_HiltModules.BindsModule.class,
          ComparisonViewModel_HiltModules.BindsModule.class,
          ConflictResolutionViewModel_HiltModules.BindsModule.class,
          ConnectedAccountsViewModel_HiltModules.BindsModule.class,
          ContentCreatorMenuViewModel_HiltModules.BindsModule.class,
          ControlCoverViewModel_HiltModules.BindsModule.class,
          CrowdfundingViewModel_HiltModules.BindsModule.class,
          DeleteBioSiteConfirmationViewModel_HiltModules.BindsModule.class,
          DeleteSectionConfirmationViewModel_HiltModules.BindsModule.class,
          DigitalDownloadsOnboardingViewModel_HiltModules.BindsModule.class,
          DigitalDownloadsViewModel_HiltModules.BindsModule.class,
          EditBioSiteBaseBottomDialogViewModel_HiltModules.BindsModule.class,
          EditBioSiteEmbedViewModel_HiltModules.BindsModule.class,
          EditBioSiteLinksViewModel_HiltModules.BindsModule.class,
          EditBioSiteNftGalleryViewModel_HiltModules.BindsModule.class,
          EditBioSiteProfileViewModel_HiltModules.BindsModule.class,
          EditBioSiteSectionManagerViewModel_HiltModules.BindsModule.class,
          EditBioSiteSocialsViewModel_HiltModules.BindsModule.class,
          EditBioSiteSupportMeViewModel_HiltModules.BindsModule.class,
          EditBioSiteTextBoxViewModel_HiltModules.BindsModule.class,
          EditBioSiteViewModel_HiltModules.BindsModule.class,
          EditCaptionViewModel_HiltModules.BindsModule.class,
          EditFontViewModel_HiltModules.BindsModule.class,
          EditPageDurationViewModel_HiltModules.BindsModule.class,
          EditSlideshowViewModel_HiltModules.BindsModule.class,
          EditTemplateViewModel_HiltModules.BindsModule.class,
          EditThemeViewModel_HiltModules.BindsModule.class,
          EditorBackgroundPickerViewModel_HiltModules.BindsModule.class,
          EffectListViewModel_HiltModules.BindsModule.class,
          EmailAutomationsViewModel_HiltModules.BindsModule.class,
          ExportScreenViewModel_HiltModules.BindsModule.class,
          EyeDropViewModel_HiltModules.BindsModule.class,
          FacebookOAuthViewModel_HiltModules.BindsModule.class,
          FreeTrialUpsellViewModel_HiltModules.BindsModule.class,
          GifsViewModel_HiltModules.BindsModule.class,
          HiddenMediaViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HiltWrapper_MoleculeViewModelModule.class,
          HomeNavUpsellViewModel_HiltModules.BindsModule.class,
          HomeNavigationViewModel_HiltModules.BindsModule.class,
          HomePlannerRouterViewModel_HiltModules.BindsModule.class,
          HtmlRenderViewModel_HiltModules.BindsModule.class,
          IconCatalogueViewModel_HiltModules.BindsModule.class,
          ImageClipLengthSelectorViewModel_HiltModules.BindsModule.class,
          InstagramMediaViewModel_HiltModules.BindsModule.class,
          LinkedSocialGridConnectViewModel_HiltModules.BindsModule.class,
          LinkedSocialGridConnectedViewModel_HiltModules.BindsModule.class,
          LinkedSocialGridViewModel_HiltModules.BindsModule.class,
          LinkedStoresOnboardingViewModel_HiltModules.BindsModule.class,
          MailingListViewModel_HiltModules.BindsModule.class,
          ManageMediaViewModel_HiltModules.BindsModule.class,
          MandatoryAccountCreationViewModel_HiltModules.BindsModule.class,
          MediaSlideshowSpeedPresetsViewModel_HiltModules.BindsModule.class,
          MediaSlideshowViewModel_HiltModules.BindsModule.class,
          MediaTrackEditorViewModel_HiltModules.BindsModule.class,
          NavigationHeaderViewModel_HiltModules.BindsModule.class,
          OfferUpsellViewModel_HiltModules.BindsModule.class,
          LifetimeUpsellViewModel_HiltModules.BindsModule.class,
          OfferingImporterViewModel_HiltModules.BindsModule.class,
          OnboardingClaimUsernameViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          PaymentsProviderPrerequisitesViewModel_HiltModules.BindsModule.class,
          PaymentsProviderViewModel_HiltModules.BindsModule.class,
          PaymentsReceivedDetailViewModel_HiltModules.BindsModule.class,
          PaymentsReceivedViewModel_HiltModules.BindsModule.class,
          PixelTrackingViewModel_HiltModules.BindsModule.class,
          PlaceholderViewModel_HiltModules.BindsModule.class,
          PlannerOnboardingViewModel_HiltModules.BindsModule.class,
          PortationViewModel_HiltModules.BindsModule.class,
          PreviewBioSiteViewModel_HiltModules.BindsModule.class,
          ProductOfferingDraftViewModel_HiltModules.BindsModule.class,
          ProductOfferingViewModel_HiltModules.BindsModule.class,
          ProductPreviewRouterViewModel_HiltModules.BindsModule.class,
          ProductPreviewStoryViewModel_HiltModules.BindsModule.class,
          ProjectBottomButtonMenuViewModel_HiltModules.BindsModule.class,
          ProjectEditorPageViewModel_HiltModules.BindsModule.class,
          ProjectEditorViewModel_HiltModules.BindsModule.class,
          ProjectWebOptionsViewModel_HiltModules.BindsModule.class,
          ProjectsViewModel_HiltModules.BindsModule.class,
          PublishBioSiteViewModel_HiltModules.BindsModule.class,
          RateAppViewModel_HiltModules.BindsModule.class,
          RemoveAssetViewModel_HiltModules.BindsModule.class,
          RenderEventViewModel_HiltModules.BindsModule.class,
          ScheduledPostsViewModel_HiltModules.BindsModule.class,
          ScrubbingMusicViewModel_HiltModules.BindsModule.class,
          SduiViewModel_HiltModules.BindsModule.class,
          SeeAllAssetsViewModel_HiltModules.BindsModule.class,
          SelectTemplateViewModel_HiltModules.BindsModule.class,
          ShareBioSiteViewModel_HiltModules.BindsModule.class,
          ShareMediaForBusinessViewModel_HiltModules.BindsModule.class,
          SideMenuViewModel_HiltModules.BindsModule.class,
          SocialMediaAccountPickerViewModel_HiltModules.BindsModule.class,
          SocialMediaOauthViewModel_HiltModules.BindsModule.class,
          SoundMoodPickerViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SubscriptionConfirmationViewModel_HiltModules.BindsModule.class,
          SubscriptionSectionViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          TemplatePickerFavoriteViewModel_HiltModules.BindsModule.class,
          TemplatePickerPageViewModel_HiltModules.BindsModule.class,
          TemplatePickerViewModel_HiltModules.BindsModule.class,
          TemplateSlideshowViewModel_HiltModules.BindsModule.class,
          TippingViewModel_HiltModules.BindsModule.class,
          TransitionsBackgroundPickerViewModel_HiltModules.BindsModule.class,
          UnfoldSettingsViewModel_HiltModules.BindsModule.class,
          UnfoldStickersViewModel_HiltModules.BindsModule.class,
          UnfoldThemeViewModel_HiltModules.BindsModule.class,
          UpdateFontViewModel_HiltModules.BindsModule.class,
          UploadAssetsViewModel_HiltModules.BindsModule.class,
          UserAccountViewModel_HiltModules.BindsModule.class,
          UxbServiceModule.class,
          VideoEditorExportViewModel_HiltModules.BindsModule.class,
          VideoEditorViewModel_HiltModules.BindsModule.class,
          VideoMusicScrubbingViewModel_HiltModules.BindsModule.class,
          VideoTimelineEditorBottomMenuViewModel_HiltModules.BindsModule.class,
          VideoTimelineEditorConfirmTrackDeletionPromptViewModel_HiltModules.BindsModule.class,
          VideoTimelineEditorErrorOverlayViewModel_HiltModules.BindsModule.class,
          VideoTimelineEditorLoadingOverlayViewModel_HiltModules.BindsModule.class,
          VideoTimelineEditorProjectPreviewViewModel_HiltModules.BindsModule.class,
          VideoTimelineEditorReorderMenuViewModel_HiltModules.BindsModule.class,
          VideoTimelineEditorTimelineViewModel_HiltModules.BindsModule.class,
          VideoTimelineEditorTopBarViewModel_HiltModules.BindsModule.class,
          VideoTimelineScreenViewModel_HiltModules.BindsModule.class,
          VideoTransitionsViewModel_HiltModules.BindsModule.class,
          VideoTrimmerViewModel_HiltModules.BindsModule.class,
          BrandKitModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Extends ViewModelComponentBuilder, which takes the SavedStateHandle of the view model being
    // built, so that handle can be injected into the view model's constructor.
    // ViewModelCBuilderModule binds it under ActivityRetainedC, and one builder run yields one
    // ViewModelC for the view model being created.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component under ActivityRetainedC. Its modules add activity-level bindings,
   * plus the two builder modules that make FragmentC and ViewC its children. Each
   * …Activity_GeneratedInjector contributes that activity's inject method, so an activity whose
   * injector is not listed on this class gets no member injection.
   * DefaultViewModelFactories.ActivityEntryPoint and
   * HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint let an activity obtain the
   * view-model factory tied to this graph. The FragmentComponentManager and ViewComponentManager
   * entry points hand out the child builders. BrandKitModule is also installed on ViewModelC, but
   * as siblings under ActivityRetainedC the two components get independent bindings from it.
   */
  @Subcomponent(
      modules = {
          BrandKitModule.class,
          CameraModule.class,
          CustomTabModule.class,
          EditStoryModule.class,
          GalleryPickerModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          LiveUnfoldApplication_HiltComponents.FragmentCBuilderModule.class,
          LiveUnfoldApplication_HiltComponents.ViewCBuilderModule.class,
          LoaderManagerModule.class,
          TemplatePickerModule.class,
          UnsplashPresenterModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements AppStarterRouterActivity_GeneratedInjector,
      CameraActivity_GeneratedInjector,
      EditActivity_GeneratedInjector,
      LearnMoreActivity_GeneratedInjector,
      UxBLoginActivity_GeneratedInjector,
      UserAccountActivity_GeneratedInjector,
      UserLoginActivity_GeneratedInjector,
      ImageCroppingActivity_GeneratedInjector,
      DebugAuthActivity_GeneratedInjector,
      FacebookOAuthActivity_GeneratedInjector,
      BackgroundRemovalActivity_GeneratedInjector,
      PixelTrackingActivity_GeneratedInjector,
      EditBioSiteActivity_GeneratedInjector,
      IconCatalogueActivity_GeneratedInjector,
      DigitalDownloadsOnboardingActivity_GeneratedInjector,
      OfferingImporterActivity_GeneratedInjector,
      LinkedStoresOnboardingActivity_GeneratedInjector,
      SelectTemplateActivity_GeneratedInjector,
      OnboardingClaimUsernameActivity_GeneratedInjector,
      StripeSetupActivity_GeneratedInjector,
      PreviewBioSiteActivity_GeneratedInjector,
      PickerActivity_GeneratedInjector,
      PlannerActivity_GeneratedInjector,
      ProductPreviewContainerActivity_GeneratedInjector,
      SocialMediaOauthActivity_GeneratedInjector,
      SquarespaceProductDetailActivity_GeneratedInjector,
      SubscriptionConfirmationActivity_GeneratedInjector,
      SubscriptionActivity_GeneratedInjector,
      FreeTrialUpsellActivity_GeneratedInjector,
      OfferUpsellActivity_GeneratedInjector,
      LifetimeUpsellActivity_GeneratedInjector,
      BrandKitV2Activity_GeneratedInjector,
      SeeAllAssetsActivity_GeneratedInjector,
      EditSlideshowActivity_GeneratedInjector,
      HomeScreenActivity_GeneratedInjector,
      MandatoryAccountCreationActivity_GeneratedInjector,
      ProjectEditorActivity_GeneratedInjector,
      RootAccessWarningHostActivity_GeneratedInjector,
      UnfoldSettingsHostActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      VideoTimelineEditorActivity_GeneratedInjector,
      VideoEditorActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Empty because ActivityComponentBuilder supplies the activity input and build().
    // ActivityCBuilderModule aliases it inside ActivityRetainedC, and ActivityComponentManager
    // obtains it through that parent's entry point. An ActivityC can therefore be built only after
    // its activity-retained parent exists.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that spans an activity's configuration changes, sitting between SingletonC and the
   * per-activity and per-view-model components. Each …_HiltModules.KeyModule here pairs with the
   * BindsModule of the same view model in ViewModelC. Holding the key set at this level lets the
   * activity's factory tell which requested classes it can build before any ViewModelC exists. The
   * lifecycle, saved-state and molecule modules add retained-level bindings, and the two builder
   * modules attach ActivityC and ViewModelC as children. Removing a KeyModule leaves the matching
   * BindsModule out of reach of the factory for that view model.
   */
  @Subcomponent(
      modules = {
          AccountVerificationViewModel_HiltModules.KeyModule.class,
          AcuityLinksDetailViewModel_HiltModules.KeyModule.class,
          AcuityLinksListViewModel_HiltModules.KeyModule.class,
          AutomaticSchedulingViewModel_HiltModules.KeyModule.class,
          BackgroundRemovalViewModel_HiltModules.KeyModule.class,
          BioSiteActionSheetViewModel_HiltModules.KeyModule.class,
          BioSiteAnalyticsViewModel_HiltModules.KeyModule.class,
          BioSiteAudienceViewModel_HiltModules.KeyModule.class,
          BioSiteCarouselItemViewModel_HiltModules.KeyModule.class,
          BioSiteCarouselViewModel_HiltModules.KeyModule.class,
          BioSiteDesignViewModel_HiltModules.KeyModule.class,
          BioSiteGrowthViewModel_HiltModules.KeyModule.class,
          BioSiteViewModel_HiltModules.KeyModule.class,
          BioSitesBackgroundPickerViewModel_HiltModules.KeyModule.class,
          BrandKitViewModel_HiltModules.KeyModule.class,
          BrandStickersViewModel_HiltModules.KeyModule.class,
          BrowseMusicViewModel_HiltModules.KeyModule.class,
          ClaimUsernameViewModel_HiltModules.KeyModule.class,
          ColorAssetViewModel_HiltModules.KeyModule.class,
          ColorSelectorViewModel_HiltModules.KeyModule.class,
          ComparisonViewModel_HiltModules.KeyModule.class,
          ConflictResolutionViewModel_HiltModules.KeyModule.class,
          ConnectedAccountsViewModel_HiltModules.KeyModule.class,
          ContentCreatorMenuViewModel_HiltModules.KeyModule.class,
          ControlCoverViewModel_HiltModules.KeyModule.class,
          CrowdfundingViewModel_HiltModules.KeyModule.class,
          DeleteBioSiteConfirmationViewModel_HiltModules.KeyModule.class,
          DeleteSectionConfirmationViewModel_HiltModules.KeyModule.class,
          DigitalDownloadsOnboardingViewModel_HiltModules.KeyModule.class,
          DigitalDownloadsViewModel_HiltModules.KeyModule.class,
          EditBioSiteBaseBottomDialogViewModel_HiltModules.KeyModule.class,
          EditBioSiteEmbedViewModel_HiltModules.KeyModule.class,
          EditBioSiteLinksViewModel_HiltModules.KeyModule.class,
          EditBioSiteNftGalleryViewModel_HiltModules.KeyModule.class,
          EditBioSiteProfileViewModel_HiltModules.KeyModule.class,
          EditBioSiteSectionManagerViewModel_HiltModules.KeyModule.class,
          EditBioSiteSocialsViewModel_HiltModules.KeyModule.class,
          EditBioSiteSupportMeViewModel_HiltModules.KeyModule.class,
          EditBioSiteTextBoxViewModel_HiltModules.KeyModule.class,
          EditBioSiteViewModel_HiltModules.KeyModule.class,
          EditCaptionViewModel_HiltModules.KeyModule.class,
          EditFontViewModel_HiltModules.KeyModule.class,
          EditPageDurationViewModel_HiltModules.KeyModule.class,
          EditSlideshowViewModel_HiltModules.KeyModule.class,
          EditTemplateViewModel_HiltModules.KeyModule.class,
          EditThemeViewModel_HiltModules.KeyModule.class,
          EditorBackgroundPickerViewModel_HiltModules.KeyModule.class,
          EffectListViewModel_HiltModules.KeyModule.class,
          EmailAutomationsViewModel_HiltModules.KeyModule.class,
          ExportScreenViewModel_HiltModules.KeyModule.class,
          EyeDropViewModel_HiltModules.KeyModule.class,
          FacebookOAuthViewModel_HiltModules.KeyModule.class,
          FreeTrialUpsellViewModel_HiltModules.KeyModule.class,
          GifsViewModel_HiltModules.KeyModule.class,
          HiddenMediaViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          HiltWrapper_MoleculeActivityRetainedModule.class,
          HomeNavUpsellViewModel_HiltModules.KeyModule.class,
          HomeNavigationViewModel_HiltModules.KeyModule.class,
          HomePlannerRouterViewModel_HiltModules.KeyModule.class,
          HtmlRenderViewModel_HiltModules.KeyModule.class,
          IconCatalogueViewModel_HiltModules.KeyModule.class,
          ImageClipLengthSelectorViewModel_HiltModules.KeyModule.class,
          InstagramMediaViewModel_HiltModules.KeyModule.class,
          LinkedSocialGridConnectViewModel_HiltModules.KeyModule.class,
          LinkedSocialGridConnectedViewModel_HiltModules.KeyModule.class,
          LinkedSocialGridViewModel_HiltModules.KeyModule.class,
          LinkedStoresOnboardingViewModel_HiltModules.KeyModule.class,
          LiveUnfoldApplication_HiltComponents.ActivityCBuilderModule.class,
          LiveUnfoldApplication_HiltComponents.ViewModelCBuilderModule.class,
          MailingListViewModel_HiltModules.KeyModule.class,
          ManageMediaViewModel_HiltModules.KeyModule.class,
          MandatoryAccountCreationViewModel_HiltModules.KeyModule.class,
          MediaSlideshowSpeedPresetsViewModel_HiltModules.KeyModule.class,
          MediaSlideshowViewModel_HiltModules.KeyModule.class,
          MediaTrackEditorViewModel_HiltModules.KeyModule.class,
          NavigationHeaderViewModel_HiltModules.KeyModule.class,
          OfferUpsellViewModel_HiltModules.KeyModule.class,
          LifetimeUpsellViewModel_HiltModules.KeyModule.class,
          OfferingImporterViewModel_HiltModules.KeyModule.class,
          OnboardingClaimUsernameViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          PaymentsProviderPrerequisitesViewModel_HiltModules.KeyModule.class,
          PaymentsProviderViewModel_HiltModules.KeyModule.class,
          PaymentsReceivedDetailViewModel_HiltModules.KeyModule.class,
          PaymentsReceivedViewModel_HiltModules.KeyModule.class,
          PixelTrackingViewModel_HiltModules.KeyModule.class,
          PlaceholderViewModel_HiltModules.KeyModule.class,
          PlannerOnboardingViewModel_HiltModules.KeyModule.class,
          PortationViewModel_HiltModules.KeyModule.class,
          PreviewBioSiteViewModel_HiltModules.KeyModule.class,
          ProductOfferingDraftViewModel_HiltModules.KeyModule.class,
          ProductOfferingViewModel_HiltModules.KeyModule.class,
          ProductPreviewRouterViewModel_HiltModules.KeyModule.class,
          ProductPreviewStoryViewModel_HiltModules.KeyModule.class,
          ProjectBottomButtonMenuViewModel_HiltModules.KeyModule.class,
          ProjectEditorPageViewModel_HiltModules.KeyModule.class,
          ProjectEditorViewModel_HiltModules.KeyModule.class,
          ProjectWebOptionsViewModel_HiltModules.KeyModule.class,
          ProjectsViewModel_HiltModules.KeyModule.class,
          PublishBioSiteViewModel_HiltModules.KeyModule.class,
          RateAppViewModel_HiltModules.KeyModule.class,
          RemoveAssetViewModel_HiltModules.KeyModule.class,
          RenderEventViewModel_HiltModules.KeyModule.class,
          ScheduledPostsViewModel_HiltModules.KeyModule.class,
          ScrubbingMusicViewModel_HiltModules.KeyModule.class,
          SduiViewModel_HiltModules.KeyModule.class,
          SeeAllAssetsViewModel_HiltModules.KeyModule.class,
          SelectTemplateViewModel_HiltModules.KeyModule.class,
          ShareBioSiteViewModel_HiltModules.KeyModule.class,
          ShareMediaForBusinessViewModel_HiltModules.KeyModule.class,
          SideMenuViewModel_HiltModules.KeyModule.class,
          SocialMediaAccountPickerViewModel_HiltModules.KeyModule.class,
          SocialMediaOauthViewModel_HiltModules.KeyModule.class,
          SoundMoodPickerViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SubscriptionConfirmationViewModel_HiltModules.KeyModule.class,
          SubscriptionSectionViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          TemplatePickerFavoriteViewModel_HiltModules.KeyModule.class,
          TemplatePickerPageViewModel_HiltModules.KeyModule.class,
          TemplatePickerViewModel_HiltModules.KeyModule.class,
          TemplateSlideshowViewModel_HiltModules.KeyModule.class,
          TippingViewModel_HiltModules.KeyModule.class,
          TransitionsBackgroundPickerViewModel_HiltModules.KeyModule.class,
          UnfoldSettingsViewModel_HiltModules.KeyModule.class,
          UnfoldStickersViewModel_HiltModules.KeyModule.class,
          UnfoldThemeViewModel_HiltModules.KeyModule.class,
          UpdateFontViewModel_HiltModules.KeyModule.class,
          UploadAssetsViewModel_HiltModules.KeyModule.class,
          UserAccountViewModel_HiltModules.KeyModule.class,
          VideoEditorExportViewModel_HiltModules.KeyModule.class,
          VideoEditorViewModel_HiltModules.KeyModule.class,
          VideoMusicScrubbingViewModel_HiltModules.KeyModule.class,
          VideoTimelineEditorBottomMenuViewModel_HiltModules.KeyModule.class,
          VideoTimelineEditorConfirmTrackDeletionPromptViewModel_HiltModules.KeyModule.class,
          VideoTimelineEditorErrorOverlayViewModel_HiltModules.KeyModule.class,
          VideoTimelineEditorLoadingOverlayViewModel_HiltModules.KeyModule.class,
          VideoTimelineEditorProjectPreviewViewModel_HiltModules.KeyModule.class,
          VideoTimelineEditorReorderMenuViewModel_HiltModules.KeyModule.class,
          VideoTimelineEditorTimelineViewModel_HiltModules.KeyModule.class,
          VideoTimelineEditorTopBarViewModel_HiltModules.KeyModule.class,
          VideoTimelineScreenViewModel_HiltModules.KeyModule.class,
          VideoTransitionsViewModel_HiltModules.KeyModule.class,
          VideoTrimmerViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Adds nothing to ActivityRetainedComponentBuilder. SingletonC hands this builder out through
    // HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, so
    // the retained component is created from the singleton graph.
    // HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint on
    // ActivityRetainedC then gives the manager access to the lifecycle binding that the lifecycle
    // module provides.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Fragment-level component under ActivityC. StickerModule is installed only here, so its
   * bindings exist per fragment and are not visible to activities, view models or views built
   * through ViewC. ViewWithFragmentCBuilderModule attaches ViewWithFragmentC below this component.
   * Each …_GeneratedInjector supplies one class's inject method. Two injectors share the simple
   * name EyeDropFragment_GeneratedInjector; the imported one and the fully qualified
   * fragments.color one are different types, so both classes get injection.
   * HiltWrapper_ThumbnailPickerDelegate_ThumbnailPickerDelegateEntryPoint lets non-injected code
   * read fragment bindings, and DefaultViewModelFactories.FragmentEntryPoint supplies the
   * fragment's view-model factory.
   */
  @Subcomponent(
      modules = {
          StickerModule.class,
          LiveUnfoldApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements NestedNavHostFragment_GeneratedInjector,
      AppReviewBottomSheet_GeneratedInjector,
      InstagramOAuthDialog_GeneratedInjector,
      BackgroundPickerFragment_GeneratedInjector,
      BackgroundSelectorFragment_GeneratedInjector,
      ColorPalettePickerFragment_GeneratedInjector,
      EyeDropFragment_GeneratedInjector,
      ImageBackgroundFragment_GeneratedInjector,
      VideoBackgroundFragment_GeneratedInjector,
      ClickAnalyticsUpsellDialog_GeneratedInjector,
      PixelTrackingLocalEditsDialog_GeneratedInjector,
      PixelTrackingUpsellDialog_GeneratedInjector,
      AudienceMemberDetailsBottomSheet_GeneratedInjector,
      AccountVerificationDialog_GeneratedInjector,
      AuthenticationDialogFragment_GeneratedInjector,
      AddBioSiteCardFragment_GeneratedInjector,
      BioSiteCarouselFragment_GeneratedInjector,
      BioSiteCarouselItemFragment_GeneratedInjector,
      BioSiteActionSheet_GeneratedInjector,
      DeleteBioSiteConfirmationBottomDialog_GeneratedInjector,
      BioSiteErrorDialog_GeneratedInjector,
      ConflictResolutionDialog_GeneratedInjector,
      BioSiteFontPickerFragment_GeneratedInjector,
      HiltWrapper_ThumbnailPickerDelegate_ThumbnailPickerDelegateEntryPoint,
      ImagePickerFragment_GeneratedInjector,
      BaseSectionEditorFragment_GeneratedInjector,
      BioSiteSectionEditorFragment_GeneratedInjector,
      UnsupportedSectionBottomSheet_GeneratedInjector,
      AcuityLinksDetailFragment_GeneratedInjector,
      AcuityLinksListFragment_GeneratedInjector,
      AppointmentBottomSheet_GeneratedInjector,
      CampaignCompletionBottomDialog_GeneratedInjector,
      CrowdfundingFragment_GeneratedInjector,
      DeleteSectionConfirmationBottomSheet_GeneratedInjector,
      DigitalDownloadsFragment_GeneratedInjector,
      EditBioSiteEmbedFragment_GeneratedInjector,
      LinkedSocialGridFragment_GeneratedInjector,
      LinkedSocialGridConnectFragment_GeneratedInjector,
      LinkedSocialGridConnectedFragment_GeneratedInjector,
      LinkedSocialGridEditLinkBottomDialogFragment_GeneratedInjector,
      EditBioSiteLinkDetailFragment_GeneratedInjector,
      EditBioSiteLinksFragment_GeneratedInjector,
      LinkPaywallFragment_GeneratedInjector,
      LinkPaywallLearnMoreDialog_GeneratedInjector,
      MailingListAdditionalSettingsFragment_GeneratedInjector,
      MailingListFragment_GeneratedInjector,
      EditBioSiteSectionManagerFragment_GeneratedInjector,
      EditBioSiteNftGalleryFragment_GeneratedInjector,
      EditBioSiteNftGalleryLearnMoreDialog_GeneratedInjector,
      EditBioSiteOfferingDraftFragment_GeneratedInjector,
      EditBioSiteOfferingFragment_GeneratedInjector,
      EditBioSiteLinkedOfferingFragment_GeneratedInjector,
      EditBioSiteLinkedOfferingListFragment_GeneratedInjector,
      EditBioSiteProfileFragment_GeneratedInjector,
      EditBioSiteSocialsFragment_GeneratedInjector,
      EditBioSiteSupportMeFragment_GeneratedInjector,
      EditBioSiteTextBoxFragment_GeneratedInjector,
      TippingFragment_GeneratedInjector,
      BioSiteStyleFragment_GeneratedInjector,
      BioSiteTemplatePickerFragment_GeneratedInjector,
      EditThemeFragment_GeneratedInjector,
      EmailAutomationsExplainerBottomSheet_GeneratedInjector,
      ClaimUsernameFragment_GeneratedInjector,
      BioSiteFragment_GeneratedInjector,
      OnboardingFragment_GeneratedInjector,
      PaymentsReceivedDetailBottomDialogFragment_GeneratedInjector,
      PaymentsProviderExplainerBottomDialogFragment_GeneratedInjector,
      PaymentsProviderPrerequisitesBottomDialogFragment_GeneratedInjector,
      PaymentsProviderFragment_GeneratedInjector,
      PublishBioSiteBottomDialog_GeneratedInjector,
      HtmlRenderFragment_GeneratedInjector,
      ShareBioSiteAddToBioFragment_GeneratedInjector,
      ShareBioSiteFragment_GeneratedInjector,
      ContentCreatorMenuBottomSheet_GeneratedInjector,
      ContentCreatorSubMenuBottomSheet_GeneratedInjector,
      InfoPopupDialog_GeneratedInjector,
      GrantPermissionDialog_GeneratedInjector,
      BrandMembersDialog_GeneratedInjector,
      MembersDialog_GeneratedInjector,
      CreateProjectBottomSheet_GeneratedInjector,
      FiltersMenuBottomSheetDialog_GeneratedInjector,
      InstagramPhotosPickerDialog_GeneratedInjector,
      StoryPreviewFragment_GeneratedInjector,
      ExportScreenDialog_GeneratedInjector,
      ColorPaletteFragment_GeneratedInjector,
      com.torlavio.unfold.fragments.color.EyeDropFragment_GeneratedInjector,
      EffectListFragment_GeneratedInjector,
      GalleryPickerFragment_GeneratedInjector,
      UnsplashPickerFragment_GeneratedInjector,
      UnsplashPreviewFragment_GeneratedInjector,
      OnboardingPageFragment_GeneratedInjector,
      ConnectedAccountsDialog_GeneratedInjector,
      MultipleAccountsSelectorDialog_GeneratedInjector,
      PlannerBenefitBottomDialog_GeneratedInjector,
      EditCaptionFragment_GeneratedInjector,
      HiddenMediaFragment_GeneratedInjector,
      HomePlannerRouterFragment_GeneratedInjector,
      ManageMediaFragment_GeneratedInjector,
      InstagramMediaFragment_GeneratedInjector,
      FeedPlannerOnboardingFragment_GeneratedInjector,
      ScheduledPostsDialog_GeneratedInjector,
      ShareMediaForBusinessDialog_GeneratedInjector,
      ProductPreviewRouterFragment_GeneratedInjector,
      ProductPreviewListFragment_GeneratedInjector,
      ProductPreviewStoryFragment_GeneratedInjector,
      ProjectsFragment_GeneratedInjector,
      ProjectOptionsDialog_GeneratedInjector,
      SduiFragment_GeneratedInjector,
      SduiTabContainerPageFragment_GeneratedInjector,
      SocialMediaAccountLogoutDialog_GeneratedInjector,
      SocialMediaAccountPickerDialog_GeneratedInjector,
      SocialMediaErrorDialog_GeneratedInjector,
      BrowseMusicFragment_GeneratedInjector,
      SoundMoodPickerBottomSheet_GeneratedInjector,
      ScrubbingMusicDialog_GeneratedInjector,
      ComparisonBottomSheetFragment_GeneratedInjector,
      SubscriptionExclusiveUnfoldModal_GeneratedInjector,
      SubscriptionSectionFragment_GeneratedInjector,
      ColorAssetBottomSheet_GeneratedInjector,
      UpdateFontBottomSheet_GeneratedInjector,
      RemoveAssetBottomSheet_GeneratedInjector,
      UploadAssetsBottomSheet_GeneratedInjector,
      PortationBottomSheet_GeneratedInjector,
      CameraPreviewFragment_GeneratedInjector,
      EditPageDurationBottomSheetDialog_GeneratedInjector,
      MediaSlideshowBottomSheetFragment_GeneratedInjector,
      MediaSlideshowContentFragment_GeneratedInjector,
      MediaSlideshowSpeedPresetsFragment_GeneratedInjector,
      TemplateSlideshowBottomSheetFragment_GeneratedInjector,
      BrandColorsFragment_GeneratedInjector,
      BrandFontsFragment_GeneratedInjector,
      UnfoldProTutorialDetailFragment_GeneratedInjector,
      ProjectEditorPageFragment_GeneratedInjector,
      BrandsStickerListFragment_GeneratedInjector,
      GifsFragment_GeneratedInjector,
      UnfoldStickerListFragment_GeneratedInjector,
      TemplatePickerDialog_GeneratedInjector,
      TemplatePickerFavoriteFragment_GeneratedInjector,
      TemplatePickerPageFragment_GeneratedInjector,
      VideoTrimmerBottomSheet_GeneratedInjector,
      MediaTrackEditorBottomSheet_GeneratedInjector,
      VideoMusicScrubbingBottomSheet_GeneratedInjector,
      VideoTransitionsBottomSheet_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Empty extension of FragmentComponentBuilder, which takes the Fragment before build().
    // FragmentComponentManager obtains it from the hosting activity's ActivityC through
    // FragmentComponentManager.FragmentComponentBuilderEntryPoint. A fragment's component can
    // therefore be built only once its host activity's component exists.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Extends ViewWithFragmentComponentBuilder unchanged. The view is its input, and the fragment
     * binding comes from the parent FragmentC. Code reaches it through FragmentC's
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements TemplatePreviewView_GeneratedInjector,
      VideoClipPreview_GeneratedInjector,
      VideoTrimmerPreview_GeneratedInjector,
      PreviewMediaView_GeneratedInjector,
      SduiNodeView.SduiNodeViewEntryPoint,
      SduiBiositesAnalyticsCardsView.BiositesAnalyticsCardEntryPoint,
      SduiBiositesAnalyticsCardsView_GeneratedInjector,
      SduiBiositesMakeYoursPromoView.BiositesPromoEntryPoint,
      SduiBiositesMakeYoursPromoView_GeneratedInjector,
      SduiCatalogView.CatalogEntryPoint,
      SduiCatalogView_GeneratedInjector,
      SduiFanningCarouselView.FanningCarouselEntryPoint,
      SduiFanningCarouselView_GeneratedInjector,
      SduiFavoriteTemplatesView.LocalUserFavoritesEntryPoint,
      SduiFavoriteTemplatesView_GeneratedInjector,
      SduiForYouView.ForYouEntryPoint,
      SduiForYouView_GeneratedInjector,
      SduiListContainerView.SduiListContainerEntryPoint,
      SduiListContainerView_GeneratedInjector,
      SduiMembershipView.MembershipEntryPoint,
      SduiMembershipView_GeneratedInjector,
      SduiProductView.ProductEntryPoint,
      SduiProductView_GeneratedInjector,
      SduiQuickSearchView.QuickSearchEntryPoint,
      SduiQuickSearchView_GeneratedInjector,
      SduiRecentProjectsView.RecentProjectsEntryPoint,
      SduiRecentProjectsView_GeneratedInjector,
      SduiReelsCarouselView.ReelsCarouselEntryPoint,
      SduiReelsCarouselView_GeneratedInjector,
      SduiReelsCatalogView.ReelsCatalogEntryPoint,
      SduiReelsCatalogView_GeneratedInjector,
      SduiRestoreView.RestoreEntryPoint,
      SduiRestoreView_GeneratedInjector,
      SduiSearchBarView.SearchBarEntryPoint,
      SduiSearchBarView_GeneratedInjector,
      SduiSquarespaceProductContentView.SquarespaceProductContentEntryPoint,
      SduiSquarespaceProductContentView_GeneratedInjector,
      SduiSquarespaceProductView.SquarespaceProductEntryPoint,
      SduiSquarespaceProductView_GeneratedInjector,
      SduiStartFromScratchView.StartFromScratchEntryPoint,
      SduiStartFromScratchView_GeneratedInjector,
      SduiStudioFooterView.SduiStudioFooterEntryPoint,
      SduiStudioFooterView_GeneratedInjector,
      SduiStudioSliderBarView.StudioSliderBarEntryPoint,
      SduiStudioSliderBarView_GeneratedInjector,
      SduiTabContainerView.TabContainerEntryPoint,
      SduiTabContainerView_GeneratedInjector,
      SduiToolsCarouselView.SduiToolsCarouselEntryPoint,
      SduiToolsCarouselView_GeneratedInjector,
      MusicMenuView_GeneratedInjector,
      PreviewDynamicStreamView_GeneratedInjector,
      VideoEditorPreview_GeneratedInjector,
      ColorPickerListView_GeneratedInjector,
      WebStoryView_GeneratedInjector,
      AddBrandColorView_GeneratedInjector,
      TextTypeView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    // Adds nothing to ViewComponentBuilder, whose input is the View instance. ViewComponentManager
    // obtains it from ActivityC through ViewComponentManager.ViewComponentBuilderEntryPoint, so a
    // view's component is built from the activity graph reached through that view's context.
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }
}
