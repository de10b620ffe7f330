/*
 * Makes Migration_12_13 objects: get() delegates to newInstance(), which builds a new one per
 * call, while create() returns a shared factory.
 */
package de.cyvelia.core.database.migrations;

import dagger.internal.Factory;

/**
 * Dagger factory for Migration_12_13, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Migration_12_13_Factory implements Factory<Migration_12_13> {
  @Override
  public Migration_12_13 get() {
    return newInstance();
  }

  public static Migration_12_13_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Migration_12_13 newInstance() {
    return new Migration_12_13();
  }

  // The shared factory is created lazily, when create() first touches this holder.
  private static final class InstanceHolder {
    private static final Migration_12_13_Factory INSTANCE = new Migration_12_13_Factory();
  }
}
