/*
 * Wraps the component_favorite_coachmark layout, whose LinearLayoutCompat root also serves as the
 * container field, plus one CoachmarkView. inflate expands the layout detached from its parent and
 * optionally adds it. bind then resolves the child and throws a NullPointerException naming the
 * resource if it is absent.
 */
package com.torlavio.unfold.discovery.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.coachmark.CoachmarkView;
import com.torlavio.unfold.discovery.presentation.R;

public final class ComponentFavoriteCoachmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final CoachmarkView favoriteCoachmark;

  private ComponentFavoriteCoachmarkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull CoachmarkView favoriteCoachmark) {
    this.rootView = rootView;
    this.container = container;
    this.favoriteCoachmark = favoriteCoachmark;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFavoriteCoachmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFavoriteCoachmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_favorite_coachmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFavoriteCoachmarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is just the root cast, so container and getRoot() return the same view object
      // and no lookup can fail for it.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // id is assigned before each lookup so that, after the break, the code below knows which
      // resource was missing.
      id = R.id.favorite_coachmark;
      CoachmarkView favoriteCoachmark = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCoachmark == null) {
        break missingId;
      }

      return new ComponentFavoriteCoachmarkBinding((LinearLayoutCompat) rootView, container,
          favoriteCoachmark);
    }
    // getResourceName turns the int id into its full resource name, of the form
    // package:id/favorite_coachmark, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
