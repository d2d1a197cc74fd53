/*
 * Wraps the views of the component_browse_all layout: a FrameLayout root holding one ComposeView
 * with id content. inflate expands the layout, optionally attaches it, and hands the root to bind.
 * bind looks up the ComposeView and either builds the binding or throws with the name of the
 * missing id.
 */
package com.torlavio.unfold.discovery.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.discovery.presentation.R;

public final class ComponentBrowseAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView content;

  private ComponentBrowseAllBinding(@NonNull FrameLayout rootView, @NonNull ComposeView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBrowseAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBrowseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater and the view is added by hand afterwards, so the inflated
    // view, not the parent, is what reaches bind. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.component_browse_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBrowseAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      ComposeView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new ComponentBrowseAllBinding((FrameLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
