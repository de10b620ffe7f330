/*
 * Makes Migration_16_17 objects: get() and newInstance() build a new one on each call, while
 * create() returns one shared factory.
 */
package de.cyvelia.core.database.migrations;

import dagger.internal.Factory;

/**
 * Dagger factory for Migration_16_17, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Migration_16_17_Factory implements Factory<Migration_16_17> {
  @Override
  public Migration_16_17 get() {
    return newInstance();
  }

  public static Migration_16_17_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Migration_16_17 newInstance() {
    return new Migration_16_17();
  }

  // Initialized on the first create() call, which builds the shared factory exactly once.
  private static final class InstanceHolder {
    private static final Migration_16_17_Factory INSTANCE = new Migration_16_17_Factory();
  }
}
