/*
 * Turns editor, export, home, camera and brand events into calls on tracker objects obtained from
 * the Hilt singleton graph, and records build and install details as monitoring metadata. Each
 * nested object in Amplitude fetches its trackers through AnalyticsEntryPoint the first time that
 * object is used, so the Hilt graph must exist by then. Most methods first resolve the story,
 * page, template and collection ids; if any required one is null, the method returns early and no
 * event is sent. The private resolveObjectType and resolveProductArea helpers map an AspectRatio,
 * and whether the project or page starts from scratch, to the object type and product area that
 * nearly every editor event carries. Export, export-options and media-library events also notify
 * brazeTracker alongside the main tracker.
 */
package com.torlavio.unfold.util

import android.content.Context
import com.torlavio.unfold.app
import com.torlavio.unfold.db.Stories
import com.torlavio.unfold.db.Templates
import com.torlavio.unfold.marketing.engagement.braze.tracking.UnfoldBrazeTracker
import com.torlavio.unfold.models.Font
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.models.sounds.SoundsProvider
import com.torlavio.unfold.models.sounds.Track
import com.torlavio.unfold.models.type.ElementType
import com.torlavio.unfold.monitoring.metadata.MonitorMetadata
import com.torlavio.unfold.projects.web.domain.response.ProjectWebDetailsResponse
import com.torlavio.unfold.threading.runInParallel
import com.torlavio.unfold.tracker.CollectionId
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ExportDestination
import com.torlavio.unfold.tracker.ExportType
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ObjectType
import com.torlavio.unfold.tracker.PageTracker
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.TemplateId
import com.torlavio.unfold.tracker.VideoTrimmerTracker
import com.torlavio.unfold.ui.edit.layout.EditorLayoutZoomState
import com.torlavio.unfold.util.type.AspectRatio
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

object Analytics {
    /**
     * Writes build and install details into monitorMetadata. The stored builds are updated before
     * any value is read, so the metadata always reflects this launch.
     */
    fun setLoggingKeys(context: Context, monitorMetadata: MonitorMetadata) {
        // 263201014 is the version code of this build
        if (Prefs.currentBuild != 263201014) {
            Prefs.previousBuild = Prefs.currentBuild
        }

        Prefs.currentBuild = 263201014
        // Reads Prefs.previousBuild after the update above, so after an upgrade this is the build
        // that ran before it.
        monitorMetadata.setValue(PROPERTY_PREV_BUILD, Prefs.previousBuild)
        monitorMetadata.setValue(PROPERTY_CURRENT_BUILD, 263201014)
        // The installer package and first install time come from UnfoldUtil helpers and are passed
        // through unchanged.
        monitorMetadata.setValue(PROPERTY_STORE_PACKAGE, UnfoldUtil.installerPackage(context))
        monitorMetadata.setValue(FIRST_INSTALL_TIME, UnfoldUtil.firstInstallTime(context))
    }

    /**
     * Returns the string value of the editor product area for a page. A null page and a page that
     * starts from scratch both give a null aspect ratio, and so StartFromScratchEditor. Example: a
     * page that is not from scratch, whose aspectRatio maps to AspectRatio.PORTRAIT, gives
     * PostEditor.value.
     */
    fun resolveProductAreaAsString(page: StoryItem?): String {
        val aspectRatio: AspectRatio? = page
            ?.takeIf { !it.isStartFromScratch() }
            ?.aspectRatio
            ?.let { AspectRatio.from(it) }

        return resolveProductArea(aspectRatio).value
    }

    /**
     * Maps only the aspect ratio to a project object type: PORTRAIT gives Post, PORTRAIT_STORY
     * gives Story, and every other ratio gives StartFromScratch. Unlike resolveProductArea, it
     * ignores whether the project starts from scratch.
     */
    private fun resolveObjectType(aspectRatio: AspectRatio): ObjectType.CreatorToolsProject {
        return when (aspectRatio) {
            AspectRatio.PORTRAIT -> ObjectType.CreatorToolsProject.Post
            AspectRatio.PORTRAIT_STORY -> ObjectType.CreatorToolsProject.Story
            else -> ObjectType.CreatorToolsProject.StartFromScratch
        }
    }

    /**
     * The aspect ratio is dropped only when the project is non-null and reports
     * isStartFromScratch. A null project keeps the ratio. Example: project null with
     * PORTRAIT_STORY gives StoryEditor, while a from-scratch project with PORTRAIT_STORY gives
     * StartFromScratchEditor.
     */
    private fun resolveProductArea(
        project: Story?,
        aspectRatio: AspectRatio?,
    ): ProductArea.CreatorToolsProject {
        return resolveProductArea(
            aspectRatio = aspectRatio.takeIf { project?.isStartFromScratch() != true }
        )
    }

    /**
     * Same rule as the Story overload, but it checks the page. A null page keeps the aspect ratio,
     * so callers that pass a nullable page still get a Post or Story area when the ratio matches.
     */
    private fun resolveProductArea(
        page: StoryItem?,
        aspectRatio: AspectRatio?,
    ): ProductArea.CreatorToolsProject {
        return resolveProductArea(
            aspectRatio = aspectRatio.takeIf { page?.isStartFromScratch() != true }
        )
    }

    /**
     * Final mapping for every product-area overload. A null ratio, and any ratio other than
     * PORTRAIT or PORTRAIT_STORY, falls to StartFromScratchEditor.
     */
    private fun resolveProductArea(aspectRatio: AspectRatio?): ProductArea.CreatorToolsProject {
        return when (aspectRatio) {
            AspectRatio.PORTRAIT -> ProductArea.CreatorToolsProject.PostEditor
            AspectRatio.PORTRAIT_STORY -> ProductArea.CreatorToolsProject.StoryEditor
            else -> ProductArea.CreatorToolsProject.StartFromScratchEditor
        }
    }

    const val KEY_AF_STICKER = "sticker"
    const val KEY_AF_FONTS = "fonts"
    const val KEY_AF_COLOR = "color"
    const val KEY_EXPORT_TYPE = "exportType"

