/*
 * Runs the story editor: it holds the open story, its web counterpart and the layout state, and
 * turns view requests into database writes through the Stories, StoryItems and StoryItemFields
 * helpers. After each write it tells the bound view to rebuild its pages or record an undo step.
 * Adding, duplicating, removing and swapping pages each write rows first, then refresh the
 * in-memory story, then shift carousel field offsets where needed, and only then reach the view on
 * the main dispatcher. Exports pass paywall checks before their pages go to MediaExportUtil or a
 * factory-built exporter, and failures go to handleExportingError. Web story publishing runs
 * export, zip building, record creation and zip upload in a chain, and the later steps stop when
 * isWebGenerationCanceled is set.
 */
package com.torlavio.unfold.ui.edit

import android.app.Activity
import android.content.Context
import android.util.SizeF
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.torlavio.unfold.R
import com.torlavio.unfold.app
import com.torlavio.unfold.authentication.sqsp.Authentication
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.data.slideshow.SlideEditRepository
import com.torlavio.unfold.data.sounds.SoundsAssetsRepository
import com.torlavio.unfold.data.sounds.TrackEditRepository
import com.torlavio.unfold.data.sounds.TrackRepository
import com.torlavio.unfold.data.template.TemplateRepository
import com.torlavio.unfold.data.trimmer.VideoTrimmerEditRepository
import com.torlavio.unfold.db.DatabaseHelper
import com.torlavio.unfold.db.Stickers
import com.torlavio.unfold.db.Stories
import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.db.StoryItems
import com.torlavio.unfold.db.UndoLogs
import com.torlavio.unfold.discovery.domain.catalog.interactors.ObserveStartFromScratchSectionUseCase
import com.torlavio.unfold.discovery.domain.catalog.state.StartFromScratchComponentState
import com.torlavio.unfold.discovery.domain.catalog.state.StartFromScratchTemplateState
import com.torlavio.unfold.discovery.domain.common.StartFromScratchSubOption
import com.torlavio.unfold.domain.UnfoldResult
import com.torlavio.unfold.discovery.domain.catalog.interactors.IsWatermarkRequiredUseCase
import com.torlavio.unfold.editor.domain.usecases.LoadEditorDimensionUseCase
import com.torlavio.unfold.esusagereporter.EpidemicSoundsUsageReporter
import com.torlavio.unfold.export.ExportScreenDialog
import com.torlavio.unfold.export.exporter.UnfoldMediaExporter
import com.torlavio.unfold.export.exporter.UnfoldMediaExporterContinuation
import com.torlavio.unfold.export.helper.asTrackingExportDestination
import com.torlavio.unfold.export.option.ExportOption
import com.torlavio.unfold.export.option.PdfExportOption
import com.torlavio.unfold.export.option.SocialExportOption
import com.torlavio.unfold.export.share.ShareApp
import com.torlavio.unfold.fragments.LayoutItemFragment
import com.torlavio.unfold.library.design.color.orWhite
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.models.StickerCategory
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.models.UndoLog
import com.torlavio.unfold.models.type.ElementType
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.network.isNetworkConnected
import com.torlavio.unfold.pro.data.worker.ResourceToUpload
import com.torlavio.unfold.pro.data.worker.UnfoldProMediaHandler
import com.torlavio.unfold.pro.domain.UnfoldProFileStorage
import com.torlavio.unfold.pro.domain.UnfoldProRepository
import com.torlavio.unfold.pro.domain.entity.UnfoldProUploadType
import com.torlavio.unfold.projects.domain.entities.ProjectInfo
import com.torlavio.unfold.projects.domain.usecases.DeleteProjectUseCase
import com.torlavio.unfold.projects.domain.usecases.RefreshProjectThumbnailUseCase
import com.torlavio.unfold.projects.web.data.entities.ProjectWeb
import com.torlavio.unfold.projects.web.domain.response.ProjectWebDetailsResponse
import com.torlavio.unfold.projects.web.domain.response.ProjectWebPublishResponse
import com.torlavio.unfold.storage.isJpg
import com.torlavio.unfold.storage.isVideo
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.subscriptions.legacy.data.SubscriptionRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.threading.backgroundThreadHandler
import com.torlavio.unfold.threading.uiHandler
import com.torlavio.unfold.tracker.ExportType
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.ui.edit.layout.EditorLayoutType
import com.torlavio.unfold.ui.edit.layout.EditorLayoutZoomState
import com.torlavio.unfold.ui.edit.usecase.FindPaidContentUseCase
import com.torlavio.unfold.ui.projects.editor.router.ProjectEditorStartupAction
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.util.MediaExportUtil
import com.torlavio.unfold.util.showMessageIfDisconnected
import com.torlavio.unfold.util.showShortToast
import com.torlavio.unfold.util.stringResOf
import com.torlavio.unfold.util.export.ExportParams
import com.torlavio.unfold.util.getGifsDirectory
import com.torlavio.unfold.util.type.AspectRatio
import com.torlavio.unfold.util.type.EntityType
import com.torlavio.unfold.util.type.ProjectType
import dagger.Lazy
import java.io.File
import java.util.SortedMap
import java.util.UUID
import java.util.concurrent.Callable
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Every collaborator is injected. storeKit and authenticationRepository are plain constructor
 * parameters, not fields, so they are used only to build subscriptionChanged when the presenter is
 * created.
 */
