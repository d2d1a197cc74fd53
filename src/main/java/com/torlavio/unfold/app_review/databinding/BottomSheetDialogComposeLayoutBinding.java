/*
 * Wraps the inflated bottom_sheet_dialog_compose_layout, whose root view is itself a ComposeView,
 * and exposes that one view both as getRoot() and as the bottomSheet field. Both inflate overloads
 * end in bind, and bind can also wrap a view that was inflated elsewhere.
 */
package com.torlavio.unfold.app_review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.app_review.R;

public final class BottomSheetDialogComposeLayoutBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView bottomSheet;

  private BottomSheetDialogComposeLayoutBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView bottomSheet) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogComposeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogComposeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, while
    // attaching is left to the step below.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_compose_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogComposeLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and bottomSheet are the same object, and this cast throws ClassCastException if the
    // layout root is not a ComposeView.
    ComposeView bottomSheet = (ComposeView) rootView;

    return new BottomSheetDialogComposeLayoutBinding((ComposeView) rootView, bottomSheet);
  }
}
