/*
 * View binding for the home sub-options bottom sheet, whose FrameLayout root holds one
 * ComposeView. inflate builds the tree and passes it to bind, which looks up the ComposeView by id
 * and fails with the view's resource name if it is missing.
 */
package com.torlavio.unfold.content_creator_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.compose.ui.platform.ComposeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.content_creator_menu.R;

import unnamed.ThrowingHelper;

/**
 * Binding for R.layout.bottom_sheet_home_screen_sub_options.
 */
public final class BottomSheetHomeScreenSubOptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeContainer;

  private BottomSheetHomeScreenSubOptionsBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeContainer) {
    this.rootView = rootView;
    this.composeContainer = composeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHomeScreenSubOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHomeScreenSubOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the view is added to it separately, so
    // the returned binding always wraps the inflated root. Asking to attach with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_home_screen_sub_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHomeScreenSubOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that the failure message below can name the missing view.
      id = R.id.compose_container;
      ComposeView composeContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeContainer == null) {
        break missingId;
      }

      // The unchecked cast means a layout whose root is not a FrameLayout fails here.
      return new BottomSheetHomeScreenSubOptionsBinding((FrameLayout) rootView, composeContainer);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
