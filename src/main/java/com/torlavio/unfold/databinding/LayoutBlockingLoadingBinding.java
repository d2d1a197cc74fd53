/*
 * Binds a blocking loading overlay whose LinearLayout root is also its one exposed view,
 * blockingLoading. Both inflate overloads end in bind, which needs no child lookup and so has no
 * missing-ID error path.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.R;

public final class LayoutBlockingLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blockingLoading;

  private LayoutBlockingLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blockingLoading) {
    this.rootView = rootView;
    this.blockingLoading = blockingLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlockingLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlockingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation; passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_blocking_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlockingLoadingBinding bind(@NonNull View rootView) {
    // Besides a null root, which raises NullPointerException naming the argument, the only failure
    // is a root that is not a LinearLayout, caught by the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // blockingLoading and rootView end up as the same object, so changes made through either field
    // affect the same view.
    LinearLayout blockingLoading = (LinearLayout) rootView;

    return new LayoutBlockingLoadingBinding((LinearLayout) rootView, blockingLoading);
  }
}
