/*
 * Gives typed access to the views of the bottom_sheet_update_story layout, whose root is a
 * ClicksShareableConstraintLayout. Both inflate overloads build the view tree and hand its root to
 * bind, which looks up sixteen child views by id in a fixed order. If all are found, bind passes
 * them to the private constructor, and the caller reads them through the public final fields and
 * getRoot. If any is absent, bind throws before any binding object exists.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.views.ClicksShareableConstraintLayout;
import com.torlavio.unfold.views.WebStoryView;

public final class BottomSheetUpdateStoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this exact type so callers need
   * no cast of their own.
   */
  @NonNull
  private final ClicksShareableConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmDeleteButton;

  @NonNull
  public final TextView createButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView deleteConfirmationText;

  @NonNull
  public final TextView duplicateButton;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final TextView renameButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView storyName;

  @NonNull
  public final EditText storyNameEditor;

  @NonNull
  public final ConstraintLayout updateStoryLayout;

  @NonNull
  public final WebStoryView webStoryView;

  /**
   * Private, so the only way in is bind, which has already checked every argument against null;
   * each field is set once and is never null afterwards.
   */
  private BottomSheetUpdateStoryBinding(@NonNull ClicksShareableConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Space bottomSpace, @NonNull TextView cancelButton,
      @NonNull TextView confirmDeleteButton, @NonNull TextView createButton,
      @NonNull TextView deleteButton, @NonNull TextView deleteConfirmationText,
      @NonNull TextView duplicateButton, @NonNull ImageView editButton, @NonNull ImageView handle,
      @NonNull TextView renameButton, @NonNull ScrollView scrollView, @NonNull TextView storyName,
      @NonNull EditText storyNameEditor, @NonNull ConstraintLayout updateStoryLayout,
      @NonNull WebStoryView webStoryView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomSpace = bottomSpace;
    this.cancelButton = cancelButton;
    this.confirmDeleteButton = confirmDeleteButton;
    this.createButton = createButton;
    this.deleteButton = deleteButton;
    this.deleteConfirmationText = deleteConfirmationText;
    this.duplicateButton = duplicateButton;
    this.editButton = editButton;
    this.handle = handle;
    this.renameButton = renameButton;
    this.scrollView = scrollView;
    this.storyName = storyName;
    this.storyNameEditor = storyNameEditor;
    this.updateStoryLayout = updateStoryLayout;
    this.webStoryView = webStoryView;
  }

  @Override
  @NonNull
  public ClicksShareableConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUpdateStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params until the
    // view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUpdateStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the returned
    // view is the layout's own root and not the parent; a given parent still lets the inflater
    // build matching layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_update_story, parent, false);
    // Attaching is done by hand; a true flag with a null parent throws NullPointerException at
    // addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetUpdateStoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and the first null one decides the error: if both cancel_button
      // and handle were absent, id would still hold cancel_button when the block is left, and only
      // that name is reported.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_delete_button;
      TextView confirmDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmDeleteButton == null) {
        break missingId;
      }

      id = R.id.create_button;
      TextView createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_confirmation_text;
      TextView deleteConfirmationText = ViewBindings.findChildViewById(rootView, id);
      if (deleteConfirmationText == null) {
        break missingId;
      }

      id = R.id.duplicate_button;
      TextView duplicateButton = ViewBindings.findChildViewById(rootView, id);
      if (duplicateButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.rename_button;
      TextView renameButton = ViewBindings.findChildViewById(rootView, id);
      if (renameButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.story_name;
      TextView storyName = ViewBindings.findChildViewById(rootView, id);
      if (storyName == null) {
        break missingId;
      }

      id = R.id.story_name_editor;
      EditText storyNameEditor = ViewBindings.findChildViewById(rootView, id);
      if (storyNameEditor == null) {
        break missingId;
      }

      id = R.id.update_story_layout;
      ConstraintLayout updateStoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateStoryLayout == null) {
        break missingId;
      }

      id = R.id.web_story_view;
      WebStoryView webStoryView = ViewBindings.findChildViewById(rootView, id);
      if (webStoryView == null) {
        break missingId;
      }

      // The cast comes after every child lookup has passed, so a root of another type throws
      // ClassCastException only at this point.
      return new BottomSheetUpdateStoryBinding((ClicksShareableConstraintLayout) rootView, barrier,
          bottomSpace, cancelButton, confirmDeleteButton, createButton, deleteButton,
          deleteConfirmationText, duplicateButton, editButton, handle, renameButton, scrollView,
          storyName, storyNameEditor, updateStoryLayout, webStoryView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows, for example, a name ending in id/barrier.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as an exception rather than as a null field, so any binding that
    // is returned has all sixteen views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
