/*
 * Gives typed access to the views of the fragment_instagram_media layout, so callers need no
 * lookups of their own. A caller either inflates the layout through one of the inflate overloads,
 * which end in bind, or passes an already inflated root to bind. bind fetches each required child
 * by id in a fixed order. It builds the binding only when every one of them is present; otherwise
 * it reports the resource name of the first id it could not find. After that the object only holds
 * view references and keeps no other state.
 */
package com.torlavio.unfold.planner.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.planner.presentation.R;
import com.torlavio.unfold.planner.presentation.media.actionmenu.MediaActionMenu;

import unnamed.ThrowingHelper;

/**
 * All fields are final and set once by the private constructor, which only bind calls. The binding
 * therefore reflects the view tree as it was at bind time and is not updated if views are later
 * swapped out.
 */
public final class FragmentInstagramMediaBinding implements ViewBinding {
  /**
   * This is the same ConstraintLayout instance as motionContainer, because bind passes the cast
   * root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ComposeView deprecationBanner;

  @NonNull
  public final Button errorButton;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final MediaActionMenu mediaActionViews;

  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final ConstraintLayout motionContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshData;

  @NonNull
  public final ImageView shiftOnboardingPlaceholder;

  /**
   * A ConstraintLayout Group does not hold its views as children; it applies settings such as
   * visibility to the views it references.
   */
  @NonNull
  public final Group successGroup;

  private FragmentInstagramMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull ComposeView deprecationBanner,
      @NonNull Button errorButton, @NonNull LinearLayout errorContainer,
      @NonNull TextView errorText, @NonNull MediaActionMenu mediaActionViews,
      @NonNull RecyclerView mediaList, @NonNull ConstraintLayout motionContainer,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refreshData,
      @NonNull ImageView shiftOnboardingPlaceholder, @NonNull Group successGroup) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.deprecationBanner = deprecationBanner;
    this.errorButton = errorButton;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.mediaActionViews = mediaActionViews;
    this.mediaList = mediaList;
    this.motionContainer = motionContainer;
    this.progressBar = progressBar;
    this.refreshData = refreshData;
    this.shiftOnboardingPlaceholder = shiftOnboardingPlaceholder;
    this.successGroup = successGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstagramMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstagramMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build the root's layout params from
    // parent and still return the inflated root rather than parent. Attaching is done separately
    // afterwards, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_instagram_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstagramMediaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.button_container;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no view has the id.
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.deprecation_banner;
      ComposeView deprecationBanner = ViewBindings.findChildViewById(rootView, id);
      if (deprecationBanner == null) {
        break missingId;
      }

      id = R.id.error_button;
      Button errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.media_action_views;
      MediaActionMenu mediaActionViews = ViewBindings.findChildViewById(rootView, id);
      if (mediaActionViews == null) {
        break missingId;
      }

      id = R.id.media_list;
      RecyclerView mediaList = ViewBindings.findChildViewById(rootView, id);
      if (mediaList == null) {
        break missingId;
      }

      // The root carries this field's id, so it is taken by casting rootView rather than searched
      // for. id is not updated here, and the cast fails if the root is not a ConstraintLayout.
      ConstraintLayout motionContainer = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      SwipeRefreshLayout refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
        break missingId;
      }

      id = R.id.shift_onboarding_placeholder;
      ImageView shiftOnboardingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (shiftOnboardingPlaceholder == null) {
        break missingId;
      }

      id = R.id.success_group;
      Group successGroup = ViewBindings.findChildViewById(rootView, id);
      if (successGroup == null) {
        break missingId;
      }

      return new FragmentInstagramMediaBinding((ConstraintLayout) rootView, buttonContainer,
          deprecationBanner, errorButton, errorContainer, errorText, mediaActionViews, mediaList,
          motionContainer, progressBar, refreshData, shiftOnboardingPlaceholder, successGroup);
    }
    // Converts the numeric id of the first missing view into its resource name in package:id/entry
    // form, for example one ending in id/progress_bar when progressBar was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only that first missing view is named. Views later in the order are never checked, so a
    // layout missing both error_text and success_group reports only error_text.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
