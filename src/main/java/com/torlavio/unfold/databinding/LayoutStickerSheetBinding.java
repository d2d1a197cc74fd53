/*
 * Binds the sticker sheet layout: a RoundCornerView content area, a bottom toolbar, a TabLayout of
 * sticker categories, a ViewPager of category pages and a handle image. The layout is inflated
 * directly into the caller's parent, and that parent becomes the root that bind searches. bind
 * resolves the five views in a fixed order and returns a binding only if each one is found;
 * otherwise it reports the first missing id by name. The tabs and pager are only exposed here, not
 * connected to each other.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torlavio.unfold.R;
import com.torlavio.unfold.library.design.bottomtoolbar.UnfoldBottomToolbar;
import com.torlavio.unfold.library.design.roundedview.RoundCornerView;

import unnamed.ThrowingHelper;

public final class LayoutStickerSheetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundCornerView content;

  @NonNull
  public final UnfoldBottomToolbar stickerBottomBar;

  @NonNull
  public final TabLayout stickerCategories;

  @NonNull
  public final ViewPager stickerCategoryPages;

  @NonNull
  public final ImageView stickerHandle;

  private LayoutStickerSheetBinding(@NonNull View rootView, @NonNull RoundCornerView content,
      @NonNull UnfoldBottomToolbar stickerBottomBar, @NonNull TabLayout stickerCategories,
      @NonNull ViewPager stickerCategoryPages, @NonNull ImageView stickerHandle) {
    this.rootView = rootView;
    this.content = content;
    this.stickerBottomBar = stickerBottomBar;
    this.stickerCategories = stickerCategories;
    this.stickerCategoryPages = stickerCategoryPages;
    this.stickerHandle = stickerHandle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, since the layout has no other place to be
    // attached and the parent doubles as the binding's root.
    if (parent == null) {
      ThrowingHelper.throwNullPointerException("parent");
      return null;
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so its
    // return value is not needed.
    inflater.inflate(R.layout.layout_sticker_sheet, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutStickerSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in declaration order, and the first null leaves the block with id naming that
    // view; e.g. a missing ViewPager reports sticker_category_pages even if the handle is also
    // missing.
    missingId: {
      id = R.id.content;
      RoundCornerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sticker_bottom_bar;
      UnfoldBottomToolbar stickerBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (stickerBottomBar == null) {
        break missingId;
      }

      id = R.id.sticker_categories;
      TabLayout stickerCategories = ViewBindings.findChildViewById(rootView, id);
      if (stickerCategories == null) {
        break missingId;
      }

      id = R.id.sticker_category_pages;
      ViewPager stickerCategoryPages = ViewBindings.findChildViewById(rootView, id);
      if (stickerCategoryPages == null) {
        break missingId;
      }

      id = R.id.sticker_handle;
      ImageView stickerHandle = ViewBindings.findChildViewById(rootView, id);
      if (stickerHandle == null) {
        break missingId;
      }

      // Reached only when all five views were found, so every public field is non-null.
      return new LayoutStickerSheetBinding(rootView, content, stickerBottomBar, stickerCategories,
          stickerCategoryPages, stickerHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
