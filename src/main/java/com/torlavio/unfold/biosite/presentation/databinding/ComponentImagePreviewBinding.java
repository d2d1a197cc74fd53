/*
 * Binds the image-preview component layout, whose RoundCornerView root holds a preview image, a
 * close image and a hint area of a container, an image and a text. inflate creates the tree and
 * hands its root to bind. bind checks five child ids in turn and either returns a binding with all
 * five set or throws for the first one missing.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.library.design.roundedview.RoundCornerView;

/**
 * The root type is RoundCornerView, so the cast in bind requires a root of that type or a subtype.
 */
public final class ComponentImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RoundCornerView rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout containerHintText;

  @NonNull
  public final AppCompatImageView hintImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView previewImage;

  private ComponentImagePreviewBinding(@NonNull RoundCornerView rootView,
      @NonNull ImageView closeImage, @NonNull LinearLayout containerHintText,
      @NonNull AppCompatImageView hintImage, @NonNull TextView hintText,
      @NonNull ImageView previewImage) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.containerHintText = containerHintText;
    this.hintImage = hintImage;
    this.hintText = hintText;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public RoundCornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout-param rules; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.component_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentImagePreviewBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in id.
    int id;
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.container_hint_text;
      LinearLayout containerHintText = ViewBindings.findChildViewById(rootView, id);
      if (containerHintText == null) {
        break missingId;
      }

      // findChildViewById is generic, so if the view with this id is not an AppCompatImageView,
      // this assignment throws ClassCastException rather than the missing-view error.
      id = R.id.hint_image;
      AppCompatImageView hintImage = ViewBindings.findChildViewById(rootView, id);
      if (hintImage == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      return new ComponentImagePreviewBinding((RoundCornerView) rootView, closeImage,
          containerHintText, hintImage, hintText, previewImage);
    }
    // For example, if hint_text is absent, closeImage, containerHintText and hintImage are found
    // first and id holds R.id.hint_text. The message is then "Missing required view with ID: "
    // followed by the full resource name getResourceName returns for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
