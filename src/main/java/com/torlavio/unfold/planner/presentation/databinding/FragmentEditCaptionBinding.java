/*
 * Binds the fragment_edit_caption layout: a CaptionEditText for the caption, three count labels,
 * back, cancel and save controls, and two nested ConstraintLayouts named controls and header.
 * Callers either inflate the layout, which then calls bind, or call bind on an existing tree. bind
 * resolves nine children by ID in alphabetical field order and uses the root view as the tenth
 * value. It builds the binding only when every search succeeds, and otherwise reports the first
 * missing ID by resource name through ThrowingHelper.fail.
 */
package com.torlavio.unfold.planner.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.planner.presentation.R;
import com.torlavio.unfold.ui.edittext.CaptionEditText;

import unnamed.ThrowingHelper;

public final class FragmentEditCaptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView charCount;

  /**
   * A nested ConstraintLayout found by ID under the root; it is a different object from rootView,
   * unlike motionContainer.
   */
  @NonNull
  public final ConstraintLayout controls;

  @NonNull
  public final CaptionEditText editCaption;

  @NonNull
  public final TextView hashtagCount;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView mentionCount;

  /**
   * Not searched by ID: bind assigns the root view here, so it equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout motionContainer;

  @NonNull
  public final Button saveButton;

  private FragmentEditCaptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull Button cancelButton,
      @NonNull TextView charCount, @NonNull ConstraintLayout controls,
      @NonNull CaptionEditText editCaption, @NonNull TextView hashtagCount,
      @NonNull ConstraintLayout header, @NonNull TextView mentionCount,
      @NonNull ConstraintLayout motionContainer, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.charCount = charCount;
    this.controls = controls;
    this.editCaption = editCaption;
    this.hashtagCount = hashtagCount;
    this.header = header;
    this.mentionCount = mentionCount;
    this.motionContainer = motionContainer;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without a container's layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only provides layout parameters; when attachToParent is true the
    // view is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCaptionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so a break leaves it holding the ID that failed. For
    // example, if back_button through edit_caption resolve but hashtag_count does not, id is
    // R.id.hashtag_count and header, mention_count and save_button are not searched.
    missingId: {
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.char_count;
      TextView charCount = ViewBindings.findChildViewById(rootView, id);
      if (charCount == null) {
        break missingId;
      }

      id = R.id.controls;
      ConstraintLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.edit_caption;
      // The type comes from the assignment target, so a view with this ID that is not a
      // CaptionEditText causes a ClassCastException here instead of a break.
      CaptionEditText editCaption = ViewBindings.findChildViewById(rootView, id);
      if (editCaption == null) {
        break missingId;
      }

      id = R.id.hashtag_count;
      TextView hashtagCount = ViewBindings.findChildViewById(rootView, id);
      if (hashtagCount == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mention_count;
      TextView mentionCount = ViewBindings.findChildViewById(rootView, id);
      if (mentionCount == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; any other root type throws ClassCastException at this
      // cast.
      ConstraintLayout motionContainer = (ConstraintLayout) rootView;

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only when all nine searched views are non-null, so every @NonNull field holds a
      // real view.
      return new FragmentEditCaptionBinding((ConstraintLayout) rootView, backButton, cancelButton,
          charCount, controls, editCaption, hashtagCount, header, mentionCount, motionContainer,
          saveButton);
    }
    // Only a break reaches here, so id always names a failed search and never a successful one.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
