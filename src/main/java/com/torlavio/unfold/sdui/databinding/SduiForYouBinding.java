/*
 * Binds the sdui_for_you layout to typed fields: inflate creates the tree, then bind finds the
 * shuffle button, the quick search list and the product name text by ID and pairs them with the
 * root ConstraintLayout, which also serves as container. Lookups run in a fixed order and stop at
 * the first absent view, whose resource name is passed to ThrowingHelper.
 */
package com.torlavio.unfold.sdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.sdui.R;

import unnamed.ThrowingHelper;

public final class SduiForYouBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView btnShuffle;

  public final ConstraintLayout container;

  public final RecyclerView quickSearchList;

  public final AppCompatTextView textProductName;

  private SduiForYouBinding(ConstraintLayout rootView,
      AppCompatImageView btnShuffle, ConstraintLayout container,
      RecyclerView quickSearchList, AppCompatTextView textProductName) {
    this.rootView = rootView;
    this.btnShuffle = btnShuffle;
    this.container = container;
    this.quickSearchList = quickSearchList;
    this.textProductName = textProductName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SduiForYouBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SduiForYouBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand after inflating, so a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.sdui_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SduiForYouBinding bind(View rootView) {
    int id;
    missingId: {
      // Order decides the error: if btn_shuffle and quick_search_list were both missing, the
      // message would name btn_shuffle only.
      id = R.id.btn_shuffle;
      AppCompatImageView btnShuffle = ViewBindings.findChildViewById(rootView, id);
      if (btnShuffle == null) {
        break missingId;
      }

      // Cast only after the shuffle button is found, so a root of the wrong type fails with
      // ClassCastException only when that child exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.quick_search_list;
      RecyclerView quickSearchList = ViewBindings.findChildViewById(rootView, id);
      if (quickSearchList == null) {
        break missingId;
      }

      id = R.id.text_product_name;
      AppCompatTextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      return new SduiForYouBinding((ConstraintLayout) rootView, btnShuffle, container,
          quickSearchList, textProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
