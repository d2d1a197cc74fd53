/*
 * Binds the sdui_quick_search layout, whose root is itself the quick search RecyclerView, so no
 * child lookup is needed and bind only checks the root for null and casts it.
 */
package com.torlavio.unfold.sdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.sdui.R;

import unnamed.ThrowingHelper;

public final class SduiQuickSearchBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView quickSearchList;

  private SduiQuickSearchBinding(RecyclerView rootView,
      RecyclerView quickSearchList) {
    this.rootView = rootView;
    this.quickSearchList = quickSearchList;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static SduiQuickSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SduiQuickSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sdui_quick_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SduiQuickSearchBinding bind(View rootView) {
    // The null check is explicit because no lookup would otherwise catch it; the helper gets the
    // parameter name, and null is returned only if that call returns.
    if (rootView == null) {
      ThrowingHelper.throwNullPointer("rootView");
      return null;
    }

    // quickSearchList and the root are the same object, so both fields point at one view.
    RecyclerView quickSearchList = (RecyclerView) rootView;

    return new SduiQuickSearchBinding((RecyclerView) rootView, quickSearchList);
  }
}
