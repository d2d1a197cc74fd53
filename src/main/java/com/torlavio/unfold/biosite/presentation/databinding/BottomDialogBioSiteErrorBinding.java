/*
 * Inflates or binds the error sheet layout and exposes its action button, handle, message and
 * title as typed fields beside the ConstraintLayout root. bind looks the four views up in a fixed
 * order inside a labeled block and breaks out at the first one missing. The code after the block
 * reports the id left in id by its resource name through ThrowingHelper.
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

public final class BottomDialogBioSiteErrorBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ActionButton.
   */
  @NonNull
  public final Button buttonAction;

  /**
   * Handle that represents Bottom Dialog header
   */
  @NonNull
  public final ImageView handle;

  /**
   * Error Message Description
   */
  @NonNull
  public final TextView textViewErrorMessage;

  /**
   * Error Message Title
   */
  @NonNull
  public final TextView textViewErrorTitle;

  private BottomDialogBioSiteErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAction, @NonNull ImageView handle,
      @NonNull TextView textViewErrorMessage, @NonNull TextView textViewErrorTitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.handle = handle;
    this.textViewErrorMessage = textViewErrorMessage;
    this.textViewErrorTitle = textViewErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBioSiteErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so no container supplies layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBioSiteErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; the view is added to parent afterwards,
    // so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_dialog_bio_site_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBioSiteErrorBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. For example, if the message view is missing, the block
    // exits at text_view_error_message after two successful lookups, and the title is never
    // searched.
    int id;
    missingId: {
      id = R.id.button_action;
      Button buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.text_view_error_message;
      TextView textViewErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorMessage == null) {
        break missingId;
      }

      id = R.id.text_view_error_title;
      TextView textViewErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorTitle == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is the layout's ConstraintLayout root; any other
      // root type fails here with a ClassCastException.
      return new BottomDialogBioSiteErrorBinding((ConstraintLayout) rootView, buttonAction, handle,
          textViewErrorMessage, textViewErrorTitle);
    }
    // The message is the fixed prefix plus the full resource name of the failing id; the return
    // after the helper call is reached only if that helper returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
