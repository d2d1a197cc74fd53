/*
 * Inflates the store currency selection bottom dialog, or wraps an existing view tree, and exposes
 * its five required child views as final fields. Both inflate overloads end in bind, which finds
 * each view by id under the FrameLayout root and builds the binding only when all five are found.
 * Otherwise it passes a message naming the first missing id to ThrowingHelper.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

public final class BottomDialogStoreCurrencySelectionBinding implements ViewBinding {
  /**
   * This field is read only through getRoot. It is the same view bind received, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final ImageView dialogHandle;

  @NonNull
  public final View divider;

  /**
   * The scroll view and the recycler view are bound as separate fields and are both required.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewCurrencies;

  @NonNull
  public final RecyclerView recyclerViewCurrencies;

  /**
   * The constructor is private and is called only from bind after all five lookups succeed. It
   * stores the references as given.
   */
  private BottomDialogStoreCurrencySelectionBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonDone, @NonNull ImageView dialogHandle, @NonNull View divider,
      @NonNull NestedScrollView nestedScrollViewCurrencies,
      @NonNull RecyclerView recyclerViewCurrencies) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.dialogHandle = dialogHandle;
    this.divider = divider;
    this.nestedScrollViewCurrencies = nestedScrollViewCurrencies;
    this.recyclerViewCurrencies = recyclerViewCurrencies;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogStoreCurrencySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogStoreCurrencySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, inflate returns the layout root itself, while a non-null
    // parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.bottom_dialog_store_currency_selection, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws a NullPointerException at
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogStoreCurrencySelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both button_done and divider are missing, only
      // button_done is reported.
      id = R.id.button_done;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.dialog_handle;
      ImageView dialogHandle = ViewBindings.findChildViewById(rootView, id);
      if (dialogHandle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view_currencies;
      NestedScrollView nestedScrollViewCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewCurrencies == null) {
        break missingId;
      }

      id = R.id.recycler_view_currencies;
      RecyclerView recyclerViewCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCurrencies == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter order.
      return new BottomDialogStoreCurrencySelectionBinding((FrameLayout) rootView, buttonDone,
          dialogHandle, divider, nestedScrollViewCurrencies, recyclerViewCurrencies);
    }
    // The resource name of the first missing id goes into the message passed to the helper. The
    // null return below is reached only if the helper returns.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
