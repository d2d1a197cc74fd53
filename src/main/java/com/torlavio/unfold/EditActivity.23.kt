package com.torlavio.unfold

import android.graphics.Rect
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.torlavio.unfold.app_review.AppReviewBottomSheet
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.databinding.ActivityEditBinding
import com.torlavio.unfold.db.Subscriptions
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.dialog.modal.SimpleUnfoldModal
import com.torlavio.unfold.dialog.permission.GrantPermissionDialog
import com.torlavio.unfold.dialogs.FilterExportListener
import com.torlavio.unfold.dialogs.filters.FilterExtrasListener
import com.torlavio.unfold.dialogs.filters.FiltersMenuListener
import com.torlavio.unfold.dialogs.preview.StoryPreviewFragment
import com.torlavio.unfold.dialogs.pro.SaveWebStoryListener
import com.torlavio.unfold.dialogs.pro.UnfoldProMediaUploadListener
import com.torlavio.unfold.discovery.domain.catalog.interactors.ResolveCollectionTemplateDataUseCase
import com.torlavio.unfold.domain.auth.SignUpWallUseCase
import com.torlavio.unfold.export.ExportScreenHost
import com.torlavio.unfold.export.preview.ExportPreviewReferences
import com.torlavio.unfold.export.preview.MultipleViewsExportPreviewReferences
import com.torlavio.unfold.export.preview.PreviewPageKey
import com.torlavio.unfold.export.preview.SlicedViewExportPreviewReferences
import com.torlavio.unfold.fragments.LayoutItemFragment
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.models.FontType
import com.torlavio.unfold.pro.data.worker.UnfoldProMediaHandler
import com.torlavio.unfold.sounds.presentation.MusicEditorListener
import com.torlavio.unfold.sounds.presentation.MusicSelectionListener
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.subscriptions.presentation.shared.dialog.BecomeMemberBottomSheet
import com.torlavio.unfold.tracker.CollectionId
import com.torlavio.unfold.tracker.DesignObjectId
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ObjectType
import com.torlavio.unfold.tracker.SlideshowTracker
import com.torlavio.unfold.tracker.SoundsTracker
import com.torlavio.unfold.tracker.TemplateId
import com.torlavio.unfold.tracker.TrackableMetadata
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet
import com.torlavio.unfold.ui.edit.EditContract
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetDialog
import com.torlavio.unfold.ui.edit.layout.EditorLayoutType
import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowBottomSheetFragment
import com.torlavio.unfold.ui.projects.editor.components.page_menu.ProjectPageContextMenuCoverView
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerCallback
import com.torlavio.unfold.util.goneUnless
import com.torlavio.unfold.util.setPreventDoubleTapClickListener
import com.torlavio.unfold.util.takeIfVisible
import com.torlavio.unfold.video.trimmer.VideoTrimmerCallback
import com.torlavio.unfold.views.OnTemplateViewFocusedChanged
import com.torlavio.unfold.views.UnfoldPageContainer
import com.torlavio.unfold.views.WebStoryListener
import com.torlavio.unfold.views.WebStoryOptionsListener
import com.torlavio.unfold.views.floating_media.FloatingMediaCallback
import com.torlavio.unfold.views.text.TextToolsView
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@Suppress("SameParameterValue")
@AndroidEntryPoint
class EditActivity : BaseActivity(),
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

    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    @Inject
    lateinit var presenter: EditContract.Presenter

    @Inject
    lateinit var remoteFeatureConfigProvider: RemoteFeatureConfigProvider

    @Inject
    lateinit var resolveCollectionInfoState: Lazy<ResolveCollectionTemplateDataUseCase>

    @Inject
    lateinit var signUpWallUseCase: Lazy<SignUpWallUseCase>

    @Inject
    lateinit var slideshowTracker: SlideshowTracker

    @Inject
    lateinit var soundsTracker: SoundsTracker

    @Inject
    lateinit var storeKit: StoreKit

    @Inject
    lateinit var themeUtils: ThemeUtils

    @Inject
    lateinit var unfoldProMediaHandler: UnfoldProMediaHandler

    private lateinit var binding: ActivityEditBinding
    var carouselPageFragment: LayoutItemFragment? = null

    var isUxbUpdate = false

    var textToolsView: TextToolsView? = null

    private var prePurchaseAction: (() -> Unit)? = null

    override fun showExportingOptions() {
        lifecycleScope.launch {
            // The block runs only once the activity is at least resumed. The coroutine suspends
            // until then and is cancelled with the lifecycle scope.
            lifecycle.withResumed {
                // Container of the page at the given index, if that page is loaded
                fun previewReference(pageIndex: Int): UnfoldPageContainer? =
                    pagesAdapter.getFragment(pageIndex)?.container

                val pageToArchive = binding.layoutPager.currentItem

                // Watermark controls of neighbouring pages and carousel separators are turned off
                // before the preview references are built.
                showWatermarkControlsForAdjacentPages(false)

                carouselPageFragment?.container?.setRenderPageSeparators(false)
                val isCarouselLayout = presenter.layoutType == EditorLayoutType.SFS_CAROUSEL
                val exportReferences: ExportPreviewReferences = when (isCarouselLayout) {
                    true -> {
                        // If the carousel fragment or its container is absent, the block returns
                        // and no export preview is shown.
                        val container = carouselPageFragment?.container ?: return@withResumed
                        // selectedPageIndex is a pixel x-offset, not a page number: the most
                        // visible page position times the page width. With position 2 and width
                        // 1080, the slice runs from 2160 to 3240.
                        val selectedPageIndex = currentMostVisibleCarouselPagePosition() * container.individualPageWidth
                        val offsetPageIndex = selectedPageIndex + container.individualPageWidth

                        // The slice covers exactly one page width and the full container height.
                        val containerPreviewRect = Rect(
                            selectedPageIndex,
                            0,
                            offsetPageIndex,
                            container.height
                        )

                        SlicedViewExportPreviewReferences.Builder(container)
                            .setCustomPreviewReferenceRect(containerPreviewRect)
                            .setCustomMainPreviewReferenceScale(binding.carouselLayoutPager.zoomScale)
                            .build()
                    }
                    false -> {
                        // If the current page is not loaded, no export preview is shown.
                        val container = pagesAdapter.getFragment(pageToArchive)?.container ?: return@withResumed

                        // Up to two neighbours on each side are attached. A neighbour outside the
                        // loaded pages comes back null; on page 0, for example, indices -1 and -2
                        // are requested for the left side.
                        MultipleViewsExportPreviewReferences.Builder(container)
                            .addPreviewReference(
                                pageKey = PreviewPageKey.LEFT,
                                preview = previewReference(pageIndex = pageToArchive - 1)
                            )
                            .addPreviewReference(
                                pageKey = PreviewPageKey.FAR_LEFT,
                                preview = previewReference(pageIndex = pageToArchive - 2)
                            )
                            .addPreviewReference(
                                pageKey = PreviewPageKey.RIGHT,
                                preview = previewReference(pageIndex = pageToArchive + 1)
                            )
                            .addPreviewReference(
                                pageKey = PreviewPageKey.FAR_RIGHT,
                                preview = previewReference(pageIndex = pageToArchive + 2)
                            )
                            .build()
                    }
                }

                // withResumed takes a non-suspending block, so the suspending export preview runs
                // in a child coroutine of the outer lifecycleScope launch.
                launch { runExportPreview(this@EditActivity, exportReferences) }

            }
        }
    }

    override fun showEyeDropOverlay(
        show: Boolean
    ) {
        // The input lock shows only while the eye drop is on and no subscription is active.
        // Tapping it hides the eye drop overlay.
        binding.inputLockingOverlay.goneUnless(show && !Subscriptions.isSubscriptionActive())
        // When this chain yields null, the elvis branch clears the click listener, so a hidden
        // lock keeps no stale handler.
        binding.inputLockingOverlay.takeIfVisible()?.setPreventDoubleTapClickListener {
            hideEyeDropOverlay()
        } ?: run {
            binding.inputLockingOverlay.setOnClickListener(null)
        }

        // The scroll container is moved to the top before the eye drop overlay appears.
        binding.scrollContainer.smoothScrollTo(0, 0)
        binding.eyeDropOverlay.goneUnless(show)

        refreshEyeDropOverlay(
            resetCursor = true
        )
    }

    override fun showGrantPermissionDialog() {
        GrantPermissionDialog.showNewInstance(supportFragmentManager)
    }

    override fun showRateTheAppDialog() {
        AppReviewBottomSheet.showNewInstance(supportFragmentManager)
    }

    override fun showSubscriptionScreen(
        subscription: SubscriptionType,
        defaultBenefit: EntryPointBenefit?,
        designObjectId: String?,
        objectIdentifier: ObjectIdentifier?
    ) {
        // Template and collection ids come from the first story item only. They are null when the
        // story has no items.
        val firstStoryItem = presenter.story?.storyItems?.firstOrNull()
        val templateId = firstStoryItem?.resolveTemplateInfoId()
        val collectionId = firstStoryItem?.pack
        val projectArea = resolveProjectArea()

        // This throws IllegalStateException when no SubscriptionDestination is bound in the
        // navigator map.
        val destination = navigator.destinations[SubscriptionDestination::class.java]?.get() as? SubscriptionDestination
            ?: error(
                "Destination not found. Please use @Binds @LazyClassKey(${SubscriptionDestination::class.java}" +
                    ") to add this `ActivityDestination` to the map."
            )

        startActivity(
            destination.getIntent(
                SubscriptionArgs(
                    this,
                    subscription,
                    defaultBenefit = defaultBenefit,
                    productArea = projectArea,
                    trackables = listOfNotNull<TrackableMetadata>(
                        TemplateId(templateId),
                        CollectionId(collectionId),
                        DesignObjectId(designObjectId),
                        objectIdentifier
                    )
                )
            )
        )
    }

    override fun showTemplatePickerMenu(scrollToAvailableProduct: Boolean) {
        openTemplateMenu(
            ObjectType.EmptyState,
            scrollToAvailableProduct
        )
    }

    /**
     * Only locked fonts open the subscription screen, and action is stored instead of being run.
     * For an unlocked font this method does nothing, and action is not called here.
     */
    override fun unlockFont(fontType: FontType, action: () -> Unit) {
        if (fontType.isLocked()) {
            // A later locked font replaces any action stored earlier.
            prePurchaseAction = action
            showSubscriptionScreen(
                defaultBenefit = EntryPointBenefit.Fonts,
                designObjectId = fontType.name,
                objectIdentifier = ObjectIdentifier.Fonts,
            )
        }
    }

}
