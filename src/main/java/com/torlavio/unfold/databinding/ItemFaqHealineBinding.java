/*
 * Wraps the item_faq_healine layout, whose root is a lone TextView, so callers reach it through
 * getRoot. Both inflate overloads build the view and pass it to bind, which can also wrap a view
 * inflated elsewhere.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.R;

public final class ItemFaqHealineBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemFaqHealineBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqHealineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqHealineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without attaching;
    // attaching happens below only on request, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_faq_healine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqHealineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a TextView, or this cast throws ClassCastException.
    return new ItemFaqHealineBinding((TextView) rootView);
  }
}
