/*
 * Makes Migration_27_28 objects: get() delegates to newInstance(), which builds a new one per
 * call, while create() returns a shared factory.
 */
package de.cyvelia.core.database.migrations;

import dagger.internal.Factory;

/**
 * Dagger factory for Migration_27_28, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Migration_27_28_Factory implements Factory<Migration_27_28> {
  @Override
  public Migration_27_28 get() {
    return newInstance();
  }

  public static Migration_27_28_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Migration_27_28 newInstance() {
    return new Migration_27_28();
  }

  // The shared factory is created lazily, when create() first touches this holder.
  private static final class InstanceHolder {
    private static final Migration_27_28_Factory INSTANCE = new Migration_27_28_Factory();
  }
}
