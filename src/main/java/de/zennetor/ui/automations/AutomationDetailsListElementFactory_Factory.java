/*
 * Builds AutomationDetailsListElementFactory for injection from a Context and an
 * AutomationResProvider. create only stores the two providers. They are first asked in get, which
 * hands both values to newInstance, the plain constructor call.
 */
package de.zennetor.ui.automations;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for AutomationDetailsListElementFactory, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutomationDetailsListElementFactory_Factory implements Factory<AutomationDetailsListElementFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<AutomationResProvider> automationResProvider;

  public AutomationDetailsListElementFactory_Factory(Provider<Context> contextProvider,
      Provider<AutomationResProvider> automationResProvider) {
    this.contextProvider = contextProvider;
    this.automationResProvider = automationResProvider;
  }

  @Override
  public AutomationDetailsListElementFactory get() {
    // Each call asks both providers again. Whether two built factories share a Context or a
    // resource provider therefore depends on how those bindings are scoped.
    return newInstance(contextProvider.get(), automationResProvider.get());
  }

  public static AutomationDetailsListElementFactory_Factory create(
      Provider<Context> contextProvider, Provider<AutomationResProvider> automationResProvider) {
    return new AutomationDetailsListElementFactory_Factory(contextProvider, automationResProvider);
  }

  public static AutomationDetailsListElementFactory newInstance(Context context,
      AutomationResProvider automationResProvider) {
    return new AutomationDetailsListElementFactory(context, automationResProvider);
  }
}
