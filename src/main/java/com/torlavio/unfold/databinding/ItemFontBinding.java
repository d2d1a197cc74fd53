/*
 * Wraps the item_font layout, whose top view is a CheckableButton holding a TextView and a
 * PlusBadgeView, in one object of typed references. Both inflate overloads end in bind, which
 * finds each child by id and either returns the binding or reports the first id it could not find.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.library.design.checkable.CheckableButton;
import com.torlavio.unfold.library.design.plusbadge.PlusBadgeView;

import unnamed.ThrowingHelper;

public final class ItemFontBinding implements ViewBinding {
  @NonNull
  private final CheckableButton rootView;

  @NonNull
  public final TextView fontName;

  @NonNull
  public final CheckableButton fontRoot;

  @NonNull
  public final PlusBadgeView plusBadge;

  private ItemFontBinding(@NonNull CheckableButton rootView, @NonNull TextView fontName,
      @NonNull CheckableButton fontRoot, @NonNull PlusBadgeView plusBadge) {
    this.rootView = rootView;
    this.fontName = fontName;
    this.fontRoot = fontRoot;
    this.plusBadge = plusBadge;
  }

  @Override
  @NonNull
  public CheckableButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.font_name;
      TextView fontName = ViewBindings.findChildViewById(rootView, id);
      if (fontName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a CheckableButton; it
      // runs after font_name is found and before plus_badge is looked up.
      CheckableButton fontRoot = (CheckableButton) rootView;

      id = R.id.plus_badge;
      PlusBadgeView plusBadge = ViewBindings.findChildViewById(rootView, id);
      if (plusBadge == null) {
        break missingId;
      }

      return new ItemFontBinding((CheckableButton) rootView, fontName, fontRoot, plusBadge);
    }
    // Only reached through a break; id still holds the lookup that failed, so a missing plus_badge
    // puts the resource name of R.id.plus_badge in the message.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
