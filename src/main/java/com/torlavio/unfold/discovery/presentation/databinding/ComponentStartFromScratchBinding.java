/*
 * Binds the start-from-scratch layout, whose root is the RecyclerView of items, so
 * startFromScratchItems and getRoot are the same view and binding needs no child lookups.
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

public final class ComponentStartFromScratchBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Alias for rootView, assigned from the root cast in bind.
   */
  @NonNull
  public final RecyclerView startFromScratchItems;

  private ComponentStartFromScratchBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView startFromScratchItems) {
    this.rootView = rootView;
    this.startFromScratchItems = startFromScratchItems;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStartFromScratchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStartFromScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; adding to it is the separate step below when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.component_start_from_scratch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStartFromScratchBinding bind(@NonNull View rootView) {
    // The explicit null check names the argument; any non-null root that is not a RecyclerView
    // throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView startFromScratchItems = (RecyclerView)rootView;

    return new ComponentStartFromScratchBinding((RecyclerView) rootView, startFromScratchItems);
  }
}
