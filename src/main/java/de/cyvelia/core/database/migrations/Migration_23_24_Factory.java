/*
 * Makes Migration_23_24 objects: each get() or newInstance() call constructs a new one, and
 * create() always returns the same factory.
 */
package de.cyvelia.core.database.migrations;

import dagger.internal.Factory;

/**
 * Dagger factory for Migration_23_24, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Migration_23_24_Factory implements Factory<Migration_23_24> {
  @Override
  public Migration_23_24 get() {
    return newInstance();
  }

  public static Migration_23_24_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Migration_23_24 newInstance() {
    return new Migration_23_24();
  }

  // The JVM initializes this holder once, on first access, even when create() is called
  // concurrently.
  private static final class InstanceHolder {
    private static final Migration_23_24_Factory INSTANCE = new Migration_23_24_Factory();
  }
}
