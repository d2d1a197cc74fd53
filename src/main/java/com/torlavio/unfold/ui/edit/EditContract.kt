package com.torlavio.unfold.ui.edit

import android.app.Activity
import android.content.Context
import android.util.SizeF

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

import com.torlavio.unfold.base.BaseContract
import com.torlavio.unfold.base.BasePresenter
import com.torlavio.unfold.export.ExportScreenDialog
import com.torlavio.unfold.export.exporter.UnfoldMediaExporterContinuation
import com.torlavio.unfold.export.option.ExportOption
import com.torlavio.unfold.export.share.ShareApp
import com.torlavio.unfold.fragments.LayoutItemFragment
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.models.FontType
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.UndoLog
import com.torlavio.unfold.pro.data.worker.ResourceToUpload
import com.torlavio.unfold.pro.domain.entity.UnfoldProUploadType
import com.torlavio.unfold.projects.web.data.entities.ProjectWeb
import com.torlavio.unfold.projects.web.domain.response.ProjectWebDetailsResponse
import com.torlavio.unfold.projects.web.domain.response.ProjectWebPublishResponse
import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingMusicParameter
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.ui.edit.layout.EditorLayoutType
import com.torlavio.unfold.ui.edit.layout.EditorLayoutZoomState
import com.torlavio.unfold.ui.projects.editor.router.ProjectEditorStartupAction

import kotlin.time.Duration

import kotlinx.coroutines.Job

/**
 * This pairs the edit screen's View with its Presenter so each side depends only on the other's
 * declared members.
 */
interface EditContract {

    interface View : BaseContract.View, FiltersMenuRouterContract,
        FilterExtrasMenuRouterContract {
        val basePageWidth: Int
        val undoManager: UndoManager?

        suspend fun notifyAdapterAndSetItem(index: Int)

        /**
         * firstCreate defaults to true, so a caller refreshing a page that already exists has to
         * pass false explicitly.
         */
        fun refreshPageTemplate(index: Int, firstCreate: Boolean = true)

        fun showExportingOptions()

        fun showRateTheAppDialog()

        fun showGrantPermissionDialog()

        fun refreshStoryItemInFragments()

        fun refreshBackgroundColorPicker(backgroundColor: String, backgroundTextureId: String)

        fun refreshTrimmedVideoElement(storyItemField: StoryItemField)

        fun unlockFont(fontType: FontType, action: () -> Unit)

        /**
         * isEnabled defaults to true. Pass false to disable undo and redo.
         */
        fun updateUndoRedoWithState(isEnabled: Boolean = true)

        fun changeBackground(color: String, textureId: String, save: Boolean)

        fun selectSticker(sticker: Sticker)

        fun openLoginActivity()

        fun openMediaPickerForPage(pageId: Int)

        /**
         * -1 is the value used when no slideshow id is passed.
         */
        fun openMediaSlideshowMenu(forSlideshowId: Int = -1)

        fun openTemplateSlideshowMenu()

        /**
         * Every argument has a default, so a bare call asks for the Plus subscription with no
         * preselected benefit and no design or object identifiers for tracking.
         */
        fun showSubscriptionScreen(
            subscription: SubscriptionType = SubscriptionType.Plus,
            defaultBenefit: EntryPointBenefit? = null,
            designObjectId: String? = null,
            objectIdentifier: ObjectIdentifier? = null
        )

        fun openEditDurationSheet(sourceDuration: Duration)

        fun openWebStoryDetails()

        fun updateWebDetails(webStoryResponse: ProjectWebPublishResponse)

        fun showTemplatePickerMenu(scrollToAvailableProduct: Boolean)

        fun openTrackScrubbingMenu(parameter: ScrubbingMusicParameter, contentType: ContentType)

        fun refreshResourcesViews()

        fun changeResourceStatus(resourceToUpload: ResourceToUpload)

        fun notifyUploadFinished()

        fun showEyeDropOverlay(show: Boolean)

        fun refreshEyeDropOverlay(resetCursor: Boolean = false)

        /**
         * This is a suspend function, so the presenter must call it from a coroutine. The View may
         * do suspending work while handling the change.
         */
        suspend fun onSubscriptionChanged(
            subscription: StoreKitSubscription,
            isUserLoggedIn: Boolean
        )

        fun openBrandsSubscriptionScreen()

        /**
         * The returned Job lets the caller wait for the refresh to finish or cancel it, instead of
         * firing and forgetting.
         */
        fun launchRefreshStory(): Job
    }

    /**
     * The presenter holds the editable story state and drives a View through BasePresenter.
     * Suspend members must be called from a coroutine.
     */
    abstract class Presenter : BasePresenter<View>() {

        abstract var story: Story?

        abstract var webStory: ProjectWeb?

        abstract var layoutType: EditorLayoutType

