/*
 * Factory for LegacyOrmLiteMigrationAgent, which has no dependencies. A single shared factory
 * object is handed out, and each get() still builds a new agent.
 */
package com.torlavio.unfold.data.database;

import dagger.internal.Factory;

public final class LegacyOrmLiteMigrationAgent_Factory implements Factory<LegacyOrmLiteMigrationAgent> {
  @Override
  public LegacyOrmLiteMigrationAgent get() {
    return newInstance();
  }

  public static LegacyOrmLiteMigrationAgent_Factory create() {
    // Returns the shared instance; one is enough because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static LegacyOrmLiteMigrationAgent newInstance() {
    return new LegacyOrmLiteMigrationAgent();
  }

  /**
   * The holder class is initialized on first access, so INSTANCE is created lazily, and the JVM's
   * class initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    static final LegacyOrmLiteMigrationAgent_Factory INSTANCE = new LegacyOrmLiteMigrationAgent_Factory();

    private InstanceHolder() {
    }
  }
}
