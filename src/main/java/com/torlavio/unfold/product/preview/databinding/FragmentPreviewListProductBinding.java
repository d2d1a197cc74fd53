/*
 * Binds the fragment_preview_list_product layout, a ConstraintLayout holding a back button, a
 * ComposeView for buttons, a RecyclerView and a product name text. Both inflate overloads inflate
 * without attaching and then call bind. bind finds each child by ID in declaration order and
 * constructs the binding only when all four exist. The first absent ID is turned into a resource
 * name for the error message.
 */
package com.torlavio.unfold.product.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.product.preview.R;

import unnamed.ThrowingHelper;

public final class FragmentPreviewListProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ComposeView buttonContainer;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final AppCompatTextView productName;

  private FragmentPreviewListProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull ComposeView buttonContainer,
      @NonNull RecyclerView itemsList, @NonNull AppCompatTextView productName) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonContainer = buttonContainer;
    this.itemsList = itemsList;
    this.productName = productName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewListProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it; attachToParent true
    // with a null parent fails when addView is called.
    View root = inflater.inflate(R.layout.fragment_preview_list_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewListProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID is camel-case while the others use underscores, so the layout must use exactly
      // these spellings.
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.button_container;
      // findChildViewById searches only the root's descendants; its generic result is cast to the
      // declared type on assignment, so a view of a different class under this ID raises
      // ClassCastException.
      ComposeView buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.product_name;
      AppCompatTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      return new FragmentPreviewListProductBinding((ConstraintLayout) rootView, backButton,
          buttonContainer, itemsList, productName);
    }
    // If items_list were absent, id still holds R.id.items_list here and the message becomes
    // "Missing required view with ID: <package>:id/items_list".
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: "
        .concat(missingId));
    return null;
  }
}
