/*
 * Holds references to the views of the component_featured_video layout: a ConstraintLayout root
 * (also exposed as container), a see-all text view, a RecyclerView of templates and a title. bind
 * looks up the three children in a fixed order, stops at the first one absent and throws with that
 * resource's name. inflate always routes through bind, so a returned binding has every field
 * non-null.
 */
package com.torlavio.unfold.discovery.presentation.databinding;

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

import com.torlavio.unfold.discovery.presentation.R;

public final class ComponentFeaturedVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView seeAll;

  @NonNull
  public final RecyclerView templatesRecyclerView;

  @NonNull
  public final AppCompatTextView title;

  private ComponentFeaturedVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView seeAll,
      @NonNull RecyclerView templatesRecyclerView, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.seeAll = seeAll;
    this.templatesRecyclerView = templatesRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFeaturedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFeaturedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_featured_video, parent, false);
    // parent is @Nullable, but with attachToParent true a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFeaturedVideoBinding bind(@NonNull View rootView) {
    // id tracks the most recent lookup. The labeled block lets any failed lookup jump straight to
    // the shared error path with that id.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.see_all;
      AppCompatTextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.templates_recycler_view;
      // If see_all is found but templates_recycler_view is not, the break leaves id equal to
      // R.id.templates_recycler_view. The message then names that view, and title is never
      // searched.
      RecyclerView templatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (templatesRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ComponentFeaturedVideoBinding((ConstraintLayout) rootView, container, seeAll,
          templatesRecyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
