/*
 * Wraps a slideshow badge made of an icon and a text label, inflated into a container the caller
 * passes in. inflate attaches the layout to that container and then binds the container, so
 * getRoot returns the caller's view. bind requires both views; it looks up the icon before the
 * text and reports the first one not found.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class LayoutTemplateSlideshowBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView slideshowBadgeIcon;

  @NonNull
  public final TextView slideshowBadgeText;

  private LayoutTemplateSlideshowBadgeBinding(@NonNull View rootView,
      @NonNull ImageView slideshowBadgeIcon, @NonNull TextView slideshowBadgeText) {
    this.rootView = rootView;
    this.slideshowBadgeIcon = slideshowBadgeIcon;
    this.slideshowBadgeText = slideshowBadgeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTemplateSlideshowBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent, which would otherwise have nowhere to receive the views and nothing
    // to bind.
    if (parent == null) {
      ThrowingHelper.throwNullPointerException("parent");
      return null;
    }
    // Views are added to parent here; the returned view is not kept because bind works from
    // parent.
    inflater.inflate(R.layout.layout_template_slideshow_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTemplateSlideshowBadgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.slideshow_badge_icon;
      ImageView slideshowBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (slideshowBadgeIcon == null) {
        break missingId;
      }

      id = R.id.slideshow_badge_text;
      TextView slideshowBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (slideshowBadgeText == null) {
        break missingId;
      }

      return new LayoutTemplateSlideshowBadgeBinding(rootView, slideshowBadgeIcon,
          slideshowBadgeText);
    }
    // If the icon is missing, id still equals R.id.slideshow_badge_icon and the text lookup never
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
