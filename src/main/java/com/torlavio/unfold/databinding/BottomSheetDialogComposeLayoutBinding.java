/*
 * Binds the bottom_sheet_dialog_compose_layout layout, whose whole tree is one ComposeView. The
 * inflate overloads create that view and pass it to bind, which wraps it. getRoot and bottomSheet
 * then return the same object.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.R;

public final class BottomSheetDialogComposeLayoutBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * This is the same object as rootView, because bind sets both fields from the one root. So there
   * is no child lookup here and no missing-view case.
   */
  @NonNull
  public final ComposeView bottomSheet;

  @NonNull
  public static BottomSheetDialogComposeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogComposeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params. Attaching happens
    // on the next line, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_compose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ComposeView getRoot() {
    return rootView;
  }

  private BottomSheetDialogComposeLayoutBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView bottomSheet) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
  }

  @NonNull
  public static BottomSheetDialogComposeLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ComposeView fails this cast with ClassCastException.
    ComposeView bottomSheet = (ComposeView) rootView;

    return new BottomSheetDialogComposeLayoutBinding((ComposeView) rootView, bottomSheet);
  }
}