    /**
     * Keys under which setLoggingKeys stores its values in monitorMetadata. Renaming one changes
     * the key the metadata is filed under.
     */
    const val PROPERTY_PREV_BUILD = "previous_build"
    const val PROPERTY_CURRENT_BUILD = "current_build"

    /**
     * Key for the value from UnfoldUtil.firstInstallTime, set in setLoggingKeys.
     */
    const val FIRST_INSTALL_TIME = "first_install_time"
    const val PROPERTY_PERF_CLASS = "perf_class"
    const val PROPERTY_SOC_MANUFACTURER = "soc_manufacturer"
    const val PROPERTY_SOC_MODEL = "soc_model"
    const val PROPERTY_STORE_PACKAGE = "store_package"

    /**
     * Every entry has the same key, KEY_EXPORT_TYPE, and its title is the same text as the entry
     * name. Entries differ only by title.
     */
    enum class MediaDestinationExport(val title: String, val key: String) {
        Story("Story", KEY_EXPORT_TYPE),
        Page("Page", KEY_EXPORT_TYPE),
        FeedPlanner("FeedPlanner", KEY_EXPORT_TYPE),
        PDF("PDF", KEY_EXPORT_TYPE),
        PageToInstagram("PageToInstagram", KEY_EXPORT_TYPE),
        PageToSnapchat("PageToSnapchat", KEY_EXPORT_TYPE),
        PageToPinterest("PageToPinterest", KEY_EXPORT_TYPE),
        PageToFacebook("PageToFacebook", KEY_EXPORT_TYPE),
        PageToTikTok("PageToTikTok", KEY_EXPORT_TYPE)
    }

    /**
     * Hilt entry point, installed in SingletonComponent. It lets the plain Kotlin objects below
     * reach tracker bindings without constructor injection. Each nested tracker object calls
     * EntryPointAccessors.fromApplication with this interface and keeps the result.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AnalyticsEntryPoint {
        fun appPrefTracker(): com.torlavio.unfold.tracker.AppPreferencesTracker

        fun brandsTracker(): com.torlavio.unfold.tracker.BrandsTracker

        fun brazeTracker(): UnfoldBrazeTracker

        fun cameraTracker(): com.torlavio.unfold.tracker.CameraTracker

        fun checkoutTracker(): com.torlavio.unfold.tracker.CheckoutTracker

        fun homeTracker(): com.torlavio.unfold.tracker.HomeTracker

        fun storyPageTracker(): PageTracker

        fun storyTracker(): com.torlavio.unfold.tracker.StoryTracker

        fun templateTracker(): com.torlavio.unfold.tracker.TemplatesTracker

        fun trimmerTracker(): VideoTrimmerTracker
    }

    /**
     * Groups the per-area forwarding objects. Each one holds its trackers in private vals, which
     * are filled when that object is first used.
     */
    object Amplitude {

        object TemplatesTracker {

            /**
             * Initialized when TemplatesTracker is first accessed. The fromApplication lookup runs
             * at that moment, so any call before the Hilt graph is ready would fail at
             * initialization.
             */
            private val tracker = EntryPointAccessors
                .fromApplication(app, AnalyticsEntryPoint::class.java)
                .templateTracker()

            /**
             * The Boolean is turned into an object identifier by
             * TrackingUtility.extractFavoritesIdentifier before it is forwarded with the product
             * id.
             */
            fun userClickedTemplateHeart(productId: String, isFavorites: Boolean) {
                tracker.userClickedTemplateHeart(
                    productId = productId,
                    objectIdentifier = TrackingUtility.extractFavoritesIdentifier(isFavorites)
                )
            }

            fun userClickedEnterSearchBar() {
                tracker.userClickedEnterSearchBar()
            }

            fun userClickedSearchCollectionSquare(collectionId: String) {
                tracker.userClickedSearchCollectionSquare(collectionId = collectionId)
            }

            /**
             * The raw subscription id is converted to an identifier by TrackingUtility. The id
             * itself is not forwarded.
             */
            fun userClickedSubscriptionButton(subscriptionId: String) {
                tracker.userClickedSubscriptionButton(
                    objectIdentifier = TrackingUtility
                        .extractSubscriptionIdentifierFromId(subscriptionId)
                )
            }

            /**
             * Uses the same subscription-id conversion as userClickedSubscriptionButton, but
             * reports a click on the upsell carousel.
             */
            fun userClickedSubscriptionUpsellCarousel(subscriptionId: String) {
                tracker.userClickedSubscriptionUpsellCarousel(
                    objectIdentifier = TrackingUtility
                        .extractSubscriptionIdentifierFromId(subscriptionId)
                )
            }
        }

        object HomeTracker {

            private val tracker = EntryPointAccessors
                .fromApplication(app, AnalyticsEntryPoint::class.java)
                .homeTracker()

            fun userClickedBrandsBanner() {
                tracker.userClickedBrandsBanner()
            }

            fun userClickedSidePanel(identifier: ObjectIdentifier.SideMenuIdentifier) {
                tracker.userClickedSidePanel(objectIdentifier = identifier)
            }
        }

        object CameraTracker {

            private val tracker = EntryPointAccessors
                .fromApplication(app, AnalyticsEntryPoint::class.java)
                .cameraTracker()

            /**
             * The area and page are fixed to Home, so this method should be called only from the
             * home screen's camera button.
             */
            fun userClickedCameraButton() {
                tracker.userClickedOnCameraButton(
                    productArea = ProductArea.Home,
                    productPage = ProductPage.Home
                )
            }

            fun userClickedRecordMediaButton(contentType: ContentType) {
                tracker.userClickedOnRecordMediaButton(
                    contentType = contentType
                )
            }

            fun userAppliedFilter(filterId: String, contentType: ContentType) {
                tracker.userAppliedFilter(
                    filterId = filterId,
                    contentType = contentType
                )
            }

