/*
 * Makes Migration_24_25 objects: get() delegates to newInstance(), which builds a new one per
 * call, while create() returns a shared factory.
 */
package de.cyvelia.core.database.migrations;

import dagger.internal.Factory;

/**
 * Dagger factory for Migration_24_25, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Migration_24_25_Factory implements Factory<Migration_24_25> {
  @Override
  public Migration_24_25 get() {
    return newInstance();
  }

  public static Migration_24_25_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Migration_24_25 newInstance() {
    return new Migration_24_25();
  }

  // The shared factory is created lazily, when create() first touches this holder.
  private static final class InstanceHolder {
    private static final Migration_24_25_Factory INSTANCE = new Migration_24_25_Factory();
  }
}
