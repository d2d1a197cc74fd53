/*
 * Gives typed access to the views of the text box editor layout: an editor input view, a Group,
 * and title and description labels and inputs, one of them inside a NestedScrollView. inflate
 * creates the tree and passes its root to bind. bind resolves each id in turn and builds the
 * holder only when all seven are present. Otherwise it names the first absent id in the message
 * handed to ThrowingHelper.raise. The fields are final and set once, so the binding stays tied to
 * the tree it was bound to.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView;

import unnamed.ThrowingHelper;

public final class FragmentEditBioSiteTextBoxBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout; bind casts the passed root to this type, so
   * another root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BioSiteEditorInputView editorInputViewTextBox;

  @NonNull
  public final Group groupContainer;

  @NonNull
  public final TextView textBoxDescriptionInput;

  @NonNull
  public final NestedScrollView textBoxDescriptionInputScroll;

  @NonNull
  public final TextView textBoxLabelDescription;

  @NonNull
  public final TextView textBoxLabelTitle;

  @NonNull
  public final TextView textBoxTitleInput;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever set to null by it.
   */
  private FragmentEditBioSiteTextBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull BioSiteEditorInputView editorInputViewTextBox, @NonNull Group groupContainer,
      @NonNull TextView textBoxDescriptionInput,
      @NonNull NestedScrollView textBoxDescriptionInputScroll,
      @NonNull TextView textBoxLabelDescription, @NonNull TextView textBoxLabelTitle,
      @NonNull TextView textBoxTitleInput) {
    this.rootView = rootView;
    this.editorInputViewTextBox = editorInputViewTextBox;
    this.groupContainer = groupContainer;
    this.textBoxDescriptionInput = textBoxDescriptionInput;
    this.textBoxDescriptionInputScroll = textBoxDescriptionInputScroll;
    this.textBoxLabelDescription = textBoxLabelDescription;
    this.textBoxLabelTitle = textBoxLabelTitle;
    this.textBoxTitleInput = textBoxTitleInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBioSiteTextBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither given parent LayoutParams nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBioSiteTextBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams during inflation; addView below does the attaching,
    // so the same bind path runs in both cases.
    View root = inflater.inflate(R.layout.fragment_edit_bio_site_text_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBioSiteTextBoxBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // ViewBindings.findChildViewById searches the root's descendants but not the root itself, so
    // each id here must belong to a view nested inside the root.
    missingId: {
      id = R.id.editor_input_view_text_box;
      BioSiteEditorInputView editorInputViewTextBox = ViewBindings.findChildViewById(rootView, id);
      if (editorInputViewTextBox == null) {
        break missingId;
      }

      // A ConstraintLayout Group is itself a View in the hierarchy, so it is found like any other
      // child; setting its visibility changes the views it references.
      id = R.id.groupContainer;
      Group groupContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.text_box_description_input;
      TextView textBoxDescriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (textBoxDescriptionInput == null) {
        break missingId;
      }

      // The scroll view and the description input inside it are looked up separately from the
      // root, so each is reachable without walking from one to the other.
      id = R.id.text_box_description_input_scroll;
      NestedScrollView textBoxDescriptionInputScroll = ViewBindings.findChildViewById(rootView, id);
      if (textBoxDescriptionInputScroll == null) {
        break missingId;
      }

      id = R.id.text_box_label_description;
      TextView textBoxLabelDescription = ViewBindings.findChildViewById(rootView, id);
      if (textBoxLabelDescription == null) {
        break missingId;
      }

      id = R.id.text_box_label_title;
      TextView textBoxLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBoxLabelTitle == null) {
        break missingId;
      }

      id = R.id.text_box_title_input;
      TextView textBoxTitleInput = ViewBindings.findChildViewById(rootView, id);
      if (textBoxTitleInput == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the argument order must match the
      // constructor's parameter order.
      return new FragmentEditBioSiteTextBoxBinding((ConstraintLayout) rootView,
          editorInputViewTextBox, groupContainer, textBoxDescriptionInput,
          textBoxDescriptionInputScroll, textBoxLabelDescription, textBoxLabelTitle,
          textBoxTitleInput);
    }
    // Here id holds the first id whose lookup failed. For example, if only text_box_label_title is
    // absent, the message ends in id/text_box_label_title.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
