package com.torlavio.unfold

import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.announcement.AnnouncementManager
import com.torlavio.unfold.app_review.AppReviewPromptUseCase
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.data.appstart.AbandonedDataCleaner
import com.torlavio.unfold.databinding.ActivityEditBinding
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.dialog.modal.SimpleUnfoldModal
import com.torlavio.unfold.dialogs.FilterExportListener
import com.torlavio.unfold.dialogs.filters.FilterExtrasListener
import com.torlavio.unfold.dialogs.filters.FiltersMenuListener
import com.torlavio.unfold.dialogs.preview.StoryPreviewFragment
import com.torlavio.unfold.dialogs.pro.SaveWebStoryListener
import com.torlavio.unfold.dialogs.pro.UnfoldProMediaUploadListener
import com.torlavio.unfold.discovery.domain.catalog.interactors.ResolveCollectionTemplateDataUseCase
import com.torlavio.unfold.domain.auth.SignUpWallUseCase
import com.torlavio.unfold.export.ExportScreenHost
import com.torlavio.unfold.export.ExportScreenManager
import com.torlavio.unfold.fragments.LayoutItemFragment
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.pro.data.worker.UnfoldProMediaHandler
import com.torlavio.unfold.projects.web.domain.response.ProjectWebDetailsResponse
import com.torlavio.unfold.sounds.presentation.MusicEditorListener
import com.torlavio.unfold.sounds.presentation.MusicSelectionListener
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.subscriptions.domain.interactors.CheckPlusPlanAvailableUseCase
import com.torlavio.unfold.subscriptions.presentation.shared.dialog.BecomeMemberBottomSheet
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.BrandsTracker
import com.torlavio.unfold.tracker.SlideshowTracker
import com.torlavio.unfold.tracker.SoundsTracker
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet
import com.torlavio.unfold.ui.edit.EditContract
import com.torlavio.unfold.ui.edit.UndoManager
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetDialog
import com.torlavio.unfold.ui.edit.export.EditorExportTabsConfigFactory
import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowBottomSheetFragment
import com.torlavio.unfold.ui.edit.usecase.FindPaidContentUseCase
import com.torlavio.unfold.ui.projects.editor.components.page_menu.ProjectPageContextMenuCoverView
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerCallback
import com.torlavio.unfold.util.type.AspectRatio
import com.torlavio.unfold.video.trimmer.VideoTrimmerCallback
import com.torlavio.unfold.views.FixedTransformerViewPager
import com.torlavio.unfold.views.MediaEffectOverlayRenderer
import com.torlavio.unfold.views.Movable
import com.torlavio.unfold.views.OnTemplateViewFocusedChanged
import com.torlavio.unfold.views.UnfoldEditText
import com.torlavio.unfold.views.WebStoryListener
import com.torlavio.unfold.views.WebStoryOptionsListener
import com.torlavio.unfold.views.floating_media.FloatingMediaCallback
import com.torlavio.unfold.views.text.TextToolsView
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditActivity : Hilt_EditActivity(),
    EditContract.View,
    StoryPreviewFragment.Listener,
    BecomeMemberBottomSheet.EventListener,
    FilterExportListener,
    FiltersMenuListener,
    FilterExtrasListener,
    SaveWebStoryListener,
    WebStoryListener,
    WebStoryOptionsListener,
    UnfoldProMediaUploadListener,
    TemplatePickerCallback,
    EditPageDurationBottomSheetDialog.EventConsumer,
    UploadAssetsBottomSheet.Listener,
    ProjectPageContextMenuCoverView.ActionListener,
    LayoutItemFragment.ComponentListener,
    TemplateSlideshowBottomSheetFragment.Callback,
    SimpleUnfoldModal.InteractionListener,
    MusicSelectionListener,
    ConfirmationBottomSheet.ConfirmationClickListener,
    MusicEditorListener,
    ExportScreenHost,
    VideoTrimmerCallback,
    FloatingMediaCallback,
    OnTemplateViewFocusedChanged {

    internal lateinit var binding: ActivityEditBinding

    /**
     * Exposes the activity's own fragment manager, not a child manager.
     */
    override val manager: FragmentManager
        get() = supportFragmentManager

    val layoutPager: FixedTransformerViewPager
        get() = binding.layoutPager

    override val basePageWidth: Int
        get() {
            // Padding is subtracted so the size matches the area the pages actually occupy. Before
            // layout both sizes are 0, so the result is 0.
            val pageWidth = binding.carouselLayoutPager.let { layoutPager ->
                layoutPager.width - layoutPager.paddingLeft - layoutPager.paddingRight
            }
            val pageHeight = binding.carouselLayoutPager.let { layoutPager ->
                layoutPager.height - layoutPager.paddingTop - layoutPager.paddingBottom
            }
            val story = presenter.getStory()
            if (story != null) {
                story.aspectRatio?.let { aspectRatioString ->
                    AspectRatio.from(aspectRatioString)?.resolution?.let { aspectRatioSize ->
                        val aspectRatio = aspectRatioSize.width / aspectRatioSize.height.toFloat()
                        // The page is limited by whichever side runs out first. Example: 1000x1200
                        // px of usable space at 9:16 (0.5625) would need 1000 / 0.5625 ≈ 1778 px
                        // of height, which is more than 1200, so the width becomes 1200 * 0.5625 =
                        // 675.
                        if (pageWidth / aspectRatio > pageHeight) {
                            return (pageHeight * aspectRatio).toInt()
                        }
                    }
                }
            }
            // Used when there is no story, no aspect ratio string, an unrecognised ratio, or when
            // the ratio fits within the height.
            return pageWidth
        }

    @Inject
    lateinit var themeUtils: ThemeUtils

    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    @Inject
    lateinit var unfoldProMediaHandler: UnfoldProMediaHandler

    @Inject
    lateinit var exportScreenManager: ExportScreenManager

    @Inject
    lateinit var exportTabsConfigFactory: EditorExportTabsConfigFactory

    /**
     * Dagger Lazy creates the instance on the first get(), which keeps these use cases out of
     * activity startup.
     */
    @Inject
    lateinit var checkPlusPlanAvailableUseCase: Lazy<CheckPlusPlanAvailableUseCase>

    @Inject
    lateinit var signUpWallUseCase: Lazy<SignUpWallUseCase>

    @Inject
    lateinit var resolveCollectionInfoState: Lazy<ResolveCollectionTemplateDataUseCase>

    @Inject
    lateinit var remoteFeatureConfigProvider: RemoteFeatureConfigProvider

    @Inject
    lateinit var presenter: EditContract.Presenter

    @Inject
    lateinit var classicEditorAbandonedDataCleaner: AbandonedDataCleaner

    @Inject
    lateinit var findPaidContentUseCase: Lazy<FindPaidContentUseCase>

    @Inject
    lateinit var appReviewPromptUseCase: Lazy<AppReviewPromptUseCase>

    @Inject
    lateinit var announcementManager: Lazy<AnnouncementManager>

    @Inject
    lateinit var brandsTracker: BrandsTracker

    @Inject
    lateinit var slideshowTracker: SlideshowTracker

    @Inject
    lateinit var storeKit: StoreKit

    @Inject
    lateinit var soundsTracker: SoundsTracker

    @Inject
    lateinit var dispatchers: CoroutineDispatchers

    var carouselPageFragment: LayoutItemFragment? = null

    /**
     * Looked up again on every access rather than stored, so it follows the pager's current page.
     */
    val currentPage: LayoutItemFragment?
        get() = findCurrentPageFragment()

    /**
     * The tag must match the one used when this sheet is shown, or this property returns null.
     */
    val templateSlideshowMenu: TemplateSlideshowBottomSheetFragment?
        get() = supportFragmentManager.findFragmentByTag("TemplateSlideshowBottomSheetFragment") as? TemplateSlideshowBottomSheetFragment

    override lateinit var undoManager: UndoManager

    var currentMovable: Movable? = null
    var editingText: UnfoldEditText? = null
    var textToolsView: TextToolsView? = null
    var focusedMediaView: MediaEffectOverlayRenderer? = null

    override fun generateWebStory(
        story: Story,
        webStoryDetails: ProjectWebDetailsResponse,
        done: (Boolean) -> Unit,
    ) {
        // Keeps the screen awake for the whole upload. Both the success and failure paths clear
        // the flag in the callback before anything else runs.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        lifecycleScope.launch {
            presenter.updateWebStory(
                applicationContext,
                story,
                webStoryDetails
            ) { success, results ->
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                // The caller gets the outcome before the export directory is cleared, and before
                // any result screen opens.
                done.invoke(success)
                // Runs whether or not the upload succeeded, so exported files do not pile up after
                // a failure.
                presenter.clearProExportDir()
                if (success) {
                    // The result screen opens only on success. Its own lifecycleScope coroutine is
                    // cancelled if the activity is destroyed first.
                    lifecycleScope.launch {
                        launchWebStoryResult(results)
                    }
                }
            }
        }
    }

    override fun hideFilterExtrasMenu() {
        // Does nothing if the menu is not showing.
        getFilterExtrasMenuView()?.dismiss()
    }
}
