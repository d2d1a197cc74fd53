/*
 * Binds the sdui_product layout: inflate builds the tree and bind gathers the templates list, the
 * new product text and the product name text by ID, with the root ConstraintLayout doubling as
 * container. Lookups stop at the first absent child, whose resource name is handed to
 * ThrowingHelper; the final return is reached only if that call returns.
 */
package com.torlavio.unfold.sdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.sdui.R;

import unnamed.ThrowingHelper;

public final class SduiProductBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final RecyclerView templatesList;

  public final TextView textNewProduct;

  public final AppCompatTextView textProductName;

  private SduiProductBinding(ConstraintLayout rootView,
      ConstraintLayout container, RecyclerView templatesList,
      TextView textNewProduct, AppCompatTextView textProductName) {
    this.rootView = rootView;
    this.container = container;
    this.templatesList = templatesList;
    this.textNewProduct = textNewProduct;
    this.textProductName = textProductName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SduiProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SduiProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation, not through the inflater, keeps bind working on the layout root,
    // since an attaching inflate returns the parent instead; with a null parent and a true flag,
    // addView fails.
    View root = inflater.inflate(R.layout.sdui_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SduiProductBinding bind(View rootView) {
    int id;
    missingId: {
      // The container needs no lookup because it is the root; the cast throws ClassCastException
      // for any other root type before the lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.templates_list;
      RecyclerView templatesList = ViewBindings.findChildViewById(rootView, id);
      if (templatesList == null) {
        break missingId;
      }

      // The two texts bind to different types, text_new_product as TextView and text_product_name
      // as AppCompatTextView, so the layout must hold views assignable to each or the assignment
      // fails.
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

      return new SduiProductBinding((ConstraintLayout) rootView, container, templatesList,
          textNewProduct, textProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
