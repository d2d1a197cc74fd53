/*
 * Exposes the views of the item_brand_font layout, a ConstraintLayout root holding a TextView, an
 * ImageView and a ProgressBar, as final fields. Both inflate overloads go through bind, which can
 * also be called on a root inflated elsewhere. bind looks up font_name, more and progress in that
 * order and returns a binding only when all three exist.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ThrowingHelper;

public final class ItemBrandFontBinding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final TextView fontName;

  @NotNull
  public final ImageView more;

  @NotNull
  public final ProgressBar progress;

  /**
   * Reached only from bind with three found views, so no field is left null.
   */
  private ItemBrandFontBinding(@NotNull ConstraintLayout rootView, @NotNull TextView fontName,
      @NotNull ImageView more, @NotNull ProgressBar progress) {
    this.rootView = rootView;
    this.fontName = fontName;
    this.more = more;
    this.progress = progress;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ItemBrandFontBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ItemBrandFontBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached: parent lends layout params only, and the optional addView
    // attaches the root afterwards. A null parent is therefore allowed only with attachToParent
    // false.
    View root = inflater.inflate(R.layout.item_brand_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ItemBrandFontBinding bind(@NotNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.font_name;
      TextView fontName = ViewBindings.findChildViewById(rootView, id);
      if (fontName == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ItemBrandFontBinding((ConstraintLayout) rootView, fontName, more, progress);
    }
    // The message shows the resource name of the first missing id, such as
    // com.torlavio.unfold:id/more when only the more view is absent.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
