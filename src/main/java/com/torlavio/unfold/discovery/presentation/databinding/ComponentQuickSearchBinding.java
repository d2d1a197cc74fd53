/*
 * Binds the quick search layout, whose root is itself the RecyclerView list, so quickSearchList
 * and getRoot return the same view and bind performs no id lookups.
 */
package com.torlavio.unfold.discovery.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.discovery.presentation.R;

public final class ComponentQuickSearchBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Alias of rootView, set from the same cast in bind.
   */
  @NonNull
  public final RecyclerView quickSearchList;

  private ComponentQuickSearchBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView quickSearchList) {
    this.rootView = rootView;
    this.quickSearchList = quickSearchList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentQuickSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentQuickSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.component_quick_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentQuickSearchBinding bind(@NonNull View rootView) {
    // A null root gives an explicit NullPointerException naming rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search takes place because the list is the root, so a root of the wrong type
    // surfaces here as ClassCastException.
    RecyclerView quickSearchList = (RecyclerView)rootView;

    return new ComponentQuickSearchBinding((RecyclerView) rootView, quickSearchList);
  }
}
