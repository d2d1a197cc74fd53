/*
 * Gives typed access to the ConstraintLayout root of bottom_dialog_pixel_tracking_local_edits and
 * its three children: a button, a handle image and an explainer text. inflate creates the tree and
 * passes it to bind, which returns a binding only when all three ids are found under the root;
 * otherwise the first missing id is reported by name.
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

public final class BottomDialogPixelTrackingLocalEditsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonGoToEditor;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final TextView textViewLocalEditsExplainer;

  /**
   * Private; reached only from bind once all three views are found.
   */
  private BottomDialogPixelTrackingLocalEditsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonGoToEditor, @NonNull ImageView handle,
      @NonNull TextView textViewLocalEditsExplainer) {
    this.rootView = rootView;
    this.buttonGoToEditor = buttonGoToEditor;
    this.handle = handle;
    this.textViewLocalEditsExplainer = textViewLocalEditsExplainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogPixelTrackingLocalEditsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogPixelTrackingLocalEditsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root while the parent still
    // supplies layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_dialog_pixel_tracking_local_edits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogPixelTrackingLocalEditsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error report below.
    int id;
    // id is updated before each search. Example: if handle is missing, the report names
    // R.id.handle and text_view_local_edits_explainer is never searched.
    missingId: {
      id = R.id.button_go_to_editor;
      Button buttonGoToEditor = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToEditor == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.text_view_local_edits_explainer;
      TextView textViewLocalEditsExplainer = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocalEditsExplainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new BottomDialogPixelTrackingLocalEditsBinding((ConstraintLayout) rootView,
          buttonGoToEditor, handle, textViewLocalEditsExplainer);
    }
    // getResourceName makes the message show the id's package:type/name form rather than its
    // number.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
