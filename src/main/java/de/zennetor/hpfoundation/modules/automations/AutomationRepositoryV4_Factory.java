/*
 * Builds AutomationRepositoryV4, which takes no dependencies. create hands out one shared factory,
 * but get still constructs a new repository on every call.
 */
package de.zennetor.hpfoundation.modules.automations;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class AutomationRepositoryV4_Factory implements Factory<AutomationRepositoryV4> {
  @Override
  public AutomationRepositoryV4 get() {
    return newInstance();
  }

  public static AutomationRepositoryV4_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutomationRepositoryV4 newInstance() {
    return new AutomationRepositoryV4();
  }

  /**
   * The JVM initialises this holder on first use from create, so the single factory is made lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final AutomationRepositoryV4_Factory INSTANCE = new AutomationRepositoryV4_Factory();
  }
}
