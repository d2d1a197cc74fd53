/*
 * Binds the bottom_dialog_linked_social_grid_edit_link layout: inflate turns the layout resource
 * into a view tree, and bind resolves seven children by id into public final fields. These are a
 * BioSiteTextInputEditText, four ImageViews, a RoundCornerView and a ProgressBar. bind builds the
 * binding only when each of the seven is found, stopping at the first absent id and reporting its
 * resource name. Callers work with the fields and with getRoot, which returns the ConstraintLayout
 * root.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.biosite.presentation.components.BioSiteTextInputEditText;
import com.torlavio.unfold.library.design.roundedview.RoundCornerView;

import unnamed.ThrowingHelper;

public final class BottomDialogLinkedSocialGridEditLinkBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. Its static type is ConstraintLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BioSiteTextInputEditText editTextLinkedSocialPostInput;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final RoundCornerView imageViewContainer;

  @NonNull
  public final ImageView imageViewPost;

  @NonNull
  public final ImageView imageViewRemoveText;

  @NonNull
  public final ProgressBar progressLinkValidation;

  /**
   * Only bind calls this private constructor, after every child has been resolved, so each field
   * receives a view that was actually found.
   */
  private BottomDialogLinkedSocialGridEditLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull BioSiteTextInputEditText editTextLinkedSocialPostInput, @NonNull ImageView handle,
      @NonNull ImageView imageViewCheck, @NonNull RoundCornerView imageViewContainer,
      @NonNull ImageView imageViewPost, @NonNull ImageView imageViewRemoveText,
      @NonNull ProgressBar progressLinkValidation) {
    this.rootView = rootView;
    this.editTextLinkedSocialPostInput = editTextLinkedSocialPostInput;
    this.handle = handle;
    this.imageViewCheck = imageViewCheck;
    this.imageViewContainer = imageViewContainer;
    this.imageViewPost = imageViewPost;
    this.imageViewRemoveText = imageViewRemoveText;
    this.progressLinkValidation = progressLinkValidation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogLinkedSocialGridEditLinkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to inflate only for layout parameters. The root is attached by addView
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static BottomDialogLinkedSocialGridEditLinkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog_linked_social_grid_edit_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogLinkedSocialGridEditLinkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields, and id is set before each search, so a break leaves
    // it on the first view not found. For example, with image_view_post missing, id stays
    // R.id.image_view_post and the two later lookups never run.
    missingId: {
      id = R.id.edit_text_linked_social_post_input;
      BioSiteTextInputEditText editTextLinkedSocialPostInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextLinkedSocialPostInput == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.image_view_check;
      ImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.image_view_container;
      RoundCornerView imageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
        break missingId;
      }

      id = R.id.image_view_post;
      ImageView imageViewPost = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPost == null) {
        break missingId;
      }

      id = R.id.image_view_remove_text;
      ImageView imageViewRemoveText = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemoveText == null) {
        break missingId;
      }

      id = R.id.progress_link_validation;
      ProgressBar progressLinkValidation = ViewBindings.findChildViewById(rootView, id);
      if (progressLinkValidation == null) {
        break missingId;
      }

      // Seven found views are passed along with the root cast to ConstraintLayout, which throws
      // ClassCastException for a root of another type.
      return new BottomDialogLinkedSocialGridEditLinkBinding((ConstraintLayout) rootView,
          editTextLinkedSocialPostInput, handle, imageViewCheck, imageViewContainer, imageViewPost,
          imageViewRemoveText, progressLinkValidation);
    }
    // Turns the failing numeric id into its package:id/entry name for the message, like
    // "<package>:id/image_view_post".
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
