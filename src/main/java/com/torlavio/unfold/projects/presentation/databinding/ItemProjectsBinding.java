/*
 * Binds one view inflated from item_projects to nine typed child fields, using the same
 * inflate-then-bind flow as the other bindings in this package. Either inflate overload inflates
 * the layout and calls bind on the result, and bind can also be used on a view created elsewhere
 * from that layout. The lookups run in a fixed order, and the object is built only when every
 * child is found. If a child is missing, the first such id is reported by resource name and no
 * instance is built.
 */
package com.torlavio.unfold.projects.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.projects.presentation.R;

import unnamed.ThrowingHelper;

/**
 * The constructor is private, so the only way to get an instance is through bind, which checks
 * each child before construction.
 */
public final class ItemProjectsBinding implements ViewBinding {
  /**
   * The view bind was called on; getRoot hands it back so callers can add or reuse it as one unit.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView carouselIndicator;

  @NonNull
  public final AppCompatImageView iconMultiPage;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final TextView title;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view under video_duration must be
   * of that class or a subclass for the typed local in bind to accept it.
   */
  @NonNull
  public final AppCompatTextView videoDuration;

  @NonNull
  public final AppCompatImageView webStory;

  /**
   * Stores the views in the same order bind passes them; nothing here validates them.
   */
  private ItemProjectsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull AppCompatImageView carouselIndicator, @NonNull AppCompatImageView iconMultiPage,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView logo,
      @NonNull AppCompatImageView more, @NonNull TextView title,
      @NonNull AppCompatTextView videoDuration, @NonNull AppCompatImageView webStory) {
    this.rootView = rootView;
    this.card = card;
    this.carouselIndicator = carouselIndicator;
    this.iconMultiPage = iconMultiPage;
    this.image = image;
    this.logo = logo;
    this.more = more;
    this.title = title;
    this.videoDuration = videoDuration;
    this.webStory = webStory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so the root is neither given a parent's layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent shape the root's layout params while the caller
    // decides separately whether to add the view.
    View root = inflater.inflate(R.layout.item_projects, parent, false);
    // attachToParent true with a null parent fails on addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectsBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups, each breaking out on null; id always holds the id of the lookup just made, so
    // after a break it names the missing view.
    missingId: {
      id = R.id.card;
      // Each lookup searches the root's descendants, not the root itself, so a root that itself
      // carries one of these ids does not satisfy the check.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.carousel_indicator;
      AppCompatImageView carouselIndicator = ViewBindings.findChildViewById(rootView, id);
      if (carouselIndicator == null) {
        break missingId;
      }

      id = R.id.icon_multi_page;
      AppCompatImageView iconMultiPage = ViewBindings.findChildViewById(rootView, id);
      if (iconMultiPage == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_duration;
      AppCompatTextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.web_story;
      AppCompatImageView webStory = ViewBindings.findChildViewById(rootView, id);
      if (webStory == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemProjectsBinding((ConstraintLayout) rootView, card, carouselIndicator,
          iconMultiPage, image, logo, more, title, videoDuration, webStory);
    }
    // getResourceName yields the package:type/entry form, e.g. ending in id/web_story when that
    // was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
