/*
 * Binds the restore layout, a FrameLayout containing a single TextView; inflate creates the tree
 * and bind finds that TextView by id, failing with a NullPointerException that names
 * restore_purchases if it is absent.
 */
package com.torlavio.unfold.discovery.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.discovery.presentation.R;

public final class ComponentRestoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Child of the root located by R.id.restore_purchases; never null once bind returns.
   */
  @NonNull
  public final TextView restorePurchases;

  private ComponentRestoreBinding(@NonNull FrameLayout rootView,
      @NonNull TextView restorePurchases) {
    this.rootView = rootView;
    this.restorePurchases = restorePurchases;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes addView throw; with false, parent only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.component_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRestoreBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // There is only one required child, so the break, when taken, always leaves id equal to
      // R.id.restore_purchases.
      id = R.id.restore_purchases;
      TextView restorePurchases = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchases == null) {
        break missingId;
      }

      // The FrameLayout cast runs after the lookup, so a missing child is reported before a wrong
      // root type.
      return new ComponentRestoreBinding((FrameLayout) rootView, restorePurchases);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
