/*
 * Looks up the context menu's child views once by ID and keeps them as public fields, so callers
 * reach them without repeated lookups. inflate builds the layout and hands its root to bind. bind
 * resolves each required view in turn and either returns a binding or reports the first ID it
 * could not find. The root is itself a ConstraintLayout and also serves as contextMenuLayout.
 */
package com.torlavio.unfold.ui.contextmenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.ui.contextmenu.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ThrowingHelper;

/**
 * Binds context_menu_view.
 */
public final class ContextMenuViewBinding implements ViewBinding {
  /**
   * The inflated root; bind stores this same view here and in contextMenuLayout.
   */
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final View backgroundView;

  @NotNull
  public final ImageView closeButton;

  @NotNull
  public final ConstraintLayout contextMenuLayout;

  @NotNull
  public final RecyclerView optionsRecyclerView;

  @NotNull
  public final View touchInterceptorView;

  private ContextMenuViewBinding(@NotNull ConstraintLayout rootView, @NotNull View backgroundView, @NotNull ImageView closeButton, @NotNull ConstraintLayout contextMenuLayout, @NotNull RecyclerView optionsRecyclerView, @NotNull View touchInterceptorView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.closeButton = closeButton;
    this.contextMenuLayout = contextMenuLayout;
    this.optionsRecyclerView = optionsRecyclerView;
    this.touchInterceptorView = touchInterceptorView;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ContextMenuViewBinding inflate(@NotNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ContextMenuViewBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always gets the layout's own root rather than the
    // parent; attaching is done separately with addView.
    View root = inflater.inflate(R.layout.context_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ContextMenuViewBinding bind(@NotNull View rootView) {
    int id;
    // id is set before each lookup, so on an early break out of the labelled block it names the
    // view that was missing; the first missing view in lookup order is the one reported.
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // No lookup is needed because the root is the context menu layout itself; the cast fails if
      // the layout's root is not a ConstraintLayout.
      ConstraintLayout contextMenuLayout = (ConstraintLayout) rootView;

      id = R.id.options_recycler_view;
      RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.touch_interceptor_view;
      View touchInterceptorView = ViewBindings.findChildViewById(rootView, id);
      if (touchInterceptorView == null) {
        break missingId;
      }

      return new ContextMenuViewBinding((ConstraintLayout) rootView, backgroundView, closeButton, contextMenuLayout, optionsRecyclerView, touchInterceptorView);
    }
    // Reached only through break; the message ends with the missing ID's resource name, resolved
    // through the root's resources.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
