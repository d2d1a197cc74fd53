package com.torlavio.unfold;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.annotation.ColorInt;

import com.github.florent37.viewtooltip.ViewTooltip;
import com.torlavio.unfold.backgroundpicker.BackgroundPickerInteraction;
import com.torlavio.unfold.databinding.ActivityEditBinding;
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet;
import com.torlavio.unfold.dialog.modal.SimpleUnfoldModal;
import com.torlavio.unfold.dialogs.FilterExportListener;
import com.torlavio.unfold.dialogs.filters.FilterExtrasListener;
import com.torlavio.unfold.dialogs.filters.FiltersMenuListener;
import com.torlavio.unfold.dialogs.preview.StoryPreviewFragment;
import com.torlavio.unfold.dialogs.pro.SaveWebStoryListener;
import com.torlavio.unfold.dialogs.pro.UnfoldProMediaUploadListener;
import com.torlavio.unfold.export.ExportScreenHost;
import com.torlavio.unfold.fragments.LayoutItemFragment;
import com.torlavio.unfold.library.design.extension.onTextChanged;
import com.torlavio.unfold.library.design.extension.hideSoftwareKeyboard;
import com.torlavio.unfold.library.design.extension.setThrottlingHapticClickListener;
import com.torlavio.unfold.library.design.extension.stringResOf;
import com.torlavio.unfold.sounds.presentation.MusicEditorListener;
import com.torlavio.unfold.sounds.presentation.MusicSelectionListener;
import com.torlavio.unfold.subscriptions.presentation.shared.dialog.BecomeMemberBottomSheet;
import com.torlavio.unfold.tracker.ObjectType;
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet;
import com.torlavio.unfold.ui.edit.EditContract;
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetDialog;
import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowBottomSheetFragment;
import com.torlavio.unfold.ui.projects.editor.components.page_menu.ProjectPageContextMenuCoverView;
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerCallback;
import com.torlavio.unfold.util.setThrottlingClickListener;
import com.torlavio.unfold.util.takeIfVisible;
import com.torlavio.unfold.util.fontResOf;
import com.torlavio.unfold.util.showTooltip;
import com.torlavio.unfold.video.trimmer.VideoTrimmerCallback;
import com.torlavio.unfold.views.OnTemplateViewFocusedChanged;
import com.torlavio.unfold.views.UnfoldEditText;
import com.torlavio.unfold.views.WebStoryListener;
import com.torlavio.unfold.views.WebStoryOptionsListener;
import com.torlavio.unfold.views.floating_media.FloatingMediaCallback;
import com.torlavio.unfold.views.text.TextToolsView;
import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
class EditActivity : Hilt_EditActivity(), EditContract.View, StoryPreviewFragment.Listener,
    BecomeMemberBottomSheet.EventListener, FilterExportListener,
    FiltersMenuListener, FilterExtrasListener, SaveWebStoryListener, WebStoryListener,
    WebStoryOptionsListener, UnfoldProMediaUploadListener, TemplatePickerCallback,
    EditPageDurationBottomSheetDialog.EventConsumer,
    UploadAssetsBottomSheet.Listener, ProjectPageContextMenuCoverView.ActionListener, LayoutItemFragment.ComponentListener,
    TemplateSlideshowBottomSheetFragment.Callback, SimpleUnfoldModal.InteractionListener,
    MusicSelectionListener, ConfirmationBottomSheet.ConfirmationClickListener,
    MusicEditorListener, ExportScreenHost, VideoTrimmerCallback, FloatingMediaCallback, OnTemplateViewFocusedChanged {

    @Inject
    lateinit var presenter: EditContract.Presenter

    private lateinit var binding: ActivityEditBinding

    private var textToolsView: TextToolsView? = null
    private var editingText: UnfoldEditText? = null

    /**
     * Must run after binding is set, since every listener is attached through it.
     */
    private fun setupEvents() {
        binding.apply {
            eyeDropOverlay.setOnColorChanged(::onEyeDropColorChanged)
            storyName.onTextChanged(::applyStoryNameFont)
            storyName.setOnEditorActionListener(::onStoryNameEditorAction)
            storyName.setOnFocusChangeListener(::onStoryNameFocusChanged)
            storyName.setOnTouchListener(::onTextToolsTouch)
            root.setOnTouchListener(::onTextToolsTouch)
            scrollContainer.setOnDown(::onEditingTextTouch)
            scrollContainer.setOnSingleTapUp(::onOutsideTouch)
            btnAddTemplate.setThrottlingClickListener(::onNewPageButtonClick)
            addFirstPage.setThrottlingClickListener(::onEmptyStateNewPageClick)
            btnHome.setThrottlingHapticClickListener(::onHomeBackClick)
            btnUndo.setThrottlingHapticClickListener(::onUndoClick)
            btnRedo.setThrottlingHapticClickListener(::onRedoClick)
            btnSave.setThrottlingHapticClickListener(::onSaveClick)
            btnWebStory.setThrottlingHapticClickListener(::onWebStoryClick)
            carouselActionBar.setOnPreviewButtonClickListener(::handlePreviewClick)
            carouselActionBar.setOnZoomButtonClickListener(::zoomClick)
            carouselActionBar.setOnAddPageButtonClickListener(::addPageClick)
            carouselActionBar.setOnRemovePageButtonClickListener(::removePageClick)
        }
    }

    private fun onEyeDropColorChanged(@ColorInt color: Int) {
        backgroundPickerViewModel.interact(BackgroundPickerInteraction.EyeDropColorChanged(color))
        // The eye-drop color always goes to the background picker, but reaches the text tools only
        // while they are visible.
        textToolsView?.takeIfVisible()?.onEyeDropColorChanged(color)
    }

    private fun applyStoryNameFont(text: String) {
        // An empty name is drawn in the book weight and any typed text in medium. This is
        // re-evaluated on every text change.
        val fontRes = if (text.isEmpty()) {
            com.torlavio.unfold.library.design.R.font.clarkson_book_product
        } else {
            com.torlavio.unfold.library.design.R.font.clarkson_medium
        }

        binding.storyName.typeface = fontResOf(fontRes)
    }

    private fun onUndoClick(v: View) = closeTextEditorOrDoAction(action = ::undo)
    private fun onRedoClick(v: View) = closeTextEditorOrDoAction(action = ::redo)
    private fun onSaveClick(v: View) = closeTextEditorOrDoAction(action = { save() })
    private fun onWebStoryClick(v: View) = closeTextEditorOrDoAction(action = ::openWebStoryDetails)

    private fun handlePreviewClick() = handlePreviewIntention()

    private fun zoomClick() = handleToggleZoomStateIntention()

    private fun addPageClick() = handleNewPageIntention(objectType = ObjectType.Button)

    private fun removePageClick() = handleRemovePageIntention()

    private fun onStoryNameEditorAction(v: TextView?, id: Int, event: KeyEvent?): Boolean {
        when (id) {
            EditorInfo.IME_ACTION_DONE -> {
                presenter.updateStoryTitle(binding.storyName.text.toString())
                binding.storyName.clearFocus()
            }
        }

        // Returning false leaves the action unconsumed, so the default editor-action handling
        // still runs after the title is saved. Only DONE pushes the title to the presenter; losing
        // focus alone does not.
        return false
    }

    private fun onStoryNameFocusChanged(v: View, hasFocus: Boolean) {
        // The name is ellipsized only while unfocused, so the full title is visible while it is
        // being typed.
        if (!hasFocus) {
            hideSoftwareKeyboard()
            binding.storyName.addEllipsizeSettings()
        } else {
            binding.storyName.removeEllipsizeSettings()
        }
    }


    /**
     * Shared by the story name and the root view. While the text editor is open, the first touch
     * only closes it and is consumed, so the touched view does not also react to it. Otherwise the
     * touch passes through.
     */
    private fun onTextToolsTouch(v: View, event: MotionEvent): Boolean {
        val isEditorOpened = textToolsView?.isOpened() ?: false

        if (isEditorOpened) {
            textToolsView?.hideTextEditor()
            return true
        }

        return false
    }

    // Consumes the down event unless it lands inside the text being edited
    private fun onEditingTextTouch(event: MotionEvent): Boolean {
        // With no text being edited, the safe call yields null, which is not true, so every down
        // event is consumed.
        return editingText?.isRawTouchInsideBounds(event) != true
    }

    private fun onOutsideTouch(event: MotionEvent): Boolean {
        // A null editingText counts as an outside tap, so the editor is asked to hide.
        val isInsideTouch = editingText?.isRawTouchInsideBounds(event) == true
        // Taps inside the edited text are left unconsumed so the field keeps receiving them.
        if (isInsideTouch) return false

        textToolsView?.hideTextEditor()
        return true
    }

    /**
     * The toolbar button, the carousel add button and the empty-state button all start the same
     * new-page intention. Only the ObjectType passed differs.
     */
    private fun onNewPageButtonClick(view: View) {
        handleNewPageIntention(objectType = ObjectType.Button)
    }

    private fun onEmptyStateNewPageClick(view: View) {
        handleNewPageIntention(objectType = ObjectType.EmptyState)
    }

    private fun onHomeBackClick(view: View) {
        // Going through the back dispatcher means registered back callbacks run exactly as they
        // would for a system back press.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun setupTooltips() {
        binding.btnAddTemplate.setOnLongClickListener(::onAddTemplateLongClick)
    }

    private fun onAddTemplateLongClick(v: View) = showTooltip(
        v = v,
        messageRes = getString(com.torlavio.unfold.R.string.add),
        position = ViewTooltip.Position.LEFT
    )

    /**
     * minImagesCount is formatted into the rationale message. The button presses come back through
     * SimpleUnfoldModal.InteractionListener, which this activity implements.
     */
    private fun showAddMoreImagesModal(minImagesCount: Int) {
        SimpleUnfoldModal.showNewInstance(
            fm = supportFragmentManager,
            title = stringResOf(R.string.add_more_images),
            message = stringResOf(R.string.min_image_count_rationale_message, minImagesCount),
            positive = stringResOf(R.string.export_uppercased),
            negative = stringResOf(R.string.add_images_uppercased)
        )
    }

}
