/*
 * Lets Dagger obtain Migration_18_19: create returns the one factory stored in the nested holder,
 * and get delegates to newInstance, which calls the no-argument constructor afresh every time it
 * runs.
 */
package de.zennetor.hpfoundation.modules.persistence.migrations;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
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

  private static final class InstanceHolder {
    private static final Migration_18_19_Factory INSTANCE = new Migration_18_19_Factory();
  }
}
