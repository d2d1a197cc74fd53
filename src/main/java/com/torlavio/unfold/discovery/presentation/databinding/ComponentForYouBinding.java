/*
 * Binds the component_for_you layout: a ConstraintLayout root (also container) holding a shuffle
 * image button, a quick-search RecyclerView, a product-name text and a view-all text. inflate
 * inflates without attaching, optionally adds the view to parent, and delegates to bind. bind
 * resolves the four children in order and throws a NullPointerException naming the first missing
 * one.
 */
package com.torlavio.unfold.discovery.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.discovery.presentation.R;

public final class ComponentForYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnShuffle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView quickSearchList;

  @NonNull
  public final AppCompatTextView textProductName;

  @NonNull
  public final AppCompatTextView textViewAll;

  private ComponentForYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnShuffle, @NonNull ConstraintLayout container,
      @NonNull RecyclerView quickSearchList, @NonNull AppCompatTextView textProductName,
      @NonNull AppCompatTextView textViewAll) {
    this.rootView = rootView;
    this.btnShuffle = btnShuffle;
    this.container = container;
    this.quickSearchList = quickSearchList;
    this.textProductName = textProductName;
    this.textViewAll = textViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentForYouBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_shuffle is checked before the root cast below. A layout lacking it fails with the
      // missing-id message even if its root is not a ConstraintLayout.
      id = R.id.btn_shuffle;
      AppCompatImageView btnShuffle = ViewBindings.findChildViewById(rootView, id);
      if (btnShuffle == null) {
        break missingId;
      }

      // The root cast happens after the first lookup. A root that is not a ConstraintLayout but
      // does contain btn_shuffle fails here with ClassCastException instead of the missing-id
      // message.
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

      id = R.id.text_view_all;
      AppCompatTextView textViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewAll == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object as container.
      return new ComponentForYouBinding((ConstraintLayout) rootView, btnShuffle, container,
          quickSearchList, textProductName, textViewAll);
    }
    // Reached only through a break, with id holding the failed lookup. For example, id is
    // R.id.text_view_all when the other three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
