/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes its seven required child
 * views as final fields, so callers reach them without repeated id lookups. Instances come only
 * from bind, which both inflate overloads call after inflating the layout resource. bind checks
 * every child in a fixed order and stops at the first one that is absent. The private constructor
 * sets the fields once and nothing reassigns them, so one instance stays tied to one view tree.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.biosite.presentation.components.BioSiteTextInputEditText;

import unnamed.ThrowingHelper;

public final class LayoutBioSiteEditorInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final ImageView imageViewRemoveText;

  @NonNull
  public final NestedScrollView inputContainer;

  @NonNull
  public final ProgressBar progressValidation;

  @NonNull
  public final BioSiteTextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textViewInputError;

  private LayoutBioSiteEditorInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCheck, @NonNull ImageView imageViewRemoveText,
      @NonNull NestedScrollView inputContainer, @NonNull ProgressBar progressValidation,
      @NonNull BioSiteTextInputEditText textInputEditText,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView textViewInputError) {
    this.rootView = rootView;
    this.imageViewCheck = imageViewCheck;
    this.imageViewRemoveText = imageViewRemoveText;
    this.inputContainer = inputContainer;
    this.progressValidation = progressValidation;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.textViewInputError = textViewInputError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each child with ViewBindings.findChildViewById, which searches below the given view
   * and does not match the view itself, and leaves the labelled block at the first null. For
   * example, if image_view_check is found but image_view_remove_text is not, id still holds
   * R.id.image_view_remove_text when the block exits, so that name is the one reported. The root
   * is cast to ConstraintLayout only after all seven lookups succeed.
   */
  @NonNull
  public static LayoutBioSiteEditorInputBinding bind(@NonNull View view) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.image_view_check;
      ImageView imageViewCheck = ViewBindings.findChildViewById(view, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.image_view_remove_text;
      ImageView imageViewRemoveText = ViewBindings.findChildViewById(view, id);
      if (imageViewRemoveText == null) {
        break missingId;
      }

      id = R.id.input_container;
      NestedScrollView inputContainer = ViewBindings.findChildViewById(view, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.progress_validation;
      ProgressBar progressValidation = ViewBindings.findChildViewById(view, id);
      if (progressValidation == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text;
      BioSiteTextInputEditText textInputEditText = ViewBindings.findChildViewById(view, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(view, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.text_view_input_error;
      TextView textViewInputError = ViewBindings.findChildViewById(view, id);
      if (textViewInputError == null) {
        break missingId;
      }

      return new LayoutBioSiteEditorInputBinding((ConstraintLayout) view, imageViewCheck,
          imageViewRemoveText, inputContainer, progressValidation, textInputEditText,
          textInputLayout, textViewInputError);
    }
    // Builds the message from the resource name of the id that failed and passes it to
    // ThrowingHelper.throwNullPointer; the null return below is reached only if that call returns.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }

  @NonNull
  public static LayoutBioSiteEditorInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-specific layout params
    // and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root gets layout params for that parent, but always with
   * attach false, then adds the root by hand when attachToParent is true; a true flag therefore
   * needs a non-null parent.
   */
  @NonNull
  public static LayoutBioSiteEditorInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bio_site_editor_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
