/*
 * Binds the quick search item layout, a FrameLayout holding a background view, a PreviewMediaView
 * image and a label. inflate builds the view tree and hands it to bind, which resolves the three
 * children in order and stops at the first missing one, throwing a NullPointerException that names
 * its resource. The root appears twice, as getRoot and as shortcutRoot.
 */
package com.torlavio.unfold.discovery.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.discovery.presentation.R;
import com.torlavio.unfold.product.component.PreviewMediaView;

public final class ComponentQuickSearchItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View shortcutBackground;

  @NonNull
  public final PreviewMediaView shortcutImage;

  @NonNull
  public final TextView shortcutLabel;

  /**
   * Same instance as rootView, cast from the root in bind rather than found by id.
   */
  @NonNull
  public final FrameLayout shortcutRoot;

  private ComponentQuickSearchItemBinding(@NonNull FrameLayout rootView,
      @NonNull View shortcutBackground, @NonNull PreviewMediaView shortcutImage,
      @NonNull TextView shortcutLabel, @NonNull FrameLayout shortcutRoot) {
    this.rootView = rootView;
    this.shortcutBackground = shortcutBackground;
    this.shortcutImage = shortcutImage;
    this.shortcutLabel = shortcutLabel;
    this.shortcutRoot = shortcutRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentQuickSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentQuickSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent supplies layout params without holding the view yet;
    // attaching happens below only on request.
    View root = inflater.inflate(R.layout.component_quick_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentQuickSearchItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: with both
      // shortcut_image and shortcut_label absent, the message names shortcut_image.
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

      // Taken only after all three children are found; it throws ClassCastException if the root is
      // not a FrameLayout.
      FrameLayout shortcutRoot = (FrameLayout) rootView;

      return new ComponentQuickSearchItemBinding((FrameLayout) rootView, shortcutBackground,
          shortcutImage, shortcutLabel, shortcutRoot);
    }
    // id still holds the failed lookup's value here, because every way out of the block except the
    // return is a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
