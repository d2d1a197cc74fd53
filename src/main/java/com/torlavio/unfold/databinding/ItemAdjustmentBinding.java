/*
 * Binds the item_adjustment layout, whose root is a CheckableButton holding an icon ImageView and
 * a CheckableTextView label. Inflation through either inflate overload ends in bind. bind finds
 * the two children by id and returns a binding whose getRoot yields the CheckableButton itself
 * rather than a generic layout type.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.library.design.checkable.CheckableButton;
import com.torlavio.unfold.library.design.checkable.CheckableTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ThrowingHelper;

public final class ItemAdjustmentBinding implements ViewBinding {
  @NotNull
  private final CheckableButton rootView;

  @NotNull
  public final ImageView adjustmentIcon;

  @NotNull
  public final CheckableTextView adjustmentLabel;

  private ItemAdjustmentBinding(@NotNull CheckableButton rootView,
      @NotNull ImageView adjustmentIcon, @NotNull CheckableTextView adjustmentLabel) {
    this.rootView = rootView;
    this.adjustmentIcon = adjustmentIcon;
    this.adjustmentLabel = adjustmentLabel;
  }

  @Override
  @NotNull
  public CheckableButton getRoot() {
    return rootView;
  }

  @NotNull
  public static ItemAdjustmentBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ItemAdjustmentBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation plus an optional addView; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ItemAdjustmentBinding bind(@NotNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // adjustment_icon is checked before adjustment_label, so if both are gone the message names
      // adjustment_icon.
      id = R.id.adjustment_icon;
      ImageView adjustmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (adjustmentIcon == null) {
        break missingId;
      }

      id = R.id.adjustment_label;
      CheckableTextView adjustmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (adjustmentLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CheckableButton or a subclass;
      // otherwise it throws ClassCastException.
      return new ItemAdjustmentBinding((CheckableButton) rootView, adjustmentIcon, adjustmentLabel);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
