/*
 * Builds DialogReferenceHolderImpl objects for Dagger through its no-argument constructor. The
 * factory has no dependencies and no state, so create() hands out the single copy kept in
 * InstanceHolder. get() delegates to newInstance().
 */
package com.torlavio.unfold.dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogReferenceHolderImpl_Factory implements Factory<DialogReferenceHolderImpl> {
  @Override
  public DialogReferenceHolderImpl get() {
    // Returns a new object on every call. The Singleton scope recorded on this class is not
    // applied by this method.
    return newInstance();
  }

  public static DialogReferenceHolderImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DialogReferenceHolderImpl newInstance() {
    return new DialogReferenceHolderImpl();
  }

  // The shared factory is built when this nested class is first initialised, on the first create()
  // call.
  public static final class InstanceHolder {
    private static final DialogReferenceHolderImpl_Factory INSTANCE = new DialogReferenceHolderImpl_Factory();

    private InstanceHolder() {
    }

    public static DialogReferenceHolderImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
