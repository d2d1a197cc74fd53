/*
 * Binds the sdui_quick_search_item layout: inflate builds the tree and bind finds the shortcut
 * background, image and label by ID, then takes the root FrameLayout as shortcutRoot. The first
 * child not found ends the lookup and its resource name is passed to ThrowingHelper.
 */
package com.torlavio.unfold.sdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.product.component.PreviewMediaView;
import com.torlavio.unfold.sdui.R;

import unnamed.ThrowingHelper;

public final class SduiQuickSearchItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Held as a plain View, so any view type carrying that ID satisfies the binding.
   */
  public final View shortcutBackground;

  public final PreviewMediaView shortcutImage;

  public final TextView shortcutLabel;

  public final FrameLayout shortcutRoot;

  private SduiQuickSearchItemBinding(FrameLayout rootView,
      View shortcutBackground, PreviewMediaView shortcutImage,
      TextView shortcutLabel, FrameLayout shortcutRoot) {
    this.rootView = rootView;
    this.shortcutBackground = shortcutBackground;
    this.shortcutImage = shortcutImage;
    this.shortcutLabel = shortcutLabel;
    this.shortcutRoot = shortcutRoot;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SduiQuickSearchItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SduiQuickSearchItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; if it attached the view itself it would
    // return the parent, and bind would search the wrong root.
    View root = inflater.inflate(R.layout.sdui_quick_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SduiQuickSearchItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.shortcut_background;
      View shortcutBackground = ViewBindings.findChildViewById(rootView, id);
      if (shortcutBackground == null) {
        break missingId;
      }

      id = R.id.shortcut_image;
      PreviewMediaView shortcutImage = ViewBindings.findChildViewById(rootView, id);
      if (shortcutImage == null) {
        break missingId;
      }

      id = R.id.shortcut_label;
      TextView shortcutLabel = ViewBindings.findChildViewById(rootView, id);
      if (shortcutLabel == null) {
        break missingId;
      }

      // The root layout itself serves as the shortcut root.
      FrameLayout shortcutRoot = (FrameLayout) rootView;

      // The root is cast to FrameLayout twice; by this point the earlier cast for shortcutRoot has
      // already succeeded, or thrown ClassCastException.
      return new SduiQuickSearchItemBinding((FrameLayout) rootView, shortcutBackground,
          shortcutImage, shortcutLabel, shortcutRoot);
    }
    // Reached by any of the three breaks; id names whichever of background, image or label was
    // missing first, in that lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
