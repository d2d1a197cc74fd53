/*
 * Dagger Factory for UserMediaTrackMapper, which takes no dependencies: create returns one shared
 * factory from the lazily loaded holder, while get and newInstance build a new mapper on each
 * call.
 */
package com.torlavio.unfold.video.timeline.editor.data.inputfactory;

import dagger.internal.Factory;

public final class UserMediaTrackMapper_Factory implements Factory<UserMediaTrackMapper> {
  @Override
  public UserMediaTrackMapper get() {
    return newInstance();
  }

  public static UserMediaTrackMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserMediaTrackMapper newInstance() {
    return new UserMediaTrackMapper();
  }

  public static final class InstanceHolder {
    static final UserMediaTrackMapper_Factory INSTANCE = new UserMediaTrackMapper_Factory();

    private InstanceHolder() {
    }
  }
}
