/*
 * Binds the pixel-tracking layout to fifteen typed view references: three BioSiteTextInputEditText
 * inputs, one remove-text ImageView per input, their titles, and the save, back, progress,
 * explainer and error views. inflate builds R.layout.activity_pixel_tracking and always routes the
 * root through bind, which checks each required child in declaration order and returns a binding
 * only when none is missing. When one is missing, its resource name is looked up and handed to
 * ThrowingHelper with a fixed message prefix.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.biosite.presentation.components.BioSiteTextInputEditText;
import com.torlavio.unfold.library.design.progress.ButtonProgressView;

import unnamed.ThrowingHelper;

/**
 * Immutable after construction; every public field is final and non-null once bind returns a
 * binding.
 */
public final class ActivityPixelTrackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ButtonProgressView buttonProgress;

  @NonNull
  public final Button buttonSave;

  /**
   * BioSiteTextInputEditText is a project view class, so the layout XML must declare that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final BioSiteTextInputEditText editTextFacebook;

  @NonNull
  public final BioSiteTextInputEditText editTextGoogle;

  @NonNull
  public final BioSiteTextInputEditText editTextTiktok;

  /**
   * Each remove-text ImageView is a separate required view, paired by name with one input; none is
   * derived from the others.
   */
  @NonNull
  public final ImageView imageViewRemoveTextFacebook;

  @NonNull
  public final ImageView imageViewRemoveTextGoogle;

  @NonNull
  public final ImageView imageViewRemoveTextTiktok;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewExplainer;

  @NonNull
  public final TextView textViewFacebookTitle;

  @NonNull
  public final TextView textViewGoogleTitle;

  @NonNull
  public final TextView textViewPixelTrackingTitle;

  @NonNull
  public final TextView textViewTiktokTitle;

  /**
   * Private: bind is the only caller and passes views in this exact order; with nine parameters
   * typed TextView or ImageView, a misordered call still compiles.
   */
  private ActivityPixelTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull ButtonProgressView buttonProgress,
      @NonNull Button buttonSave, @NonNull BioSiteTextInputEditText editTextFacebook,
      @NonNull BioSiteTextInputEditText editTextGoogle,
      @NonNull BioSiteTextInputEditText editTextTiktok,
      @NonNull ImageView imageViewRemoveTextFacebook,
      @NonNull ImageView imageViewRemoveTextGoogle,
      @NonNull ImageView imageViewRemoveTextTiktok, @NonNull TextView textViewError,
      @NonNull TextView textViewExplainer, @NonNull TextView textViewFacebookTitle,
      @NonNull TextView textViewGoogleTitle, @NonNull TextView textViewPixelTrackingTitle,
      @NonNull TextView textViewTiktokTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonProgress = buttonProgress;
    this.buttonSave = buttonSave;
    this.editTextFacebook = editTextFacebook;
    this.editTextGoogle = editTextGoogle;
    this.editTextTiktok = editTextTiktok;
    this.imageViewRemoveTextFacebook = imageViewRemoveTextFacebook;
    this.imageViewRemoveTextGoogle = imageViewRemoveTextGoogle;
    this.imageViewRemoveTextTiktok = imageViewRemoveTextTiktok;
    this.textViewError = textViewError;
    this.textViewExplainer = textViewExplainer;
    this.textViewFacebookTitle = textViewFacebookTitle;
    this.textViewGoogleTitle = textViewGoogleTitle;
    this.textViewPixelTrackingTitle = textViewPixelTrackingTitle;
    this.textViewTiktokTitle = textViewTiktokTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPixelTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPixelTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself; with true it would return parent
    // instead.
    View root = inflater.inflate(R.layout.activity_pixel_tracking, parent, false);
    // parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPixelTrackingBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID; its last value before a break is the one reported.
    int id;
    // Lookups run top to bottom and stop at the first null. If button_save and text_view_error
    // were both absent, the break happens at button_save, the third lookup, so only it is named.
    missingId: {
      id = R.id.button_back;
      // The type comes from the variable declaration; a view of an unexpected class fails with
      // ClassCastException instead of yielding null.
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_progress;
      ButtonProgressView buttonProgress = ViewBindings.findChildViewById(rootView, id);
      if (buttonProgress == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.edit_text_facebook;
      BioSiteTextInputEditText editTextFacebook = ViewBindings.findChildViewById(rootView, id);
      if (editTextFacebook == null) {
        break missingId;
      }

      id = R.id.edit_text_google;
      BioSiteTextInputEditText editTextGoogle = ViewBindings.findChildViewById(rootView, id);
      if (editTextGoogle == null) {
        break missingId;
      }

      id = R.id.edit_text_tiktok;
      BioSiteTextInputEditText editTextTiktok = ViewBindings.findChildViewById(rootView, id);
      if (editTextTiktok == null) {
        break missingId;
      }

      id = R.id.image_view_remove_text_facebook;
      ImageView imageViewRemoveTextFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemoveTextFacebook == null) {
        break missingId;
      }

      id = R.id.image_view_remove_text_google;
      ImageView imageViewRemoveTextGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemoveTextGoogle == null) {
        break missingId;
      }

      id = R.id.image_view_remove_text_tiktok;
      ImageView imageViewRemoveTextTiktok = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemoveTextTiktok == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.text_view_explainer;
      TextView textViewExplainer = ViewBindings.findChildViewById(rootView, id);
      if (textViewExplainer == null) {
        break missingId;
      }

      id = R.id.text_view_facebook_title;
      TextView textViewFacebookTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFacebookTitle == null) {
        break missingId;
      }

      id = R.id.text_view_google_title;
      TextView textViewGoogleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoogleTitle == null) {
        break missingId;
      }

      id = R.id.text_view_pixel_tracking_title;
      TextView textViewPixelTrackingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPixelTrackingTitle == null) {
        break missingId;
      }

      id = R.id.text_view_tiktok_title;
      TextView textViewTiktokTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTiktokTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a ConstraintLayout, even
      // though all children were found.
      return new ActivityPixelTrackingBinding((ConstraintLayout) rootView, buttonBack,
          buttonProgress, buttonSave, editTextFacebook, editTextGoogle, editTextTiktok,
          imageViewRemoveTextFacebook, imageViewRemoveTextGoogle, imageViewRemoveTextTiktok,
          textViewError, textViewExplainer, textViewFacebookTitle, textViewGoogleTitle,
          textViewPixelTrackingTitle, textViewTiktokTitle);
    }
    // The resource name has the package:id/entry form, for example ending in
    // id/text_view_tiktok_title when that title is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is fixed; only the resource name varies.
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    // Runs only if the helper returns normally.
    return null;
  }
}
