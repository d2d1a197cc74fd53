/*
 * Inflates or binds an action sheet layout that holds four captioned image buttons and a drag
 * handle under a ConstraintLayout root. bind looks up the four buttons in order and then the
 * handle, breaking out of its labeled block at the first missing view so that id names it for the
 * error message. The content field is taken from the root itself rather than looked up, so it and
 * getRoot return the same object.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.library.design.captionimageview.CaptionImageView;

import unnamed.ThrowingHelper;

public final class BottomDialogBioSiteActionSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CaptionImageView bioSiteActionDeleteButton;

  @NonNull
  public final CaptionImageView bioSiteActionEditButton;

  @NonNull
  public final CaptionImageView bioSiteActionEditUrlButton;

  @NonNull
  public final CaptionImageView bioSiteActionShareButton;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView editBioSiteBottomDialogHandle;

  private BottomDialogBioSiteActionSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CaptionImageView bioSiteActionDeleteButton,
      @NonNull CaptionImageView bioSiteActionEditButton,
      @NonNull CaptionImageView bioSiteActionEditUrlButton,
      @NonNull CaptionImageView bioSiteActionShareButton, @NonNull ConstraintLayout content,
      @NonNull ImageView editBioSiteBottomDialogHandle) {
    this.rootView = rootView;
    this.bioSiteActionDeleteButton = bioSiteActionDeleteButton;
    this.bioSiteActionEditButton = bioSiteActionEditButton;
    this.bioSiteActionEditUrlButton = bioSiteActionEditUrlButton;
    this.bioSiteActionShareButton = bioSiteActionShareButton;
    this.content = content;
    this.editBioSiteBottomDialogHandle = editBioSiteBottomDialogHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBioSiteActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so no container supplies layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBioSiteActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; the view is added to parent afterwards,
    // so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_dialog_bio_site_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBioSiteActionSheetBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. For example, if the edit button is missing, the block
    // exits at bio_site_action_edit_button after one successful lookup, and the message names that
    // id.
    int id;
    missingId: {
      id = R.id.bio_site_action_delete_button;
      CaptionImageView bioSiteActionDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (bioSiteActionDeleteButton == null) {
        break missingId;
      }

      id = R.id.bio_site_action_edit_button;
      CaptionImageView bioSiteActionEditButton = ViewBindings.findChildViewById(rootView, id);
      if (bioSiteActionEditButton == null) {
        break missingId;
      }

      id = R.id.bio_site_action_edit_url_button;
      CaptionImageView bioSiteActionEditUrlButton = ViewBindings.findChildViewById(rootView, id);
      if (bioSiteActionEditUrlButton == null) {
        break missingId;
      }

      id = R.id.bio_site_action_share_button;
      CaptionImageView bioSiteActionShareButton = ViewBindings.findChildViewById(rootView, id);
      if (bioSiteActionShareButton == null) {
        break missingId;
      }

      // Obtained by casting the root rather than by a lookup, so it has no missing-id check and
      // cannot leave id pointing at itself.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // Searched only after all four buttons are found, so a missing share button means the handle
      // is never checked.
      id = R.id.edit_bio_site_bottom_dialog_handle;
      ImageView editBioSiteBottomDialogHandle = ViewBindings.findChildViewById(rootView, id);
      if (editBioSiteBottomDialogHandle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as content, through the same
      // ConstraintLayout cast.
      return new BottomDialogBioSiteActionSheetBinding((ConstraintLayout) rootView,
          bioSiteActionDeleteButton, bioSiteActionEditButton, bioSiteActionEditUrlButton,
          bioSiteActionShareButton, content, editBioSiteBottomDialogHandle);
    }
    // The message is the fixed prefix plus the full resource name of the id that caused the break;
    // the return after the helper call is reached only if that helper returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
