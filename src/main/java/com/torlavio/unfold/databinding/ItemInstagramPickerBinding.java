/*
 * Holds typed references to the selection view, the counter TextView and the thumbnail ImageView
 * of the item_instagram_picker layout, all under a ConstraintLayout root. The inflate overloads
 * build the tree and call bind, which looks up the three children in that order and returns a
 * binding only when all three are found.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class ItemInstagramPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View selection;

  @NonNull
  public final TextView selectionCounter;

  @NonNull
  public final ImageView thumbnail;

  private ItemInstagramPickerBinding(@NonNull ConstraintLayout rootView, @NonNull View selection,
      @NonNull TextView selectionCounter, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.selection = selection;
    this.selectionCounter = selectionCounter;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstagramPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstagramPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added to parent
    // afterwards, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_instagram_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstagramPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, on a break, it names the view that was missing; if
    // only thumbnail is absent, the first two checks pass and the message names R.id.thumbnail.
    missingId: {
      id = R.id.selection;
      View selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      id = R.id.selection_counter;
      TextView selectionCounter = ViewBindings.findChildViewById(rootView, id);
      if (selectionCounter == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new ItemInstagramPickerBinding((ConstraintLayout) rootView, selection, selectionCounter,
          thumbnail);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
