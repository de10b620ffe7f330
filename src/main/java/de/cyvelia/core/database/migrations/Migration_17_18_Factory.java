/*
 * Makes Migration_17_18 objects: each get() or newInstance() call constructs a new one, and
 * create() always returns the same factory.
 */
package de.cyvelia.core.database.migrations;

import dagger.internal.Factory;

/**
 * Dagger factory for Migration_17_18, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Migration_17_18_Factory implements Factory<Migration_17_18> {
  @Override
  public Migration_17_18 get() {
    return newInstance();
  }

  public static Migration_17_18_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Migration_17_18 newInstance() {
    return new Migration_17_18();
  }

  // The JVM initializes this holder once, on first access, even when create() is called
  // concurrently.
  private static final class InstanceHolder {
    private static final Migration_17_18_Factory INSTANCE = new Migration_17_18_Factory();
  }
}
