/*
 * Binds layout_header_link, a LinearLayout root holding a text view with ID tvBioSiteLink. inflate
 * builds the tree, optionally attaches it, then hands the root to bind. bind looks up that child
 * and throws if it is absent.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

public final class LayoutHeaderLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBioSiteLink;

  /**
   * Private; bind's lookup is the only guard on tvBioSiteLink being non-null.
   */
  private LayoutHeaderLinkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBioSiteLink) {
    this.rootView = rootView;
    this.tvBioSiteLink = tvBioSiteLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; addView below attaches, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_header_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderLinkBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      // Same child ID as LayoutHeaderLinkNoOptionsBinding, but the roots differ, so a view
      // inflated from that layout passes this lookup and then fails the LinearLayout cast.
      id = R.id.tvBioSiteLink;
      TextView tvBioSiteLink = ViewBindings.findChildViewById(rootView, id);
      if (tvBioSiteLink == null) {
        break missingId;
      }

      return new LayoutHeaderLinkBinding((LinearLayout) rootView, tvBioSiteLink);
    }
    // Reached only through the break; the message carries the resource name of tvBioSiteLink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
