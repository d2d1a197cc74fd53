/*
 * Binds the scrubbing-music dialog layout, a ConstraintLayout root with eight required children.
 * They are a bottom LinearLayout, a title TextView, close and context-menu icons, a TrackView
 * header, a resizer icon, a ScrubbingView and a plain View. bind looks them up in a fixed order
 * and returns a binding only when all eight are found. The first missing one is reported by
 * resource name through ThrowingHelper.fail.
 */
package com.torlavio.unfold.sounds.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.sounds.presentation.R;
import com.torlavio.unfold.sounds.presentation.browse.sections.tracks.TrackView;
import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingView;

import unnamed.ThrowingHelper;

public final class DialogScrubbingMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView bottomBarTitle;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView contextMenuIcon;

  /**
   * Declared as the app's own TrackView type, so the layout must use that class under the header
   * id.
   */
  @NonNull
  public final TrackView header;

  @NonNull
  public final AppCompatImageView scrubbingResizer;

  @NonNull
  public final ScrubbingView scrubbingView;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View view;

  private DialogScrubbingMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottom, @NonNull TextView bottomBarTitle,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView contextMenuIcon,
      @NonNull TrackView header, @NonNull AppCompatImageView scrubbingResizer,
      @NonNull ScrubbingView scrubbingView, @NonNull View view) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottomBarTitle = bottomBarTitle;
    this.closeIcon = closeIcon;
    this.contextMenuIcon = contextMenuIcon;
    this.header = header;
    this.scrubbingResizer = scrubbingResizer;
    this.scrubbingView = scrubbingView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScrubbingMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScrubbingMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only supplies layout params. attachToParent true then
    // adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_scrubbing_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogScrubbingMusicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so a break leaves id naming the failed view. For example, a
    // missing close_icon stops the search after bottom and bottom_bar_title, before
    // context_menu_icon is tried.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_bar_title;
      TextView bottomBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarTitle == null) {
        break missingId;
      }

      id = R.id.close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.context_menu_icon;
      AppCompatImageView contextMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (contextMenuIcon == null) {
        break missingId;
      }

      id = R.id.header;
      // findChildViewById is generic, so the TrackView type comes from this assignment. A view
      // with this id but another class fails here with ClassCastException, not through the
      // missing-id path.
      TrackView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.scrubbing_resizer;
      AppCompatImageView scrubbingResizer = ViewBindings.findChildViewById(rootView, id);
      if (scrubbingResizer == null) {
        break missingId;
      }

      id = R.id.scrubbing_view;
      // Like the header, this is checked against the app's own ScrubbingView class at assignment.
      ScrubbingView scrubbingView = ViewBindings.findChildViewById(rootView, id);
      if (scrubbingView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires rootView to be this
      // layout's ConstraintLayout root.
      return new DialogScrubbingMusicBinding((ConstraintLayout) rootView, bottom, bottomBarTitle,
          closeIcon, contextMenuIcon, header, scrubbingResizer, scrubbingView, view);
    }
    // getResourceName turns the int id into its package:type/name form for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
