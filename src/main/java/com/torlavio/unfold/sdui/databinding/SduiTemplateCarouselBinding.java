/*
 * Binds the sdui_template_carousel layout. bind casts the root to a ConstraintLayout used both as
 * root and as container, then searches for a new badge, the template list and the title in that
 * order. Binding stops at the first absent child, and the error names its ID.
 */
package com.torlavio.unfold.sdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.sdui.R;

import unnamed.ThrowingHelper;

public final class SduiTemplateCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as TextView, as is title. A layout that declares a different view class here fails at
   * runtime when it is bound.
   */
  @NonNull
  public final TextView newBadge;

  @NonNull
  public final RecyclerView templatesRecyclerView;

  @NonNull
  public final TextView title;

  private SduiTemplateCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView newBadge,
      @NonNull RecyclerView templatesRecyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.newBadge = newBadge;
    this.templatesRecyclerView = templatesRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SduiTemplateCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SduiTemplateCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params; attaching is done separately so it only happens on
    // request.
    View root = inflater.inflate(R.layout.sdui_template_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SduiTemplateCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any lookup, so a wrong root type fails with ClassCastException before any
      // child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.new_badge;
      // If the badge is absent, the break happens here with id equal to R.id.new_badge, and the
      // list and title are never searched.
      TextView newBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      id = R.id.templates_recycler_view;
      RecyclerView templatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (templatesRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed as both rootView and container; both refer to one view.
      return new SduiTemplateCarouselBinding((ConstraintLayout) rootView, container, newBadge,
          templatesRecyclerView, title);
    }
    // Reports the resource name of the ID stored when the loop broke off. The return after it only
    // meets Java's requirement that this path end in return or throw.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
