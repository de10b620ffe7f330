/*
 * Makes Migration_20_21 objects: each get() or newInstance() call constructs a new one, and
 * create() always returns the same factory.
 */
package de.cyvelia.core.database.migrations;

import dagger.internal.Factory;

/**
 * Dagger factory for Migration_20_21, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Migration_20_21_Factory implements Factory<Migration_20_21> {
  @Override
  public Migration_20_21 get() {
    return newInstance();
  }

  public static Migration_20_21_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Migration_20_21 newInstance() {
    return new Migration_20_21();
  }

  // The JVM initializes this holder once, on first access, even when create() is called
  // concurrently.
  private static final class InstanceHolder {
    private static final Migration_20_21_Factory INSTANCE = new Migration_20_21_Factory();
  }
}
