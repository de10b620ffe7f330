/*
 * Provides Migration_9_10 to Dagger through one factory kept in InstanceHolder and returned by
 * create; get delegates to newInstance, which builds a fresh migration rather than returning a
 * stored one.
 */
package de.zennetor.hpfoundation.modules.persistence.migrations;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class Migration_9_10_Factory implements Factory<Migration_9_10> {
  @Override
  public Migration_9_10 get() {
    return newInstance();
  }

  public static Migration_9_10_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Migration_9_10 newInstance() {
    return new Migration_9_10();
  }

  private static final class InstanceHolder {
    private static final Migration_9_10_Factory INSTANCE = new Migration_9_10_Factory();
  }
}
