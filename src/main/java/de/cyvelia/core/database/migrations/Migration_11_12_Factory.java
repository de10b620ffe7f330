/*
 * Makes Migration_11_12 objects: each get() or newInstance() call constructs a new one, and
 * create() always returns the same factory.
 */
package de.cyvelia.core.database.migrations;

import dagger.internal.Factory;

/**
 * Dagger factory for Migration_11_12, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Migration_11_12_Factory implements Factory<Migration_11_12> {
  @Override
  public Migration_11_12 get() {
    return newInstance();
  }

  public static Migration_11_12_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Migration_11_12 newInstance() {
    return new Migration_11_12();
  }

  // The JVM initializes this holder once, on first access, even when create() is called
  // concurrently.
  private static final class InstanceHolder {
    private static final Migration_11_12_Factory INSTANCE = new Migration_11_12_Factory();
  }
}
