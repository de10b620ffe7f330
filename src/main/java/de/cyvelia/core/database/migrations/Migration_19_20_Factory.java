/*
 * Makes Migration_19_20 objects: get() and newInstance() build a new one on each call, while
 * create() returns one shared factory.
 */
package de.cyvelia.core.database.migrations;

import dagger.internal.Factory;

/**
 * Dagger factory for Migration_19_20, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Migration_19_20_Factory implements Factory<Migration_19_20> {
  @Override
  public Migration_19_20 get() {
    return newInstance();
  }

  public static Migration_19_20_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Migration_19_20 newInstance() {
    return new Migration_19_20();
  }

  // Initialized on the first create() call, which builds the shared factory exactly once.
  private static final class InstanceHolder {
    private static final Migration_19_20_Factory INSTANCE = new Migration_19_20_Factory();
  }
}
