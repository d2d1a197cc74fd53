/*
 * Binds fragment_preview_story_product, a ConstraintLayout with a ViewPager of items, a
 * ComposeView for buttons, close, sound and favorites toggles, a product name, a duration text, a
 * media range badge and a status container. inflate and bind end in the same checks. bind looks up
 * twelve required children in declaration order and builds the binding only when every lookup
 * succeeds. The first missing ID ends the lookups and is reported by its resource name. Fields are
 * final and set once, so the binding stays tied to the view tree it was built from.
 */
package com.torlavio.unfold.product.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torlavio.unfold.product.preview.R;

import unnamed.ThrowingHelper;

public final class FragmentPreviewStoryProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView buttonContainer;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView durationText;

  /**
   * The items_list ID here resolves to a ViewPager, while the list-product binding uses the same
   * ID name for a RecyclerView; each binding casts to its own type, so code written against one
   * layout's field cannot treat it as the other.
   */
  @NonNull
  public final ViewPager itemsList;

  @NonNull
  public final LinearLayout mediaRangeBadge;

  @NonNull
  public final AppCompatImageView mediaRangeIcon;

  @NonNull
  public final AppCompatTextView mediaRangeText;

  @NonNull
  public final AppCompatTextView productName;

  /**
   * Space draws nothing but is still required, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final LinearLayout statusContainer;

  /**
   * Plural here, unlike toggleFavoriteButton in the list item binding; the ID is
   * toggle_favorites_button.
   */
  @NonNull
  public final AppCompatImageView toggleFavoritesButton;

  @NonNull
  public final AppCompatImageView toggleSoundButton;

  private FragmentPreviewStoryProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView buttonContainer, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatTextView durationText, @NonNull ViewPager itemsList,
      @NonNull LinearLayout mediaRangeBadge, @NonNull AppCompatImageView mediaRangeIcon,
      @NonNull AppCompatTextView mediaRangeText, @NonNull AppCompatTextView productName,
      @NonNull Space spacer, @NonNull LinearLayout statusContainer,
      @NonNull AppCompatImageView toggleFavoritesButton,
      @NonNull AppCompatImageView toggleSoundButton) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.closeButton = closeButton;
    this.durationText = durationText;
    this.itemsList = itemsList;
    this.mediaRangeBadge = mediaRangeBadge;
    this.mediaRangeIcon = mediaRangeIcon;
    this.mediaRangeText = mediaRangeText;
    this.productName = productName;
    this.spacer = spacer;
    this.statusContainer = statusContainer;
    this.toggleFavoritesButton = toggleFavoritesButton;
    this.toggleSoundButton = toggleSoundButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewStoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewStoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive the root's layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_preview_story_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewStoryProductBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the ID that failed; views after it are not
    // searched.
    missingId: {
      id = R.id.button_container;
      ComposeView buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.duration_text;
      AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.items_list;
      // The generic lookup result is cast to ViewPager on assignment, so an items_list view of
      // another class raises ClassCastException instead of breaking out.
      ViewPager itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.media_range_badge;
      LinearLayout mediaRangeBadge = ViewBindings.findChildViewById(rootView, id);
      if (mediaRangeBadge == null) {
        break missingId;
      }

      id = R.id.media_range_icon;
      AppCompatImageView mediaRangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaRangeIcon == null) {
        break missingId;
      }

      id = R.id.media_range_text;
      AppCompatTextView mediaRangeText = ViewBindings.findChildViewById(rootView, id);
      if (mediaRangeText == null) {
        break missingId;
      }

      id = R.id.product_name;
      AppCompatTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.status_container;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.toggle_favorites_button;
      AppCompatImageView toggleFavoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleFavoritesButton == null) {
        break missingId;
      }

      id = R.id.toggle_sound_button;
      AppCompatImageView toggleSoundButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleSoundButton == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null views; the root cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPreviewStoryProductBinding((ConstraintLayout) rootView, buttonContainer,
          closeButton, durationText, itemsList, mediaRangeBadge, mediaRangeIcon, mediaRangeText,
          productName, spacer, statusContainer, toggleFavoritesButton, toggleSoundButton);
    }
    // With spacer missing, the first eight lookups succeed, id holds R.id.spacer, and the message
    // ends in "<package>:id/spacer"; the null return is reached only if the helper call returns.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: "
        .concat(missingId));
    return null;
  }
}
