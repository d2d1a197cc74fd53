/*
 * Binds the item_share_option layout, a LinearLayout root with an icon image view and a name text
 * view, to typed final fields. Both inflate overloads end in bind, which finds the two children by
 * id in order and builds the binding only when both exist.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

public final class ItemShareOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewOptionIcon;

  @NonNull
  public final TextView textViewOptionName;

  private ItemShareOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewOptionIcon, @NonNull TextView textViewOptionName) {
    this.rootView = rootView;
    this.imageViewOptionIcon = imageViewOptionIcon;
    this.textViewOptionName = textViewOptionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_share_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareOptionBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a break out of the block reports the first missing
    // child. If both are missing, the icon is named because it is checked first.
    int id;
    missingId: {
      id = R.id.image_view_option_icon;
      ImageView imageViewOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOptionIcon == null) {
        break missingId;
      }

      id = R.id.text_view_option_name;
      TextView textViewOptionName = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemShareOptionBinding((LinearLayout) rootView, imageViewOptionIcon,
          textViewOptionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
