/*
 * Makes Migration_21_22 objects: get() delegates to newInstance(), which builds a new one per
 * call, while create() returns a shared factory.
 */
package de.cyvelia.core.database.migrations;

import dagger.internal.Factory;

/**
 * Dagger factory for Migration_21_22, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Migration_21_22_Factory implements Factory<Migration_21_22> {
  @Override
  public Migration_21_22 get() {
    return newInstance();
  }

  public static Migration_21_22_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Migration_21_22 newInstance() {
    return new Migration_21_22();
  }

  // The shared factory is created lazily, when create() first touches this holder.
  private static final class InstanceHolder {
    private static final Migration_21_22_Factory INSTANCE = new Migration_21_22_Factory();
  }
}
