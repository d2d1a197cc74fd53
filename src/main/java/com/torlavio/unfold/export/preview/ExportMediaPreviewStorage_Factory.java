/*
 * Supplies ExportMediaPreviewStorage objects, which need no dependencies. create returns the one
 * factory held in InstanceHolder, but get still builds a new storage object on each call.
 */
package com.torlavio.unfold.export.preview;

import dagger.internal.Factory;

public final class ExportMediaPreviewStorage_Factory implements Factory<ExportMediaPreviewStorage> {
  @Override
  public ExportMediaPreviewStorage get() {
    return newInstance();
  }

  public static ExportMediaPreviewStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExportMediaPreviewStorage newInstance() {
    return new ExportMediaPreviewStorage();
  }

  public static final class InstanceHolder {
    static final ExportMediaPreviewStorage_Factory INSTANCE = new ExportMediaPreviewStorage_Factory();

    private InstanceHolder() {
    }
  }
}
