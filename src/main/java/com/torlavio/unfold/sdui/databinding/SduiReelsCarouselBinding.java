/*
 * Binds the views of the sdui_reels_carousel layout into typed fields. inflate loads the layout
 * and hands its root to bind, which looks up each required child by ID and builds the holder, or
 * fails naming the first absent ID. Callers reach the root through getRoot and reach the title and
 * list through the public fields. container is the same object as the root.
 */
package com.torlavio.unfold.sdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.sdui.R;

import unnamed.ThrowingHelper;

public final class SduiReelsCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView: bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView templatesRecyclerView;

  @NonNull
  public final AppCompatTextView title;

  private SduiReelsCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView templatesRecyclerView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.templatesRecyclerView = templatesRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SduiReelsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SduiReelsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the root. Attachment happens below only when the caller asks for it.
    View root = inflater.inflate(R.layout.sdui_reels_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SduiReelsCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the first
    // absent view. For example, with the list present and the title absent, id ends as R.id.title
    // and the message names that resource.
    missingId: {
      // Throws ClassCastException if the layout root is not a ConstraintLayout. This is not caught
      // by the missing-view path.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.templates_recycler_view;
      RecyclerView templatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (templatesRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SduiReelsCarouselBinding((ConstraintLayout) rootView, container,
          templatesRecyclerView, title);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Java needs a return on this path because the compiler treats the helper call as one that may
    // return.
    return null;
  }
}
