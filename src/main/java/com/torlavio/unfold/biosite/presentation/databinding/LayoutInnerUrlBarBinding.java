/*
 * Binds the layout_inner_url_bar layout to a typed field. inflate adds the layout straight into a
 * required parent, then bind looks up the single link TextView under that parent, so the parent
 * itself becomes the binding's root.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

public final class LayoutInnerUrlBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvBioSiteLink;

  private LayoutInnerUrlBarBinding(@NonNull View rootView, @NonNull TextView tvBioSiteLink) {
    this.rootView = rootView;
    this.tvBioSiteLink = tvBioSiteLink;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the inflated views to parent, which is why the result is
   * bound from parent rather than from a returned view. A null parent fails with a
   * NullPointerException that names it.
   */
  @NonNull
  public static LayoutInnerUrlBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_inner_url_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutInnerUrlBarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvBioSiteLink;
      TextView tvBioSiteLink = ViewBindings.findChildViewById(rootView, id);
      if (tvBioSiteLink == null) {
        break missingId;
      }

      return new LayoutInnerUrlBarBinding(rootView, tvBioSiteLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
