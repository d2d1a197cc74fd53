/*
 * Binds the fragment_hidden_media layout: a RecyclerView of media, a progress bar, a message
 * label, cancel and show buttons in a bottom container, an empty-state layout with its own close
 * button, a handle indicator and a constraint Barrier. inflate creates the hierarchy and then
 * calls bind. bind searches ten children by ID in a fixed order and takes the root view as
 * motionContainer. It builds the binding only when all ten are found, and otherwise passes the
 * first missing ID's resource name to ThrowingHelper.fail.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.planner.presentation.R;

import unnamed.ThrowingHelper;

public final class FragmentHiddenMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionHandleIndicator;

  /**
   * A Barrier is a View in the hierarchy, so bind finds it by ID like any other child and fails if
   * it is absent.
   */
  @NonNull
  public final Barrier barrierContent;

  @NonNull
  public final LinearLayout bottomContainerLayout;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btShow;

  @NonNull
  public final Button buttonCloseNoHiddenMedia;

  @NonNull
  public final LinearLayout layoutNoHiddenMedia;

  @NonNull
  public final RecyclerView mediaList;

  /**
   * The root view itself rather than a searched child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout motionContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtMessage;

  private FragmentHiddenMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionHandleIndicator, @NonNull Barrier barrierContent,
      @NonNull LinearLayout bottomContainerLayout, @NonNull Button btCancel, @NonNull Button btShow,
      @NonNull Button buttonCloseNoHiddenMedia, @NonNull LinearLayout layoutNoHiddenMedia,
      @NonNull RecyclerView mediaList, @NonNull ConstraintLayout motionContainer,
      @NonNull ProgressBar progressBar, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.actionHandleIndicator = actionHandleIndicator;
    this.barrierContent = barrierContent;
    this.bottomContainerLayout = bottomContainerLayout;
    this.btCancel = btCancel;
    this.btShow = btShow;
    this.buttonCloseNoHiddenMedia = buttonCloseNoHiddenMedia;
    this.layoutNoHiddenMedia = layoutNoHiddenMedia;
    this.mediaList = mediaList;
    this.motionContainer = motionContainer;
    this.progressBar = progressBar;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHiddenMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHiddenMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so parent only supplies layout parameters. The view is added below
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hidden_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHiddenMediaBinding bind(@NonNull View rootView) {
    int id;
    // The searches run in field order, and id is reassigned before each one, so a break leaves it
    // holding the first ID that returned null. For example, if every view through media_list
    // resolves but progress_bar does not, id is R.id.progress_bar and txt_message is never
    // searched.
    missingId: {
      id = R.id.action_handle_indicator;
      ImageView actionHandleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (actionHandleIndicator == null) {
        break missingId;
      }

      id = R.id.barrier_content;
      Barrier barrierContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierContent == null) {
        break missingId;
      }

      id = R.id.bottom_container_layout;
      LinearLayout bottomContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerLayout == null) {
        break missingId;
      }

      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btShow;
      Button btShow = ViewBindings.findChildViewById(rootView, id);
      if (btShow == null) {
        break missingId;
      }

      id = R.id.button_close_no_hidden_media;
      Button buttonCloseNoHiddenMedia = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseNoHiddenMedia == null) {
        break missingId;
      }

      id = R.id.layout_no_hidden_media;
      LinearLayout layoutNoHiddenMedia = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoHiddenMedia == null) {
        break missingId;
      }

      id = R.id.media_list;
      RecyclerView mediaList = ViewBindings.findChildViewById(rootView, id);
      if (mediaList == null) {
        break missingId;
      }

      // The cast comes after media_list and before progress_bar. A root that is not a
      // ConstraintLayout throws ClassCastException here, even if later views are present.
      ConstraintLayout motionContainer = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Reached only when all ten searched views are non-null, which keeps the @NonNull fields
      // accurate.
      return new FragmentHiddenMediaBinding((ConstraintLayout) rootView, actionHandleIndicator,
          barrierContent, bottomContainerLayout, btCancel, btShow, buttonCloseNoHiddenMedia,
          layoutNoHiddenMedia, mediaList, motionContainer, progressBar, txtMessage);
    }
    // getResourceName returns a name of the form package:id/name, so in the progress_bar example
    // the message ends with the package followed by :id/progress_bar. Only a break leads here, so
    // id is always a failed search.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
