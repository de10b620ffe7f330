/*
 * Makes Migration_25_26 objects: get() and newInstance() build a new one on each call, while
 * create() returns one shared factory.
 */
package de.cyvelia.core.database.migrations;

import dagger.internal.Factory;

/**
 * Dagger factory for Migration_25_26, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Migration_25_26_Factory implements Factory<Migration_25_26> {
  @Override
  public Migration_25_26 get() {
    return newInstance();
  }

  public static Migration_25_26_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Migration_25_26 newInstance() {
    return new Migration_25_26();
  }

  // Initialized on the first create() call, which builds the shared factory exactly once.
  private static final class InstanceHolder {
    private static final Migration_25_26_Factory INSTANCE = new Migration_25_26_Factory();
  }
}
