/*
 * Binds an error layout with a title, a message and two buttons looked up as continue_btn and
 * retry_btn. The root layout doubles as the confirmationRoot field, so it is not looked up.
 * inflate creates the layout and hands it to bind. bind finds the four children in order and
 * constructs the binding, or throws naming the first one absent.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

public final class FragmentQuickStartErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout confirmationRoot;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final TextView title;

  private FragmentQuickStartErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout confirmationRoot, @NonNull Button continueBtn,
      @NonNull TextView message, @NonNull Button retryBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmationRoot = confirmationRoot;
    this.continueBtn = continueBtn;
    this.message = message;
    this.retryBtn = retryBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickStartErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickStartErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. With attachToParent true, a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_quick_start_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickStartErrorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before the children are checked. A root that is not a ConstraintLayout
      // throws ClassCastException even when every child id is present.
      ConstraintLayout confirmationRoot = (ConstraintLayout) rootView;

      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      Button retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // confirmationRoot and the cast rootView are the same instance.
      return new FragmentQuickStartErrorBinding((ConstraintLayout) rootView, confirmationRoot,
          continueBtn, message, retryBtn, title);
    }
    // With both continue_btn and retry_btn missing, only continue_btn is named, since it is
    // checked first and the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
