/*
 * Builds SingleStepAutomationDataProvider for injection from an
 * AutomationDetailsListElementFactory, which it asks for only when get runs. Unlike the multi-step
 * factory, it needs no use case.
 */
package de.zennetor.ui.automations;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for SingleStepAutomationDataProvider, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingleStepAutomationDataProvider_Factory implements Factory<SingleStepAutomationDataProvider> {
  private final Provider<AutomationDetailsListElementFactory> itemFactoryProvider;

  public SingleStepAutomationDataProvider_Factory(
      Provider<AutomationDetailsListElementFactory> itemFactoryProvider) {
    this.itemFactoryProvider = itemFactoryProvider;
  }

  @Override
  public SingleStepAutomationDataProvider get() {
    // No caching: each call builds a new data provider around whatever item factory the provider
    // returns now.
    return newInstance(itemFactoryProvider.get());
  }

  public static SingleStepAutomationDataProvider_Factory create(
      Provider<AutomationDetailsListElementFactory> itemFactoryProvider) {
    return new SingleStepAutomationDataProvider_Factory(itemFactoryProvider);
  }

  // Lets callers skip the provider and pass in an item factory they already hold.
  public static SingleStepAutomationDataProvider newInstance(
      AutomationDetailsListElementFactory itemFactory) {
    return new SingleStepAutomationDataProvider(itemFactory);
  }
}
