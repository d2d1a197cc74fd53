/*
 * Gives typed access to the single TextView, open_default_picker, inside the
 * item_header_instagram_picker layout. inflate creates the view tree and passes it to bind, which
 * finds that child or reports its id as missing.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class ItemHeaderInstagramPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView openDefaultPicker;

  private ItemHeaderInstagramPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView openDefaultPicker) {
    this.rootView = rootView;
    this.openDefaultPicker = openDefaultPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderInstagramPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root receives no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderInstagramPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_instagram_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderInstagramPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.open_default_picker;
      // findChildViewById searches beneath the root, not the root itself, so the TextView must be
      // a descendant of the ConstraintLayout.
      TextView openDefaultPicker = ViewBindings.findChildViewById(rootView, id);
      if (openDefaultPicker == null) {
        break missingId;
      }

      return new ItemHeaderInstagramPickerBinding((ConstraintLayout) rootView, openDefaultPicker);
    }
    // Runs only when the lookup above fails; the message carries the full resource name of
    // open_default_picker.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
