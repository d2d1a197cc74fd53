/*
 * Binds the item_checkable_button layout, whose root is a CheckableButton that also serves as the
 * category field, plus a CheckableTextView with id title found beneath it. The inflate overloads
 * build the layout, attach it only when asked, and pass the root to bind.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.library.design.checkable.CheckableButton;
import com.torlavio.unfold.library.design.checkable.CheckableTextView;

import unnamed.ThrowingHelper;

public final class ItemCheckableButtonBinding implements ViewBinding {
  @NonNull
  private final CheckableButton rootView;

  /**
   * Refers to the same object as rootView. bind takes it from the cast root instead of looking it
   * up by id.
   */
  @NonNull
  public final CheckableButton category;

  @NonNull
  public final CheckableTextView title;

  private ItemCheckableButtonBinding(@NonNull CheckableButton rootView,
      @NonNull CheckableButton category, @NonNull CheckableTextView title) {
    this.rootView = rootView;
    this.category = category;
    this.title = title;
  }

  @Override
  @NonNull
  public CheckableButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckableButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckableButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_checkable_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckableButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is used as category directly because ViewBindings.findChildViewById searches only
      // below the root and would not find it. A root that is not a CheckableButton throws
      // ClassCastException here, before title is looked up.
      final CheckableButton category = (CheckableButton) rootView;

      id = R.id.title;
      CheckableTextView title = ViewBindings.findChildViewById(rootView, id);
      // title is the only id that can be reported as missing, since category needs no lookup.
      if (title == null) {
        break missingId;
      }

      return new ItemCheckableButtonBinding((CheckableButton) rootView, category, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