class EditPresenter @Inject constructor(
    private val proRepository: UnfoldProRepository,
    val subscriptionRepository: SubscriptionRepository,
    private val templateRepository: TemplateRepository,
    private val slideEditRepository: SlideEditRepository,
    private val trackRepository: TrackRepository,
    private val trackEditRepository: TrackEditRepository,
    private val soundsAssetsRepository: SoundsAssetsRepository,
    private val storyMediaExporterFactory: StoryMediaExporterFactory,
    private val epidemicSoundsUsageReporter: EpidemicSoundsUsageReporter<StoryItem>,
    val dispatchers: CoroutineDispatchers,
    private val unfoldProMediaHandler: UnfoldProMediaHandler,
    val videoTrimmerEditRepository: VideoTrimmerEditRepository,
    private val scope: CoroutineScope,
    private val proFileStorage: UnfoldProFileStorage,
    private val loadEditorDimensionUseCase: Lazy<LoadEditorDimensionUseCase>,
    private val observeStartFromScratchSectionUseCase: ObserveStartFromScratchSectionUseCase,
    private val deleteProjectUseCase: DeleteProjectUseCase,
    private val isWatermarkRequiredUseCase: IsWatermarkRequiredUseCase,
    val findPaidContentUseCase: FindPaidContentUseCase,
    private val refreshProjectThumbnailUseCase: RefreshProjectThumbnailUseCase,
    val databaseHelper: DatabaseHelper,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    storeKit: StoreKit,
    authenticationRepository: AuthenticationRepository
) : EditContract.Presenter() {

    // The last subscription handed to the view. The collector in bindView compares each emission
    // with it, so onSubscriptionChanged fires only when the subscription value itself differs. A
    // change in authentication alone, with the same subscription, is not forwarded.
    private var userSubscription: StoreKitSubscription? = null
    // The collector job for subscriptionChanged. bindView checks whether it is still active before
    // starting a new one, and unbindView cancels it.
    private var subscriptionChangedJob: Job? = null

    // Local parameters
    override var isCreatingPage = false
    // Set to true by cancelWebStoryGeneration and reset to false at the start of updateWebStory.
    // completeWebStoryGeneration, createNewWebStory and uploadStoryZip read it and end with a
    // failed result when it is set. An export that is already running is not interrupted.
    private var isWebGenerationCanceled = false

    // A one-shot action that executeProjectStartupActionIfRequired reads once and then clears.
    override var startupAction: ProjectEditorStartupAction? = null
    override var story: Story? = null
    override var webStory: ProjectWeb? = null
    // The layout type decides two things: whether page additions and removals shift carousel
    // fields (isCarousel), and which path createNewPageFromScratch takes (SFS_CAROUSEL or
    // SFS_BLANK versus the rest).
    override var layoutType: EditorLayoutType = EditorLayoutType.TEMPLATE
    override var layoutZoomState: EditorLayoutZoomState = EditorLayoutZoomState.ZOOMED_IN

    // Pairs the latest active subscription with a flag that is true only when authentication is a
    // Token whose token is non-null. For example, subscription S with Token(token = null) gives
    // (S, false). combine emits only after both sources have emitted once. SharingStarted.Eagerly
    // starts the upstream on the injected scope right away, so the value stays null until then,
    // and bindView drops that null.
    private val subscriptionChanged: StateFlow<Pair<StoreKitSubscription, Boolean>?> =
        storeKit.activeSubscriptionChanged.combine(authenticationRepository.authentication) { subscription, authenticated ->
            subscription to (authenticated is Authentication.Token && authenticated.token != null)
        }.stateIn(scope = scope, started = SharingStarted.Eagerly, initialValue = null)

    // Runs on the lifecycle's coroutine scope, so nothing happens once that lifecycle is
    // destroyed. The action is cleared whatever its type, so it runs at most once per assignment.
    // The template picker receives true when no subscription is active.
    override fun executeProjectStartupActionIfRequired(lifecycle: Lifecycle) {
        lifecycle.coroutineScope.launch {
            val action = startupAction
            if (action is ProjectEditorStartupAction.OpenMediaPicker) {
                view?.openMediaPickerForPage(action.pageId)
            } else if (action is ProjectEditorStartupAction.OpenTemplatePicker) {
                view?.showTemplatePickerMenu(subscriptionRepository.isSubscriptionActive().not())
            }
            startupAction = null
        }
    }

    override fun bindView(view: EditContract.View) {
        super.bindView(view)
        // Keeps a single collector alive when bindView is called again without an unbindView in
        // between. super.bindView has already run by this point.
        if (subscriptionChangedJob?.isActive == true) return
        // flowOn sits after onEach, so the onEach block, and with it the view callback, runs on
        // the main dispatcher. launchIn collects in the injected scope rather than in any view
        // lifecycle.
        subscriptionChangedJob = subscriptionChanged.filterNotNull().onEach { (subscription, isAuthenticated) ->
            if (subscription != userSubscription) {
                userSubscription = subscription
                view.onSubscriptionChanged(subscription, isAuthenticated)
            }
        }.flowOn(dispatchers.main).launchIn(scope)
    }

    override fun unbindView() {
        super.unbindView()
        // Only the collector is cancelled. subscriptionChanged keeps running on the scope, so the
        // next bindView resumes from its current value.
        subscriptionChangedJob?.cancel()
    }

    override fun refreshStory() {
        story?.let { Stories.refresh(it) }
    }

    // Each given item is refreshed, then the story, so the story's page list reflects both items.
    // A null argument is skipped.
    override fun refreshStoryItems(
        moveStoryItem: StoryItem?,
        toStoryItem: StoryItem?
    ) {
        moveStoryItem?.let {
            StoryItems.refresh(it)
        }
        toStoryItem?.let {
            StoryItems.refresh(it)
        }

        story?.let {
            Stories.refresh(it)
        }
    }

    // Moves the right edge of every field on every page by a function of the base page width. It
    // runs only for carousel layouts and exits when no view is bound, since the width comes from
    // the view. For example, with a width of 1080 a field whose right is 2000 becomes 3080 after a
    // page is added, or 920 after one is removed. Each field row is written separately on the io
    // dispatcher.
    private suspend fun adjustCarouselFieldsOnPageCountChanged(
        newValueBlock: (coordinateValue: Float, carouselPageWidth: Int) -> Float
    ) {
        withContext(dispatchers.io) {
            if (layoutType.isCarousel.not()) return@withContext
            // basePageWidth belongs to the view, so it is read on the main dispatcher before the
            // io work continues.
            val basePageWidth = withContext(dispatchers.main) {
                view?.basePageWidth
            } ?: return@withContext
            // A page whose fields list is null contributes no fields.
            story?.storyItems?.flatMap { it.fields ?: emptyList() }?.forEach {
                it.right = newValueBlock(it.right, basePageWidth)
                StoryItemFields.update(it)
            }
        }
    }

    // Adds one page width to each field's right edge.
    internal suspend fun adjustCarouselFieldsOnPageAdded() {
        adjustCarouselFieldsOnPageCountChanged { value, pageWidth -> value + pageWidth }
    }

    // Subtracts one page width from each field's right edge.
    internal suspend fun adjustCarouselFieldsOnPageRemoved() {
        adjustCarouselFieldsOnPageCountChanged { value, pageWidth -> value - pageWidth }
    }

    // Shared page builder. loaderBlock supplies the template, and when it gives null the error is
    // logged with the pack and index and a toast is shown. The new page's order number is one more
    // than the current highest: orders 1, 2 and 5 give 6, and a story with no pages gives 1. A
    // template without an id throws IllegalStateException through error(). The page is animated
    // only when both the caller and the template allow it.
    private suspend fun internalPageCreator(
        loaderBlock: suspend () -> Template?,
        packId: String,
        index: Int,
        context: Context,
        isAnimated: Boolean
    ) {
        val template = loaderBlock() ?: run {
            logger.e(
                RuntimeException("That was not possible to load template: $packId - $index")
            )
            showShortToast(
                context = context,
                messageId = R.string.went_wrong
            )
            return
        }

        // item stays null when no story is open; the null-story check that follows then ends the
        // call.
        val item = story?.run {
            StoryItem(
                orderNumber = (storyItems?.maxByOrNull { it.orderNumber }?.orderNumber ?: 0) + 1,
                pack = packId,
                layoutId = template.id ?: error("Failed to retrieve the template id for pack $packId, index $index"),
                backgroundColor = template.themeColor.orWhite(),
                story = this,
                isAnimated = isAnimated && template.isAnimated
            )
        }

        // Check in case that the story has been removed during the creation.
        story ?: kotlin.run {
            logger.e(
                RuntimeException("That was not possible create page because story is null")
            )
            showShortToast(
                context = context,
                messageId = R.string.went_wrong
            )
            return
        }

        // Assign aspect ratio and project type
        item?.aspectRatio = story?.aspectRatio ?: AspectRatio.PORTRAIT_STORY.value
        // A story without an aspect ratio or project type gives the page the portrait story ratio
        // and the STORY type.
        item?.projectType = story?.projectType ?: ProjectType.STORY

        // Store item into DB.
        StoryItems.create(item)
        // Update when adding a new item.
        story?.let { Stories.refresh(it) }
        // Update the views into the carousel.
        adjustCarouselFieldsOnPageAdded()

        // Indicate that the fragment has been added to story.
        this.story?.storyItems?.last()?.isNew = true

        // Add this operation into the undo list.
        view?.undoManager?.addToUndoList()

        // Only showAddedPage is switched to the main dispatcher.
        withContext(dispatchers.main) {
            showAddedPage()
        }

        // The page is tracked only when the story has an aspect ratio string to convert.
        story?.aspectRatio?.let { Analytics.Amplitude.StoryTracker.userAddedPageToStory(item, AspectRatio.from(it)) }
    }

    // The new page is the story's last: the pages are built again and it is shown.
    private suspend fun showAddedPage() {
        // When the story is null the size falls back to 1, so index 0 is requested.
        view?.notifyAdapterAndSetItem((story?.storyItems?.size ?: 1) - 1)
    }

    // Builds a page from the non-hidden template at this index of the pack. Animation is allowed,
    // so the template alone decides it.
    override suspend fun createParameterPage(
        context: Context,
        packId: String,
        index: Int
    ) {
        internalPageCreator(
            loaderBlock = { templateRepository.loadNotHiddenTemplateByIndex(packId, index) },
            packId = packId,
            index = index,
            context = context,
            isAnimated = true
        )
    }

    /** Creates a new page from scratch for the current layout type. */
    override fun createNewPageFromScratch(context: Context) {
        // Runs on the injected scope and returns at once. SFS_CAROUSEL always uses a fixed pack,
        // and every other layout looks its template up in the start-from-scratch catalog.
        scope.launch {
            when (layoutType) {
                EditorLayoutType.SFS_CAROUSEL -> {
                    createNewCarouselPageFromScratch(context)
                }
                else -> {
                    createNewPageFromScratchLegacy(context)
                }
            }
        }
    }

    private suspend fun createNewCarouselPageFromScratch(context: Context) {
        // The carousel page always comes from index 0 of this pack.
        val packId = "SFS_CAROUSEL"
        val index = 0
        createParameterPage(context, packId, index)
    }

    private suspend fun createNewPageFromScratchLegacy(context: Context) {
        // Each non-null emission of the catalog section gives the StartFromScratchTemplateState
        // entries, and a page is created from the first one whose format matches the story's
        // project type. collectLatest cancels a page creation that is still running when a newer
        // section arrives. A page is created for every emission that yields a match.
        observeStartFromScratchSectionUseCase.execute()
            .filterNotNull()
            .map { section -> (section.data as? StartFromScratchComponentState)?.templates.orEmpty() }
            .map { items -> items.filterIsInstance<StartFromScratchTemplateState>() }
            .collectLatest { sections ->
                val section = sections.firstOrNull {
                    // Compared with the enum name, so ProjectType.STORY matches a format of
                    // "STORY". When the story or its project type is null the comparison is with
                    // null.
                    it.templateInfo.format == story?.projectType?.name
                } ?: return@collectLatest
                val templateInfo = section.templateInfo ?: return@collectLatest
                // With sub-options, SFS_BLANK picks the BLANK option and every other layout picks
                // MEDIA. checkNotNull throws when that option lacks a collection or template id.
                // Without sub-options, the template info's own ids are used.
                val (packId, templateIndex) = if (templateInfo.subOptions != null) {
                    val type = if (layoutType == EditorLayoutType.SFS_BLANK) {
                        StartFromScratchSubOption.Type.BLANK
                    } else {
                        StartFromScratchSubOption.Type.MEDIA
                    }
                    val option = templateInfo.subOptions?.firstOrNull { it.type == type
                    } ?: return@collectLatest
                    checkNotNull(option.collectionId) to checkNotNull(option.templateId)
                } else {
                    templateInfo.collectionId to templateInfo.templateId
                }
                createParameterPage(context, packId, templateIndex)
            }
    }

    // Turns the zero-based index into a one-based suffix: pack "basic" with index 2 gives
    // "basic_3".
    override fun formatTemplateId(pack: String, index: Int) = "${pack}_${index + 1}"

    // All cleanup runs in order on the io dispatcher and ends by emptying the undo log, so no undo
    // steps survive it.
    override suspend fun cleanAbandonedData() {
        withContext(dispatchers.io) {
            trackEditRepository.cleanAbandonedData(false)
            trackRepository.cleanAbandonedData(false)
            soundsAssetsRepository.deleteAbandonedTracks()
            slideEditRepository.cleanAbandonedData()
            slideEditRepository.cleanAbandonedSlideshowMediaFiles()
            UndoLogs.removeAll()
        }
    }

    // Inside one callBatchTasks call on the story DAO, every later page's order number goes up by
    // one and the clone is inserted right after its source. For pages ordered 1, 2 and 3,
    // duplicating page 2 moves page 3 to 4 and gives the clone 3, and the view then shows index 2.
    // Stickers, track edits and filter infos get rows of their own, so the copy does not share
    // them with the original.
    override fun duplicateStoryItem(storyItem: StoryItem?) {
        if (storyItem == null) return
        databaseHelper.storyDao().callBatchTasks(Callable {
            val orderNumber = storyItem.orderNumber
            // Update all the following ones
            story?.storyItems?.sortedBy { it.orderNumber }?.filter {
                it.orderNumber > orderNumber
            }?.forEach { item ->
                item.orderNumber = item.orderNumber.inc()
                StoryItems.update(item)
            }
            // Then add the one to duplicate
            val storyItemToCreate = storyItem.clone()
            // The clone takes the slot freed by the shift above.
            storyItemToCreate.orderNumber = storyItem.orderNumber.inc()
            // Commit changes
            StoryItems.create(storyItemToCreate)
            // Add Story Item Fields (subfields)
            storyItem.fields?.forEach { field ->
                val fieldToSave = field.clone()
                // The cloned field is attached to the new page instead of the source page.
                fieldToSave.storyItem = storyItemToCreate
                when (field.type) {
                    FieldType.STICKER -> {
                        // When the sticker row or its file name is missing, cloneSticker returns
                        // null and the field keeps whatever stickerId its clone carries.
                        val fieldSticker = cloneSticker(field)
                        if (fieldSticker != null) {
                            fieldToSave.stickerId = fieldSticker.id
                        }
                    }
                    FieldType.TRACK -> {
                        // The second also is called on the possibly null result, so a source field
                        // without a track edit leaves the copy's trackEdit null.
                        field.trackEdit?.clone()?.also {
                            databaseHelper.trackEditDao().create(it)
                        }.also {
                            fieldToSave.trackEdit = it
                        }
                    }
                    else -> { /* Do nothing */ }
                }
                // Filter info is cloned only for fields with media content that have one.
                if (field.hasMediaContent() && field.filterInfo != null) {
                    field.filterInfo?.clone()?.also {
                        // filterInfoDao() may return null. In that case the clone is still
                        // assigned to the field but not created through the DAO.
                        databaseHelper.filterInfoDao()?.create(it)
                    }.also {
                        fieldToSave.filterInfo = it
                    }
                }
                // The field is added to the new page's in-memory list. When that list is null,
                // nothing is added.
                storyItemToCreate.fields?.add(fieldToSave)
            }
            // Refresh
            StoryItems.update(storyItemToCreate)
            val currentStory = story
            if (currentStory != null) {
                Stories.refresh(currentStory)
            }
            // The view update is posted to the main dispatcher from inside the batch task.
            scope.launch(dispatchers.main) {
                // The pages are built again and the new page, after its source, is shown.
                view?.notifyAdapterAndSetItem(storyItemToCreate.orderNumber - 1)
            }
        })
    }

    // Gives the sticker a copy with a fresh random UUID id and creates it as a new row. It returns
    // null, and creates nothing, when the sticker row or its file name is missing. For GIF
    // stickers the file is copied inside the GIF directory under a name that keeps everything up
    // to the last dot and puts the new id after it. Other stickers keep the same file name.
    private fun cloneSticker(field: StoryItemField): Sticker? {
        val sticker = Stickers.byId(field.stickerId) ?: return null
        val stickerFileName = sticker.fileName ?: return null
        val newSticker = sticker.clone()
        val newId = UUID.randomUUID().toString()
        newSticker.id = newId
        if (sticker.isGif()) {
            val stickersDir = getGifsDirectory(app)
            val newFileName = stickerFileName.replaceAfterLast(".", newId)
            val fromFile = File(stickersDir, stickerFileName)
            val toFile = File(stickersDir, newFileName)
            // With overwrite set to false, copyTo throws if the target file already exists.
            fromFile.copyTo(toFile, false)
            newSticker.fileName = newFileName
        }
        Stickers.create(newSticker)
        return newSticker
    }

    override fun cancelResourcesUpload() {
        unfoldProMediaHandler.cancelResourcesUpload()
    }

    // Only raises the flag. The running export finishes, and the web story steps that follow it
    // end with a failed result.
    override fun cancelWebStoryGeneration() {
        isWebGenerationCanceled = true
    }

    // Exports the fragment's single page for sharing to the given app. A page that needs a Plus
    // subscription opens the subscription screen and returns before started is invoked. A missing
    // container gives width and height 0. The story must have an aspect ratio, since it is read
    // with !!.
    override suspend fun share(
        shareApp: ShareApp?,
        started: () -> Unit,
        progress: (progress: Float) -> Unit,
        done: (path: String?) -> Unit,
        fragment: LayoutItemFragment,
        activity: AppCompatActivity
    ) {
        val storyItem = fragment.storyItem ?: return
        if (findPaidContentUseCase.isPlusSubscriptionRequired(storyItem)) {
            view?.showSubscriptionScreen()
            return
        }
        // Refresh Story Item
        StoryItems.refresh(storyItem)
        // Launch
        started.invoke()

        val context = activity.applicationContext
        val mediaPaths: ArrayList<StoryItem> = arrayListOf(storyItem)
        val aspect = AspectRatio.from(story?.aspectRatio!!)
        MediaExportUtil.startExport(
            context,
            aspect,
            fragment.container?.width ?: 0,
            fragment.container?.height ?: 0,
            mediaPaths,
            progress,
            sendForType = shareApp,
            doneBlock = { paths -> done.invoke(paths.values.lastOrNull()) },
            storyExportCallback = ::handleExportingError,
            refreshedWatermarkCheck = { item ->
                isWatermarkRequiredUseCase.invoke(item.resolveTemplateInfoId())
            }
        )
    }

    // Exports only the current page, as a PDF.
    override suspend fun saveAsPDF(
        started: () -> Unit,
        progress: (progress: Float) -> Unit,
        done: (path: String?) -> Unit,
        fragment: LayoutItemFragment
    ) {
        exportPage(
            started,
            progress,
            done,
            fragment,
            true
        )
    }

    // Exports every page of the story, as a PDF.
    override suspend fun saveAllAsPDF(
        started: () -> Unit,
        progress: (progress: Float) -> Unit,
        done: (path: String?) -> Unit,
        fragment: LayoutItemFragment
    ) {
        export(
            started,
            progress,
            done,
            fragment,
            true
        )
    }

    // The project is deleted by its id string on the io dispatcher. The in-memory story is left as
    // it is.
    override fun deleteStory() {
        val storyFrom = story ?: return
        scope.launch(dispatchers.io) {
            deleteProjectUseCase.invoke(
                ProjectInfo(storyFrom.id.toString())
            )
        }
    }

    // Starts the suspending unlockStickerFlow(sticker) overload on the lifecycle's scope.
    override fun unlockStickerFlow(lifecycle: Lifecycle, sticker: Sticker) {
        lifecycle.coroutineScope.launch {
            unlockStickerFlow(sticker)
        }
    }

    override fun onResourceRemoved(fileName: String) {
        unfoldProMediaHandler.removeResource(fileName)
    }

    // Moves a page onto another template of the pack on the io dispatcher. It returns silently
    // when the template, its id, its elements or the page's fields are missing, when the template
    // is already in use, or when the page holds more template-media fields than the new template
    // has free media slots. Fields that are not template media are deleted, and the rest fill the
    // slots in order.
    override suspend fun swapTemplate(
        storyItem: StoryItem,
        packId: String,
        index: Int,
        containerSize: SizeF
    ) {
        withContext(dispatchers.io) {
            val template = templateRepository.loadNotHiddenTemplateByIndex(packId, index)
                ?: return@withContext
            val templateId = template.id ?: return@withContext
            val templateElements = template.dbElements ?: return@withContext
            val storyItemFields = storyItem.fields ?: return@withContext
            // Check template is not the current one
            if (templateId == storyItem.layoutId) return@withContext
            // Check for mirror media to detect already media fields
            val mirrorElements = templateElements
                .filter { it.type == ElementType.media && it.mirrorNodesIds.isNotEmpty() }
                .map { it.mirrorNodesIds }.flatten()
            // Get new available media
            val availableFields = templateElements.filter {
                // Media elements named in another media element's mirrorNodesIds are not offered
                // as slots. Three media elements, one of which is mirrored, give two slots, so a
                // page with three template-media fields is left unchanged.
                it.type == ElementType.media && it.fieldId !in mirrorElements
            }
            if (storyItemFields.count { it.isTemplateMedia() } > availableFields.size) return@withContext
            // Remove fields that are not template media
            StoryItemFields.deleteAll(storyItemFields.filter { !it.isTemplateMedia() })
            // Update fields positions
            storyItemFields.filter { it.isTemplateMedia() }.forEachIndexed { fieldIndex, field ->
                val availableField = availableFields[fieldIndex]
                val fieldTemplateId = checkNotNull(availableField.fieldId)
                val positioning = availableField.elementMarginsInPixels(containerSize)
                val size = availableField.elementSizeInPixels(containerSize)
                // Update field row
                field.orderNumber = templateElements.indexOfFirst { it.fieldId == fieldTemplateId } + 1
                field.fieldId = fieldTemplateId
                field.top = positioning.top
                field.left = positioning.left
                field.right = positioning.right
                field.bottom = positioning.bottom
                field.height = size.height
                field.width = size.width
                // Remove saved media position and scale
                field.widthMedia = 0f
                field.heightMedia = 0f
                field.leftMedia = 0f
                field.topMedia = 0f
                field.rotation = 0f
                StoryItemFields.update(field)
            }
            // The page row is re-read before its own columns are changed and written.
            StoryItems.refresh(storyItem)
            // Update story item row
            storyItem.pack = packId
            storyItem.layoutId = templateId
            storyItem.isAnimated = template.isAnimated
            // The page keeps its old background when the template has no theme color.
            storyItem.background = template.themeColor ?: storyItem.background
            StoryItems.update(storyItem)
            // Save undo log
            view?.undoManager?.addToUndoList()
            // Refresh story for objects ordering
            story?.let { Stories.refresh(it) }
            // Send result to view
            withContext(dispatchers.main) {
                // swapTemplateRefresh runs on the main dispatcher, after the undo step and the
                // story refresh.
                swapTemplateRefresh(storyItem)
            }
            story?.aspectRatio?.let { aspectRatio ->
                Analytics.Amplitude.StoryTracker.userSwappedTemplateFromPage(
                    storyItem,
                    AspectRatio.from(aspectRatio)
                )
            }
        }
    }

    // Same single-page path as share, but it uses the fragment's context and may produce a PDF. A
    // page that needs a Plus subscription stops before started. When the fragment has no context,
    // started has already been invoked before the return.
    override suspend fun exportPage(
        started: () -> Unit,
        progress: (progress: Float) -> Unit,
        done: (path: String?) -> Unit,
        fragment: LayoutItemFragment,
        isPDF: Boolean
    ) {
        val storyItem = fragment.storyItem ?: return
        if (findPaidContentUseCase.isPlusSubscriptionRequired(storyItem)) {
            view?.showSubscriptionScreen()
            return
        }
        // Refresh Story Item
        StoryItems.refresh(storyItem)
        // Launch
        started.invoke()

        val context = fragment.context ?: return
        val mediaPaths: ArrayList<StoryItem> = arrayListOf(storyItem)
        val aspect = AspectRatio.from(story?.aspectRatio!!)
        MediaExportUtil.startExport(
            context,
            aspect,
            fragment.container?.width ?: 0,
            fragment.container?.height ?: 0,
            mediaPaths,
            progress,
            doneBlock = { paths -> done.invoke(paths.values.lastOrNull()) },
            storyExportCallback = ::handleExportingError,
            toPDF = isPDF,
            refreshedWatermarkCheck = { item ->
                isWatermarkRequiredUseCase.invoke(item.resolveTemplateInfoId())
            }
        )
    }

    // Refreshes the story first so the page list is current. Nothing happens for a story without
    // pages. If any page needs a Plus subscription, the subscription screen opens and the export
    // stops before started. Otherwise every page goes into one export call.
    override suspend fun export(
        started: () -> Unit,
        progress: (progress: Float) -> Unit,
        done: (path: String?) -> Unit,
        fragment: LayoutItemFragment,
        isPDF: Boolean
    ) {
        story?.let { Stories.refresh(it) }
        val mediaPaths = arrayListOf<StoryItem>().apply {
            story?.storyItems?.forEach { add(it) }
        }
        if (mediaPaths.isEmpty()) return

        for (item in mediaPaths) {
            val isPaidContentIncluded = findPaidContentUseCase.isPlusSubscriptionRequired(item)
            if (isPaidContentIncluded) {
                view?.showSubscriptionScreen()
                return
            }
        }

        started.invoke()
        val context = fragment.context ?: return
        val aspect = AspectRatio.from(story?.aspectRatio!!)
        MediaExportUtil.startExport(
            context,
            aspect,
            fragment.container?.width ?: 0,
            fragment.container?.height ?: 0,
            mediaPaths,
            progress,
            doneBlock = { paths -> done.invoke(paths.values.lastOrNull()) },
            storyExportCallback = ::handleExportingError,
            toPDF = isPDF,
            refreshedWatermarkCheck = { item ->
                isWatermarkRequiredUseCase.invoke(item.resolveTemplateInfoId())
            }
        )
    }

    override fun updateStory() {
        story?.let { Stories.update(it) }
    }

    // Runs the raw SQL stored in the undo log against the DAO that matches its entity type.
    // Unknown types are ignored, and filter info queries are skipped when filterInfoDao() returns
    // null.
    override fun executeQueryFromUndoLog(undoLog: UndoLog) {
        when (undoLog.entityType) {
            EntityType.STORY -> databaseHelper.storyDao().executeRaw(undoLog.query)
            EntityType.STORY_ITEM -> databaseHelper.storyItemDao().executeRaw(undoLog.query)
            EntityType.STORY_ITEM_FIELD -> databaseHelper.storyItemFieldDao().executeRaw(undoLog.query)
            EntityType.FILTER_INFO -> databaseHelper.filterInfoDao()?.executeRaw(undoLog.query)
            EntityType.TRACK_EDIT -> databaseHelper.trackEditDao().executeRaw(undoLog.query)
            EntityType.SLIDE_EDIT -> databaseHelper.slideEditDao().executeRaw(undoLog.query)
            EntityType.TRIMMER_EDIT -> databaseHelper.videoTrimmerEditDao().executeRaw(undoLog.query)
            else -> { /* Do nothing */
            }
        }
    }

    // On the io dispatcher, the field's path is pointed at the trimmed output, the trim range is
    // saved and then the field row is updated.
    override suspend fun updateTrimmedVideoMetadata(
        currentPageIndex: Int,
        selectedVideoField: StoryItemField,
        output: String,
        start: Duration,
        end: Duration
    ) {
        withContext(dispatchers.io) {
            selectedVideoField.path = output
            videoTrimmerEditRepository.saveTrimmedVideo(selectedVideoField, start, end)
            StoryItemFields.update(selectedVideoField)
        }
    }

    // A Pro subscriber is sent to login. Anyone else gets the brands subscription screen.
    override suspend fun handleBrandMemberUserAction() {
        if (subscriptionRepository.isProSubscriptionActive()) {
            view?.openLoginActivity()
        } else {
            view?.openBrandsSubscriptionScreen()
        }
    }

    // Publishes the story as a web story. Without a network connection it reports failure at once.
    // It then loads the editor page dimension, refreshes the story and takes its valid pages. A
    // page that needs a Plus subscription, or no valid pages at all, ends with done(false) after
    // showing the subscription screen or a toast.
    override suspend fun updateWebStory(
        context: Context,
        story: Story,
        webStoryDetails: ProjectWebDetailsResponse?,
        done: (success: Boolean, files: List<String>) -> Unit,
    ) {
        if (!context.isNetworkConnected()) {
            context.showMessageIfDisconnected()
            done(false, emptyList())
            return
        }
        val pageDimension = loadEditorDimensionUseCase.get()(story.aspectRatio ?: "")
            ?: return
        // Cleared here, so a cancel from an earlier run does not abort this one.
        isWebGenerationCanceled = false
        Stories.refresh(story)
        val mediaPaths = story.validStoryItems
        val isPaidContentIncluded = mediaPaths.any {
            findPaidContentUseCase.isPlusSubscriptionRequired(it)
        }
        if (isPaidContentIncluded) {
            view?.showSubscriptionScreen()
            done(false, emptyList())
            return
        }
        if (mediaPaths.isEmpty()) {
            Toast.makeText(
                context,
                stringResOf(R.string.minimum_one_valid_story_required),
                Toast.LENGTH_LONG
            ).show()
            done(false, emptyList())
            return
        }
        val aspect = AspectRatio.from(story.aspectRatio!!)
        // Pages are rendered at the editor dimension into the Pro export directory, with progress
        // ignored and a background handler. When generation ends, done is posted to the main
        // thread with only the JPG and video paths, and the export directory is cleared.
        MediaExportUtil.startExport(
            context,
            aspect,
            pageDimension.width,
            pageDimension.height,
            mediaPaths,
            { /* Do nothing */ },
            sendForType = null,
            downloadFolderPath = proFileStorage.proExportDir.path,
            doneBlock = { paths ->
                completeWebStoryGeneration(story, webStoryDetails, paths) { success ->
                    val files = paths.values.toList().mapNotNull { path ->
                        path.takeIf { it.isJpg() || it.isVideo() }
                    }
                    uiHandler.post {
                        done(success, files)
                    }
                    clearProExportDir()
                }
            },
            storyExportCallback = ::handleExportingError,
            isWebStoryExport = true,
            handler = backgroundThreadHandler,
            refreshedWatermarkCheck = { item ->
                isWatermarkRequiredUseCase.invoke(item.resolveTemplateInfoId())
            }
        )
    }

    // Reports failure when generation was cancelled, when no files came back, or when fewer
    // exported files exist on disk than the story has valid pages (for example 4 files for 5
    // pages). Otherwise it adds a story JSON file and the thumbnail to the same map, zips them and
    // goes on to record creation. The callback in updateWebStory reads this same map afterwards.
    private fun completeWebStoryGeneration(
        story: Story,
        webStoryDetails: ProjectWebDetailsResponse?,
        files: SortedMap<String, String>,
        done: (success: Boolean) -> Unit
    ) {
        // Get export files
        val imageFiles = files.values.filter { File(it).exists() }
        val sizeMismatch = imageFiles.size < story.validStoryItems.size

        if (isWebGenerationCanceled || files.isEmpty() || sizeMismatch) {
            uiHandler.post {
                done(false)
            }
            return
        }

        // JSON File
        val logoFilePath = story.thumbnailItemField().path.orEmpty()
        // The entry name is the last segment of the thumbnail path plus ".jpg": "/a/b/cover" gives
        // "cover.jpg", and "/a/b/img.png" gives "img.png.jpg".
        val logoFileName = logoFilePath.substringAfterLast("/") + ".jpg"
        // The story must have a title, since it is read with !!.
        val storyJson = Stories.buildStoryJson(story.title!!, files.keys, logoFileName)
        // Add extra credits file
        files[storyJson.fileName] = storyJson.filePath
        // Add thumbnail file
        files[logoFileName] = logoFilePath
        // Generate zip file
        val zipPath = proFileStorage.generateZip(files)

        // Publish and privacy come from the existing details when given. The last argument is 1
        // when webUnfoldPage is set and -1 otherwise.
        val webStory = ProjectWebDetailsResponse(
            webStoryDetails?.publish,
            webStoryDetails?.privacy,
            if (story.webUnfoldPage.not()) -1 else 1
        )
        // Create web story record and upload zip file
        createNewWebStory(webStory, zipPath, done)
    }

    // Ends with a failed result when generation was cancelled. Otherwise it creates the web story
    // record on the injected scope. On error it shows the disconnected message and reports
    // failure, and on success it uploads the zip to the URL in the response.
    private fun createNewWebStory(
        storyDetails: ProjectWebDetailsResponse,
        zipPath: String,
        done: (success: Boolean) -> Unit,
    ) {
        if (isWebGenerationCanceled) {
            done(false)
            return
        }
        scope.launch {
            val webStory = when(val result = proRepository.createWebStory(storyDetails)) {
                is UnfoldResult.Success -> result.result
                is UnfoldResult.Error -> {
                    app.showMessageIfDisconnected()
                    done(false)
                    return@launch
                }
            }
            uploadStoryZip(zipPath, webStory, done)
        }
    }

    // Ends with a failed result when generation was cancelled or the response has no upload URL.
    // The zip file is deleted after the upload on both success and error. On success the view
    // receives the new web details on the main dispatcher before done(true).
    private fun uploadStoryZip(
        zipPath: String,
        webStoryResponse: ProjectWebPublishResponse,
        done: (success: Boolean) -> Unit,
    ) {
        if (isWebGenerationCanceled) {
            done(false)
            return
        }
        val uploadUrl = webStoryResponse.url
        if (uploadUrl == null) {
            done(false)
            return
        }
        scope.launch {
            when(val result = proRepository.uploadZipFile(uploadUrl, zipPath)) {
                is UnfoldResult.Success -> withContext(dispatchers.main) {
                    view?.updateWebDetails(webStoryResponse)
                }
                is UnfoldResult.Error -> {
                    File(zipPath).delete()
                    app.showMessageIfDisconnected()
                    done(false)
                    return@launch
                }
            }
            File(zipPath).delete()
            done(true)
        }
    }

    // Needs both an open story and its web UUID. The result of the update is not inspected.
    override fun updateWebStoryDetails(details: ProjectWebDetailsResponse) {
        val currentStory = story ?: return
        val currentWebUUID = currentStory.webUUID ?: return
        scope.launch {
            proRepository.updateWebStoryDetails(currentWebUUID, details)
        }
    }

    // Writes one or two pages together and records them as a single undo step.
    override fun updateStoryItems(
        storyItem: StoryItem,
        swappableStoryItem: StoryItem?
    ) {
        val items = listOfNotNull(storyItem, swappableStoryItem).toTypedArray()
        StoryItems.updateStoryItems(items)
        view?.undoManager?.addFirstTwoToUndoList()
    }

    // Clearing webSynced marks the title as not yet pushed to the web copy. The page tracked is
    // the story editor for portrait story ratios and the post editor otherwise. The undo step is
    // added even when no story is open.
    override fun updateStoryTitle(title: String) {
        story?.title = title
        story?.webSynced = false
        story?.let { story ->
            Stories.update(story)
            val aspect = story.aspectRatio?.let { AspectRatio.from(it) }
            Analytics.Amplitude.StoryTracker.userRenamedProject(
                story,
                ProductArea.Projects,
                if (aspect == AspectRatio.PORTRAIT_STORY) ProductPage.StoryEditor else ProductPage.PostEditor
            )
        }
        view?.undoManager?.addFirstToUndoList()
    }

    // Runs on the io dispatcher and needs an open story with a known aspect ratio. All-page
    // exports map to Story for PORTRAIT_STORY and AllPosts for PORTRAIT, single-page exports map
    // to Page and Post, and anything else counts as Page. Sound usage is reported only when a page
    // is given.
    override suspend fun trackSuccessfulExport(
        storyItem: StoryItem?,
        exportOption: ExportOption,
        outputs: List<String>
    ) {
        withContext(dispatchers.io) {
            val story = this@EditPresenter.story ?: return@withContext
            val aspect = story.aspectRatio ?: return@withContext
            val aspectRatio = AspectRatio.from(aspect) ?: return@withContext
            val destination = exportOption.asTrackingExportDestination()
            val exportType = when {
                exportOption.includeAllPages && aspectRatio == AspectRatio.PORTRAIT_STORY -> ExportType.Story
                exportOption.includeAllPages && aspectRatio == AspectRatio.PORTRAIT -> ExportType.AllPosts
                aspectRatio == AspectRatio.PORTRAIT_STORY -> ExportType.Page
                aspectRatio == AspectRatio.PORTRAIT -> ExportType.Post
                else -> ExportType.Page
            }
            val isWatermarkRequired = isWatermarkRequiredUseCase.invoke(storyItem?.resolveTemplateInfoId())
            Analytics.Amplitude.StoryTracker.userSuccessfullyExportedContent(
                page = storyItem,
                aspectRatio = aspectRatio,
                exportType = exportType,
                destination = destination,
                exportedFiles = outputs,
                hasUnfoldWatermark = isWatermarkRequired
            )
            storyItem?.let {
                epidemicSoundsUsageReporter.report(it, exportOption)
            }
        }
    }

    // Runs on the caller's dispatcher. The story id and template id come from the given page and
    // are null without one.
    override suspend fun trackSuccessfulWebExport(storyItem: StoryItem?, outputs: List<String>) {
        Analytics.Amplitude.StoryTracker.userSuccessfullyExportedWebStory(
            storyItem?.story?.id,
            outputs,
            isWatermarkRequiredUseCase.invoke(storyItem?.resolveTemplateInfoId())
        )
    }

    // Needs an open story with a known aspect ratio. PORTRAIT maps to Post, PORTRAIT_STORY to
    // Story and every other ratio to AllPosts.
    override suspend fun trackUserViewExportOptions(storyItem: StoryItem?, tabIndex: Int) {
        withContext(dispatchers.io) {
            val story = this@EditPresenter.story ?: return@withContext
            val aspect = story.aspectRatio ?: return@withContext
            val aspectRatio = AspectRatio.from(aspect) ?: return@withContext
            Analytics.Amplitude.StoryTracker.userViewedExportOptions(
                this@EditPresenter.story,
                storyItem,
                if (aspectRatio == AspectRatio.PORTRAIT_STORY) ProductArea.CreatorToolsProject.StoryEditor
                else ProductArea.CreatorToolsProject.PostEditor,
                aspectRatio,
                when {
                    aspectRatio == AspectRatio.PORTRAIT -> ExportType.Post
                    aspectRatio == AspectRatio.PORTRAIT_STORY -> ExportType.Story
                    else -> ExportType.AllPosts
                }
            )
        }
    }

    override suspend fun trackFailedExport(cause: Throwable?) {
        withContext(dispatchers.io) {
            logger.e(cause)
        }
    }

    // Fails at once without an open story that has a web UUID. Otherwise webStory is set from the
    // response before completion(true) runs, in the injected scope's context.
    override fun loadWebStory(completion: (success: Boolean) -> Unit) {
        val story = story
        val storyId = story?.webUUID
        if (story == null || storyId == null) {
            completion(false)
            return
        }
        scope.launch {
            when(val result = proRepository.getWebStory(storyId)) {
                is UnfoldResult.Success -> {
                    webStory = ProjectWeb.fromResponse(result.result)
                    completion(true)
                }
                is UnfoldResult.Error -> {
                    app.showMessageIfDisconnected()
                    completion(false)
                }
            }
        }
    }

    // Does nothing for a story without a web UUID. Only an error result is surfaced, as the
    // disconnected message.
    override fun deleteWebStory(story: Story?) {
        val webUUID = story?.webUUID ?: return
        scope.launch {
            if (proRepository.deleteWebStory(webUUID) is UnfoldResult.Error) {
                app.showMessageIfDisconnected()
            }
        }
    }

    // Runs only when the remote thumbnail flag is on. The story is read inside the coroutine, so
    // the project open when it runs is the one refreshed.
    override fun generateProjectThumbnail() {
        if (!remoteFeatureConfigProvider.isUnfoldProjectThumbnailGenerationV2Enabled()) return
        scope.launch {
            story?.let { project ->
                refreshProjectThumbnailUseCase.invoke(project.id.toString())
            }
        }
    }

    override fun clearProExportDir() {
        scope.launch {
            proFileStorage.clearProExportDir()
        }
    }

    // Upload progress reaches the view through three callbacks: a per-resource status change, a
    // refresh of the resource views and a finished notification.
    override suspend fun uploadResources(
        resources: List<ResourceToUpload>,
        type: UnfoldProUploadType
    ) {
        unfoldProMediaHandler.uploadResources(
            resources,
            type,
            { resource -> view?.changeResourceStatus(resource) },
            { view?.refreshResourcesViews() },
            { view?.notifyUploadFinished() }
        )
    }

    companion object {
        private const val LOG_TAG = "EditPresenter"
    }

    // A tagged tree is obtained on every access.
    internal val logger: Timber.Tree
        get() = Timber.tag(LOG_TAG)

    // Every category other than STAMPS, ABC and GRAPHICS, including null, maps to the brands
    // identifier.
    internal fun resolveStickerObjectIdentifier(sticker: Sticker): ObjectIdentifier {
        return when (sticker.category) {
            StickerCategory.STAMPS -> ObjectIdentifier.StickersStamps
            StickerCategory.ABC -> ObjectIdentifier.StickersAbc
            StickerCategory.GRAPHICS -> ObjectIdentifier.StickersGraphics
            else -> ObjectIdentifier.StickersBrands
        }
    }

    // Blocks when any page includes brand content and no Pro subscription is active. When it
    // blocks, it dismisses the dialog and opens the brands subscription screen on the main
    // dispatcher.
    private suspend fun shouldBlockBrandContentExporting(
        target: ExportScreenDialog,
        items: List<StoryItem>
    ): Boolean {
        return withContext(dispatchers.io) {
            val isBlocked = items.any { findPaidContentUseCase.isBrandContentIncluded(it) } &&
                !subscriptionRepository.isProSubscriptionActive()
            if (isBlocked) {
                withContext(dispatchers.main) {
                    target.dismiss()
                    view?.openBrandsSubscriptionScreen()
                }
            }
            isBlocked
        }
    }

    // With more than one page the bottom sheet is closed first and the brands subscription screen
    // opens in its callback. Otherwise the screen opens directly. Nothing is returned.
    internal suspend fun shouldBlockBrandContentExporting22(
        storyItems: List<StoryItem>,
        dialog: ExportScreenDialog
    ) {
        if (storyItems.size > 1) {
            dialog.closeBottomSheet {
                view?.openBrandsSubscriptionScreen()
            }
            return
        }

        view?.openBrandsSubscriptionScreen()
    }

    // Blocks when any page needs a Plus subscription, dismissing the dialog and showing the
    // subscription screen on the main dispatcher.
    private suspend fun blockedSubscriptionExporting(
        target: ExportScreenDialog,
        items: List<StoryItem>
    ): Boolean {
        return withContext(dispatchers.io) {
            val isBlocked = items.any { findPaidContentUseCase.isPlusSubscriptionRequired(it) }
            if (isBlocked) {
                withContext(dispatchers.main) {
                    target.dismiss()
                    view?.showSubscriptionScreen()
                }
            }
            isBlocked
        }
    }

    // Blocks web story exports for users without a Pro subscription, dismissing the dialog and
    // opening the brands subscription screen.
    private suspend fun blockedWebStoryExporting(
        target: ExportScreenDialog,
        exportOption: ExportOption
    ): Boolean {
        return withContext(dispatchers.io) {
            val isBlocked = exportOption.isWebStory && !subscriptionRepository.isProSubscriptionActive()
            if (isBlocked) {
                withContext(dispatchers.main) {
                    target.dismiss()
                    view?.openBrandsSubscriptionScreen()
                }
            }
            isBlocked
        }
    }

    private suspend fun trackExportEvent(exportOption: ExportOption) {
        withContext(dispatchers.io) {
            Analytics.Amplitude.StoryTracker.userSelectedExportOption(exportOption.asTrackingExportDestination())
        }
    }

    override suspend fun removeFragment(storyItem: StoryItem) {
        withContext(dispatchers.io) {
            // The page's fields and row are deleted and the story refreshed before the field
            // right edges are pulled back by one page width.
            removeStoryItem(storyItem)
        }
    }

    /**
     * Remove a [StoryItem] of a [Story].
     *
     * @param storyItem item of the story to be removed.
     */
    private suspend fun removeStoryItem(storyItem: StoryItem) {
        // Remove all undo logs after removing a page.
        UndoLogs.removeAll()

        // A normal page deletes only its own fields. For a start-from-scratch carousel, fields are
        // taken from the first page and deleted when their left edge is at or beyond this page's
        // start. With a width of 1080, removing the page at index 2 deletes fields whose left is
        // 2160 or more.
        val fields = if (!storyItem.isStartFromScratchCarousel()) {
            storyItem.fields
        } else {
            // The story and all its pages are refreshed before the first page is chosen. The
            // removed page itself is used when no first page is found.
            val firstPage =
                story?.also { Stories.refresh(it) }?.storyItems?.also { it.refreshAll() }?.firstOrNull() ?: storyItem

            // Remove only the fields that should be removed.
            val pageIndexAt = story?.storyItems?.indexOf(storyItem) ?: 0
            // With no bound view the width is 0, so the start-from-scratch threshold depends only
            // on the index times zero.
            val pageWidth = withContext(dispatchers.main) { view?.basePageWidth ?: 0 }
            firstPage.fields?.filter { it.left >= pageWidth * pageIndexAt }
        }

        StoryItemFields.deleteAll(fields)
        // The page leaves the in-memory list before its row is deleted and the story refreshed.
        story?.storyItems?.remove(storyItem)
        // Delete the item from DB.
        StoryItems.delete(storyItem)
        // Update when deleting an item.
        story?.also { Stories.refresh(it) }

        // Update the views into the carousel.
        adjustCarouselFieldsOnPageRemoved()
    }

    // Needs an open story and a current page. All valid pages, or only the valid page matching the
    // current page's id, are exported, so a current page that is not valid gives an empty list.
    // All three checks are evaluated, in web story, brand and paid order, before any of them stops
    // the flow. Each check may dismiss the dialog and open its screen.
    override suspend fun startNewExportFlow(
        currentPage: LayoutItemFragment?,
        dialog: ExportScreenDialog,
        exportOption: ExportOption,
        continuation: UnfoldMediaExporterContinuation
    ) {
        val story = story ?: return
        val page = currentPage ?: return
        val storyItem = page.storyItem ?: return
        val currentPageId = storyItem.id
        val mediaPaths = withContext(dispatchers.io) {
            if (exportOption.includeAllPages) {
                story.validStoryItems
            } else {
                story.validStoryItems.filter { it.id == currentPageId }
            }
        }
        val isWebStory = blockedWebStoryExporting(target = dialog, exportOption = exportOption)
        val isBrandContent = shouldBlockBrandContentExporting(target = dialog, items = mediaPaths)
        val isPaidContent = blockedSubscriptionExporting(target = dialog, items = mediaPaths)
        if (isPaidContent || isBrandContent || isWebStory) {
            return
        }
        trackExportEvent(exportOption)
        // The exporter is not started here; the continuation receives it.
        val exporter = createStoryMediaExporter(page, exportOption, story, mediaPaths)
        continuation(exporter)
    }

    // Width is the container's individual page width and height the container height, each -1 when
    // missing. A share target is set only for social options, and PDF output only for PDF options.
    // checkNotNull throws IllegalStateException when the story has no aspect ratio.
    private fun createStoryMediaExporter(
        currentPage: LayoutItemFragment?,
        exportOption: ExportOption,
        story: Story,
        mediaPaths: List<StoryItem>
    ): UnfoldMediaExporter {
        return storyMediaExporterFactory.create(
            ExportParams(
                aspect = AspectRatio.from(checkNotNull(story.aspectRatio)),
                width = if (currentPage != null) currentPage.container?.individualPageWidth ?: -1 else -1,
                height = currentPage?.container?.height ?: -1,
                items = mediaPaths,
                sendTo = (exportOption as? SocialExportOption)?.shareApp,
                toPDF = exportOption is PdfExportOption
            )
        )
    }

    // The export options appear only when the story has at least one page.
    override fun showSaveDialogWithPermissionCheck(
        activity: Activity,
        currentStoryItem: StoryItem?
    ) {
        val storyItems = story?.storyItems
        if (storyItems.isNullOrEmpty().not()) {
            view?.showExportingOptions()
        }
    }

    // Posted to the main thread: the view shows the error message, then the failure is logged from
    // a coroutine on the injected scope.
    internal fun handleExportingError(cause: Throwable) {
        uiHandler.post {
            view?.showExportErrorMessage()
            scope.launch { trackFailedExport(cause) }
        }
    }

}
