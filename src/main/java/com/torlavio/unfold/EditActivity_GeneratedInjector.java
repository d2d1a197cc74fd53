package com.torlavio.unfold;

/**
 * The component implements this so the activity can request injection of its members.
 */
public interface EditActivity_GeneratedInjector {
  void injectEditActivity(EditActivity editActivity);
}
