/*
 * View binding for one row of the home options menu: a LinearLayout root holding an icon, a name
 * and a new-item badge. inflate builds the row and passes it to bind. bind looks up the three
 * children in order and stops at the first one missing, so a binding exists only with all three
 * views present.
 */
package com.torlavio.unfold.content_creator_menu.databinding;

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

import com.torlavio.unfold.content_creator_menu.R;

import unnamed.ThrowingHelper;

/**
 * Binding for R.layout.item_home_options_menu.
 */
public final class ItemHomeOptionsMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView badgeNew;

  private ItemHomeOptionsMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView badgeNew) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.badgeNew = badgeNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOptionsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOptionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only provides layout params, so the binding's root is
    // always the row itself. attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.item_home_options_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOptionsMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a miss it still names the first missing view. For
    // example, if icon is found but name is not, the message carries the name view's resource
    // name.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.badge_new;
      TextView badgeNew = ViewBindings.findChildViewById(rootView, id);
      if (badgeNew == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, so a row layout with another root type fails
      // here.
      return new ItemHomeOptionsMenuBinding((LinearLayout) rootView, icon, name, badgeNew);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
