/*
 * Gives typed access to the item_brand_attribute layout, whose root is a CheckableButton with one
 * required TextView child. bind casts the root, looks up the title and either builds the binding
 * or throws, naming the missing id.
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

public final class ItemBrandAttributeBinding implements ViewBinding {
  @NonNull
  private final CheckableButton rootView;

  /**
   * Same object as rootView: bind fills both from the one cast, so this is a public handle on the
   * root itself.
   */
  @NonNull
  public final CheckableButton attrRoot;

  @NonNull
  public final TextView title;

  private ItemBrandAttributeBinding(@NonNull CheckableButton rootView,
      @NonNull CheckableButton attrRoot, @NonNull TextView title) {
    this.rootView = rootView;
    this.attrRoot = attrRoot;
    this.title = title;
  }

  @Override
  @NonNull
  public CheckableButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandAttributeBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; a root that is not a CheckableButton throws
    // ClassCastException here, before title is searched for.
    CheckableButton attrRoot = (CheckableButton) rootView;

    int id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    // A missing title is reported as a NullPointerException carrying the full resource name of
    // R.id.title.
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemBrandAttributeBinding((CheckableButton) rootView, attrRoot, title);
  }
}
