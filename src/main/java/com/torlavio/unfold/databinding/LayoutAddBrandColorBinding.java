/*
 * Binds a panel for adding a brand color: an add action, a back button, a hex color row and a hex
 * input field. Its only inflate overload adds the layout's content straight into a required parent
 * and then binds that parent. getRoot therefore returns the caller's ViewGroup rather than a view
 * created here. bind checks the four children in declaration order and reports the first one it
 * cannot find.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.library.design.searchbar.SearchEditText;

public final class LayoutAddBrandColorBinding implements ViewBinding {
  /**
   * When built through inflate this is the caller's parent, not a view owned by the binding.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addColor;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout hexColor;

  @NonNull
  public final SearchEditText hexInput;

  private LayoutAddBrandColorBinding(@NonNull View rootView, @NonNull TextView addColor,
      @NonNull ImageView backBtn, @NonNull LinearLayout hexColor,
      @NonNull SearchEditText hexInput) {
    this.rootView = rootView;
    this.addColor = addColor;
    this.backBtn = backBtn;
    this.hexColor = hexColor;
    this.hexInput = hexInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddBrandColorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected up front because the content is added into the parent; with no parent there is
    // nothing to inflate into or bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, which
    // is why bind can search the parent for them.
    inflater.inflate(R.layout.layout_add_brand_color, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAddBrandColorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found, e.g. a
    // missing hex_input after three successful lookups.
    missingId: {
      id = R.id.add_color;
      TextView addColor = ViewBindings.findChildViewById(rootView, id);
      if (addColor == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.hex_color;
      LinearLayout hexColor = ViewBindings.findChildViewById(rootView, id);
      if (hexColor == null) {
        break missingId;
      }

      id = R.id.hex_input;
      SearchEditText hexInput = ViewBindings.findChildViewById(rootView, id);
      if (hexInput == null) {
        break missingId;
      }

      return new LayoutAddBrandColorBinding(rootView, addColor, backBtn, hexColor, hexInput);
    }
    // Reached only through a break; the full resource name of the failed ID goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
