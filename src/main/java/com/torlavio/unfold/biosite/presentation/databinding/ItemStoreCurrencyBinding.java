/*
 * Binds the item_store_currency layout, whose root is itself a TextView. bind therefore needs no
 * id lookup, and the binding's root and textViewCurrency are the same view object.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

public final class ItemStoreCurrencyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewCurrency;

  private ItemStoreCurrencyBinding(@NonNull TextView rootView, @NonNull TextView textViewCurrency) {
    this.rootView = rootView;
    this.textViewCurrency = textViewCurrency;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_store_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCurrencyBinding bind(@NonNull View rootView) {
    // A null root is reported through ThrowingHelper with the message rootView. The null return is
    // reached only if that helper returns normally.
    if (rootView == null) {
      ThrowingHelper.throwException("rootView");
      return null;
    }

    TextView textViewCurrency = (TextView) rootView;

    // The same TextView is passed twice, once as root and once as the named field. A root of any
    // other type fails the cast above with ClassCastException.
    return new ItemStoreCurrencyBinding(textViewCurrency, textViewCurrency);
  }
}
