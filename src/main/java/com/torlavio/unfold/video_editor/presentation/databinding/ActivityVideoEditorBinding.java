/*
 * Turns the activity_video_editor layout into an object whose public fields point straight at its
 * child views, so callers can skip repeated id lookups. Either inflate overload inflates the
 * layout and passes its root to bind. bind finds each required child by id and then calls the
 * private constructor, and it also works on a view tree that was inflated elsewhere. When a lookup
 * finds nothing, bind stops and reports the missing id by resource name, so a returned instance
 * has every field filled. The instance only holds references to the views.
 */
package com.torlavio.unfold.video_editor.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.library.design.searchbar.SearchEditText;
import com.torlavio.unfold.subscriptions.presentation.shared.component.SubscriptionBadgeView;
import com.torlavio.unfold.video_editor.presentation.R;
import com.torlavio.unfold.video_editor.presentation.components.preview.LivePreviewTextureView;
import com.torlavio.unfold.video_editor.presentation.components.preview.VideoEditorPreview;
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoTrackSlotCarouselComponent;

import unnamed.ThrowingHelper;

/**
 * Instances exist only through bind, since the constructor is private; each field is final and set
 * once, so a binding never moves to another view tree.
 */
public final class ActivityVideoEditorBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out through getRoot; bind casts the
   * passed view to ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView btnExportProject;

  @NonNull
  public final AppCompatImageView btnRedo;

  @NonNull
  public final AppCompatImageView btnUndo;

  @NonNull
  public final ProgressBar bufferingProgress;

  @NonNull
  public final LivePreviewTextureView livePreview;

  @NonNull
  public final ComposeView livePreviewFailureOverlay;

  @NonNull
  public final VideoEditorPreview pagePreview;

  @NonNull
  public final ConstraintLayout pagePreviewContainer;

  @NonNull
  public final SeekBar pagePreviewProgressBar;

  @NonNull
  public final AppCompatTextView pagePreviewSeekingProgressLabel;

  @NonNull
  public final LinearLayout playPagePreviewButton;

  @NonNull
  public final AppCompatImageView playPagePreviewButtonIcon;

  @NonNull
  public final AppCompatTextView playPagePreviewButtonTextView;

  @NonNull
  public final AppCompatTextView projectBeatSyncOnInfo;

  @NonNull
  public final AppCompatTextView projectBeatSyncSeparatorInfo;

  @NonNull
  public final ConstraintLayout projectHeader;

  @NonNull
  public final AppCompatTextView projectMediaInfo;

  @NonNull
  public final VideoTrackSlotCarouselComponent projectSlotCarousel;

  @NonNull
  public final SearchEditText projectTitle;

  @NonNull
  public final ProgressBar screenProgress;

  @NonNull
  public final AppCompatImageView separator;

  @NonNull
  public final LinearLayoutCompat soundButton;

  @NonNull
  public final AppCompatImageView soundButtonImage;

  @NonNull
  public final AppCompatTextView soundButtonText;

  @NonNull
  public final ProgressBar soundProgressBar;

  /**
   * A ConstraintLayout Group is not drawn itself; it applies visibility changes to the views it
   * references, so changing this field's visibility affects several views at once.
   */
  @NonNull
  public final Group successContainer;

  @NonNull
  public final SubscriptionBadgeView trySubscriptionBadge;

  @NonNull
  public final ImageView watermarkRemoval;

  /**
   * A Guideline draws nothing; it is an anchor that other constraints in the root layout can refer
   * to.
   */
  @NonNull
  public final Guideline watermarkRemovalGuideline;

  /**
   * Receives views already found by bind and stores them unchanged; no checks happen here, so the
   * non-null guarantee rests entirely on bind.
   */
  private ActivityVideoEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView btnExportProject,
      @NonNull AppCompatImageView btnRedo, @NonNull AppCompatImageView btnUndo,
      @NonNull ProgressBar bufferingProgress, @NonNull LivePreviewTextureView livePreview,
      @NonNull ComposeView livePreviewFailureOverlay, @NonNull VideoEditorPreview pagePreview,
      @NonNull ConstraintLayout pagePreviewContainer, @NonNull SeekBar pagePreviewProgressBar,
      @NonNull AppCompatTextView pagePreviewSeekingProgressLabel,
      @NonNull LinearLayout playPagePreviewButton,
      @NonNull AppCompatImageView playPagePreviewButtonIcon,
      @NonNull AppCompatTextView playPagePreviewButtonTextView,
      @NonNull AppCompatTextView projectBeatSyncOnInfo,
      @NonNull AppCompatTextView projectBeatSyncSeparatorInfo,
      @NonNull ConstraintLayout projectHeader, @NonNull AppCompatTextView projectMediaInfo,
      @NonNull VideoTrackSlotCarouselComponent projectSlotCarousel,
      @NonNull SearchEditText projectTitle, @NonNull ProgressBar screenProgress,
      @NonNull AppCompatImageView separator, @NonNull LinearLayoutCompat soundButton,
      @NonNull AppCompatImageView soundButtonImage, @NonNull AppCompatTextView soundButtonText,
      @NonNull ProgressBar soundProgressBar, @NonNull Group successContainer,
      @NonNull SubscriptionBadgeView trySubscriptionBadge, @NonNull ImageView watermarkRemoval,
      @NonNull Guideline watermarkRemovalGuideline) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnExportProject = btnExportProject;
    this.btnRedo = btnRedo;
    this.btnUndo = btnUndo;
    this.bufferingProgress = bufferingProgress;
    this.livePreview = livePreview;
    this.livePreviewFailureOverlay = livePreviewFailureOverlay;
    this.pagePreview = pagePreview;
    this.pagePreviewContainer = pagePreviewContainer;
    this.pagePreviewProgressBar = pagePreviewProgressBar;
    this.pagePreviewSeekingProgressLabel = pagePreviewSeekingProgressLabel;
    this.playPagePreviewButton = playPagePreviewButton;
    this.playPagePreviewButtonIcon = playPagePreviewButtonIcon;
    this.playPagePreviewButtonTextView = playPagePreviewButtonTextView;
    this.projectBeatSyncOnInfo = projectBeatSyncOnInfo;
    this.projectBeatSyncSeparatorInfo = projectBeatSyncSeparatorInfo;
    this.projectHeader = projectHeader;
    this.projectMediaInfo = projectMediaInfo;
    this.projectSlotCarousel = projectSlotCarousel;
    this.projectTitle = projectTitle;
    this.screenProgress = screenProgress;
    this.separator = separator;
    this.soundButton = soundButton;
    this.soundButtonImage = soundButtonImage;
    this.soundButtonText = soundButtonText;
    this.soundProgressBar = soundProgressBar;
    this.successContainer = successContainer;
    this.trySubscriptionBadge = trySubscriptionBadge;
    this.watermarkRemoval = watermarkRemoval;
    this.watermarkRemovalGuideline = watermarkRemovalGuideline;
  }

  /**
   * Returns the same view object that was handed to bind, not a copy, so changes made through it
   * show in the displayed tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: no layout params from a container are applied and nothing is
   * attached, so the caller must add getRoot to a window or view itself.
   */
  @NonNull
  public static ActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it; attachToParent set to true
   * needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching and makes it return the layout's own root
    // instead of parent, which is what bind needs; parent still supplies layout params for the
    // root when present.
    View root = inflater.inflate(R.layout.activity_video_editor, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating adds the root as the last child of parent, keeping the
      // layout params generated from parent during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView in a fixed order and builds the binding, or reports
   * the first id that cannot be found; any view tree built from this layout works, not only one
   * from inflate.
   */
  @NonNull
  public static ActivityVideoEditorBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block gives one shared exit: every failed lookup breaks out to the error path
    // below, while full success returns from inside the block.
    missingId: {
      // id is overwritten before each lookup, so when a break happens it still holds the id that
      // failed; for example, if back_button and btn_export_project resolve but btn_redo does not,
      // id equals R.id.btn_redo at the break.
      id = R.id.back_button;
      // findChildViewById returns a generic type that is cast on assignment, so a view with this
      // id but of another class fails here with ClassCastException instead of a missing-view
      // report.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_export_project;
      AppCompatImageView btnExportProject = ViewBindings.findChildViewById(rootView, id);
      if (btnExportProject == null) {
        break missingId;
      }

      id = R.id.btn_redo;
      AppCompatImageView btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      AppCompatImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.buffering_progress;
      ProgressBar bufferingProgress = ViewBindings.findChildViewById(rootView, id);
      if (bufferingProgress == null) {
        break missingId;
      }

      id = R.id.live_preview;
      LivePreviewTextureView livePreview = ViewBindings.findChildViewById(rootView, id);
      if (livePreview == null) {
        break missingId;
      }

      id = R.id.live_preview_failure_overlay;
      ComposeView livePreviewFailureOverlay = ViewBindings.findChildViewById(rootView, id);
      if (livePreviewFailureOverlay == null) {
        break missingId;
      }

      id = R.id.page_preview;
      VideoEditorPreview pagePreview = ViewBindings.findChildViewById(rootView, id);
      if (pagePreview == null) {
        break missingId;
      }

      id = R.id.page_preview_container;
      ConstraintLayout pagePreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagePreviewContainer == null) {
        break missingId;
      }

      id = R.id.page_preview_progress_bar;
      SeekBar pagePreviewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pagePreviewProgressBar == null) {
        break missingId;
      }

      id = R.id.page_preview_seeking_progress_label;
      AppCompatTextView pagePreviewSeekingProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (pagePreviewSeekingProgressLabel == null) {
        break missingId;
      }

      id = R.id.play_page_preview_button;
      LinearLayout playPagePreviewButton = ViewBindings.findChildViewById(rootView, id);
      if (playPagePreviewButton == null) {
        break missingId;
      }

      id = R.id.play_page_preview_button_icon;
      AppCompatImageView playPagePreviewButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (playPagePreviewButtonIcon == null) {
        break missingId;
      }

      id = R.id.play_page_preview_button_text_view;
      AppCompatTextView playPagePreviewButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (playPagePreviewButtonTextView == null) {
        break missingId;
      }

      id = R.id.project_beat_sync_on_info;
      AppCompatTextView projectBeatSyncOnInfo = ViewBindings.findChildViewById(rootView, id);
      if (projectBeatSyncOnInfo == null) {
        break missingId;
      }

      id = R.id.project_beat_sync_separator_info;
      AppCompatTextView projectBeatSyncSeparatorInfo = ViewBindings.findChildViewById(rootView, id);
      if (projectBeatSyncSeparatorInfo == null) {
        break missingId;
      }

      id = R.id.project_header;
      ConstraintLayout projectHeader = ViewBindings.findChildViewById(rootView, id);
      if (projectHeader == null) {
        break missingId;
      }

      id = R.id.project_media_info;
      AppCompatTextView projectMediaInfo = ViewBindings.findChildViewById(rootView, id);
      if (projectMediaInfo == null) {
        break missingId;
      }

      id = R.id.project_slot_carousel;
      VideoTrackSlotCarouselComponent projectSlotCarousel = ViewBindings.findChildViewById(rootView, id);
      if (projectSlotCarousel == null) {
        break missingId;
      }

      id = R.id.project_title;
      SearchEditText projectTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectTitle == null) {
        break missingId;
      }

      id = R.id.screen_progress;
      ProgressBar screenProgress = ViewBindings.findChildViewById(rootView, id);
      if (screenProgress == null) {
        break missingId;
      }

      id = R.id.separator;
      AppCompatImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sound_button;
      LinearLayoutCompat soundButton = ViewBindings.findChildViewById(rootView, id);
      if (soundButton == null) {
        break missingId;
      }

      id = R.id.sound_button_image;
      AppCompatImageView soundButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (soundButtonImage == null) {
        break missingId;
      }

      id = R.id.sound_button_text;
      AppCompatTextView soundButtonText = ViewBindings.findChildViewById(rootView, id);
      if (soundButtonText == null) {
        break missingId;
      }

      id = R.id.sound_progress_bar;
      ProgressBar soundProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (soundProgressBar == null) {
        break missingId;
      }

      // Group and Guideline are helper objects rather than drawn views, but they still carry ids
      // and are looked up the same way, so a missing one fails bind like any other view.
      id = R.id.success_container;
      Group successContainer = ViewBindings.findChildViewById(rootView, id);
      if (successContainer == null) {
        break missingId;
      }

      id = R.id.try_subscription_badge;
      SubscriptionBadgeView trySubscriptionBadge = ViewBindings.findChildViewById(rootView, id);
      if (trySubscriptionBadge == null) {
        break missingId;
      }

      id = R.id.watermark_removal;
      ImageView watermarkRemoval = ViewBindings.findChildViewById(rootView, id);
      if (watermarkRemoval == null) {
        break missingId;
      }

      id = R.id.watermark_removal_guideline;
      Guideline watermarkRemovalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (watermarkRemovalGuideline == null) {
        break missingId;
      }

      // The cast succeeds only when the bound root is a ConstraintLayout; the arguments follow the
      // constructor's parameter order, which matches the field order, so adding a view means
      // changing the field, the constructor and this call together.
      return new ActivityVideoEditorBinding((ConstraintLayout) rootView, backButton,
          btnExportProject, btnRedo, btnUndo, bufferingProgress, livePreview,
          livePreviewFailureOverlay, pagePreview, pagePreviewContainer, pagePreviewProgressBar,
          pagePreviewSeekingProgressLabel, playPagePreviewButton, playPagePreviewButtonIcon,
          playPagePreviewButtonTextView, projectBeatSyncOnInfo, projectBeatSyncSeparatorInfo,
          projectHeader, projectMediaInfo, projectSlotCarousel, projectTitle, screenProgress,
          separator, soundButton, soundButtonImage, soundButtonText, soundProgressBar,
          successContainer, trySubscriptionBadge, watermarkRemoval, watermarkRemovalGuideline);
    }
    // Reached only through a break; getResourceName yields the package:type/entry form, such as a
    // name ending in id/btn_redo, and throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that resource name, so a failure points to the exact
    // view missing from the layout.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Java needs a return or throw at the end of this path because throwNullPointer is an ordinary
    // method call; this line runs only if that call returns.
    return null;
  }
}
