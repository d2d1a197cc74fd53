/*
 * Gives typed access to the views of the fragment_manage_media layout, which include caption,
 * schedule and crop-media controls. The inflate overloads inflate that layout and hand the root to
 * bind, and a caller that already has a root calls bind directly. bind looks up every required
 * child in a fixed order and stops at the first id it cannot find, reporting that id's resource
 * name instead of returning a binding. A successful binding holds only final references to the
 * views and the root, and performs no further checks.
 */
package com.torlavio.unfold.planner.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.coachmark.CoachmarkView;
import com.torlavio.unfold.planner.presentation.R;
import com.torlavio.unfold.ui.cropmediaview.CropMediaView;
import com.torlavio.unfold.ui.edittext.CaptionEditText;

import unnamed.ThrowingHelper;

/**
 * Instances come only from bind, because the constructor is private. Every field is therefore
 * filled with a view that was found when bind ran.
 */
public final class FragmentManageMediaBinding implements ViewBinding {
  /**
   * Holds the same object as motionContainer, since bind passes the cast root to both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final CaptionEditText caption;

  @NonNull
  public final TextView captionLabel;

  @NonNull
  public final TextView header;

  @NonNull
  public final CropMediaView image;

  @NonNull
  public final CoachmarkView mediaAutoScheduleTooltipWarning;

  @NonNull
  public final ConstraintLayout motionContainer;

  @NonNull
  public final ImageView scheduleClearButton;

  @NonNull
  public final AppCompatButton scheduleDateButton;

  @NonNull
  public final TextView scheduleLabel;

  @NonNull
  public final AppCompatButton scheduleTimeButton;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final AppCompatImageButton toggleMediaScaleButton;

  /**
   * Several parameters share a type: two AppCompatButton, two AppCompatImageView and three
   * TextView. Swapping arguments of the same type in a call would still compile but would bind the
   * wrong views.
   */
  private FragmentManageMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull CaptionEditText caption,
      @NonNull TextView captionLabel, @NonNull TextView header, @NonNull CropMediaView image,
      @NonNull CoachmarkView mediaAutoScheduleTooltipWarning,
      @NonNull ConstraintLayout motionContainer, @NonNull ImageView scheduleClearButton,
      @NonNull AppCompatButton scheduleDateButton, @NonNull TextView scheduleLabel,
      @NonNull AppCompatButton scheduleTimeButton, @NonNull AppCompatImageView shareButton,
      @NonNull AppCompatImageButton toggleMediaScaleButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.caption = caption;
    this.captionLabel = captionLabel;
    this.header = header;
    this.image = image;
    this.mediaAutoScheduleTooltipWarning = mediaAutoScheduleTooltipWarning;
    this.motionContainer = motionContainer;
    this.scheduleClearButton = scheduleClearButton;
    this.scheduleDateButton = scheduleDateButton;
    this.scheduleLabel = scheduleLabel;
    this.scheduleTimeButton = scheduleTimeButton;
    this.shareButton = shareButton;
    this.toggleMediaScaleButton = toggleMediaScaleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can create suitable layout params for the root.
    // Attaching is left to addView so that the inflated root, not parent, reaches bind. Asking to
    // attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_manage_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageMediaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.back_button;
      // Each lookup sets id before searching, so when a break occurs id still names the view that
      // was not found.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.caption;
      CaptionEditText caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.caption_label;
      TextView captionLabel = ViewBindings.findChildViewById(rootView, id);
      if (captionLabel == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      CropMediaView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.media_auto_schedule_tooltip_warning;
      CoachmarkView mediaAutoScheduleTooltipWarning = ViewBindings.findChildViewById(rootView, id);
      if (mediaAutoScheduleTooltipWarning == null) {
        break missingId;
      }

      // The root holds the motion_container role itself, and findChildViewById does not examine
      // the root. The root is therefore cast rather than looked up, and id keeps the value from
      // the previous lookup.
      ConstraintLayout motionContainer = (ConstraintLayout) rootView;

      id = R.id.schedule_clear_button;
      ImageView scheduleClearButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleClearButton == null) {
        break missingId;
      }

      id = R.id.schedule_date_button;
      AppCompatButton scheduleDateButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDateButton == null) {
        break missingId;
      }

      id = R.id.schedule_label;
      TextView scheduleLabel = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLabel == null) {
        break missingId;
      }

      id = R.id.schedule_time_button;
      AppCompatButton scheduleTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.toggle_media_scale_button;
      AppCompatImageButton toggleMediaScaleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleMediaScaleButton == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter order, because same-typed views
      // such as scheduleDateButton and scheduleTimeButton could be swapped without any compile
      // error.
      return new FragmentManageMediaBinding((ConstraintLayout) rootView, backButton, caption,
          captionLabel, header, image, mediaAutoScheduleTooltipWarning, motionContainer,
          scheduleClearButton, scheduleDateButton, scheduleLabel, scheduleTimeButton, shareButton,
          toggleMediaScaleButton);
    }
    // Resolves the integer id of the missing view to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups run in order, a layout that lacks both caption and share_button reports only
    // caption.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
