/*
 * Binds the activity_image_cropping layout's views to typed fields. inflate builds the layout and
 * passes its root to bind. bind looks up each of the seven required children by ID and, when all
 * are found, stores them with the root ConstraintLayout. The fields are final and set once in the
 * private constructor, so a binding reflects the view tree as it was at bind time.
 */
package com.torlavio.unfold.android.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.torlavio.unfold.android.util.R;

import unnamed.ThrowingHelper;

public final class ActivityImageCroppingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Barrier barrierNav;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final ImageButton cropButton;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final TextView title;

  private ActivityImageCroppingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull Barrier barrierNav, @NonNull Button buttonReset,
      @NonNull ImageButton cropButton, @NonNull CropImageView cropImageView,
      @NonNull ProgressBar progressIndicator, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.barrierNav = barrierNav;
    this.buttonReset = buttonReset;
    this.cropButton = cropButton;
    this.cropImageView = cropImageView;
    this.progressIndicator = progressIndicator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCroppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so bind gets the root view itself; a given parent still
    // supplies layout params, and the attach below is done by hand, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_cropping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCroppingBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break out of the labeled block it names
    // the view that was not found.
    int id;
    // Each lookup breaks out of this block at the first missing child; getting through all seven
    // reaches the return of a complete binding.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.barrier_nav;
      Barrier barrierNav = ViewBindings.findChildViewById(rootView, id);
      if (barrierNav == null) {
        break missingId;
      }

      id = R.id.button_reset;
      Button buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.crop_button;
      ImageButton cropButton = ViewBindings.findChildViewById(rootView, id);
      if (cropButton == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another view type fails
      // here with a ClassCastException.
      return new ActivityImageCroppingBinding((ConstraintLayout) rootView, backButton, barrierNav,
          buttonReset, cropButton, cropImageView, progressIndicator, title);
    }
    // getResourceName gives the full package:type/entry name, so a missing title view yields a
    // message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    // The message goes to ThrowingHelper.throwNullPointer; the return null after it is reached
    // only if that call returns.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
