/*
 * Wraps the action-button layout and holds typed references to its root LinearLayout and seven
 * button views. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already inflated view straight to bind. bind looks up each required
 * child by id in a fixed order and builds the holder only when all are found. A missing child
 * stops the lookups and raises an exception naming that id.
 */
package com.torlavio.unfold.product.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.library.design.progress.ButtonProgressView;
import com.torlavio.unfold.product.preview.R;

public final class ComponentPreviewActionButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself and passes it in both constructor
   * slots.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Button buttonDownload;

  @NonNull
  public final Button buttonDownloaded;

  @NonNull
  public final ButtonProgressView buttonDownloading;

  @NonNull
  public final Button buttonFollowToUse;

  @NonNull
  public final Button buttonPrice;

  @NonNull
  public final Button buttonUnfoldPlus;

  @NonNull
  public final Button buttonUseThisTemplate;

  private ComponentPreviewActionButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull Button buttonDownload,
      @NonNull Button buttonDownloaded, @NonNull ButtonProgressView buttonDownloading,
      @NonNull Button buttonFollowToUse, @NonNull Button buttonPrice,
      @NonNull Button buttonUnfoldPlus, @NonNull Button buttonUseThisTemplate) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.buttonDownload = buttonDownload;
    this.buttonDownloaded = buttonDownloaded;
    this.buttonDownloading = buttonDownloading;
    this.buttonFollowToUse = buttonFollowToUse;
    this.buttonPrice = buttonPrice;
    this.buttonUnfoldPlus = buttonUnfoldPlus;
    this.buttonUseThisTemplate = buttonUseThisTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPreviewActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPreviewActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built from it, but never attaches here; the
    // explicit addView below does that and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_preview_action_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPreviewActionButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path without nested ifs;
    // reaching the return means every view was found.
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout button_container = (LinearLayout) rootView;

      id = R.id.button_download;
      Button buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.button_downloaded;
      Button buttonDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownloaded == null) {
        break missingId;
      }

      id = R.id.button_downloading;
      ButtonProgressView buttonDownloading = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownloading == null) {
        break missingId;
      }

      id = R.id.button_follow_to_use;
      Button buttonFollowToUse = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollowToUse == null) {
        break missingId;
      }

      id = R.id.button_price;
      Button buttonPrice = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrice == null) {
        break missingId;
      }

      id = R.id.button_unfold_plus;
      Button buttonUnfoldPlus = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnfoldPlus == null) {
        break missingId;
      }

      id = R.id.button_use_this_template;
      Button buttonUseThisTemplate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUseThisTemplate == null) {
        break missingId;
      }

      return new ComponentPreviewActionButtonsBinding((LinearLayout) rootView, button_container,
          buttonDownload, buttonDownloaded, buttonDownloading, buttonFollowToUse, buttonPrice,
          buttonUnfoldPlus, buttonUseThisTemplate);
    }
    // For example, if button_price is absent, id still holds R.id.button_price here, and the
    // message ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
