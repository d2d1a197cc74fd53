package com.torlavio.unfold.planner.presentation.schedule.scheduler;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InstagramLocalPostReminderReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface InstagramLocalPostReminderReceiver_GeneratedInjector {
  /**
   * Fills the receiver's injected fields from the component it belongs to.
   */
  void injectInstagramLocalPostReminderReceiver(InstagramLocalPostReminderReceiver instagramLocalPostReminderReceiver);
}
