/*
 * Wraps the sdui_start_from_scratch layout, whose root is itself the RecyclerView, so binding
 * needs no child lookups. The root field and startFromScratchItems refer to the same view.
 */
package com.torlavio.unfold.sdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.sdui.R;

import unnamed.ThrowingHelper;

public final class SduiStartFromScratchBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView; the layout has no separate child list to look up.
   */
  @NonNull
  public final RecyclerView startFromScratchItems;

  private SduiStartFromScratchBinding(@NonNull RecyclerView rootView,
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
  public static SduiStartFromScratchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SduiStartFromScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is attached below when attachToParent is true.
    View root = inflater.inflate(R.layout.sdui_start_from_scratch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SduiStartFromScratchBinding bind(@NonNull View rootView) {
    // Checks the argument explicitly, so a null root yields the message "rootView" instead of
    // failing at the cast.
    if (rootView == null) {
      ThrowingHelper.throwNullPointer("rootView");
      return null;
    }
    // Throws ClassCastException when the layout root is some other view type.
    RecyclerView startFromScratchItems = (RecyclerView) rootView;
    return new SduiStartFromScratchBinding((RecyclerView) rootView, startFromScratchItems);
  }
}