            /**
             * Forwards to the tracker's userExportedMedia method, despite this method's
             * click-oriented name.
             */
            fun userClickedExportMediaButton(
                destination: ExportDestination,
                contentType: ContentType
            ) {
                tracker.userExportedMedia(
                    destination = destination,
                    contentType = contentType
                )
            }
        }

        object AppPreferencesTracker {
            private val tracker = EntryPointAccessors
                .fromApplication(app, AnalyticsEntryPoint::class.java)
                .appPrefTracker()

            fun userClickedContactHelpButton() {
                tracker.userClickedOnContactHelp()
            }

            fun userViewedHelpDocument() {
                tracker.userViewedHelpDocument()
            }

            fun userClickedLeaveReviewPanel() {
                tracker.userClickedOnLeaveReview()
            }
        }

        object BrandsTracker {
            private val tracker = EntryPointAccessors
                .fromApplication(app, AnalyticsEntryPoint::class.java)
                .brandsTracker()

            fun userSelectedOnboardingBrandCategory(category: String) {
                tracker.userSelectedOnboardingBrandCategory(category = category)
            }

            fun userSelectedOnboardingBrandGoals(goals: Array<String>) {
                tracker.userSelectedOnboardingBrandGoals(goals = goals)
            }

            fun userClickedBrandButton() {
                tracker.userClickedOnBrandButton()
            }

            fun userAddedBrandColor(component: ProductArea) {
                tracker.userAddedBrandColor(
                    productArea = component
                )
            }

            fun userUploadedBrandFont(component: ProductArea) {
                tracker.userUploadedBrandFont(
                    productArea = component
                )
            }

            fun userUploadedBrandSticker(component: ProductArea) {
                tracker.userUploadedBrandSticker(
                    productArea = component
                )
            }

            fun userUploadedBrandLogo(component: ProductArea) {
                tracker.userUploadedBrandLogo(
                    productArea = component
                )
            }

            /**
             * Returns silently if any argument is null, or if TrackingUtility cannot derive a
             * catalog area from the context. openedFrom is the story's id as text, and the privacy
             * settings are read from the web story details. The three methods below follow the
             * same gating and argument shape.
             */
            fun userPublishedWebStory(
                context: Context?,
                story: Story?,
                webStory: ProjectWebDetailsResponse?
            ) {
                if (context == null || story == null || webStory == null) {
                    return
                }

                val areaIdentifier = TrackingUtility
                    .extractWebStoryAreaForContext(context)
                    ?: return

                tracker.userPublishedWebStory(
                    catalog = areaIdentifier,
                    openedFrom = story
                        .id
                        .toString(),
                    privacySettings = TrackingUtility
                        .extractStoryPrivacyFromWebStoryDetails(webStory)
                )
            }

            /**
             * Same null and area gating as userPublishedWebStory, but it reports a deletion.
             */
            fun userDeletedWebStory(
                context: Context?,
                story: Story?,
                webStory: ProjectWebDetailsResponse?
            ) {
                if (context == null || story == null || webStory == null) {
                    return
                }

                val areaIdentifier = TrackingUtility
                    .extractWebStoryAreaForContext(context)
                    ?: return

                tracker.userDeletedWebStory(
                    catalog = areaIdentifier,
                    openedFrom = story
                        .id
                        .toString(),
                    privacySettings = TrackingUtility
                        .extractStoryPrivacyFromWebStoryDetails(webStory)
                )
            }

            /**
             * Same gating; it reports toggling the page setting through
             * userToggledMadeWithUnfoldPage.
             */
            fun userToggledMadeWithUnfold(
                context: Context?,
                story: Story?,
                webStory: ProjectWebDetailsResponse?
            ) {
                if (context == null || story == null || webStory == null) {
                    return
                }

                val areaIdentifier = TrackingUtility
                    .extractWebStoryAreaForContext(context)
                    ?: return

                tracker.userToggledMadeWithUnfoldPage(
                    catalog = areaIdentifier,
                    openedFrom = story
                        .id
                        .toString(),
                    privacySettings = TrackingUtility
                        .extractStoryPrivacyFromWebStoryDetails(webStory)
                )
            }

            /**
             * Same gating; it reports copying the web story link.
             */
            fun userCopiedWebStoryLink(
                context: Context?,
                story: Story?,
                webStory: ProjectWebDetailsResponse?
            ) {
                if (context == null || story == null || webStory == null) {
                    return
                }

                val areaIdentifier = TrackingUtility
                    .extractWebStoryAreaForContext(context)
                    ?: return

                tracker.userCopiedWebStoryLink(
                    catalog = areaIdentifier,
                    openedFrom = story
                        .id
                        .toString(),
                    privacySettings = TrackingUtility
                        .extractStoryPrivacyFromWebStoryDetails(webStory)
                )
            }

            /**
             * Forwards to userEditedSquarespaceAccount, which is named differently from this
             * method.
             */
            fun userClickedOnEditAssociatedSquarespaceAccountButton() {
                tracker.userEditedSquarespaceAccount()
            }
        }

        object CheckoutTracker {

            private val tracker = EntryPointAccessors
                .fromApplication(app, AnalyticsEntryPoint::class.java)
                .checkoutTracker()

            /**
             * Forwards to userViewsSquarespaceLogin, so the event sent is a login view.
             */
            fun userLoggedInForBrands() {
                tracker.userViewsSquarespaceLogin()
            }
        }

        object StoryTracker {
            /**
             * tracker and brazeTracker come from the same entry point in two separate lookups.
             * Both are set when StoryTracker is first accessed.
             */
            private val tracker = EntryPointAccessors
                .fromApplication(app, AnalyticsEntryPoint::class.java)
                .storyTracker()

            private val brazeTracker = EntryPointAccessors
                .fromApplication(app, AnalyticsEntryPoint::class.java)
                .brazeTracker()

