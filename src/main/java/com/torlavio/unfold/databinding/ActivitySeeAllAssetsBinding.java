/*
 * Binds the asset list screen's layout to typed fields. inflate creates the
 * activity_see_all_assets view tree and passes the root to bind. bind looks up nine required
 * children by id in a fixed order and stores them in an immutable instance. These children are the
 * add button, the list, the home button, two guidelines, the information text, the progress bar,
 * the swipe container and the title. The first id that cannot be found stops binding and is
 * reported by resource name.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

@SuppressWarnings("unused")
public final class ActivitySeeAllAssetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addAsset;

  @NonNull
  public final RecyclerView assets;

  @NonNull
  public final ImageView btnHome;

  /**
   * Guidelines are View subclasses, so they are found and required like any other child, even
   * though they have no visible content.
   */
  @NonNull
  public final Guideline guideBottomPanel;

  @NonNull
  public final Guideline guideTopBar;

  @NonNull
  public final TextView information;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Kept as its own field, so callers can reach the refresh container directly and not only the
   * list.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow field order, and bind passes them by position.
   */
  private ActivitySeeAllAssetsBinding(@NonNull ConstraintLayout rootView, @NonNull Button addAsset,
      @NonNull RecyclerView assets, @NonNull ImageView btnHome,
      @NonNull Guideline guideBottomPanel, @NonNull Guideline guideTopBar,
      @NonNull TextView information, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.addAsset = addAsset;
    this.assets = assets;
    this.btnHome = btnHome;
    this.guideBottomPanel = guideBottomPanel;
    this.guideTopBar = guideTopBar;
    this.information = information;
    this.progressBar = progressBar;
    this.swipeLayout = swipeLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeeAllAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeeAllAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the view is left unattached. The optional attach
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_see_all_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeeAllAssetsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // The order of these lookups decides which id is reported when several are missing.
    missingId: {
      id = R.id.add_asset;
      // findChildViewById looks only below rootView and yields null on no match. A view of another
      // class with this id throws ClassCastException on assignment.
      Button addAsset = ViewBindings.findChildViewById(rootView, id);
      if (addAsset == null) {
        break missingId;
      }

      id = R.id.assets;
      RecyclerView assets = ViewBindings.findChildViewById(rootView, id);
      if (assets == null) {
        break missingId;
      }

      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.guide_bottom_panel;
      // Matched by id and type like the views above. A plain view carrying this id would fail the
      // cast rather than count as missing.
      Guideline guideBottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (guideBottomPanel == null) {
        break missingId;
      }

      id = R.id.guide_top_bar;
      Guideline guideTopBar = ViewBindings.findChildViewById(rootView, id);
      if (guideTopBar == null) {
        break missingId;
      }

      id = R.id.information;
      TextView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySeeAllAssetsBinding((ConstraintLayout) rootView, addAsset, assets, btnHome,
          guideBottomPanel, guideTopBar, information, progressBar, swipeLayout, title);
    }
    // Names the first id that was not found. For example, if progress_bar and title are both
    // missing, the message ends in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
