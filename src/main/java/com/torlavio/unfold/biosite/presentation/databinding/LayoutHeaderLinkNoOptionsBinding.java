/*
 * Binds layout_header_link_no_options, a FrameLayout root holding a text view with ID
 * tvBioSiteLink. inflate builds the view tree, optionally adds it to a parent, and passes the root
 * to bind. bind finds that child by ID and throws when it is absent.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

public final class LayoutHeaderLinkNoOptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBioSiteLink;

  /**
   * Private; instances exist only after bind has found tvBioSiteLink.
   */
  private LayoutHeaderLinkNoOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvBioSiteLink) {
    this.rootView = rootView;
    this.tvBioSiteLink = tvBioSiteLink;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderLinkNoOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderLinkNoOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; addView below is the only attachment and fails on a null
    // parent.
    View root = inflater.inflate(R.layout.layout_header_link_no_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderLinkNoOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      // Shares this ID with LayoutHeaderLinkBinding; what tells the two apart is the root type
      // checked by the cast below.
      id = R.id.tvBioSiteLink;
      TextView tvBioSiteLink = ViewBindings.findChildViewById(rootView, id);
      if (tvBioSiteLink == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, for example a LinearLayout
      // inflated from layout_header_link.
      return new LayoutHeaderLinkNoOptionsBinding((FrameLayout) rootView, tvBioSiteLink);
    }
    // Only the break reaches here, so id is tvBioSiteLink's ID, reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
