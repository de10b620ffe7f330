/*
 * Builds MultiStepAutomationDataProvider for injection from an AutomationDetailsListElementFactory
 * and a MapExecutableToTargetUseCase. The factory keeps the two providers it gets from create and
 * asks them only when get runs, so building the factory creates neither dependency. newInstance
 * takes already-built objects and calls the constructor directly, item factory first.
 */
package de.zennetor.ui.automations;

import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.MapExecutableToTargetUseCase;
import javax.inject.Provider;

/**
 * Dagger factory for MultiStepAutomationDataProvider, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiStepAutomationDataProvider_Factory implements Factory<MultiStepAutomationDataProvider> {
  // The same item factory type that the single-step provider's factory takes.
  private final Provider<AutomationDetailsListElementFactory> itemFactoryProvider;

  private final Provider<MapExecutableToTargetUseCase> mapExecutableToTargetUseCaseProvider;

  public MultiStepAutomationDataProvider_Factory(
      Provider<AutomationDetailsListElementFactory> itemFactoryProvider,
      Provider<MapExecutableToTargetUseCase> mapExecutableToTargetUseCaseProvider) {
    this.itemFactoryProvider = itemFactoryProvider;
    this.mapExecutableToTargetUseCaseProvider = mapExecutableToTargetUseCaseProvider;
  }

  @Override
  public MultiStepAutomationDataProvider get() {
    // Both providers are asked on every call, in argument order. This factory caches nothing, so
    // each call produces a new data provider.
    return newInstance(itemFactoryProvider.get(), mapExecutableToTargetUseCaseProvider.get());
  }

  public static MultiStepAutomationDataProvider_Factory create(
      Provider<AutomationDetailsListElementFactory> itemFactoryProvider,
      Provider<MapExecutableToTargetUseCase> mapExecutableToTargetUseCaseProvider) {
    return new MultiStepAutomationDataProvider_Factory(itemFactoryProvider, mapExecutableToTargetUseCaseProvider);
  }

  public static MultiStepAutomationDataProvider newInstance(
      AutomationDetailsListElementFactory itemFactory,
      MapExecutableToTargetUseCase mapExecutableToTargetUseCase) {
    return new MultiStepAutomationDataProvider(itemFactory, mapExecutableToTargetUseCase);
  }
}
