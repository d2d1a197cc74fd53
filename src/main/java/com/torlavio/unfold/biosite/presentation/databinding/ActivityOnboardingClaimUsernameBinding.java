/*
 * Binds the onboarding claim-username layout to sixteen typed view references. inflate builds
 * R.layout.activity_onboarding_claim_username and forwards the root to bind, which resolves each
 * child by ID in a fixed order and constructs the binding only when all are present. The first
 * absent child ends the search, and its resource name goes into the error message passed to
 * ThrowingHelper. After construction the fields never change.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.library.design.color.ColoredCircleButton;
import com.torlavio.unfold.library.design.progress.ButtonProgressView;
import com.torlavio.unfold.uicomponent.video_player.VideoView;

import unnamed.ThrowingHelper;

/**
 * A holder of final references only; it has no behavior beyond getRoot and the static factories.
 */
public final class ActivityOnboardingClaimUsernameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoView backgroundVideo;

  /**
   * A Barrier is a ConstraintLayout helper positioned at the outer edge of the views it
   * references; it is held here like any other child.
   */
  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final ImageButton buttonBack;

  /**
   * A nested ConstraintLayout, distinct from the root layout stored in rootView.
   */
  @NonNull
  public final ConstraintLayout buttonClaimGroup;

  /**
   * Both claim buttons are required by bind, so neither can be removed from the XML without also
   * editing this class.
   */
  @NonNull
  public final Button buttonClaimOpaque;

  @NonNull
  public final Button buttonClaimTransparent;

  @NonNull
  public final EditText editTextUsername;

  @NonNull
  public final ButtonProgressView progressButton;

  @NonNull
  public final ProgressBar progressCustomHandle;

  @NonNull
  public final ColoredCircleButton statusIndicator;

  @NonNull
  public final TextView textViewDoItLater;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewLargeTitle;

  @NonNull
  public final TextView textViewLogin;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUsername;

  /**
   * Only bind calls this, in the same parameter order; adding a view means updating the fields,
   * this signature and the call in bind together.
   */
  private ActivityOnboardingClaimUsernameBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView backgroundVideo, @NonNull Barrier barrierTitle,
      @NonNull ImageButton buttonBack, @NonNull ConstraintLayout buttonClaimGroup,
      @NonNull Button buttonClaimOpaque, @NonNull Button buttonClaimTransparent,
      @NonNull EditText editTextUsername, @NonNull ButtonProgressView progressButton,
      @NonNull ProgressBar progressCustomHandle, @NonNull ColoredCircleButton statusIndicator,
      @NonNull TextView textViewDoItLater, @NonNull TextView textViewError,
      @NonNull TextView textViewLargeTitle, @NonNull TextView textViewLogin,
      @NonNull TextView textViewTitle, @NonNull TextView textViewUsername) {
    this.rootView = rootView;
    this.backgroundVideo = backgroundVideo;
    this.barrierTitle = barrierTitle;
    this.buttonBack = buttonBack;
    this.buttonClaimGroup = buttonClaimGroup;
    this.buttonClaimOpaque = buttonClaimOpaque;
    this.buttonClaimTransparent = buttonClaimTransparent;
    this.editTextUsername = editTextUsername;
    this.progressButton = progressButton;
    this.progressCustomHandle = progressCustomHandle;
    this.statusIndicator = statusIndicator;
    this.textViewDoItLater = textViewDoItLater;
    this.textViewError = textViewError;
    this.textViewLargeTitle = textViewLargeTitle;
    this.textViewLogin = textViewLogin;
    this.textViewTitle = textViewTitle;
    this.textViewUsername = textViewUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingClaimUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingClaimUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind expects;
    // attaching happens on the next line when asked.
    View root = inflater.inflate(R.layout.activity_onboarding_claim_username, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingClaimUsernameBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path below can report exactly which ID failed.
    int id;
    // Labeled block used as a goto: each failed lookup breaks out, skipping the return, and
    // control reaches the error report below. For example, if edit_text_username is missing, the
    // seven lookups up to and including it run, the later nine do not, and id stays
    // R.id.edit_text_username.
    missingId: {
      id = R.id.background_video;
      // findChildViewById is generic, so the expected class comes from this declaration; a view of
      // another class throws ClassCastException here.
      VideoView backgroundVideo = ViewBindings.findChildViewById(rootView, id);
      if (backgroundVideo == null) {
        break missingId;
      }

      id = R.id.barrier_title;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_claim_group;
      ConstraintLayout buttonClaimGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonClaimGroup == null) {
        break missingId;
      }

      id = R.id.button_claim_opaque;
      Button buttonClaimOpaque = ViewBindings.findChildViewById(rootView, id);
      if (buttonClaimOpaque == null) {
        break missingId;
      }

      id = R.id.button_claim_transparent;
      Button buttonClaimTransparent = ViewBindings.findChildViewById(rootView, id);
      if (buttonClaimTransparent == null) {
        break missingId;
      }

      id = R.id.edit_text_username;
      EditText editTextUsername = ViewBindings.findChildViewById(rootView, id);
      if (editTextUsername == null) {
        break missingId;
      }

      id = R.id.progress_button;
      ButtonProgressView progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      id = R.id.progress_custom_handle;
      ProgressBar progressCustomHandle = ViewBindings.findChildViewById(rootView, id);
      if (progressCustomHandle == null) {
        break missingId;
      }

      id = R.id.status_indicator;
      ColoredCircleButton statusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicator == null) {
        break missingId;
      }

      id = R.id.text_view_do_it_later;
      TextView textViewDoItLater = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoItLater == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.text_view_large_title;
      TextView textViewLargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLargeTitle == null) {
        break missingId;
      }

      id = R.id.text_view_login;
      TextView textViewLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogin == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.text_view_username;
      TextView textViewUsername = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsername == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so binding a view with a root of another
      // class fails here after all lookups succeed.
      return new ActivityOnboardingClaimUsernameBinding((ConstraintLayout) rootView,
          backgroundVideo, barrierTitle, buttonBack, buttonClaimGroup, buttonClaimOpaque,
          buttonClaimTransparent, editTextUsername, progressButton, progressCustomHandle,
          statusIndicator, textViewDoItLater, textViewError, textViewLargeTitle, textViewLogin,
          textViewTitle, textViewUsername);
    }
    // Turns the numeric ID into its package:id/name form so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    // Only reached if the helper call above returns without throwing.
    return null;
  }
}
