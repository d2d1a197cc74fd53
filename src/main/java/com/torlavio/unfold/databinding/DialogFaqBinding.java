/*
 * Gives typed access to the views of the dialog_faq layout, whose root is a ConstraintLayout.
 * inflate builds the tree and passes it to bind, which finds four children in turn and throws,
 * naming the first one absent. The last of them is wrapped in a LayoutProgressDarkOverlayBinding
 * instead of being kept as a raw view.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

public final class DialogFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView faqBack;

  @NonNull
  public final RecyclerView faqContent;

  @NonNull
  public final View faqHeaderSpace;

  /**
   * Holds a nested binding rather than a view, so the views inside that part of the layout are
   * reached through it, not through this class.
   */
  @NonNull
  public final LayoutProgressDarkOverlayBinding layoutProgressBar;

  private DialogFaqBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView faqBack,
      @NonNull RecyclerView faqContent, @NonNull View faqHeaderSpace,
      @NonNull LayoutProgressDarkOverlayBinding layoutProgressBar) {
    this.rootView = rootView;
    this.faqBack = faqBack;
    this.faqContent = faqContent;
    this.faqHeaderSpace = faqHeaderSpace;
    this.layoutProgressBar = layoutProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's own root; attaching with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.faq_back;
      ImageView faqBack = ViewBindings.findChildViewById(rootView, id);
      if (faqBack == null) {
        break missingId;
      }

      id = R.id.faq_content;
      RecyclerView faqContent = ViewBindings.findChildViewById(rootView, id);
      if (faqContent == null) {
        break missingId;
      }

      id = R.id.faq_header_space;
      View faqHeaderSpace = ViewBindings.findChildViewById(rootView, id);
      if (faqHeaderSpace == null) {
        break missingId;
      }

      id = R.id.layout_progress_bar;
      // Looked up as a plain View because only its presence is checked here; the typed lookup of
      // its children happens in the nested bind, which runs only after this null check passes.
      View layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }
      LayoutProgressDarkOverlayBinding binding_layoutProgressBar = LayoutProgressDarkOverlayBinding.bind(layoutProgressBar);

      return new DialogFaqBinding((ConstraintLayout) rootView, faqBack, faqContent, faqHeaderSpace,
          binding_layoutProgressBar);
    }
    // The ids are tried in the order faq_back, faq_content, faq_header_space, layout_progress_bar,
    // and the message carries the full resource name of the first null one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
