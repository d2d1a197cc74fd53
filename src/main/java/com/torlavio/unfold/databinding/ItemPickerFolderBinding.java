/*
 * Wraps the item_picker_folder layout, whose whole content is one TextView, so bind does no child
 * lookup. bind checks the root for null, casts it and stores it as both rootView and text1.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class ItemPickerFolderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; bind passes one cast view for both.
   */
  @NonNull
  public final TextView text1;

  private ItemPickerFolderBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_picker_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerFolderBinding bind(@NonNull View rootView) {
    // A null root is reported through ThrowingHelper.throwNullPointer with the message rootView;
    // no id lookup follows.
    if (rootView == null) {
      ThrowingHelper.throwNullPointer("rootView");
      return null;
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    TextView textView = (TextView) rootView;

    return new ItemPickerFolderBinding((TextView) rootView, textView);
  }
}
