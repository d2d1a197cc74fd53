/*
 * Binds the resizable bottom-sheet container layout, whose LinearLayout root holds a handle image
 * and a FragmentContainerView. inflate builds the tree and calls bind. bind finds both children by
 * id and throws on the first one absent, so a returned binding always has both set.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

public final class BottomSheetResizableContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final FragmentContainerView resizableBottomSheetContent;

  private BottomSheetResizableContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView handle,
      @NonNull FragmentContainerView resizableBottomSheetContent) {
    this.rootView = rootView;
    this.handle = handle;
    this.resizableBottomSheetContent = resizableBottomSheetContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetResizableContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent without attaching, then added with addView only when
   * asked; attachToParent true with a null parent fails at that call.
   */
  @NonNull
  public static BottomSheetResizableContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_resizable_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetResizableContainerBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in id.
    int id;
    missingId: {
      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      // This lookup runs only after handle was found, so when both views are missing the message
      // names handle.
      id = R.id.resizable_bottom_sheet_content;
      FragmentContainerView resizableBottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (resizableBottomSheetContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after both
      // children were found.
      return new BottomSheetResizableContainerBinding((LinearLayout) rootView, handle,
          resizableBottomSheetContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
