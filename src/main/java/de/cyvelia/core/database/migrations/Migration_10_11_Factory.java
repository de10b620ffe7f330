/*
 * Makes Migration_10_11 objects: get() and newInstance() build a new one on each call, while
 * create() returns one shared factory.
 */
package de.cyvelia.core.database.migrations;

import dagger.internal.Factory;

/**
 * Dagger factory for Migration_10_11, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Migration_10_11_Factory implements Factory<Migration_10_11> {
  @Override
  public Migration_10_11 get() {
    return newInstance();
  }

  public static Migration_10_11_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Migration_10_11 newInstance() {
    return new Migration_10_11();
  }

  // Initialized on the first create() call, which builds the shared factory exactly once.
  private static final class InstanceHolder {
    private static final Migration_10_11_Factory INSTANCE = new Migration_10_11_Factory();
  }
}
