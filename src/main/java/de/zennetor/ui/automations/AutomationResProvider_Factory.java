/*
 * Builds AutomationResProvider for injection from the Application, here named context. get reads
 * the provider only at call time and passes the application straight to the constructor.
 */
package de.zennetor.ui.automations;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for AutomationResProvider, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutomationResProvider_Factory implements Factory<AutomationResProvider> {
  private final Provider<Application> contextProvider;

  public AutomationResProvider_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AutomationResProvider get() {
    return newInstance(contextProvider.get());
  }

  public static AutomationResProvider_Factory create(Provider<Application> contextProvider) {
    return new AutomationResProvider_Factory(contextProvider);
  }

  // The parameter is typed as Application, not Context, so only the application can be passed in,
  // never an activity.
  public static AutomationResProvider newInstance(Application context) {
    return new AutomationResProvider(context);
  }
}
