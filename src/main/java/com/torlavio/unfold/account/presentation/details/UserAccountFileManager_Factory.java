/*
 * Builds UserAccountFileManager objects, which need no dependencies: get and newInstance each
 * return a new object, while create always hands back the single factory held in InstanceHolder.
 */
package com.torlavio.unfold.account.presentation.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAccountFileManager_Factory implements Factory<UserAccountFileManager> {
  @Override
  public UserAccountFileManager get() {
    return newInstance();
  }

  public static UserAccountFileManager_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static UserAccountFileManager newInstance() {
    return new UserAccountFileManager();
  }

  /**
   * The JVM initializes this nested class on first use of getInstance, so the shared factory is
   * created lazily and exactly once.
   */
  public static final class InstanceHolder {
    private static final UserAccountFileManager_Factory INSTANCE = new UserAccountFileManager_Factory();

    private InstanceHolder() {}

    public static UserAccountFileManager_Factory getInstance() {
      return INSTANCE;
    }
  }
}
