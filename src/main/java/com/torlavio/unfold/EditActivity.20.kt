package com.torlavio.unfold

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.torlavio.unfold.databinding.ActivityEditBinding
import com.torlavio.unfold.db.isProActiveAndLogged
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.dialog.modal.SimpleUnfoldModal
import com.torlavio.unfold.dialogs.FilterExportListener
import com.torlavio.unfold.dialogs.filters.FilterExtrasListener
import com.torlavio.unfold.dialogs.filters.FiltersMenuListener
import com.torlavio.unfold.dialogs.preview.StoryPreviewFragment
import com.torlavio.unfold.dialogs.pro.SaveWebStoryListener
import com.torlavio.unfold.dialogs.pro.UnfoldProMediaUploadListener
import com.torlavio.unfold.export.ExportScreenHost
import com.torlavio.unfold.fragments.LayoutItemFragment
import com.torlavio.unfold.sounds.presentation.MusicEditorListener
import com.torlavio.unfold.sounds.presentation.MusicSelectionListener
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.subscriptions.presentation.shared.component.SubscriptionBadgeView
import com.torlavio.unfold.subscriptions.presentation.shared.dialog.BecomeMemberBottomSheet
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet
import com.torlavio.unfold.ui.edit.EditContract
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetDialog
import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowBottomSheetFragment
import com.torlavio.unfold.ui.projects.editor.components.page_menu.ProjectPageContextMenuCoverView
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerCallback
import com.torlavio.unfold.util.goneUnless
import com.torlavio.unfold.video.trimmer.VideoTrimmerCallback
import com.torlavio.unfold.views.MediaEffectOverlayRenderer
import com.torlavio.unfold.views.OnTemplateViewFocusedChanged
import com.torlavio.unfold.views.WebStoryListener
import com.torlavio.unfold.views.WebStoryOptionsListener
import com.torlavio.unfold.views.floating_media.FloatingMediaCallback
import com.torlavio.unfold.views.text.TextToolsView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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

    /**
     * Runs once on the next subscription change and is then reset to EMPTY_ACTION, so a deferred
     * action never replays on later changes.
     */
    private var prePurchaseAction: () -> Unit = EMPTY_ACTION
    private var shouldOpenLoginAfterSuccessfulBrandPurchase: Boolean = false

    private var textToolsView: TextToolsView? = null
    lateinit var binding: ActivityEditBinding
    private var isMoveLocked: Boolean = false
    var focusedMediaView: MediaEffectOverlayRenderer? = null
    var isUxbUpdate: Boolean = false

    companion object {
        private val EMPTY_ACTION = {}
    }

    /**
     * The slide id is matched against the field's orderNumber, and only the first such field is
     * removed. A missing page, story item or field makes this a silent no-op.
     */
    override fun onRemoveSlideFromTemplateSlideshow(slideId: Int) {
        lifecycleScope.launch {
            val page = currentPage ?: return@launch
            val storyItem = page.getStoryItem() ?: return@launch
            val field = storyItem.fields?.firstOrNull { field -> field.orderNumber == slideId } ?: return@launch
            page.removeMediaForField(field, true)
            templateSlideshowMenu?.reloadSlideshow()
        }
    }

    override fun onReplaceTrack() {
        openMusicBrowser()
    }

    override fun onResourceRemoved(fileName: String) {
        presenter.onResourceRemoved(fileName)
    }

    override fun onResume() {
        // Cleared on every resume, so a lock set before the activity left the foreground does not
        // survive its return.
        isMoveLocked = false
        // The presenter is bound before super.onResume(), so it is attached before the resumed
        // state is dispatched.
        presenter.bindView(this)
        super.onResume()

        lifecycleScope.launch {
            // The page refresh below needs the initial load to finish first, so it waits for it
            // before running.
            awaitInitialLoading()

            if (isUxbUpdate) updateUxBResources()
            // The export hook runs on the IO dispatcher to keep its work off the main thread.
            withContext(dispatchers.io) { ExportUtils.onResumeIoTask(this@EditActivity) }

            refreshStoryItemInFragments()
            updateEditorPages()
            restorePagePositionOnce()
            focusedMediaView?.filterView?.start()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The story id is saved only when a story is loaded. The pager position is always saved.
        presenter.getStory()?.let {
            outState.putInt("STORY_ID", it.id)
        }
        outState.putInt("instance_state_current_page", binding.layoutPager.currentItem)
    }

    override fun onSaveToWebSheetClosed() {
        // The web story button stays visible only with an active, logged-in pro user and a story
        // that already has a web link.
        binding.btnWebStory.goneUnless(isProActiveAndLogged() && presenter.getStory()?.webLink != null)
    }

    override fun onSubscriptionBadgeRenderRequired(badge: SubscriptionBadgeView) {
        val target = currentPage?.container ?: return
        // The post() defers attaching until the container's already queued work, such as layout,
        // has run.
        target.post { badge.attachToTarget(target) }
    }

    override suspend fun onSubscriptionChanged(
        subscription: StoreKitSubscription,
        isUserLoggedIn: Boolean
    ) {
        awaitInitialLoading()
        binding.carouselActionBar.setLockBadgeVisible(isCarouselAddPageButtonLocked(subscription = subscription))
        textToolsView?.onSubscriptionChanged(subscription, isUserLoggedIn)
        getActiveFragments().forEach(LayoutItemFragment::refreshSubscriptionBadge)

        // While the eye dropper is showing, the input-locking overlay and its click handler are
        // removed.
        if (binding.eyeDropOverlay.visibility == View.VISIBLE) {
            binding.inputLockingOverlay.visibility = View.GONE
            binding.inputLockingOverlay.setOnClickListener(null)
        }

        // The action is run, then replaced, so it fires at most once per purchase.
        prePurchaseAction()
        prePurchaseAction = EMPTY_ACTION

        // The flag is cleared whether or not login opens. Login opens only for a pro subscription
        // with no signed-in user.
        if (shouldOpenLoginAfterSuccessfulBrandPurchase) {
            if (subscription.isPro() && isUserLoggedIn.not()) {
                openLoginActivity()
                if (textToolsView?.isOpened() == true) textToolsView?.hideTextEditor()
            }
            shouldOpenLoginAfterSuccessfulBrandPurchase = false
        }
    }

    override fun onTemplateSelected(
        requestCode: Int,
        productId: String,
        pageIndex: Int,
        aspectRatio: String
    ) {
        lifecycleScope.launch {
            // The body waits until the activity is resumed. The inner launch uses the outer
            // coroutine's scope, so the template work starts while resumed but may finish later.
            withResumed {
                when (requestCode) {
                    // Code 1 builds the template with the default aspect ratio. Code 2 builds it
                    // with the current page's own ratio.
                    1 -> launch {
                        val rootView = binding.root
                        val templateAspectRatio = getDefaultAspectRatio()
                        val layoutItem = JSONUtils.buildLayoutItemFromTemplate(
                            context = this@EditActivity,
                            isPhoto2 = false,
                            templateKey = productId,
                            rootView.width,
                            JSONUtils.getScale(rootView, templateAspectRatio.width),
                            templateAspectRatio,
                            true
                        )!!

                        // The new layout is flagged as not yet persisted.
                        layoutItem.isNotSaved = true

                        presenter.onTemplateAppliedToPage(
                            pageIndex = pageIndex,
                            pageaspectRatioIndex = templateAspectRatio.index,
                            templateType = TRANSLATION_TYPE_TEMPLATE_FONT_1_5,
                            layoutItem = layoutItem
                        )
                    }
                    2 -> launch {
                        val rootView = binding.root
                        val currentPageToChange = currentPage ?: return@launch
                        // Without a current page or story item there is no ratio to scale by, so
                        // nothing is applied.
                        val pageaspectRatio = currentPageToChange.getStoryItem()?.pageaspectRatio() ?: return@launch
                        val layoutItem = JSONUtils.buildLayoutItemFromTemplate(
                            this@EditActivity,
                            isPhoto2 = false,
                            templateKey = productId,
                            width = rootView.width,
                            scaleFontFactor = JSONUtils.getScale(rootView, pageaspectRatio.width),
                            pageaspectRatio,
                            true
                        )!!

                        layoutItem.isNotSaved = true

                        presenter.onTemplateAppliedToPage(
                            pageIndex = pageIndex,
                            pageaspectRatioIndex = pageaspectRatio.index,
                            templateType = TRANSLATION_TYPE_TEMPLATE_FONT_1_5,
                            layoutItem = layoutItem
                        )
                        currentPageToChange.onStop()
                    }
                }
            }
        }
    }
}