            /**
             * Collects provider track ids for one page. A track qualifies only if its provider is
             * SoundsProvider.EPIDEMIC_SOUND and its downloadUrl is null. Fields without a track
             * edit or track are skipped, and so are tracks without a providerTrackId. A null page
             * gives an empty list. Example: three fields, one qualifying track with id "a", one
             * track with a download URL and one field with no track, give ["a"].
             */
            private fun getESTrackIds(storyItem: StoryItem?): List<String> {
                val fields: Collection<StoryItemField> = storyItem?.fields ?: listOf()
                val tracks: List<Track> = fields.mapNotNull { field: StoryItemField ->
                    field.trackEdit?.track
                }
                val downloadlessTracks: List<Track> = tracks.filter { track ->
                    track.provider === SoundsProvider.EPIDEMIC_SOUND && track.downloadUrl == null
                }
                return downloadlessTracks.mapNotNull { track -> track.providerTrackId }
            }

            /**
             * Applies getESTrackIds to each page in story order and flattens the result. Duplicate
             * ids across pages are kept, and a null storyItems list gives an empty list.
             */
            private fun getStoryTrackIds(story: Story): List<String> {
                val pageTrackIds: List<List<String>> = (story.storyItems ?: listOf()).map(::getESTrackIds)
                return pageTrackIds.flatten()
            }

            // Returns Unit, Use for logging an asynchronous event
            fun userAddedPageToStory(storyItem: StoryItem?, aspectRatio: AspectRatio) {
                // The body runs inside the lambda passed to runInParallel. Each
                // return@runInParallel leaves only that lambda, so a missing story id, template
                // id, pack or object tier drops the event without telling the caller.
                runInParallel {
                    val pack: String = storyItem?.pack ?: return@runInParallel
                    val templateId: String = storyItem.layoutId ?: return@runInParallel
                    // The template lookup uses layoutId, while the reported templateId comes from
                    // resolveTemplateInfoId. The two ids can differ.
                    val template: Template? = Templates.byId(id = templateId)

                    // Photo, video and unsplash counts are fixed at 0 here. Only textBoxCount is
                    // derived: it is the number of template elements of type text, or 0 when the
                    // template or its elements are missing.
                    tracker.userAddedPage(
                        storyId = storyItem
                            .story
                            ?.id
                            ?.toString()
                            ?: return@runInParallel,
                        pageId = storyItem
                            .id
                            .toString(),
                        templateId = storyItem
                            .resolveTemplateInfoId()
                            ?: return@runInParallel,
                        collectionId = storyItem.pack ?: return@runInParallel,
                        photoCount = 0,
                        videoCount = 0,
                        unsplashCount = 0,
                        textBoxCount = template
                            ?.dbElements
                            ?.count { element -> element.type == ElementType.text }
                            ?: 0,
                        objectTier = TrackingUtility
                            .extractObjectTierForTemplatePack(pack)
                            ?: return@runInParallel,
                        productArea = resolveProductArea(page = storyItem, aspectRatio = aspectRatio)
                    )
                }
            }

            /**
             * Reports the new story with the object type from resolveObjectType. Any ratio other
             * than PORTRAIT or PORTRAIT_STORY is reported as StartFromScratch.
             */
            fun userCreatedNewStory(storyId: String, aspectRatio: AspectRatio) {
                tracker.userCreatedStory(
                    storyId = storyId,
                    objectType = resolveObjectType(aspectRatio = aspectRatio)
                )
            }

            /**
             * Reloads the story through Stories.byId. A null id or an unknown story returns before
             * either tracker is called. After that, brazeTracker is always notified before the
             * main export event, with the product area fixed to StoryEditor and the destination
             * fixed to WebStory.
             */
            fun userSuccessfullyExportedWebStory(
                storyId: Int?,
                exportedFiles: List<String>,
                hasUnfoldWatermark: Boolean
            ) {
                val story = storyId
                    ?.let(Stories::byId)
                    ?: return

                val mediaCount = TrackingUtility
                    .mediaCountExtractorFor(story)

                brazeTracker.userExportsContent(
                    exportDestination = ExportDestination.WebStory.value,
                    productArea = ProductArea.CreatorToolsProject.StoryEditor.value
                )

                // The arguments are positional, so their order must match the tracker method's
                // parameter list exactly. Inserting or reordering a value here silently shifts
                // every later field.
                tracker.userSuccessfullyExportedContent(
                    ProductArea.CreatorToolsProject.StoryEditor,
                    null,
                    null,
                    storyId.toString(),
                    null,
                    ExportType.Story,
                    ExportDestination.WebStory,
                    when {
                        story
                            .storyItems
                            .orEmpty()
                            .all { storyItem -> storyItem.isVideoPage() } -> ContentType.Video

                        story
                            .storyItems
                            .orEmpty()
                            .all { storyItem -> storyItem.isImagePage() } -> ContentType.Static

                        else -> ContentType.Mixed
                    },
                    story
                        .storyItems
                        .orEmpty()
                        .size,
                    mediaCount
                        .run {
                            extractVideoCount() +
                                extractUnsplashCount() +
                                extractPhotoCount()
                        },
                    mediaCount
                        .extractPhotoCount(),
                    mediaCount
                        .extractVideoCount(),
                    mediaCount
                        .extractFloatingMediaCount(),
                    mediaCount
                        .extractSlideshowCount(),
                    mediaCount
                        .extractUnsplashCount(),
                    mediaCount
                        .extractAnimatedStickersCount(),
                    mediaCount
                        .extractStaticStickersCount(),
                    mediaCount
                        .extractTextCount(),
                    mediaCount
                        .extractCountOfSoundTracks(),
                    exportedFiles
                        .map { file ->
                            file
                                .substringAfterLast(".")
                                .uppercase()
                        }
                        .toTypedArray(),
                    null,
                    hasUnfoldWatermark,
                    getStoryTrackIds(story),
                    null,
                    null
                )
            }

            /**
             * A null project or project id drops the event. templateId and collectionId may be
             * null when the page is null. The product area follows the project's from-scratch
             * flag, not the page's.
             */
            fun userEnteredEditor(
                project: Story?,
                page: StoryItem?,
                aspectRatio: AspectRatio
            ) {
                tracker.userEnteredEditor(
                    storyId = project?.id?.toString() ?: return,
                    templateId = page?.resolveTemplateInfoId(),
                    collectionId = page?.pack,
                    productArea = resolveProductArea(
                        project = project,
                        aspectRatio = aspectRatio
                    )
                )
            }

