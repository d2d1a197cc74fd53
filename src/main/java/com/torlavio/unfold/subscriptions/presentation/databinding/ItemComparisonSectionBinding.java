/*
 * Binds a layout whose root is itself a TextView with no children to look up. bind checks the root
 * for null, then exposes the same view twice, as getRoot() and as title.
 */
package com.torlavio.unfold.subscriptions.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.subscriptions.presentation.R;

import unnamed.ThrowingHelper;

public final class ItemComparisonSectionBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView title;

  private ItemComparisonSectionBinding(TextView rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemComparisonSectionBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemComparisonSectionBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comparison_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are no ID lookups here. A null root goes to ThrowingHelper.fail with the text rootView,
   * and null is returned only if that call comes back.
   */
  public static ItemComparisonSectionBinding bind(View rootView) {
    if (rootView == null) {
      ThrowingHelper.fail("rootView");
      return null;
    }

    // title and rootView are the same object. A root that is not a TextView throws
    // ClassCastException at this cast.
    TextView title = (TextView) rootView;

    return new ItemComparisonSectionBinding((TextView) rootView, title);
  }
}
