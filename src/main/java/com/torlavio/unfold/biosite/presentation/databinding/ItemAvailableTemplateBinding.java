/*
 * Binds the item_available_template layout, a ConstraintLayout root with one TemplatePreviewView
 * child, to typed final fields. Both inflate overloads end in bind, which finds the preview by id
 * and builds the binding only when it is present.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.biosite.presentation.edit.templates.TemplatePreviewView;

import unnamed.ThrowingHelper;

public final class ItemAvailableTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplatePreviewView preview;

  private ItemAvailableTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplatePreviewView preview) {
    this.rootView = rootView;
    this.preview = preview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. The root is
    // attached below by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_available_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.preview;
      TemplatePreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, otherwise ClassCastException is thrown.
      return new ItemAvailableTemplateBinding((ConstraintLayout) rootView, preview);
    }
    // With a single lookup, id here can only be R.id.preview. getResourceName turns it into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
