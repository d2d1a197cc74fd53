/*
 * Binds a LinearLayout-rooted layout holding a ProgressBar and a TextView. inflate builds the tree
 * and passes it to bind, which finds progress_bar first and save_title second and constructs the
 * binding only if both exist; the first one missing is the one named in the failure message.
 */
package com.torlavio.unfold.video_editor.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.video_editor.presentation.R;

import unnamed.ThrowingHelper;

public final class VideoGenerationProgressComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView saveTitle;

  private VideoGenerationProgressComponentBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView saveTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.saveTitle = saveTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoGenerationProgressComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoGenerationProgressComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root rather than parent;
    // attaching, when requested, happens in the branch below.
    View root = inflater.inflate(R.layout.video_generation_progress_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoGenerationProgressComponentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from either null check jumps past the constructor call to the failure path below,
    // keeping the id of the lookup that failed. Example: if both views are absent, the block
    // breaks at the first check and id stays R.id.progress_bar, so save_title is never looked up.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save_title;
      TextView saveTitle = ViewBindings.findChildViewById(rootView, id);
      if (saveTitle == null) {
        break missingId;
      }

      return new VideoGenerationProgressComponentBinding((LinearLayout) rootView, progressBar,
          saveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
