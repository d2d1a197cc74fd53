/*
 * Gives typed access to the views of the bottom_sheet_update_font_v2 layout, which shows a font
 * name with an editor for renaming, plus cancel, delete, rename and edit controls, an error text
 * and a handle. The inflate overloads create the tree from that layout and hand its root to bind.
 * bind resolves eight required children by id in a fixed order and builds the binding only when
 * all exist; otherwise the first missing id's resource name is passed to ThrowingHelper.fail. The
 * root must be a ConstraintLayout.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class BottomSheetUpdateFontV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView fontName;

  @NonNull
  public final EditText fontNameEditor;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final Button renameButton;

  private BottomSheetUpdateFontV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button deleteButton, @NonNull ImageView editButton,
      @NonNull TextView error, @NonNull TextView fontName, @NonNull EditText fontNameEditor,
      @NonNull ImageView handle, @NonNull Button renameButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.error = error;
    this.fontName = fontName;
    this.fontNameEditor = fontNameEditor;
    this.handle = handle;
    this.renameButton = renameButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUpdateFontV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUpdateFontV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_update_font_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUpdateFontV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before searching, so a break names the first absent view; e.g. if
    // font_name_editor is missing, the three buttons, error and font name were found and id is
    // R.id.font_name_editor.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.font_name;
      TextView fontName = ViewBindings.findChildViewById(rootView, id);
      if (fontName == null) {
        break missingId;
      }

      // Typed as EditText, unlike font_name above which is a TextView, so this id must belong to
      // an editable text view.
      id = R.id.font_name_editor;
      EditText fontNameEditor = ViewBindings.findChildViewById(rootView, id);
      if (fontNameEditor == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.rename_button;
      Button renameButton = ViewBindings.findChildViewById(rootView, id);
      if (renameButton == null) {
        break missingId;
      }

      // All eight views are present here; the root is cast to ConstraintLayout.
      return new BottomSheetUpdateFontV2Binding((ConstraintLayout) rootView, cancelButton,
          deleteButton, editButton, error, fontName, fontNameEditor, handle, renameButton);
    }
    // Turns the id left by the break into a readable resource name for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
