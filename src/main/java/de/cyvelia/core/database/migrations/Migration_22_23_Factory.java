/*
 * Makes Migration_22_23 objects: get() and newInstance() build a new one on each call, while
 * create() returns one shared factory.
 */
package de.cyvelia.core.database.migrations;

import dagger.internal.Factory;

/**
 * Dagger factory for Migration_22_23, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Migration_22_23_Factory implements Factory<Migration_22_23> {
  @Override
  public Migration_22_23 get() {
    return newInstance();
  }

  public static Migration_22_23_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Migration_22_23 newInstance() {
    return new Migration_22_23();
  }

  // Initialized on the first create() call, which builds the shared factory exactly once.
  private static final class InstanceHolder {
    private static final Migration_22_23_Factory INSTANCE = new Migration_22_23_Factory();
  }
}
