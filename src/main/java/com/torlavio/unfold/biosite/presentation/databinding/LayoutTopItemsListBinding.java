/*
 * Wraps the layout_top_items_list layout, whose root is a LinearLayout with no views bound by id,
 * so the binding holds only that root.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.biosite.presentation.R;

public final class LayoutTopItemsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutTopItemsListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_top_items_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookups are needed, so bind only checks for null and casts. A null root throws a
   * NullPointerException named rootView, and a root that is not a LinearLayout throws
   * ClassCastException.
   */
  @NonNull
  public static LayoutTopItemsListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutTopItemsListBinding((LinearLayout) rootView);
  }
}
