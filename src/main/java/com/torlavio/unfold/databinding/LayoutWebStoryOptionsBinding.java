/*
 * Holds the views of the layout_web_story_options layout: an arrow ImageView, a WebStorySetting, a
 * RecyclerView, a plain separator View and a title TextView. inflate puts the layout into a parent
 * that must be present and binds against that parent. bind fills all five fields or reports the
 * first id it could not find.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.views.WebStorySetting;

import unnamed.ThrowingHelper;

public final class LayoutWebStoryOptionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final WebStorySetting madeWithUnfoldView;

  @NonNull
  public final RecyclerView privacyOptions;

  /**
   * Typed as plain View, so any widget carrying the separator id passes the lookup with no type
   * check.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  private LayoutWebStoryOptionsBinding(@NonNull View rootView, @NonNull ImageView expandArrow,
      @NonNull WebStorySetting madeWithUnfoldView, @NonNull RecyclerView privacyOptions,
      @NonNull View separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.expandArrow = expandArrow;
    this.madeWithUnfoldView = madeWithUnfoldView;
    this.privacyOptions = privacyOptions;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebStoryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Without a parent there is nothing to attach to or bind against, so the null is passed to
    // ThrowingHelper.throwNullPointer labelled "parent".
    if (parent == null) {
      ThrowingHelper.throwNullPointer("parent");
      return null;
    }
    // After this call the options views are descendants of parent. That is why parent, not a new
    // child, is given to bind and returned by getRoot.
    inflater.inflate(R.layout.layout_web_story_options, parent);
    return LayoutWebStoryOptionsBinding.bind(parent);
  }

  @NonNull
  public static LayoutWebStoryOptionsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The order is expand_arrow, made_with_unfold_view, privacy_options, separator, title, and the
    // first null stops the search. Each view is taken from the first direct child of rootView, in
    // child order, whose subtree holds the id, so when the same id appears more than once, the
    // copy under the earlier child wins.
    missingId: {
      id = R.id.expand_arrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.made_with_unfold_view;
      // madeWithUnfoldView must be a WebStorySetting. Another view type with this id fails at the
      // assignment instead of breaking out.
      WebStorySetting madeWithUnfoldView = ViewBindings.findChildViewById(rootView, id);
      if (madeWithUnfoldView == null) {
        break missingId;
      }

      id = R.id.privacy_options;
      RecyclerView privacyOptions = ViewBindings.findChildViewById(rootView, id);
      if (privacyOptions == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutWebStoryOptionsBinding(rootView, expandArrow, madeWithUnfoldView,
          privacyOptions, separator, title);
    }
    // The message names the first missing view. If only title is absent, the four earlier lookups
    // have succeeded and title is named.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
