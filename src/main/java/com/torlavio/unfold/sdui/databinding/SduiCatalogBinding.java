/*
 * Binds the sdui_catalog layout: inflate builds the tree and bind pairs the root ConstraintLayout,
 * exposed also as container, with the products_list RecyclerView found by ID. A missing list is
 * reported by its resource name through ThrowingHelper.
 */
package com.torlavio.unfold.sdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.sdui.R;

import unnamed.ThrowingHelper;

public final class SduiCatalogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final RecyclerView productsList;

  private SduiCatalogBinding(ConstraintLayout rootView,
      ConstraintLayout container, RecyclerView productsList) {
    this.rootView = rootView;
    this.container = container;
    this.productsList = productsList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SduiCatalogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SduiCatalogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sdui_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SduiCatalogBinding bind(View rootView) {
    int id;
    missingId: {
      // The container is the root itself, cast rather than looked up, so a root of another type
      // fails here with ClassCastException before any ID is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.products_list;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      return new SduiCatalogBinding((ConstraintLayout) rootView, container, productsList);
    }
    // Reached only by the break above, when id still holds products_list; the return after the
    // helper call is hit only if that call returns.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
