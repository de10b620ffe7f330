/*
 * Makes Migration_15_16 objects: get() delegates to newInstance(), which builds a new one per
 * call, while create() returns a shared factory.
 */
package de.cyvelia.core.database.migrations;

import dagger.internal.Factory;

/**
 * Dagger factory for Migration_15_16, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Migration_15_16_Factory implements Factory<Migration_15_16> {
  @Override
  public Migration_15_16 get() {
    return newInstance();
  }

  public static Migration_15_16_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Migration_15_16 newInstance() {
    return new Migration_15_16();
  }

  // The shared factory is created lazily, when create() first touches this holder.
  private static final class InstanceHolder {
    private static final Migration_15_16_Factory INSTANCE = new Migration_15_16_Factory();
  }
}