        abstract suspend fun createParameterPage(
            context: Context,
            packId: String,
            index: Int
        )

        /**
         * The completion callback is told whether the loaded web story is new.
         */
        abstract fun loadWebStory(completion: (isNew: Boolean) -> Unit)

        abstract fun updateWebStoryDetails(details: ProjectWebDetailsResponse)

        /**
         * The story argument is nullable, so implementations must handle a call with no story.
         */
        abstract fun deleteWebStory(story: Story?)

        abstract fun cancelWebStoryGeneration()

        abstract var layoutZoomState: EditorLayoutZoomState

        abstract var isCreatingPage: Boolean

        abstract var startupAction: ProjectEditorStartupAction?

        abstract fun executeProjectStartupActionIfRequired(lifecycle: Lifecycle)

        abstract fun deleteStory()

        abstract fun duplicateStoryItem(storyItem: StoryItem)

        abstract fun updateStory()

        abstract fun updateStoryTitle(title: String)

        abstract fun executeQueryFromUndoLog(undoLog: UndoLog)

        abstract fun createNewPageFromScratch(context: Context)

        abstract fun refreshStoryItems(moveStoryItem: StoryItem?, toStoryItem: StoryItem?)

        abstract fun formatTemplateId(pack: String, index: Int): String

        abstract suspend fun swapTemplate(
            storyItem: StoryItem,
            packId: String,
            index: Int,
            containerSize: SizeF
        )

        abstract suspend fun removeFragment(storyItem: StoryItem)

        abstract fun updateStoryItems(storyItem: StoryItem, swappableStoryItem: StoryItem)

        abstract fun refreshStory()

        abstract suspend fun updateTrimmedVideoMetadata(
            currentPageIndex: Int,
            selectedVideoField: StoryItemField,
            output: String,
            start: Duration,
            end: Duration,
        )

        /**
         * webStoryDetails is optional. done receives a success flag and a list of strings once the
         * update ends.
         */
        abstract suspend fun updateWebStory(
            context: Context,
            story: Story,
            webStoryDetails: ProjectWebDetailsResponse? = null,
            done: (Boolean, List<String>) -> Unit
        )

        abstract fun unlockStickerFlow(lifecycle: Lifecycle, sticker: Sticker)

        abstract suspend fun startNewExportFlow(
            currentPage: LayoutItemFragment?,
            dialog: ExportScreenDialog?,
            exportOption: ExportOption,
            continuation: UnfoldMediaExporterContinuation
        )

        /**
         * isPDF defaults to false, so a call that omits it takes the non-PDF export path.
         */
        abstract suspend fun export(
            started: () -> Unit,
            progress: (progress: Float) -> Unit,
            done: (String) -> Unit,
            fragment: LayoutItemFragment,
            isPDF: Boolean = false
        )

        abstract suspend fun share(
            shareApp: ShareApp,
            started: () -> Unit,
            progress: (progress: Float) -> Unit,
            done: (String) -> Unit,
            fragment: LayoutItemFragment,
            activity: AppCompatActivity
        )

        abstract fun showSaveDialogWithPermissionCheck(activity: Activity, currentStoryItem: StoryItem)

        abstract suspend fun handleBrandMemberUserAction()

        abstract suspend fun cleanAbandonedData()

        abstract suspend fun saveAsPDF(
            started: () -> Unit,
            progress: (progress: Float) -> Unit,
            done: (String) -> Unit,
            fragment: LayoutItemFragment
        )

        abstract suspend fun saveAllAsPDF(
            started: () -> Unit,
            progress: (progress: Float) -> Unit,
            done: (String) -> Unit,
            fragment: LayoutItemFragment
        )

        /**
         * isPDF defaults to false here as well, matching export.
         */
        abstract suspend fun exportPage(
            started: () -> Unit,
            progress: (progress: Float) -> Unit,
            done: (String) -> Unit,
            fragment: LayoutItemFragment,
            isPDF: Boolean = false
        )

        abstract suspend fun uploadResources(
            resources: List<ResourceToUpload>,
            type: UnfoldProUploadType
        )

        abstract fun cancelResourcesUpload()

        abstract fun onResourceRemoved(fileName: String)

        abstract fun clearProExportDir()

        abstract fun generateProjectThumbnail()

        /**
         * storyItem may be null, so tracking must not depend on a current item being present.
         */
        abstract suspend fun trackSuccessfulExport(
            storyItem: StoryItem?,
            exportOption: ExportOption,
            outputs: List<String>
        )

        /**
         * A failure may be reported with no Throwable attached.
         */
        abstract suspend fun trackFailedExport(cause: Throwable?)

        abstract suspend fun trackSuccessfulWebExport(storyItem: StoryItem?, outputs: List<String>)

        abstract suspend fun trackUserViewExportOptions(storyItem: StoryItem?, tabIndex: Int)
    }
}
