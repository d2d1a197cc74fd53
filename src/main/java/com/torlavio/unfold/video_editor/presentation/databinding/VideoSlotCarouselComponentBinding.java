/*
 * Binds a layout whose root is itself a RecyclerView, with no child views looked up. inflate
 * creates it and hands it to bind, which null-checks and casts it; getRoot then returns that
 * RecyclerView.
 */
package com.torlavio.unfold.video_editor.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.video_editor.presentation.R;

import unnamed.ThrowingHelper;

public final class VideoSlotCarouselComponentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private VideoSlotCarouselComponentBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSlotCarouselComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSlotCarouselComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_slot_carousel_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSlotCarouselComponentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null argument is caught here and
    // reported under the parameter name instead of producing a binding with a null root.
    if (rootView == null) {
      ThrowingHelper.fail("rootView");
      return null;
    }

    return new VideoSlotCarouselComponentBinding((RecyclerView) rootView);
  }
}
