/*
 * Inflates or binds the component_preview_media layout and exposes its rounded root and four child
 * views as final fields. Both inflate overloads end in bind, which searches the root's children
 * for each required ID in a fixed order. The binding is built only when every view is found; a
 * missing one ends the search, and its resource name goes into the error message.
 */
package com.torlavio.unfold.product.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torlavio.unfold.library.design.roundedview.RoundCornerView;
import com.torlavio.unfold.product.preview.R;
import com.torlavio.unfold.uicomponent.video_player.VideoView;

import unnamed.ThrowingHelper;

public final class ComponentPreviewMediaBinding implements ViewBinding {
  @NonNull
  private final RoundCornerView rootView;

  @NonNull
  public final LottieAnimationView lottieProgress;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final ConstraintLayout ratioContainer;

  @NonNull
  public final VideoView video;

  private ComponentPreviewMediaBinding(@NonNull RoundCornerView rootView,
      @NonNull LottieAnimationView lottieProgress, @NonNull AppCompatImageView productImage,
      @NonNull ConstraintLayout ratioContainer, @NonNull VideoView video) {
    this.rootView = rootView;
    this.lottieProgress = lottieProgress;
    this.productImage = productImage;
    this.ratioContainer = ratioContainer;
    this.video = video;
  }

  @Override
  @NonNull
  public RoundCornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPreviewMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPreviewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params while the caller decides
    // whether to add the view; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.component_preview_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPreviewMediaBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the first missing ID, so the order of checks decides which one
    // is reported when several are absent.
    missingId: {
      id = R.id.lottie_progress;
      // findChildViewById looks only below the root, and its generic result is cast to the
      // declared type on assignment, so a view of another class with this ID gives a
      // ClassCastException rather than a break.
      LottieAnimationView lottieProgress = ViewBindings.findChildViewById(rootView, id);
      if (lottieProgress == null) {
        break missingId;
      }

      id = R.id.product_image;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.ratio_container;
      ConstraintLayout ratioContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratioContainer == null) {
        break missingId;
      }

      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new ComponentPreviewMediaBinding((RoundCornerView) rootView, lottieProgress,
          productImage, ratioContainer, video);
    }
    // For a missing video, the message reads "Missing required view with ID: <package>:id/video";
    // the return after the helper call is reached only if that call returns.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: "
        .concat(missingId));
    return null;
  }
}
