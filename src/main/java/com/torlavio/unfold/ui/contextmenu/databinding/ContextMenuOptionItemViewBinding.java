/*
 * Finds the views of one context menu option row. bind checks that the icon and title views exist
 * under the root and uses the root LinearLayout itself as the option button. Both inflate
 * overloads end in bind, so a layout lacking either view is reported by name.
 */
package com.torlavio.unfold.ui.contextmenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.ui.contextmenu.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ThrowingHelper;

/**
 * Binds context_menu_option_item_view.
 */
public final class ContextMenuOptionItemViewBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final ImageView iconImageView;

  @NotNull
  public final LinearLayout optionItemButton;

  @NotNull
  public final TextView titleTextView;

  private ContextMenuOptionItemViewBinding(@NotNull LinearLayout rootView, @NotNull ImageView iconImageView, @NotNull LinearLayout optionItemButton, @NotNull TextView titleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.optionItemButton = optionItemButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ContextMenuOptionItemViewBinding inflate(@NotNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ContextMenuOptionItemViewBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent still shapes the layout params, then added by hand
    // only when asked.
    View root = inflater.inflate(R.layout.context_menu_option_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ContextMenuOptionItemViewBinding bind(@NotNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it searched for, so
    // the message below names that view; a missing title, for instance, leaves id at
    // R.id.title_text_view.
    missingId: {
      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // The root is the button, so rootView and optionItemButton are the same view.
      LinearLayout optionItemButton = (LinearLayout) rootView;

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ContextMenuOptionItemViewBinding((LinearLayout) rootView, iconImageView, optionItemButton, titleTextView);
    }
    // The resource name of the missing id is appended to the message handed to
    // ThrowingHelper.throwNullPointer.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
