/*
 * Wraps the product component layout: it inflates the layout, then holds typed references to its
 * root ConstraintLayout, a RecyclerView and three text views so callers need no repeated id
 * lookups. Both inflate overloads lead into bind, which checks each required child in a fixed
 * order and stops with a NullPointerException naming the first missing id. The root is exposed
 * both through getRoot and as the container field, since both point at the same view.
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

public final class ComponentProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView quickSearchList;

  @NonNull
  public final TextView textNewProduct;

  @NonNull
  public final AppCompatTextView textProductName;

  @NonNull
  public final AppCompatTextView textViewAll;

  private ComponentProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView quickSearchList,
      @NonNull TextView textNewProduct, @NonNull AppCompatTextView textProductName,
      @NonNull AppCompatTextView textViewAll) {
    this.rootView = rootView;
    this.container = container;
    this.quickSearchList = quickSearchList;
    this.textNewProduct = textNewProduct;
    this.textProductName = textProductName;
    this.textViewAll = textViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without adding it; attaching is done separately below. parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.component_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProductBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // This cast throws ClassCastException if the inflated root is not a ConstraintLayout, and it
      // runs before any child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.quick_search_list;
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

      id = R.id.text_view_all;
      AppCompatTextView textViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewAll == null) {
        break missingId;
      }

      return new ComponentProductBinding((ConstraintLayout) rootView, container, quickSearchList,
          textNewProduct, textProductName, textViewAll);
    }
    // Turns the numeric id into its resource name, a package-qualified name ending in
    // id/text_view_all for example, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