            /**
             * The product area is chosen in this order: the explicit productArea first, then one
             * derived from aspectRatio and the page, otherwise the method returns. The story is
             * reloaded from Stories through the page's story id, so a page with no story, or a
             * story that is no longer stored, sends nothing.
             */
            fun userSuccessfullyExportedContent(
                page: StoryItem?,
                productArea: ProductArea? = null,
                aspectRatio: AspectRatio? = null,
                exportType: ExportType,
                destination: ExportDestination,
                exportedFiles: List<String>,
                hasUnfoldWatermark: Boolean
            ) {
                val story = page?.story
                    ?.id
                    ?.let(Stories::byId)
                    ?: return

                val productAreaIdentifier = productArea
                    ?: aspectRatio
                        ?.let { resolveProductArea(page = page, aspectRatio = aspectRatio) }
                    ?: return

                // True only for Page and Post exports. It switches the media count, page count and
                // page id to the single page; otherwise they describe the whole story.
                val contentTypeHelper = listOf(ExportType.Page, ExportType.Post).contains(exportType)
                val startFromScratchCarousel = page.isStartFromScratchCarousel()

                val mediaCount = if (contentTypeHelper) {
                    TrackingUtility.mediaCountExtractorFor(page)
                } else {
                    TrackingUtility.mediaCountExtractorFor(story)
                }

                // The branches are tried top-down, so a story-wide all-video check outranks the
                // page image check. Example: a Page export of an image page inside a story whose
                // pages are all video reports Video. An empty story also reports Video, because
                // all on an empty list is true.
                val contentType = when {
                    contentTypeHelper && page.isVideoPage() -> ContentType.Video
                    story
                        .storyItems
                        .orEmpty()
                        .all { storyItem -> storyItem.isVideoPage() } -> ContentType.Video
                    contentTypeHelper && page.isImagePage() -> ContentType.Static
                    story
                        .storyItems
                        .orEmpty()
                        .all { storyItem -> storyItem.isImagePage() } -> ContentType.Static
                    else -> ContentType.Mixed
                }

                // brazeTracker receives the raw string values of the destination and resolved area
                // before the main event is sent.
                brazeTracker.userExportsContent(
                    exportDestination = destination.value,
                    productArea = productAreaIdentifier.value
                )

                // Positional arguments again: their order must match the tracker signature. The
                // template id and pack are sent for page-level exports and for start-from-scratch
                // carousel pages; otherwise they are null.
                tracker.userSuccessfullyExportedContent(
                    productAreaIdentifier,
                    if (contentTypeHelper || startFromScratchCarousel) {
                        page.resolveTemplateInfoId()
                    } else {
                        null
                    },
                    if (contentTypeHelper || startFromScratchCarousel) {
                        page.pack
                    } else {
                        null
                    },
                    story.id.toString(),
                    page.takeIf { contentTypeHelper }?.id?.toString(),
                    exportType,
                    destination,
                    contentType,
                    if (contentTypeHelper) {
                        1
                    } else {
                        story
                            .storyItems
                            .orEmpty()
                            .size
                    },
                    mediaCount.run {
                        extractVideoCount() +
                            extractUnsplashCount() +
                            extractPhotoCount()
                    },
                    mediaCount.extractPhotoCount(),
                    mediaCount.extractVideoCount(),
                    mediaCount.extractFloatingMediaCount(),
                    mediaCount.extractSlideshowCount(),
                    mediaCount.extractUnsplashCount(),
                    mediaCount.extractAnimatedStickersCount(),
                    mediaCount.extractStaticStickersCount(),
                    mediaCount.extractTextCount(),
                    mediaCount.extractCountOfSoundTracks(),
                    exportedFiles
                        .map { file ->
                            file
                                .substringAfterLast(".")
                                .uppercase()
                        }
                        .toTypedArray(),
                    null,
                    hasUnfoldWatermark,
                    getStoryTrackIds(story),
                    null,
                    null
                )
            }

            fun userSelectedExportOption(destination: ExportDestination) {
                tracker.userSelectedExportOption(exportDestination = destination)
            }

            /**
             * Requires both project and page. The area comes from productArea, or else from
             * aspectRatio. Media are counted on the page for Page and Post exports and on the
             * project otherwise.
             */
            fun userViewedExportOptions(
                project: Story?,
                page: StoryItem?,
                productArea: ProductArea? = null,
                aspectRatio: AspectRatio? = null,
                exportType: ExportType
            ) {
                if (project == null || page == null) {
                    return
                }

                val productAreaIdentifier = productArea
                    ?: aspectRatio
                        ?.let { resolveProductArea(page = page, aspectRatio = aspectRatio) }
                    ?: return

                val mediaCount = if (listOf(ExportType.Page, ExportType.Post).contains(exportType)) {
                    TrackingUtility.mediaCountExtractorFor(page)
                } else {
                    TrackingUtility.mediaCountExtractorFor(project)
                }

                // This call comes before the storyId check below. If page.story has no id,
                // brazeTracker still records the view while the main tracker does not.
                brazeTracker.userViewExportOptions()

                tracker.userViewedExportOptions(
                    productArea = productAreaIdentifier,
                    storyId = page.story?.id?.toString() ?: return,
                    pageId = page.id.toString(),
                    exportType = exportType,
                    photoCount = mediaCount.extractPhotoCount(),
                    videoCount = mediaCount.extractVideoCount(),
                    unsplashCount = mediaCount.extractUnsplashCount(),
                    textBoxCount = mediaCount.extractTextCount()
                )
            }

            /**
             * A null project drops the event. The object type is forwarded unchanged, and the area
             * follows the project's from-scratch flag.
             */
            fun userOpenedTemplateCatalog(
                project: Story?,
                aspectRatio: AspectRatio,
                objectType: ObjectType
            ) {
                tracker.userOpenedTemplateCatalog(
                    storyId = project?.id?.toString() ?: return,
                    productArea = resolveProductArea(
                        project = project,
                        aspectRatio = aspectRatio
                    ),
                    objectType = objectType
                )
            }

