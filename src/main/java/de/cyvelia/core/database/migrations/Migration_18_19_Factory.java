/*
 * Makes Migration_18_19 objects: get() delegates to newInstance(), which builds a new one per
 * call, while create() returns a shared factory.
 */
package de.cyvelia.core.database.migrations;

import dagger.internal.Factory;

/**
 * Dagger factory for Migration_18_19, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Migration_18_19_Factory implements Factory<Migration_18_19> {
  @Override
  public Migration_18_19 get() {
    return newInstance();
  }

  public static Migration_18_19_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Migration_18_19 newInstance() {
    return new Migration_18_19();
  }

  // The shared factory is created lazily, when create() first touches this holder.
  private static final class InstanceHolder {
    private static final Migration_18_19_Factory INSTANCE = new Migration_18_19_Factory();
  }
}
