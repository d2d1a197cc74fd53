/*
 * Wraps the item_image_background_pack layout, whose root is itself a TextView, so bind does no
 * child lookup: it casts the root and uses that one view both as the root and as packName.
 */
package com.torlavio.unfold.backgroundpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.backgroundpicker.R;

import unnamed.ThrowingHelper;

public final class ItemImageBackgroundPackBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView packName;

  /**
   * When bind builds the holder, both arguments are the same view, so getRoot() and packName
   * return one object.
   */
  private ItemImageBackgroundPackBinding(@NonNull TextView rootView, @NonNull TextView packName) {
    this.rootView = rootView;
    this.packName = packName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBackgroundPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBackgroundPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_background_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBackgroundPackBinding bind(@NonNull View rootView) {
    // A null root is reported under the name rootView through ThrowingHelper before any cast is
    // attempted.
    if (rootView == null) {
      ThrowingHelper.throwNullPointer("rootView");
      return null;
    }

    // A root that is not a TextView fails this cast; the result also serves as packName.
    TextView textView = (TextView) rootView;

    return new ItemImageBackgroundPackBinding((TextView) rootView, textView);
  }
}
