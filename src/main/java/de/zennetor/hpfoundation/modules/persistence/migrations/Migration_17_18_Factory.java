/*
 * Supplies Migration_17_18 through Dagger; the single factory comes from a holder class
 * initialised on first access to create, and newInstance, used by get, builds a new migration on
 * each call.
 */
package de.zennetor.hpfoundation.modules.persistence.migrations;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class Migration_17_18_Factory implements Factory<Migration_17_18> {
  @Override
  public Migration_17_18 get() {
    return newInstance();
  }

  public static Migration_17_18_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Migration_17_18 newInstance() {
    return new Migration_17_18();
  }

  private static final class InstanceHolder {
    private static final Migration_17_18_Factory INSTANCE = new Migration_17_18_Factory();
  }
}
