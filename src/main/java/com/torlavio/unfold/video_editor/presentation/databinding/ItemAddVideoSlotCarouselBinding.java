/*
 * Wraps a layout whose root is a CardView, with no child views exposed, so the binding holds only
 * that root. Either inflate overload inflates the layout and passes the result to bind, which
 * null-checks it and casts it to CardView.
 */
package com.torlavio.unfold.video_editor.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.video_editor.presentation.R;

import unnamed.ThrowingHelper;

public final class ItemAddVideoSlotCarouselBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemAddVideoSlotCarouselBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddVideoSlotCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddVideoSlotCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params;
    // the view is added by hand below, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_add_video_slot_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddVideoSlotCarouselBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      ThrowingHelper.fail("rootView");
      return null;
    }

    return new ItemAddVideoSlotCarouselBinding((CardView) rootView);
  }
}
