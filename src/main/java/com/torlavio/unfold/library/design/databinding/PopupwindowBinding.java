/*
 * Wraps the popupwindow layout, whose root is a LinearLayout with no named children, so the
 * binding holds only that root. inflate builds the tree, attaching it to a parent when asked, and
 * bind wraps the root after a null check.
 */
package com.torlavio.unfold.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.library.design.R;

import unnamed.ThrowingHelper;

public final class PopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopupwindowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; a true attachToParent requires a non-null parent for the add
    // below.
    View root = inflater.inflate(R.layout.popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root would pass the cast unnoticed, so it is checked
    // explicitly and reported by parameter name.
    if (rootView == null) {
      ThrowingHelper.throwNullPointer("rootView");
      return null;
    }

    // The cast fails with ClassCastException if the root is not a LinearLayout.
    return new PopupwindowBinding((LinearLayout) rootView);
  }
}
