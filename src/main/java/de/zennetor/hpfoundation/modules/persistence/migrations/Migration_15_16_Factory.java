/*
 * Creates Migration_15_16 for Dagger; create hands out one shared factory initialised when
 * InstanceHolder loads, and both get and newInstance construct a new migration instead of reusing
 * a previous one.
 */
package de.zennetor.hpfoundation.modules.persistence.migrations;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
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

  private static final class InstanceHolder {
    private static final Migration_15_16_Factory INSTANCE = new Migration_15_16_Factory();
  }
}
