/*
 * Binds the project editor's bottom menu layout. inflate creates the
 * activity_project_editor_bottom_buttons_menu view tree, and bind finds its three required
 * children by id. It keeps them in an immutable instance whose root is a ConstraintLayout. The
 * first id not found stops binding and is reported by resource name.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

@SuppressWarnings("unused")
public final class ActivityProjectEditorBottomButtonsMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This id is also used by a field in the editor screen's binding. Each binding searches only its
   * own root, so the two lookups do not clash.
   */
  @NonNull
  public final RecyclerView bottomButtons;

  @NonNull
  public final AppCompatImageView doneButton;

  @NonNull
  public final FrameLayout doneButtonContainer;

  private ActivityProjectEditorBottomButtonsMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bottomButtons, @NonNull AppCompatImageView doneButton,
      @NonNull FrameLayout doneButtonContainer) {
    this.rootView = rootView;
    this.bottomButtons = bottomButtons;
    this.doneButton = doneButton;
    this.doneButtonContainer = doneButtonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectEditorBottomButtonsMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectEditorBottomButtonsMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching. Attaching happens below
    // only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_project_editor_bottom_buttons_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectEditorBottomButtonsMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // The lookups run in field order, so a layout missing both done_button and
    // done_button_container reports done_button.
    missingId: {
      id = R.id.bottom_buttons;
      // findChildViewById searches the children of rootView and returns null on no match. A view
      // with this id but not a RecyclerView throws ClassCastException on assignment.
      RecyclerView bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.done_button;
      AppCompatImageView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.done_button_container;
      FrameLayout doneButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (doneButtonContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityProjectEditorBottomButtonsMenuBinding((ConstraintLayout) rootView,
          bottomButtons, doneButton, doneButtonContainer);
    }
    // The message is built from the resource name of the first missing id, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
