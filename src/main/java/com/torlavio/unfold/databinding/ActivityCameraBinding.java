/*
 * Binds the activity_camera layout, whose root is a ClicksShareableConstraintLayout holding a
 * CameraView and the controls and panels placed around it. inflate creates the tree and passes it
 * to bind. bind looks up fourteen children by ID in a fixed order and stops at the first one
 * missing. The root itself is also exposed as cameraParent, so that field and getRoot return the
 * same object.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.views.CameraGalleryView;
import com.torlavio.unfold.views.ClicksShareableConstraintLayout;
import com.torlavio.unfold.views.ElevationImageView;
import com.otaliastudios.cameraview.CameraView;

import unnamed.ThrowingHelper;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Same object as cameraParent; getRoot returns it typed as the custom layout rather than as a
   * plain View.
   */
  @NonNull
  private final ClicksShareableConstraintLayout rootView;

  @NonNull
  public final ElevationImageView back;

  /**
   * Typed only as View, so code using it gets no subclass methods without a cast.
   */
  @NonNull
  public final View cameraDim;

  /**
   * Not found by lookup but taken as the root itself, so it is never null once bind succeeds.
   */
  @NonNull
  public final ClicksShareableConstraintLayout cameraParent;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final CardView containerGallery;

  @NonNull
  public final ConstraintLayout enableAccessView;

  @NonNull
  public final TextView enableCameraAccess;

  @NonNull
  public final TextView enableCameraAccessDesc;

  @NonNull
  public final ElevationImageView flash;

  @NonNull
  public final ImageView galleryImage;

  @NonNull
  public final CameraGalleryView galleryMenu;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final ImageView record;

  @NonNull
  public final ProgressBar recordProgress;

  @NonNull
  public final ElevationImageView rotateCamera;

  private ActivityCameraBinding(@NonNull ClicksShareableConstraintLayout rootView,
      @NonNull ElevationImageView back, @NonNull View cameraDim,
      @NonNull ClicksShareableConstraintLayout cameraParent, @NonNull CameraView cameraView,
      @NonNull CardView containerGallery, @NonNull ConstraintLayout enableAccessView,
      @NonNull TextView enableCameraAccess, @NonNull TextView enableCameraAccessDesc,
      @NonNull ElevationImageView flash, @NonNull ImageView galleryImage,
      @NonNull CameraGalleryView galleryMenu, @NonNull Guideline guidelineBottom,
      @NonNull ImageView record, @NonNull ProgressBar recordProgress,
      @NonNull ElevationImageView rotateCamera) {
    this.rootView = rootView;
    this.back = back;
    this.cameraDim = cameraDim;
    this.cameraParent = cameraParent;
    this.cameraView = cameraView;
    this.containerGallery = containerGallery;
    this.enableAccessView = enableAccessView;
    this.enableCameraAccess = enableCameraAccess;
    this.enableCameraAccessDesc = enableCameraAccessDesc;
    this.flash = flash;
    this.galleryImage = galleryImage;
    this.galleryMenu = galleryMenu;
    this.guidelineBottom = guidelineBottom;
    this.record = record;
    this.recordProgress = recordProgress;
    this.rotateCamera = rotateCamera;
  }

  @Override
  @NonNull
  public ClicksShareableConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView below does it when asked, and requires parent to
    // be non-null in that case.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // id tracks the last ID searched, so the failure path below can name the missing view.
    int id;
    // Any null lookup breaks out of this block. For example, with camera_dim missing, back was
    // already found, id holds R.id.camera_dim, and no later view is searched.
    missingId: {
      id = R.id.back;
      ElevationImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.camera_dim;
      View cameraDim = ViewBindings.findChildViewById(rootView, id);
      if (cameraDim == null) {
        break missingId;
      }

      // The root is cast here, between the camera_dim and camera_view checks, so a root of another
      // type throws ClassCastException even if every child is present. No lookup is done because
      // this field is the root itself.
      ClicksShareableConstraintLayout cameraParent = (ClicksShareableConstraintLayout) rootView;

      id = R.id.camera_view;
      // The CameraView comes from the otaliastudios camera library; like the other children, it
      // must be present below the root.
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.container_gallery;
      CardView containerGallery = ViewBindings.findChildViewById(rootView, id);
      if (containerGallery == null) {
        break missingId;
      }

      id = R.id.enable_access_view;
      ConstraintLayout enableAccessView = ViewBindings.findChildViewById(rootView, id);
      if (enableAccessView == null) {
        break missingId;
      }

      id = R.id.enable_camera_access;
      TextView enableCameraAccess = ViewBindings.findChildViewById(rootView, id);
      if (enableCameraAccess == null) {
        break missingId;
      }

      id = R.id.enable_camera_access_desc;
      TextView enableCameraAccessDesc = ViewBindings.findChildViewById(rootView, id);
      if (enableCameraAccessDesc == null) {
        break missingId;
      }

      id = R.id.flash;
      ElevationImageView flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.gallery_image;
      ImageView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      id = R.id.gallery_menu;
      CameraGalleryView galleryMenu = ViewBindings.findChildViewById(rootView, id);
      if (galleryMenu == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.record;
      ImageView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.record_progress;
      ProgressBar recordProgress = ViewBindings.findChildViewById(rootView, id);
      if (recordProgress == null) {
        break missingId;
      }

      id = R.id.rotate_camera;
      ElevationImageView rotateCamera = ViewBindings.findChildViewById(rootView, id);
      if (rotateCamera == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as cameraParent, because
      // both refer to the same view.
      return new ActivityCameraBinding((ClicksShareableConstraintLayout) rootView, back, cameraDim,
          cameraParent, cameraView, containerGallery, enableAccessView, enableCameraAccess,
          enableCameraAccessDesc, flash, galleryImage, galleryMenu, guidelineBottom, record,
          recordProgress, rotateCamera);
    }
    // Reached only after a break. getResourceName converts the stored numeric ID into the resource
    // name for the message given to ThrowingHelper.fail, and null follows that call.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
