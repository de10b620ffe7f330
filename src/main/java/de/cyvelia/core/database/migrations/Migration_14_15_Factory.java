/*
 * Makes Migration_14_15 objects: each get() or newInstance() call constructs a new one, and
 * create() always returns the same factory.
 */
package de.cyvelia.core.database.migrations;

import dagger.internal.Factory;

/**
 * Dagger factory for Migration_14_15, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Migration_14_15_Factory implements Factory<Migration_14_15> {
  @Override
  public Migration_14_15 get() {
    return newInstance();
  }

  public static Migration_14_15_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Migration_14_15 newInstance() {
    return new Migration_14_15();
  }

  // The JVM initializes this holder once, on first access, even when create() is called
  // concurrently.
  private static final class InstanceHolder {
    private static final Migration_14_15_Factory INSTANCE = new Migration_14_15_Factory();
  }
}