            /**
             * A null project drops the event. The area and page are taken as given rather than
             * derived from an aspect ratio.
             */
            fun userRenamedProject(project: Story?, productArea: ProductArea, productPage: ProductPage) {
                tracker.userRenamedProject(
                    storyId = project?.id?.toString() ?: return,
                    productArea = productArea,
                    productPage = productPage
                )
            }

            /**
             * Needs the page's story id, template info id and pack; any null among them returns
             * without sending. The page id always comes from the non-null page.
             * userDeletedPageFromStory and userSwappedTemplateFromPage use the same gating.
             */
            fun userDuplicatedPage(page: StoryItem?, aspectRatio: AspectRatio) {
                tracker.userDuplicatedPage(
                    storyId = page?.story?.id?.toString() ?: return,
                    pageId = page.id.toString(),
                    templateId = page.resolveTemplateInfoId() ?: return,
                    collectionId = page.pack ?: return,
                    productArea = resolveProductArea(
                        page = page,
                        aspectRatio = aspectRatio
                    )
                )
            }

            /**
             * Same requirements as userDuplicatedPage, but it reports a page deletion.
             */
            fun userDeletedPageFromStory(page: StoryItem?, aspectRatio: AspectRatio) {
                tracker.userDeletedPage(
                    storyId = page?.story?.id?.toString() ?: return,
                    pageId = page.id.toString(),
                    templateId = page.resolveTemplateInfoId() ?: return,
                    collectionId = page.pack ?: return,
                    productArea = resolveProductArea(
                        page = page,
                        aspectRatio = aspectRatio
                    )
                )
            }

            /**
             * Same requirements as userDuplicatedPage. The template id is read after the swap is
             * applied only if the caller calls this after updating the page.
             */
            fun userSwappedTemplateFromPage(page: StoryItem?, aspectRatio: AspectRatio) {
                tracker.userSwappedTemplate(
                    storyId = page?.story?.id?.toString() ?: return,
                    pageId = page.id.toString(),
                    templateId = page.resolveTemplateInfoId() ?: return,
                    collectionId = page.pack ?: return,
                    productArea = resolveProductArea(
                        page = page,
                        aspectRatio = aspectRatio
                    )
                )
            }

            /**
             * The object type uses only the aspect ratio, while the area honors the project's
             * from-scratch flag. Example: a from-scratch project with PORTRAIT sends object type
             * Post and area StartFromScratchEditor.
             */
            fun userPreviewedStory(project: Story?, aspectRatio: AspectRatio) {
                tracker.userPreviewedStory(
                    storyId = project?.id?.toString() ?: return,
                    objectType = resolveObjectType(aspectRatio),
                    productArea = resolveProductArea(
                        project = project,
                        aspectRatio = aspectRatio
                    )
                )
            }

            fun userZoomCanvas(page: StoryItem?, zoomState: EditorLayoutZoomState) {
                tracker.userZoomCanvas(
                    storyId = page?.story?.id?.toString() ?: return,
                    pageId = page.id.toString(),
                    zoomState = when (zoomState) {
                        EditorLayoutZoomState.ZOOMED_IN -> ObjectIdentifier.ZoomState.In
                        EditorLayoutZoomState.ZOOMED_OUT -> ObjectIdentifier.ZoomState.Out
                    }
                )
            }
        }

        object StoryPageTracker {
            /**
             * Unlike the other tracker fields, this one is public, so code outside this object can
             * call the page tracker directly.
             */
            val tracker = EntryPointAccessors
                .fromApplication(app, AnalyticsEntryPoint::class.java)
                .storyPageTracker()

            private val brazeTracker = EntryPointAccessors
                .fromApplication(app, AnalyticsEntryPoint::class.java)
                .brazeTracker()

            private val trimmerTracker = EntryPointAccessors
                .fromApplication(app, AnalyticsEntryPoint::class.java)
                .trimmerTracker()

            /**
             * Takes a non-null page and reads its aspect ratio from the page itself. The template
             * id comes from layoutId rather than resolveTemplateInfoId. A missing story id,
             * layoutId or pack drops the event.
             */
            fun userAddMedia(page: StoryItem) {
                tracker.userAddedMedia(
                    storyId = page
                        .story
                        ?.id
                        ?.toString()
                        ?: return,
                    pageId = page
                        .id
                        .toString(),
                    templateId = page
                        .layoutId
                        ?: return,
                    collectionId = page
                        .pack
                        ?: return,
                    pageArea = resolveProductArea(
                        page = page,
                        aspectRatio = AspectRatio.from(page.aspectRatio)
                    ),
                    productPage = ProductPage.MediaOptionsMenu,
                    contentType = ContentType.UserAddedMedia
                )
            }

            /**
             * A null page, story id or sticker id drops the event. The object tier is derived from
             * the sticker and sent even when the other fields are minimal.
             */
            fun userAddedSticker(page: StoryItem?, sticker: Sticker, aspectRatio: AspectRatio) {
                tracker.userAddedSticker(
                    storyId = page?.story?.id?.toString() ?: return,
                    pageId = page.id.toString(),
                    stickerId = sticker.id ?: return,
                    objectTier = TrackingUtility.extractObjectTierForSticker(sticker),
                    pageArea = resolveProductArea(
                        page = page,
                        aspectRatio = aspectRatio
                    )
                )
            }

            /**
             * The media counts come from this single page, and they are computed before the id
             * checks below. Those checks can still return without sending.
             */
            fun userAddedText(page: StoryItem?, fontId: String, aspectRatio: AspectRatio) {
                if (page == null) {
                    return
                }

                val mediaCount = TrackingUtility.mediaCountExtractorFor(page)

                tracker.userAddedTextBox(
                    pageArea = resolveProductArea(
                        page = page,
                        aspectRatio = aspectRatio
                    ),
                    storyId = page.story?.id?.toString() ?: return,
                    pageId = page.id.toString(),
                    fontId = fontId,
                    templateId = page.resolveTemplateInfoId() ?: return,
                    collectionId = page.pack ?: return,
                    photoCount = mediaCount.extractPhotoCount(),
                    videoCount = mediaCount.extractVideoCount(),
                    unsplashCount = mediaCount.extractUnsplashCount(),
                    textBoxCount = mediaCount.extractTextCount()
                )
            }

