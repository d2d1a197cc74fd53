/*
 * Inflates the unsupported bio-site bottom dialog, or wraps an existing view tree, and exposes its
 * four required child views. Both inflate overloads funnel into bind, which looks each view up by
 * id under the ConstraintLayout root. bind constructs the binding only when all four are found;
 * otherwise it passes a message naming the first missing id to ThrowingHelper.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

public final class BottomDialogUnsupportedBioSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final TextView message;

  /**
   * The constructor is private and is reached only from bind once every lookup has returned
   * non-null, so the fields are never null.
   */
  private BottomDialogUnsupportedBioSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull Button cancelButton, @NonNull ImageView handle,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.handle = handle;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogUnsupportedBioSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent requires a non-null parent. Inflation never attaches, so that the returned view
   * is the root and not the parent.
   */
  @NonNull
  public static BottomDialogUnsupportedBioSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog_unsupported_bio_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast when the binding is built.
   */
  @NonNull
  public static BottomDialogUnsupportedBioSiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // A failed lookup breaks out of the labelled block with id still set to that view's id, so
      // for a missing cancel_button the report names cancel_button.
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The casted root and the four views must be passed in constructor parameter order.
      return new BottomDialogUnsupportedBioSiteBinding((ConstraintLayout) rootView, actionButton,
          cancelButton, handle, message);
    }
    // The id becomes a package:type/entry name for the message. If the helper returns, bind yields
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
