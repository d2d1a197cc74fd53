/*
 * Holds the icon and title views of an export_screen_tab_item row. inflate inflates the layout
 * detached, adds it to parent only on request and passes the root to bind, which finds both ids
 * and casts the root to LinearLayout.
 */
package com.torlavio.unfold.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.export.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ThrowingHelper;

/**
 * Binds export_screen_tab_item.
 */
public final class ExportScreenTabItemBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final ImageView icon;

  @NotNull
  public final TextView title;

  private ExportScreenTabItemBinding(@NotNull LinearLayout rootView, @NotNull ImageView icon, @NotNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ExportScreenTabItemBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ExportScreenTabItemBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.export_screen_tab_item, parent, false);
    // attachToParent true needs a non-null parent, or addView fails on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ExportScreenTabItemBinding bind(@NotNull View rootView) {
    int id;
    // A missing icon stops the lookup before title is tried, so id names the first missing view.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the layout root is not a LinearLayout.
      return new ExportScreenTabItemBinding((LinearLayout) rootView, icon, title);
    }
    // This is reached only through a break, with the missing id's resource name in the message.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
