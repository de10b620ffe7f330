/*
 * Makes Migration_13_14 objects: get() and newInstance() build a new one on each call, while
 * create() returns one shared factory.
 */
package de.cyvelia.core.database.migrations;

import dagger.internal.Factory;

/**
 * Dagger factory for Migration_13_14, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Migration_13_14_Factory implements Factory<Migration_13_14> {
  @Override
  public Migration_13_14 get() {
    return newInstance();
  }

  public static Migration_13_14_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Migration_13_14 newInstance() {
    return new Migration_13_14();
  }

  // Initialized on the first create() call, which builds the shared factory exactly once.
  private static final class InstanceHolder {
    private static final Migration_13_14_Factory INSTANCE = new Migration_13_14_Factory();
  }
}