            /**
             * The event is dropped when TrackingUtility cannot give a tier for the font, as well
             * as when the page or story id is missing.
             */
            fun userSavedTextOptions(page: StoryItem?, font: Font, aspectRatio: AspectRatio) {
                tracker.userSavedChangesOnTextBox(
                    storyId = page?.story?.id?.toString() ?: return,
                    pageId = page.id.toString(),
                    fontId = font.id.toString(),
                    objectTier = TrackingUtility.extractObjectTierForFont(font) ?: return,
                    pageArea = resolveProductArea(
                        page = page,
                        aspectRatio = aspectRatio
                    )
                )
            }

            /**
             * This method always sends an event. Null collection and template ids are passed as
             * empty strings wrapped in CollectionId and TemplateId. A null page keeps the given
             * aspect ratio when the area is resolved.
             */
            fun userClickVideoTrim(page: StoryItem?, aspectRatio: AspectRatio, collectionId: String?, templateId: String?) {
                trimmerTracker.userClickVideoTrim(
                    resolveProductArea(
                        page = page,
                        aspectRatio = aspectRatio
                    ),
                    CollectionId(collectionId.orEmpty()),
                    TemplateId(templateId.orEmpty())
                )
            }

            /**
             * Sends only the resolved area. A null page is allowed and keeps the given aspect
             * ratio, so the event is sent even without a page.
             */
            fun userOpenedStickersPanel(page: StoryItem?, aspectRatio: AspectRatio) {
                tracker.userOpenedStickersPanel(
                    pageArea = resolveProductArea(
                        page = page,
                        aspectRatio = aspectRatio
                    )
                )
            }

            /**
             * Same field sources and gating as userAddMedia, with the page's own aspect ratio and
             * layoutId. It reports a change to the floating media order.
             */
            fun userChangeFloatingMediaOrder(page: StoryItem) {
                tracker.userChangeFloatingMediaOrder(
                    storyId = page
                        .story
                        ?.id
                        ?.toString()
                        ?: return,
                    pageId = page
                        .id
                        .toString(),
                    templateId = page
                        .layoutId
                        ?: return,
                    collectionId = page
                        .pack
                        ?: return,
                    pageArea = resolveProductArea(
                        page = page,
                        aspectRatio = AspectRatio.from(page.aspectRatio)
                    ),
                    productPage = ProductPage.MediaOptionsMenu,
                    contentType = ContentType.UserAddedMedia
                )
            }

            /**
             * Same gating as userAddMedia, but it reports PageOptionsMenu as the product page and
             * sends no content type.
             */
            fun userClickAddMedia(page: StoryItem) {
                tracker.userClickAddedMedia(
                    storyId = page
                        .story
                        ?.id
                        ?.toString()
                        ?: return,
                    pageId = page
                        .id
                        .toString(),
                    templateId = page
                        .layoutId
                        ?: return,
                    collectionId = page
                        .pack
                        ?: return,
                    pageArea = resolveProductArea(
                        page = page,
                        aspectRatio = AspectRatio.from(page.aspectRatio)
                    ),
                    productPage = ProductPage.PageOptionsMenu
                )
            }

            /**
             * The font id is forwarded as given. Only a missing page or story id drops the event.
             */
            fun userViewedTextOptions(page: StoryItem?, fontId: String, aspectRatio: AspectRatio) {
                tracker.userOpenedTextFormatting(
                    storyId = page?.story?.id?.toString() ?: return,
                    pageId = page.id.toString(),
                    fontId = fontId,
                    pageArea = resolveProductArea(
                        page = page,
                        aspectRatio = aspectRatio
                    )
                )
            }

            /**
             * Sends only the resolved area. Like the other area-only methods below, it never
             * returns early.
             */
            fun userClickEditBackground(page: StoryItem?, aspectRatio: AspectRatio) {
                tracker.userClickedEditBackground(
                    pageArea = resolveProductArea(
                        page = page,
                        aspectRatio = aspectRatio
                    )
                )
            }

            /**
             * Runs inside runInParallel, so an early return leaves only the lambda. A background
             * id is derived from color or texture, and a null result drops the event. The tier is
             * derived from the texture alone.
             */
            fun userSavedPageBackground(
                page: StoryItem?,
                color: Int? = null,
                texture: String? = null,
                aspectRatio: AspectRatio
            ) {
                runInParallel {
                    tracker.userSavedBackground(
                        storyId = page?.story?.id?.toString() ?: return@runInParallel,
                        pageId = page.id.toString(),
                        backgroundId = TrackingUtility.extractBackgroundId(color, texture) ?: return@runInParallel,
                        objectTier = TrackingUtility.extractObjectTierForBackground(texture),
                        pageArea = resolveProductArea(
                            page = page,
                            aspectRatio = aspectRatio
                        )
                    )
                }
            }

            /**
             * A filter name of exactly one space sends nothing. Any other name is sent as the
             * filter id, and TrackingUtility derives the tier from it.
             */
            fun userAppliedFilter(page: StoryItem?, filterName: String, aspectRatio: AspectRatio) {
                if (filterName != " ") {
                    tracker.userSavedFilter(
                        storyId = page?.story?.id?.toString() ?: return,
                        pageId = page.id.toString(),
                        filterId = filterName,
                        objectTier = TrackingUtility.extractObjectTierForFilter(filterName),
                        pageArea = resolveProductArea(
                            page = page,
                            aspectRatio = aspectRatio
                        )
                    )
                }
            }

