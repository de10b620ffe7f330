/*
 * Builds RdmDrawableResourceProvider instances from three dependencies: a hue lamp data provider,
 * an automation resource provider and a default-icon use case. The factory keeps providers, not
 * instances, and get resolves all three anew on every call and passes them in constructor order to
 * newInstance. create and the constructor take the same providers, while newInstance takes ready
 * values and calls the constructor directly.
 */
package de.zennetor.ui.resources;

import dagger.internal.Factory;
import de.cyvelia.core.usecase.device.management.GetDefaultIconUseCase;
import de.telreren.core.model.hue.presentation.HueLampDataProvider;
import de.zennetor.ui.automations.AutomationResProvider;
import javax.inject.Provider;

/**
 * Dagger factory for RdmDrawableResourceProvider, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RdmDrawableResourceProvider_Factory implements Factory<RdmDrawableResourceProvider> {
  private final Provider<HueLampDataProvider> hueLampDataProvider;

  private final Provider<AutomationResProvider> automationResProvider;

  private final Provider<GetDefaultIconUseCase> getDefaultIconUseCaseProvider;

  public RdmDrawableResourceProvider_Factory(Provider<HueLampDataProvider> hueLampDataProvider,
      Provider<AutomationResProvider> automationResProvider,
      Provider<GetDefaultIconUseCase> getDefaultIconUseCaseProvider) {
    this.hueLampDataProvider = hueLampDataProvider;
    this.automationResProvider = automationResProvider;
    this.getDefaultIconUseCaseProvider = getDefaultIconUseCaseProvider;
  }

  @Override
  public RdmDrawableResourceProvider get() {
    // Every call asks each provider again, so whether the three dependencies are shared between
    // providers built here depends on how those providers were bound.
    return newInstance(hueLampDataProvider.get(), automationResProvider.get(), getDefaultIconUseCaseProvider.get());
  }

  public static RdmDrawableResourceProvider_Factory create(
      Provider<HueLampDataProvider> hueLampDataProvider,
      Provider<AutomationResProvider> automationResProvider,
      Provider<GetDefaultIconUseCase> getDefaultIconUseCaseProvider) {
    return new RdmDrawableResourceProvider_Factory(hueLampDataProvider, automationResProvider, getDefaultIconUseCaseProvider);
  }

  // The argument order matches the RdmDrawableResourceProvider constructor it calls.
  public static RdmDrawableResourceProvider newInstance(HueLampDataProvider hueLampDataProvider,
      AutomationResProvider automationResProvider, GetDefaultIconUseCase getDefaultIconUseCase) {
    return new RdmDrawableResourceProvider(hueLampDataProvider, automationResProvider, getDefaultIconUseCase);
  }
}
