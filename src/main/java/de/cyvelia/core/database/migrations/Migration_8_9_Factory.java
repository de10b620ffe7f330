/*
 * Makes Migration_8_9 objects: get() and newInstance() build a new one on each call, while
 * create() returns one shared factory.
 */
package de.cyvelia.core.database.migrations;

import dagger.internal.Factory;

/**
 * Dagger factory for Migration_8_9, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Migration_8_9_Factory implements Factory<Migration_8_9> {
  @Override
  public Migration_8_9 get() {
    return newInstance();
  }

  public static Migration_8_9_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Migration_8_9 newInstance() {
    return new Migration_8_9();
  }

  // Initialized on the first create() call, which builds the shared factory exactly once.
  private static final class InstanceHolder {
    private static final Migration_8_9_Factory INSTANCE = new Migration_8_9_Factory();
  }
}
