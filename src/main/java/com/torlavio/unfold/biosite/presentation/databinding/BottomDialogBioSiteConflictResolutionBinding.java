/*
 * Inflates or binds a bottom dialog with a title, a body text, a drag handle and two buttons, and
 * exposes them as typed fields beside the ConstraintLayout root. bind searches the five views in a
 * fixed order inside a labeled block and breaks out at the first one missing. The code after the
 * block turns the id left in id into its resource name for the error message passed to
 * ThrowingHelper.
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

public final class BottomDialogBioSiteConflictResolutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNoThanks;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewTitle;

  private BottomDialogBioSiteConflictResolutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNoThanks, @NonNull Button buttonOk, @NonNull ImageView handle,
      @NonNull TextView textViewBody, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonNoThanks = buttonNoThanks;
    this.buttonOk = buttonOk;
    this.handle = handle;
    this.textViewBody = textViewBody;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBioSiteConflictResolutionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so no container supplies layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBioSiteConflictResolutionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; the view is added to parent afterwards,
    // so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_dialog_bio_site_conflict_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBioSiteConflictResolutionBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress. For example, if only the title is absent, four lookups
    // succeed, the block exits at text_view_title, and the message names that id.
    int id;
    missingId: {
      id = R.id.button_no_thanks;
      Button buttonNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoThanks == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      // R.id.handle is the same constant the error sheet's binding uses; each lookup is scoped to
      // its own rootView, so the shared id does not mix the two layouts.
      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.text_view_body;
      TextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is the layout's ConstraintLayout root; any other
      // root type fails here with a ClassCastException.
      return new BottomDialogBioSiteConflictResolutionBinding((ConstraintLayout) rootView,
          buttonNoThanks, buttonOk, handle, textViewBody, textViewTitle);
    }
    // getResourceName expands the failing id to its full package:type/entry name; the return after
    // the helper call is reached only if that helper returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
