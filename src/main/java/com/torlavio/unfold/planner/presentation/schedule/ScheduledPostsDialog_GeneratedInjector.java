package com.torlavio.unfold.planner.presentation.schedule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScheduledPostsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScheduledPostsDialog_GeneratedInjector {
  /**
   * Fills the fragment's injected fields from the component it belongs to.
   */
  void injectScheduledPostsDialog(ScheduledPostsDialog scheduledPostsDialog);
}
