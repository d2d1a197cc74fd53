/*
 * Holds typed references for the fragment_template layout, whose root is a ConstraintLayout: the
 * project's TemplatePreviewView, a nested ConstraintLayout card and a FrameLayout URL bar. inflate
 * builds the tree and hands the root to bind. bind checks the three ids in order and returns a
 * holder only when all are present. A missing id ends in an exception naming it.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.biosite.presentation.templateswitching.TemplatePreviewView;

public final class FragmentTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the project's TemplatePreviewView. The generic lookup in bind casts to this type,
   * so a view of another class under this id throws ClassCastException there.
   */
  @NonNull
  public final TemplatePreviewView preview;

  @NonNull
  public final ConstraintLayout templatePageCard;

  @NonNull
  public final FrameLayout urlBar;

  private FragmentTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplatePreviewView preview, @NonNull ConstraintLayout templatePageCard,
      @NonNull FrameLayout urlBar) {
    this.rootView = rootView;
    this.preview = preview;
    this.templatePageCard = templatePageCard;
    this.urlBar = urlBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. The optional addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each of the three searches, so a break reports the first one not found. For
    // example, when url_bar is absent, preview and template_page_card resolve first and the
    // message names url_bar.
    missingId: {
      id = R.id.preview;
      TemplatePreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.template_page_card;
      ConstraintLayout templatePageCard = ViewBindings.findChildViewById(rootView, id);
      if (templatePageCard == null) {
        break missingId;
      }

      id = R.id.url_bar;
      FrameLayout urlBar = ViewBindings.findChildViewById(rootView, id);
      if (urlBar == null) {
        break missingId;
      }

      return new FragmentTemplateBinding((ConstraintLayout) rootView, preview, templatePageCard,
          urlBar);
    }
    // Turns the recorded id into its resource name and throws NullPointerException rather than
    // returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
