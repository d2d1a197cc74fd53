package com.torlavio.unfold

import android.content.Intent
import android.util.Size
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.activity.result.ActivityResultLauncher
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.WindowInsetsCompat
import com.torlavio.unfold.android.util.extension.doOnApplyWindowInsets
import com.torlavio.unfold.backgroundpicker.BackgroundPickerFragment
import com.torlavio.unfold.backgroundpicker.BackgroundPickerTab
import com.torlavio.unfold.databinding.ActivityEditBinding
import com.torlavio.unfold.db.Subscriptions
import com.torlavio.unfold.dialog.bottomsheet.BottomSheetHost
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.dialog.modal.SimpleUnfoldModal
import com.torlavio.unfold.dialogs.FilterExportListener
import com.torlavio.unfold.dialogs.filters.FilterExtrasListener
import com.torlavio.unfold.dialogs.filters.FiltersMenuListener
import com.torlavio.unfold.dialogs.preview.StoryPreviewFragment
import com.torlavio.unfold.dialogs.pro.SaveToWebStoryBottomSheet
import com.torlavio.unfold.dialogs.pro.SaveWebStoryListener
import com.torlavio.unfold.dialogs.pro.UnfoldProMediaUploadListener
import com.torlavio.unfold.dialogs.pro.instanceUploadUnfoldProMediaBottomSheet
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatesFilter
import com.torlavio.unfold.export.ExportScreenHost
import com.torlavio.unfold.fragments.LayoutItemFragment
import com.torlavio.unfold.models.FilterInfo
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.pro.domain.entity.UnfoldProUploadType
import com.torlavio.unfold.sounds.presentation.MusicEditorListener
import com.torlavio.unfold.sounds.presentation.MusicMenuView
import com.torlavio.unfold.sounds.presentation.MusicSelectionListener
import com.torlavio.unfold.subscriptions.presentation.shared.dialog.BecomeMemberBottomSheet
import com.torlavio.unfold.tracker.ObjectType
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet
import com.torlavio.unfold.ui.edit.EditContract
import com.torlavio.unfold.ui.edit.background.EditorBackgroundPickerInteraction
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetDialog
import com.torlavio.unfold.ui.edit.slideshow.edit.EditSlideshowActivity
import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowBottomSheetFragment
import com.torlavio.unfold.ui.projects.editor.components.page_menu.ProjectPageContextMenuCoverView
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerCallback
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerDialog
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.util.UnfoldUtil
import com.torlavio.unfold.util.firstChild
import com.torlavio.unfold.video.trimmer.VideoTrimmerCallback
import com.torlavio.unfold.views.OnTemplateViewFocusedChanged
import com.torlavio.unfold.views.UnfoldMediaView
import com.torlavio.unfold.views.UnfoldPageContainer
import com.torlavio.unfold.views.UnfoldVideoHolder
import com.torlavio.unfold.views.UnfoldVideoView
import com.torlavio.unfold.views.WebStoryListener
import com.torlavio.unfold.views.WebStoryOptionsListener
import com.torlavio.unfold.views.floating_media.FloatingMediaCallback
import com.torlavio.unfold.views.floating_media.FloatingMediaContainerView
import com.torlavio.unfold.views.floating_media.FloatingVideoView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditActivity : BaseEditActivity(),
    EditContract.View, StoryPreviewFragment.Listener, BecomeMemberBottomSheet.EventListener,
    FilterExportListener,
    FiltersMenuListener, FilterExtrasListener, SaveWebStoryListener, WebStoryListener,
    WebStoryOptionsListener,
    UnfoldProMediaUploadListener, TemplatePickerCallback, EditPageDurationBottomSheetDialog.EventConsumer,
    UploadAssetsBottomSheet.Listener, ProjectPageContextMenuCoverView.ActionListener,
    LayoutItemFragment.ComponentListener, TemplateSlideshowBottomSheetFragment.Callback,
    SimpleUnfoldModal.InteractionListener, MusicSelectionListener, ConfirmationBottomSheet.ConfirmationClickListener, MusicEditorListener,
    ExportScreenHost, VideoTrimmerCallback, FloatingMediaCallback, OnTemplateViewFocusedChanged {

    lateinit var binding: ActivityEditBinding

    private lateinit var editSlideshowActivityLauncher: ActivityResultLauncher<Intent>

    private val pagesAdapter: LayoutTemplateItemsAdapter by lazy { createTemplatesPagerAdapter() }

    private fun openMediaPickerForPage(page: Int) {
        // Jumping without animation, then waiting on runOnPageRendered, means the picker opens
        // only after the target page has rendered, not during a scroll.
        binding.layoutPager.setCurrentItem(page, false)
        currentPage?.runOnPageRendered { view ->
            view.openImagePickerForUnfilledMedia()
        }
    }

    private fun onVideoSettingsChanged() {
        // Does nothing unless a media field is selected and the current page has a container.
        val selectedMediaField = actionButtonViewModel.selectedMediaField ?: return
        val page = currentPage ?: return
        val pageView = page.container ?: return

        // Views are looked up by a tag equal to the field's orderNumber. Only floating videos
        // reach the restart below; the template branch updates its player in place and yields
        // null.
        val floatingVideoMediaContainer: FloatingMediaContainerView? = when {
            selectedMediaField.isFloatingVideo -> {
                pageView.findViewWithTag<FloatingMediaContainerView>(selectedMediaField.orderNumber)
            }
            selectedMediaField.isTemplateVideo -> {
                val wrapper = pageView.findViewWithTag<UnfoldMediaView>(selectedMediaField.orderNumber)
                wrapper?.firstChild?.let { child ->
                    (child as? UnfoldVideoHolder)?.firstChild?.let {
                        (it as? UnfoldVideoView)?.apply {
                            setLooping()
                            setSound()
                        }
                    }
                }
                // Null keeps startPlaying from running for template videos, which only get their
                // looping and sound settings reapplied.
                null
            }
            else -> null
        }

        // If the container's first child is not a FloatingVideoView, nothing is restarted.
        val floatingVideoView: FloatingVideoView? = floatingVideoMediaContainer
            ?.firstChild as? FloatingVideoView

        floatingVideoView?.startPlaying()
    }

    private fun openBackgroundPickerMenu() {
        currentPage?.hideAllResizers()

        BottomSheetHost.show(
            root = binding.root,
            fragmentManager = supportFragmentManager,
            fragment = BackgroundPickerFragment.newInstance(
                title = getString(R.string.editor_pro_background),
                dataSourceContext = "EditorBackgroundPickerDataSource",
                constraints = BackgroundPickerTab.Constraints(
                    gridMaxHeightRes = R.dimen.editor_background_picker_options_grid_height
                )
            )
        )
    }

    private fun openBecomeMember(requireProMembership: Boolean = false, isPlusPlanAvailable: Boolean) {
        // A Pro subscriber asked for Pro membership is sent to login instead of the membership
        // sheet. Every other case shows the sheet.
        if (Subscriptions.isProSubscriptionActive() && requireProMembership) {
            openLoginActivity()
        } else {
            BecomeMemberBottomSheet.showNewInstance(supportFragmentManager, isPlusPlanAvailable, requireProMembership)
        }
    }

    private fun launchEditSlideshow(
        pageIndex: Int,
        template: Template,
        pageContainer: UnfoldPageContainer,
        mediaIndex: Int
    ) {
        val storyId = presenter.story?.id
        // Throws IllegalArgumentException when the template has no id. The story id, by contrast,
        // may be null.
        val templateId = requireNotNull(template.id)
        val intent = EditSlideshowActivity.launchingIntent(
            this,
            storyId,
            pageIndex,
            templateId,
            template.templates?.id,
            Size(pageContainer.width, pageContainer.height),
            resolveAspectRatio(),
            mediaIndex
        )
        // The flag and the zero custom animations together open the slideshow editor with no
        // transition animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        editSlideshowActivityLauncher.launch(intent, ActivityOptionsCompat.makeCustomAnimation(this, 0, 0))
    }

    private var musicMenu: MusicMenuView? = null

    private fun openMusicBrowser() {
        currentPage?.hideAllResizers()

        (musicMenu ?: run {
            MusicMenuView(this).apply {
                // Raises the menu above its siblings in the coordinator layout.
                translationZ = 1.toFloat()

                binding.root.addView(
                    this,
                    CoordinatorLayout.LayoutParams(
                        MATCH_PARENT,
                        WRAP_CONTENT
                    ).apply {
                        // Anchors the wrap-content menu to the bottom of the screen.
                        gravity = Gravity.BOTTOM
                    }
                )

                setOnClose {
                    // Closing only hides the menu, and it stays attached for reuse.
                    hide()
                }

                musicMenu = this

                doOnApplyWindowInsets { _, insets, _, _ ->
                    val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    // Pads the bottom by the navigation bar inset so the menu content is not drawn
                    // under the navigation bar.
                    setPadding(paddingLeft, paddingTop, paddingRight, bottomInset.bottom)
                }
            }
        }).open(binding.editViewport.height)

        logOpenMusicBrowser()
    }

    private fun openTemplateMenu(
        paywallOrigin: ObjectType?,
        scrollToAvailableProduct: Boolean = false,
        withMinimumFrameCount: Int = 0,
        requestCode: Int = 1
    ) {
        // The aspect ratio is resolved once and used for both the picker and the analytics event.
        resolveAspectRatio().also { aspectRatio ->
            TemplatePickerDialog.show(
                fragmentManager = supportFragmentManager,
                aspectRatio = aspectRatio.value,
                scrollToAvailableProduct = scrollToAvailableProduct,
                requestCode = requestCode,
                filters = TemplatesFilter.WithMinimumFrameCount(minimum = withMinimumFrameCount)
            )

            // The catalog-open event is logged only when a paywall origin is given.
            paywallOrigin?.let {
                Analytics.Amplitude.StoryTracker.userOpenedTemplateCatalog(presenter.story, aspectRatio, paywallOrigin)
            }
        }
    }

    internal fun openUploadMediaView(type: UnfoldProUploadType) {
        instanceUploadUnfoldProMediaBottomSheet(
            fragmentManager = supportFragmentManager,
            uploadType = type
        )
    }

    private fun showSaveToWebStorySheet() {
        // Hides any loader still showing before the sheet appears.
        UnfoldUtil.hideLoader()
        SaveToWebStoryBottomSheet.instanceSaveToWebStoryBottomSheet(
            supportFragmentManager,
            presenter.story,
            presenter.webStory
        )
    }

    private fun smoothScrollToPage(position: Int) {
        // Animated scroll, unlike the instant jump used before opening the media picker.
        binding.layoutPager.setCurrentItem(position, true)
    }

    internal fun pressAddMedia() {
        currentPage?.addFloatingMedia()
        storyItem?.let(Analytics.Amplitude.StoryPageTracker::userClickAddMedia)
    }

    internal suspend fun pressBackwardElement() {
        // Does nothing when no media field is selected.
        val mediaField = actionButtonViewModel.selectedMediaField ?: return

        currentPage?.backwardFloatingElement(mediaField)
    }
    private var copiedFilterInfo: FilterInfo? = null

    override fun pasteEffects() {
        // Does nothing until effects have been copied.
        if (copiedFilterInfo == null) return
        currentPage?.loadBackgroundEffects { renderer ->
            renderer.loadFilterInfo(copiedFilterInfo)
        }
    }

    internal fun pressEditChooserBackground() {
        // Does nothing when there is no current page or it has no story item.
        currentPage?.storyItem?.apply {
            Analytics.Amplitude.StoryPageTracker.userClickEditBackground(this, resolveAspectRatio())
            backgroundPickerViewModel.interact(
                interaction = EditorBackgroundPickerInteraction.OnBackgroundPickerButtonClicked(
                    storyItem = this
                )
            )
        }
    }

    companion object
}
