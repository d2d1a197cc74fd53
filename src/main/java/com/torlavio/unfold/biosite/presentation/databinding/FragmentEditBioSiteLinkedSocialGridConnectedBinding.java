/*
 * Binds the connected-state layout of the linked social grid editor, which is rooted in a
 * NestedScrollView, to typed fields. The fields cover a paging list of social posts, the loading
 * and error views, and labels. inflate loads the layout detached and passes its root to bind. bind
 * resolves all nine children by id and builds the binding only when every one is found; otherwise
 * it throws with the first missing id's name. The fields are final, so a binding always reflects
 * the views found when bind ran.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.biosite.presentation.components.PagingRecyclerView;

public final class FragmentEditBioSiteLinkedSocialGridConnectedBinding implements ViewBinding {
  /**
   * getRoot returns this view, and every field below is found among its descendants.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ImageView imageViewOptions;

  /**
   * The error panel and the loading frame are independent fields, and nothing here ties their
   * visibility together.
   */
  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final ProgressBar progressBarSetupPayment;

  @NonNull
  public final PagingRecyclerView recyclerViewSocialPosts;

  @NonNull
  public final TextView textViewErrorMessage;

  @NonNull
  public final TextView textViewLearnMore;

  @NonNull
  public final TextView textViewUsername;

  private FragmentEditBioSiteLinkedSocialGridConnectedBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonRetry, @NonNull ImageView imageViewOptions,
      @NonNull LinearLayout layoutError, @NonNull FrameLayout layoutLoading,
      @NonNull ProgressBar progressBarSetupPayment,
      @NonNull PagingRecyclerView recyclerViewSocialPosts,
      @NonNull TextView textViewErrorMessage, @NonNull TextView textViewLearnMore,
      @NonNull TextView textViewUsername) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.imageViewOptions = imageViewOptions;
    this.layoutError = layoutError;
    this.layoutLoading = layoutLoading;
    this.progressBarSetupPayment = progressBarSetupPayment;
    this.recyclerViewSocialPosts = recyclerViewSocialPosts;
    this.textViewErrorMessage = textViewErrorMessage;
    this.textViewLearnMore = textViewLearnMore;
    this.textViewUsername = textViewUsername;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBioSiteLinkedSocialGridConnectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no container layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBioSiteLinkedSocialGridConnectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so the returned view is the
    // NestedScrollView itself, which bind casts.
    View root = inflater.inflate(R.layout.fragment_edit_bio_site_linked_social_grid_connected, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBioSiteLinkedSocialGridConnectedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported after the block.
    int id;
    // There are nine lookups in a fixed order. The first null ends the block, so later views are
    // never searched for.
    missingId: {
      // The retry button is looked up first, so a layout lacking several views reports
      // button_retry whenever it is among them.
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.image_view_options;
      ImageView imageViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOptions == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.progress_bar_setup_payment;
      ProgressBar progressBarSetupPayment = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSetupPayment == null) {
        break missingId;
      }

      id = R.id.recycler_view_social_posts;
      // The id must resolve to a PagingRecyclerView. If the layout declares a different type, this
      // assignment throws ClassCastException.
      PagingRecyclerView recyclerViewSocialPosts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSocialPosts == null) {
        break missingId;
      }

      id = R.id.text_view_error_message;
      TextView textViewErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorMessage == null) {
        break missingId;
      }

      id = R.id.text_view_learn_more;
      TextView textViewLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnMore == null) {
        break missingId;
      }

      id = R.id.text_view_username;
      TextView textViewUsername = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsername == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a missing id is reported before
      // a wrong root type would be.
      return new FragmentEditBioSiteLinkedSocialGridConnectedBinding((NestedScrollView) rootView,
          buttonRetry, imageViewOptions, layoutError, layoutLoading, progressBarSetupPayment,
          recyclerViewSocialPosts, textViewErrorMessage, textViewLearnMore, textViewUsername);
    }
    // The stored id is resolved to its entry name. For example, when layout_loading is absent, the
    // message ends in layout_loading.
    String missingId = rootView.getResources().getResourceName(id);
    // This throws the same NullPointerException as the other bindings when a required view is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
