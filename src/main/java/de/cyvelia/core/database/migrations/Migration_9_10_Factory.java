/*
 * Makes Migration_9_10 objects: each get() or newInstance() call constructs a new one, and
 * create() always returns the same factory.
 */
package de.cyvelia.core.database.migrations;

import dagger.internal.Factory;

/**
 * Dagger factory for Migration_9_10, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Migration_9_10_Factory implements Factory<Migration_9_10> {
  @Override
  public Migration_9_10 get() {
    return newInstance();
  }

  public static Migration_9_10_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Migration_9_10 newInstance() {
    return new Migration_9_10();
  }

  // The JVM initializes this holder once, on first access, even when create() is called
  // concurrently.
  private static final class InstanceHolder {
    private static final Migration_9_10_Factory INSTANCE = new Migration_9_10_Factory();
  }
}
