/*
 * Binds the gift card view layout, a FrameLayout root with one required child, the gradient
 * background. Inflating and binding an existing view both end in bind, which finds that child by
 * id and throws naming it when it is absent.
 */
package com.torlavio.unfold.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.library.design.R;

public final class LayoutUnfoldGiftCardViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so no cast is applied and a view of any type with the gradient_background
   * id satisfies bind.
   */
  @NonNull
  public final View gradientBackground;

  private LayoutUnfoldGiftCardViewBinding(@NonNull FrameLayout rootView,
      @NonNull View gradientBackground) {
    this.rootView = rootView;
    this.gradientBackground = gradientBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnfoldGiftCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnfoldGiftCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_unfold_gift_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnfoldGiftCardViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, breaking out of this block can only leave id as gradient_background,
    // so that is the only name the exception can report.
    missingId: {
      id = R.id.gradient_background;
      View gradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (gradientBackground == null) {
        break missingId;
      }

      return new LayoutUnfoldGiftCardViewBinding((FrameLayout) rootView, gradientBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
