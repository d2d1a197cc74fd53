/*
 * Binds the vertical product layout, a ConstraintLayout with a RecyclerView list and two text
 * views, and also exposes the root as container. inflate builds the view tree and passes it to
 * bind, which resolves quick_search_list, text_new_product and text_product_name in that order and
 * throws a NullPointerException naming the first missing id.
 */
package com.torlavio.unfold.discovery.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.discovery.presentation.R;

public final class ComponentVerticalProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView, obtained by casting the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView quickSearchList;

  @NonNull
  public final TextView textNewProduct;

  @NonNull
  public final AppCompatTextView textProductName;

  private ComponentVerticalProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView quickSearchList,
      @NonNull TextView textNewProduct, @NonNull AppCompatTextView textProductName) {
    this.rootView = rootView;
    this.container = container;
    this.quickSearchList = quickSearchList;
    this.textNewProduct = textNewProduct;
    this.textProductName = textProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentVerticalProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentVerticalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params without attaching; attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.component_vertical_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentVerticalProductBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // even when children are missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.quick_search_list;
      // A null result means no child with this id was found; the break then leaves id set to
      // R.id.quick_search_list for the message below.
      RecyclerView quickSearchList = ViewBindings.findChildViewById(rootView, id);
      if (quickSearchList == null) {
        break missingId;
      }

      id = R.id.text_new_product;
      TextView textNewProduct = ViewBindings.findChildViewById(rootView, id);
      if (textNewProduct == null) {
        break missingId;
      }

      id = R.id.text_product_name;
      AppCompatTextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      return new ComponentVerticalProductBinding((ConstraintLayout) rootView, container,
          quickSearchList, textNewProduct, textProductName);
    }
    // Example: if text_new_product is absent, id still equals R.id.text_new_product and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
