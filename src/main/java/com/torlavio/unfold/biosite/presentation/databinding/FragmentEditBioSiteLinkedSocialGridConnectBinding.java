/*
 * Wraps the connect-screen layout in an object that holds one typed, non-null reference per
 * required child: a button, a progress bar, two text views and a VideoView. Both inflate overloads
 * end in bind. bind looks up each child beneath the root and stops at the first one that is
 * absent, passing that view's resource name to ThrowingHelper.fail. The private constructor runs
 * only after every lookup succeeds.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.uicomponent.video_player.VideoView;

import unnamed.ThrowingHelper;

public final class FragmentEditBioSiteLinkedSocialGridConnectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the ConstraintLayout that bind casts the
   * inflated root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonConnectSocialPlatform;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewConnectSocialPlatform;

  @NonNull
  public final TextView textViewConnectTitle;

  @NonNull
  public final VideoView videoViewConnectExplainer;

  private FragmentEditBioSiteLinkedSocialGridConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonConnectSocialPlatform, @NonNull ProgressBar progressBar,
      @NonNull TextView textViewConnectSocialPlatform, @NonNull TextView textViewConnectTitle,
      @NonNull VideoView videoViewConnectExplainer) {
    this.rootView = rootView;
    this.buttonConnectSocialPlatform = buttonConnectSocialPlatform;
    this.progressBar = progressBar;
    this.textViewConnectSocialPlatform = textViewConnectSocialPlatform;
    this.textViewConnectTitle = textViewConnectTitle;
    this.videoViewConnectExplainer = videoViewConnectExplainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBioSiteLinkedSocialGridConnectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBioSiteLinkedSocialGridConnectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters from
    // parent and still return the inflated root rather than parent. Attaching happens on the next
    // lines, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_bio_site_linked_social_grid_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBioSiteLinkedSocialGridConnectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before it searches, so after a break id holds the first missing view.
    // For example, if the first four lookups succeed and the VideoView lookup returns null, the
    // message names video_view_connect_explainer.
    missingId: {
      id = R.id.button_connect_social_platform;
      Button buttonConnectSocialPlatform = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnectSocialPlatform == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_view_connect_social_platform;
      TextView textViewConnectSocialPlatform = ViewBindings.findChildViewById(rootView, id);
      if (textViewConnectSocialPlatform == null) {
        break missingId;
      }

      id = R.id.text_view_connect_title;
      TextView textViewConnectTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewConnectTitle == null) {
        break missingId;
      }

      id = R.id.video_view_connect_explainer;
      VideoView videoViewConnectExplainer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewConnectExplainer == null) {
        break missingId;
      }

      // The bound root must be a ConstraintLayout, or this cast raises a ClassCastException.
      return new FragmentEditBioSiteLinkedSocialGridConnectBinding((ConstraintLayout) rootView,
          buttonConnectSocialPlatform, progressBar, textViewConnectSocialPlatform,
          textViewConnectTitle, videoViewConnectExplainer);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
