/*
 * Makes Migration_26_27 objects: each get() or newInstance() call constructs a new one, and
 * create() always returns the same factory.
 */
package de.cyvelia.core.database.migrations;

import dagger.internal.Factory;

/**
 * Dagger factory for Migration_26_27, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Migration_26_27_Factory implements Factory<Migration_26_27> {
  @Override
  public Migration_26_27 get() {
    return newInstance();
  }

  public static Migration_26_27_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Migration_26_27 newInstance() {
    return new Migration_26_27();
  }

  // The JVM initializes this holder once, on first access, even when create() is called
  // concurrently.
  private static final class InstanceHolder {
    private static final Migration_26_27_Factory INSTANCE = new Migration_26_27_Factory();
  }
}
