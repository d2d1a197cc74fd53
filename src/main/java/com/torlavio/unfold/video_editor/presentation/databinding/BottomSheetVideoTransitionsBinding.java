/*
 * Gives typed access to the views of the bottom_sheet_video_transitions layout, whose root is a
 * CoordinatorLayout holding a preview window, several Compose hosts and an eye-dropper overlay.
 * The inflate overloads inflate the layout and pass its root to bind. bind resolves children by id
 * in a fixed order, reports the first missing one by resource name, and otherwise builds the
 * instance through the private constructor. The root is stored twice, as rootView and as
 * videoTransitionsScreen.
 */
package com.torlavio.unfold.video_editor.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.backgroundpicker.eyedrop.EyeDropOverlayView;
import com.torlavio.unfold.video_editor.presentation.R;
import com.torlavio.unfold.video_editor.presentation.components.preview.LivePreviewTextureView;

import unnamed.ThrowingHelper;

public final class BottomSheetVideoTransitionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView bottomSheet;

  @NonNull
  public final ProgressBar bufferingProgress;

  @NonNull
  public final EyeDropOverlayView eyeDropper;

  @NonNull
  public final LivePreviewTextureView livePreview;

  @NonNull
  public final ComposeView livePreviewFailureOverlay;

  /**
   * modifierSelectors, modifierSheet, bottomSheet and livePreviewFailureOverlay are all
   * ComposeView hosts with separate ids, so each must exist in the layout for bind to succeed.
   */
  @NonNull
  public final ComposeView modifierSelectors;

  @NonNull
  public final ComposeView modifierSheet;

  @NonNull
  public final ConstraintLayout previewWindow;

  @NonNull
  public final CoordinatorLayout videoTransitionsScreen;

  private BottomSheetVideoTransitionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView bottomSheet, @NonNull ProgressBar bufferingProgress,
      @NonNull EyeDropOverlayView eyeDropper, @NonNull LivePreviewTextureView livePreview,
      @NonNull ComposeView livePreviewFailureOverlay, @NonNull ComposeView modifierSelectors,
      @NonNull ComposeView modifierSheet, @NonNull ConstraintLayout previewWindow,
      @NonNull CoordinatorLayout videoTransitionsScreen) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bufferingProgress = bufferingProgress;
    this.eyeDropper = eyeDropper;
    this.livePreview = livePreview;
    this.livePreviewFailureOverlay = livePreviewFailureOverlay;
    this.modifierSelectors = modifierSelectors;
    this.modifierSheet = modifierSheet;
    this.previewWindow = previewWindow;
    this.videoTransitionsScreen = videoTransitionsScreen;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVideoTransitionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVideoTransitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout's own root comes back; the optional addView
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_video_transitions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs every lookup before constructing anything, so a binding is either complete or never
   * built; a root that is not a CoordinatorLayout makes the casts throw ClassCastException.
   */
  @NonNull
  public static BottomSheetVideoTransitionsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // id records the current lookup; if, say, eye_dropper is missing after bottom_sheet and
      // buffering_progress resolve, the break leaves id equal to R.id.eye_dropper.
      id = R.id.bottom_sheet;
      ComposeView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.buffering_progress;
      ProgressBar bufferingProgress = ViewBindings.findChildViewById(rootView, id);
      if (bufferingProgress == null) {
        break missingId;
      }

      id = R.id.eye_dropper;
      EyeDropOverlayView eyeDropper = ViewBindings.findChildViewById(rootView, id);
      if (eyeDropper == null) {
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

      id = R.id.modifier_selectors;
      ComposeView modifierSelectors = ViewBindings.findChildViewById(rootView, id);
      if (modifierSelectors == null) {
        break missingId;
      }

      id = R.id.modifier_sheet;
      ComposeView modifierSheet = ViewBindings.findChildViewById(rootView, id);
      if (modifierSheet == null) {
        break missingId;
      }

      id = R.id.preview_window;
      ConstraintLayout previewWindow = ViewBindings.findChildViewById(rootView, id);
      if (previewWindow == null) {
        break missingId;
      }

      // The root itself fills this field without a lookup, so this step cannot fail and the field
      // ends up the same object as rootView; it comes last, after all child lookups.
      CoordinatorLayout videoTransitionsScreen = (CoordinatorLayout) rootView;

      return new BottomSheetVideoTransitionsBinding((CoordinatorLayout) rootView, bottomSheet,
          bufferingProgress, eyeDropper, livePreview, livePreviewFailureOverlay, modifierSelectors,
          modifierSheet, previewWindow, videoTransitionsScreen);
    }
    // Only reached through a break; the stored id becomes its package:type/entry resource name, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Runs only if throwNullPointer returns normally; Java needs a return or throw to close this
    // path.
    return null;
  }
}
