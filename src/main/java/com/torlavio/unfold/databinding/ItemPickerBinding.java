/*
 * Binds the item_picker layout: a ConstraintLayout root with a duration TextView, a selection
 * view, a counter TextView and a thumbnail ImageView. inflate builds the tree and passes it to
 * bind, which looks up the four children in declaration order and either returns a binding holding
 * all of them or reports the first missing id. Apart from the duration TextView, the children
 * match the ones bound for the item_instagram_picker layout.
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

public final class ItemPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final View selection;

  @NonNull
  public final TextView selectionCounter;

  @NonNull
  public final ImageView thumbnail;

  private ItemPickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView duration,
      @NonNull View selection, @NonNull TextView selectionCounter, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.duration = duration;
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
  public static ItemPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params in the XML root are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error report below with id
    // still set; duration is checked first, so a layout missing both duration and thumbnail
    // reports R.id.duration.
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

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

      return new ItemPickerBinding((ConstraintLayout) rootView, duration, selection,
          selectionCounter, thumbnail);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
