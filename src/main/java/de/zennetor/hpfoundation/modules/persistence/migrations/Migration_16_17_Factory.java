/*
 * Dagger factory for Migration_16_17: one factory instance is held in InstanceHolder and returned
 * by create, while get calls newInstance so that every request yields a separately constructed
 * migration object.
 */
package de.zennetor.hpfoundation.modules.persistence.migrations;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class Migration_16_17_Factory implements Factory<Migration_16_17> {
  @Override
  public Migration_16_17 get() {
    return newInstance();
  }

  public static Migration_16_17_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Migration_16_17 newInstance() {
    return new Migration_16_17();
  }

  private static final class InstanceHolder {
    private static final Migration_16_17_Factory INSTANCE = new Migration_16_17_Factory();
  }
}