            /**
             * Same single-space guard and tier derivation as userAppliedFilter, but it reports a
             * preview click through userClickedFilter.
             */
            fun userPreviewedFilter(page: StoryItem?, filterName: String, aspectRatio: AspectRatio) {
                if (filterName != " ") {
                    tracker.userClickedFilter(
                        storyId = page?.story?.id?.toString() ?: return,
                        pageId = page.id.toString(),
                        filterId = filterName,
                        objectTier = TrackingUtility.extractObjectTierForFilter(filterName),
                        pageArea = resolveProductArea(
                            page = page,
                            aspectRatio = aspectRatio
                        )
                    )
                }
            }

            /**
             * Needs the page's story id; the area follows the page's from-scratch flag and the
             * given ratio.
             */
            fun userViewedFilters(page: StoryItem?, aspectRatio: AspectRatio) {
                tracker.userViewedFilters(
                    storyId = page?.story?.id?.toString() ?: return,
                    pageId = page.id.toString(),
                    pageArea = resolveProductArea(
                        page = page,
                        aspectRatio = aspectRatio
                    )
                )
            }

            /**
             * userStartOnBoarding, userFinishOnBoarding and the overflow-menu methods send only
             * the resolved area, plus the chosen option where there is one. A null page still
             * sends an event.
             */
            fun userStartOnBoarding(page: StoryItem?, aspectRatio: AspectRatio) {
                tracker.userStartOnBoarding(
                    pageArea = resolveProductArea(
                        page = page,
                        aspectRatio = aspectRatio
                    )
                )
            }

            fun userFinishOnBoarding(page: StoryItem?, aspectRatio: AspectRatio) {
                tracker.userFinishOnBoarding(
                    pageArea = resolveProductArea(
                        page = page,
                        aspectRatio = aspectRatio
                    )
                )
            }

            fun userClickOverFlowMenu(page: StoryItem?, aspectRatio: AspectRatio) {
                tracker.userClickOverFlowMenu(
                    pageArea = resolveProductArea(
                        page = page,
                        aspectRatio = aspectRatio
                    )
                )
            }

            /**
             * The selected option is forwarded unchanged next to the area resolved from the page
             * and ratio.
             */
            fun userClickOverFlowMenuOption(
                page: StoryItem?,
                aspectRatio: AspectRatio,
                option: ContentType.EditorProOptionMenu
            ) {
                tracker.userClickOverFlowMenuOption(
                    pageArea = resolveProductArea(
                        page = page,
                        aspectRatio = aspectRatio
                    ),
                    option = option
                )
            }

            /**
             * productArea arrives as a raw string. A null value sends nothing, and any other value
             * is wrapped unchecked in ProductArea.Dynamic. Null ids are sent as empty strings
             * rather than stopping the event.
             */
            fun userOpenedMediaLibrary(
                projectId: String?,
                pageId: String?,
                templateId: String?,
                collectionId: String?,
                identifier: ObjectIdentifier,
                productArea: String?
            ) {
                val projectArea = productArea ?: return

                // brazeTracker is called only when the string equals the StoryEditor or PostEditor
                // value. Other areas, such as StartFromScratchEditor, still reach the main
                // tracker.
                when {
                    projectArea == ProductArea.CreatorToolsProject.StoryEditor.value ->
                        brazeTracker.userOpensStoryMediaLibrary()
                    projectArea == ProductArea.CreatorToolsProject.PostEditor.value ->
                        brazeTracker.userOpensPostMediaLibrary()
                }

                tracker.userOpenedMediaLibrary(
                    projectId = projectId.orEmpty(),
                    pageId = pageId.orEmpty(),
                    templateId = templateId.orEmpty(),
                    collectionId = collectionId.orEmpty(),
                    libraryIdentifier = identifier,
                    pageArea = ProductArea.Dynamic(
                        value = projectArea
                    )
                )
            }

            /**
             * Same area gating and braze branching as userOpenedMediaLibrary. mediaCount is the
             * sum of all three counts. Example: 2 photos, 0 unsplash and 1 video give mediaCount 3
             * and ContentType.Mixed.
             */
            fun userSuccessfullySelectedMedias(
                projectId: String?,
                pageId: String?,
                templateId: String?,
                collectionId: String?,
                photosCount: Int,
                videosCount: Int,
                unsplashCount: Int,
                identifier: ObjectIdentifier,
                productArea: String?
            ) {
                val projectArea = productArea ?: return
                // Unsplash items count as photos when the content type is chosen. Example: 0
                // photos, 1 unsplash and 0 videos give Photo, and all-zero counts also fall
                // through to Photo.
                val hasPhotos = photosCount + unsplashCount > 0
                val hasVideos = videosCount > 0

                when {
                    projectArea == ProductArea.CreatorToolsProject.StoryEditor.value ->
                        brazeTracker.userSelectsMediaStory()
                    projectArea == ProductArea.CreatorToolsProject.PostEditor.value ->
                        brazeTracker.userSelectsMediaPost()
                }

                tracker.userSelectedMedia(
                    projectId = projectId.orEmpty(),
                    pageId = pageId.orEmpty(),
                    templateId = templateId.orEmpty(),
                    collectionId = collectionId.orEmpty(),
                    photoCount = photosCount,
                    videoCount = videosCount,
                    unsplashCount = unsplashCount,
                    mediaCount = photosCount + videosCount + unsplashCount,
                    contentType = when {
                        hasPhotos && hasVideos -> ContentType.Mixed
                        hasVideos -> ContentType.Video
                        else -> ContentType.Photo
                    },
                    libraryIdentifier = identifier,
                    pageArea = ProductArea.Dynamic(
                        value = projectArea
                    )
                )
            }

            /**
             * A null project or page id drops the event. The area comes only from the aspect
             * ratio, so a null ratio gives StartFromScratchEditor.
             */
            fun userOpenedCamera(
                projectId: String?,
                pageId: String?,
                aspectRatio: AspectRatio?
            ) {
                tracker.userOpenedCameraFromGallery(
                    storyId = projectId ?: return,
                    pageId = pageId ?: return,
                    pageArea = resolveProductArea(aspectRatio = aspectRatio)
                )
            }
        }
    }
}
