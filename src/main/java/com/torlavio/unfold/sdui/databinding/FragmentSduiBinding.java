/*
 * Binds the fragment_sdui layout to typed fields: inflate builds the view tree and calls bind,
 * which finds the progress bar and its container by ID and wraps them with the root FrameLayout.
 * If either child is absent, its resource name goes to ThrowingHelper instead.
 */
package com.torlavio.unfold.sdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.sdui.R;

import unnamed.ThrowingHelper;

public final class FragmentSduiBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ProgressBar progress;

  public final FrameLayout progressContainer;

  private FragmentSduiBinding(FrameLayout rootView, ProgressBar progress,
      FrameLayout progressContainer) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressContainer = progressContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentSduiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSduiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params; attaching is done
    // by hand below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_sdui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSduiBinding bind(View rootView) {
    int id;
    // id keeps the ID last looked up, so a break out of this block leaves it naming the first
    // missing child, e.g. progress_container when the progress bar was found.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      return new FragmentSduiBinding((FrameLayout) rootView, progress, progressContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
