/*
 * Holds typed references to the close button, progress bar and web view of the activity_debug_auth
 * layout, whose root is a LinearLayout. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each child by ID in a fixed order and stops at the first one that is
 * absent. When all three are found it wraps them in a new binding; otherwise the resource name of
 * the missing ID goes into the message passed to ThrowingHelper.throwNullPointer.
 */
package com.torlavio.unfold.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.authentication.R;

import unnamed.ThrowingHelper;

public final class ActivityDebugAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final WebView webViewAuth;

  private ActivityDebugAuthBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull ProgressBar progressIndicator,
      @NonNull WebView webViewAuth) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.progressIndicator = progressIndicator;
    this.webViewAuth = webViewAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root. It is added to the parent by addView only when
    // attachToParent is true, and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_debug_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugAuthBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the missing view's ID in "id" for the error message.
    int id;
    // This is a labeled block: each break skips the return and falls to the error path below, with
    // id still holding the ID that failed. For example, if button_close is found but
    // progress_indicator is not, id ends as R.id.progress_indicator and web_view_auth is never
    // looked up.
    missingId: {
      id = R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.web_view_auth;
      WebView webViewAuth = ViewBindings.findChildViewById(rootView, id);
      if (webViewAuth == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityDebugAuthBinding((LinearLayout) rootView, buttonClose, progressIndicator,
          webViewAuth);
    }
    // Turns the numeric ID into its full resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if the helper call above returns normally, in which case the caller gets null.
    return null;
  }
}
