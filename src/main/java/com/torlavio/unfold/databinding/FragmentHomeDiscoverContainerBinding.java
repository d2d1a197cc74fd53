/*
 * Binds the fragment_home_discover_container layout: a ConstraintLayout root holding an
 * AnnouncementSurface, a ViewPager2 and a ComposeView. inflate builds the tree and calls bind.
 * bind fetches the three children by ID in order and returns a holder with all of them, or throws
 * naming the first one not found. The fields then give typed access without repeated lookups.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavio.unfold.R;
import com.torlavio.unfold.announcement.component.AnnouncementSurface;

public final class FragmentHomeDiscoverContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnnouncementSurface announcementSurface;

  @NonNull
  public final ViewPager2 containerPager;

  @NonNull
  public final ComposeView containerTab;

  @NonNull
  public static FragmentHomeDiscoverContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDiscoverContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false only sizes the root to that parent. Adding it is done next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_discover_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from its argument.
    return rootView;
  }

  private FragmentHomeDiscoverContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnnouncementSurface announcementSurface, @NonNull ViewPager2 containerPager,
      @NonNull ComposeView containerTab) {
    this.rootView = rootView;
    this.announcementSurface = announcementSurface;
    this.containerPager = containerPager;
    this.containerTab = containerTab;
  }

  @NonNull
  public static FragmentHomeDiscoverContainerBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, a null lookup breaks to the failure path below with id still set to
    // that lookup's ID. Reaching the return means all three views were found.
    missingId: {
      id = R.id.announcement_surface;
      AnnouncementSurface announcementSurface = ViewBindings.findChildViewById(rootView, id);
      if (announcementSurface == null) {
        break missingId;
      }

      id = R.id.container_pager;
      ViewPager2 containerPager = ViewBindings.findChildViewById(rootView, id);
      if (containerPager == null) {
        break missingId;
      }

      id = R.id.container_tab;
      ComposeView containerTab = ViewBindings.findChildViewById(rootView, id);
      if (containerTab == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup succeeds. It throws ClassCastException if
      // the top view of the layout is not a ConstraintLayout.
      return new FragmentHomeDiscoverContainerBinding((ConstraintLayout) rootView,
          announcementSurface, containerPager, containerTab);
    }
    // Converts the numeric ID back to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
