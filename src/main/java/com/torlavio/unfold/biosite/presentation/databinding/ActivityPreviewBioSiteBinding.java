/*
 * Inflates the preview layout, or wraps one that is already inflated, and exposes its root frame
 * and its single fragment container as typed fields. Both inflate overloads end in bind, which
 * looks the container up by id and reports the id's resource name through ThrowingHelper when it
 * is absent, so a constructed binding always holds a real container.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

public final class ActivityPreviewBioSiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView render;

  private ActivityPreviewBioSiteBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView render) {
    this.rootView = rootView;
    this.render = render;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBioSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBioSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent is passed only so it can supply layout
    // parameters, and attaching happens below only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_preview_bio_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBioSiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.render;
      FragmentContainerView render = ViewBindings.findChildViewById(rootView, id);
      if (render == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is the layout's FrameLayout root; any other root
      // type fails here with a ClassCastException.
      return new ActivityPreviewBioSiteBinding((FrameLayout) rootView, render);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
