/*
 * Binds the bottom_dialog_multiple_bio_site_limit_reached layout: inflate creates the view tree,
 * and bind resolves a confirmation button, a handle image and a message text by id. Unlike the
 * other fields, content is not looked up but set to the root itself, so getRoot and content return
 * the same ConstraintLayout. A missing child stops binding at that id, and its resource name goes
 * into the error message.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

public final class BottomDialogMultipleBioSiteLimitReachedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmationButton;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView editBioSiteBottomDialogHandle;

  @NonNull
  public final TextView multipleBiositeLimitReachedMessage;

  private BottomDialogMultipleBioSiteLimitReachedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmationButton, @NonNull ConstraintLayout content,
      @NonNull ImageView editBioSiteBottomDialogHandle,
      @NonNull TextView multipleBiositeLimitReachedMessage) {
    this.rootView = rootView;
    this.confirmationButton = confirmationButton;
    this.content = content;
    this.editBioSiteBottomDialogHandle = editBioSiteBottomDialogHandle;
    this.multipleBiositeLimitReachedMessage = multipleBiositeLimitReachedMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogMultipleBioSiteLimitReachedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes layout parameters during inflation. A true attachToParent adds the root
   * afterwards and needs a non-null parent.
   */
  @NonNull
  public static BottomDialogMultipleBioSiteLimitReachedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog_multiple_bio_site_limit_reached, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogMultipleBioSiteLimitReachedBinding bind(@NonNull View rootView) {
    int id;
    // Only three ids are searched: confirmation_button, then edit_bio_site_bottom_dialog_handle,
    // then multiple_biosite_limit_reached_message. id holds whichever was being searched when the
    // block is left.
    missingId: {
      id = R.id.confirmation_button;
      Button confirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButton == null) {
        break missingId;
      }

      // The root view itself serves as the content container
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.edit_bio_site_bottom_dialog_handle;
      ImageView editBioSiteBottomDialogHandle = ViewBindings.findChildViewById(rootView, id);
      if (editBioSiteBottomDialogHandle == null) {
        break missingId;
      }

      id = R.id.multiple_biosite_limit_reached_message;
      TextView multipleBiositeLimitReachedMessage = ViewBindings.findChildViewById(rootView, id);
      if (multipleBiositeLimitReachedMessage == null) {
        break missingId;
      }

      // The root is cast here and already at the content assignment. A root that is not a
      // ConstraintLayout therefore throws ClassCastException after the confirmation button is
      // found but before the handle is searched.
      return new BottomDialogMultipleBioSiteLimitReachedBinding((ConstraintLayout) rootView,
          confirmationButton, content, editBioSiteBottomDialogHandle,
          multipleBiositeLimitReachedMessage);
    }
    // For a layout without the message view, id still holds
    // R.id.multiple_biosite_limit_reached_message here, and the text ends with its package:id/
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
