/*
 * A Dagger factory for the Braze in-app message manager: it has no dependencies, so one shared
 * factory instance serves every request, and get() delegates to EngagementModule.
 */
package com.torlavio.unfold.marketing.engagement.di;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EngagementModule_ProvideBrazeInAppMessageManagerFactory implements Factory<BrazeInAppMessageManager> {
  @Override
  public BrazeInAppMessageManager get() {
    return provideBrazeInAppMessageManager();
  }

  // The same holder instance is returned each time, rather than a new factory.
  public static EngagementModule_ProvideBrazeInAppMessageManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrazeInAppMessageManager provideBrazeInAppMessageManager() {
    // Throws if the module's provider method returns null.
    return Preconditions.checkNotNullFromProvides(EngagementModule.INSTANCE.provideBrazeInAppMessageManager());
  }

  // The holder class delays creating the factory until create() first touches it, through the
  // JVM's lazy class initialization.
  private static final class InstanceHolder {
    static final EngagementModule_ProvideBrazeInAppMessageManagerFactory INSTANCE = new EngagementModule_ProvideBrazeInAppMessageManagerFactory();

    private InstanceHolder() {
    }
  }
}
