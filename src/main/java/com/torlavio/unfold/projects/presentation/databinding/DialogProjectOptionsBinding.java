/*
 * Wraps the views of the dialog_project_options layout in one object, so callers reach each child
 * through a typed final field instead of repeated id lookups. Callers start from either inflate
 * overload, which inflates the layout and hands its root to bind, or call bind directly on a view
 * already inflated from that layout. bind resolves sixteen child ids in a fixed order and builds
 * the instance only when every one is found. The first absent id ends the lookups and is reported
 * by its resource name. A built instance holds no other state, and its fields are never
 * reassigned.
 */
package com.torlavio.unfold.projects.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.projects.presentation.R;
import com.torlavio.unfold.projects.web.presentation.ProjectWebOptionsComponent;

import unnamed.ThrowingHelper;

/**
 * Instances come only from bind, since the constructor is private, so every field of a built
 * instance was found in the view tree when bind ran.
 */
public final class DialogProjectOptionsBinding implements ViewBinding {
  /**
   * The view bind was called on, returned by getRoot; every child field below was found beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button cancelDeleteButton;

  @NonNull
  public final Button cancelRenameButton;

  @NonNull
  public final Button confirmDeleteButton;

  @NonNull
  public final ConstraintLayout confirmDeleteContainer;

  @NonNull
  public final ConstraintLayout defaultContainer;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView deleteConfirmationText;

  @NonNull
  public final Button duplicateButton;

  @NonNull
  public final AppCompatImageView editButton;

  @NonNull
  public final AppCompatImageView handle;

  @NonNull
  public final Button renameButton;

  @NonNull
  public final ConstraintLayout renamingContainer;

  @NonNull
  public final TextView storyName;

  @NonNull
  public final EditText storyNameEditor;

  /**
   * Typed as the project's own component class; because bind assigns the lookup to a local of this
   * type, a view of another class under this id fails with a ClassCastException instead of
   * binding.
   */
  @NonNull
  public final ProjectWebOptionsComponent webProjectContainer;

  /**
   * Only stores the views it is given and does no lookups or checks, so the non-null guarantee on
   * each field rests on bind having checked every argument first.
   */
  private DialogProjectOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Button cancelDeleteButton, @NonNull Button cancelRenameButton,
      @NonNull Button confirmDeleteButton, @NonNull ConstraintLayout confirmDeleteContainer,
      @NonNull ConstraintLayout defaultContainer, @NonNull Button deleteButton,
      @NonNull TextView deleteConfirmationText, @NonNull Button duplicateButton,
      @NonNull AppCompatImageView editButton, @NonNull AppCompatImageView handle,
      @NonNull Button renameButton, @NonNull ConstraintLayout renamingContainer,
      @NonNull TextView storyName, @NonNull EditText storyNameEditor,
      @NonNull ProjectWebOptionsComponent webProjectContainer) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cancelDeleteButton = cancelDeleteButton;
    this.cancelRenameButton = cancelRenameButton;
    this.confirmDeleteButton = confirmDeleteButton;
    this.confirmDeleteContainer = confirmDeleteContainer;
    this.defaultContainer = defaultContainer;
    this.deleteButton = deleteButton;
    this.deleteConfirmationText = deleteConfirmationText;
    this.duplicateButton = duplicateButton;
    this.editButton = editButton;
    this.handle = handle;
    this.renameButton = renameButton;
    this.renamingContainer = renamingContainer;
    this.storyName = storyName;
    this.storyNameEditor = storyNameEditor;
    this.webProjectContainer = webProjectContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogProjectOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProjectOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root that match the parent's type, while attaching is left to the check below.
    View root = inflater.inflate(R.layout.dialog_project_options, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProjectOptionsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // came back null, which the error path then reports.
    int id;
    // Each null check breaks out of this block, and the lookups run in a fixed order, so when
    // several views are absent only the first in this order is named; for example, with both
    // edit_button and handle missing, edit_button is reported.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the root's children and their subtrees but not the root itself,
      // and returns null when no view there has the id.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cancel_delete_button;
      Button cancelDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeleteButton == null) {
        break missingId;
      }

      id = R.id.cancel_rename_button;
      Button cancelRenameButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelRenameButton == null) {
        break missingId;
      }

      id = R.id.confirm_delete_button;
      Button confirmDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmDeleteButton == null) {
        break missingId;
      }

      id = R.id.confirm_delete_container;
      ConstraintLayout confirmDeleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmDeleteContainer == null) {
        break missingId;
      }

      id = R.id.default_container;
      ConstraintLayout defaultContainer = ViewBindings.findChildViewById(rootView, id);
      if (defaultContainer == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_confirmation_text;
      TextView deleteConfirmationText = ViewBindings.findChildViewById(rootView, id);
      if (deleteConfirmationText == null) {
        break missingId;
      }

      id = R.id.duplicate_button;
      Button duplicateButton = ViewBindings.findChildViewById(rootView, id);
      if (duplicateButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      AppCompatImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.handle;
      AppCompatImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.rename_button;
      Button renameButton = ViewBindings.findChildViewById(rootView, id);
      if (renameButton == null) {
        break missingId;
      }

      id = R.id.renaming_container;
      ConstraintLayout renamingContainer = ViewBindings.findChildViewById(rootView, id);
      if (renamingContainer == null) {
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

      id = R.id.web_project_container;
      ProjectWebOptionsComponent webProjectContainer = ViewBindings.findChildViewById(rootView, id);
      if (webProjectContainer == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the cast requires the bound root to be
      // a ConstraintLayout.
      return new DialogProjectOptionsBinding((ConstraintLayout) rootView, barrier,
          cancelDeleteButton, cancelRenameButton, confirmDeleteButton, confirmDeleteContainer,
          defaultContainer, deleteButton, deleteConfirmationText, duplicateButton, editButton,
          handle, renameButton, renamingContainer, storyName, storyNameEditor, webProjectContainer);
    }
    // Reached only after a break; getResourceName turns the integer id into its package:type/entry
    // name, so the message names the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
