/*
 * Provides Migration_19_20 instances to Dagger; InstanceHolder keeps the only factory, created
 * when the holder class is first loaded, and get returns whatever newInstance constructs, a new
 * migration per call.
 */
package de.zennetor.hpfoundation.modules.persistence.migrations;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class Migration_19_20_Factory implements Factory<Migration_19_20> {
  @Override
  public Migration_19_20 get() {
    return newInstance();
  }

  public static Migration_19_20_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Migration_19_20 newInstance() {
    return new Migration_19_20();
  }

  private static final class InstanceHolder {
    private static final Migration_19_20_Factory INSTANCE = new Migration_19_20_Factory();
  }
}
