/*
 * Binds a FrameLayout-rooted layout that holds one ImageView. Both inflate overloads lead to bind,
 * which must find that ImageView under the root before a binding is created; if it is absent, the
 * missing id is reported through ThrowingHelper.fail.
 */
package com.torlavio.unfold.video_editor.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.video_editor.presentation.R;

import unnamed.ThrowingHelper;

public final class ItemTransitionSlotCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView transitionIcon;

  private ItemTransitionSlotCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView transitionIcon) {
    this.rootView = rootView;
    this.transitionIcon = transitionIcon;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransitionSlotCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransitionSlotCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives root layout params that suit parent; the branch below
    // attaches only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transition_slot_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransitionSlotCarouselBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.transition_icon;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so a root carrying this id would not match.
      ImageView transitionIcon = ViewBindings.findChildViewById(rootView, id);
      if (transitionIcon == null) {
        break missingId;
      }

      return new ItemTransitionSlotCarouselBinding((FrameLayout) rootView, transitionIcon);
    }
    // Reached only through the break above, so id is R.id.transition_icon here.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
