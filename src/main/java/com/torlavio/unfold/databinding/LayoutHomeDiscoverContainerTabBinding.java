/*
 * Binds the layout_home_discover_container_tab layout, a ConstraintLayout holding an AppCompat
 * image and an AppCompat text view, and exposes both as final fields. inflate builds the tree and
 * calls bind. bind looks up both children before constructing, so a returned binding has neither
 * field null. A missing child throws NullPointerException with its resource name.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

public final class LayoutHomeDiscoverContainerTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final AppCompatTextView text;

  private LayoutHomeDiscoverContainerTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView badge, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.badge = badge;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeDiscoverContainerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDiscoverContainerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done after inflation when
    // requested, and then the parent must not be null.
    View root = inflater.inflate(R.layout.layout_home_discover_container_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeDiscoverContainerTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A missing badge or text breaks out with id set to that child, which the code after the block
    // turns into the error.
    missingId: {
      id = R.id.badge;
      AppCompatImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast, only after both children were
      // found.
      return new LayoutHomeDiscoverContainerTabBinding((ConstraintLayout) rootView, badge, text);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
