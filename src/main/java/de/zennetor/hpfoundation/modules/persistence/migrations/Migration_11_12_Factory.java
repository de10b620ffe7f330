/*
 * Supplies Migration_11_12 to Dagger; create always returns the single factory held in
 * InstanceHolder, created on first access, while get delegates to newInstance, which builds a
 * fresh migration on every call.
 */
package de.zennetor.hpfoundation.modules.persistence.migrations;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class Migration_11_12_Factory implements Factory<Migration_11_12> {
  @Override
  public Migration_11_12 get() {
    return newInstance();
  }

  public static Migration_11_12_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Migration_11_12 newInstance() {
    return new Migration_11_12();
  }

  private static final class InstanceHolder {
    private static final Migration_11_12_Factory INSTANCE = new Migration_11_12_Factory();
  }
}
