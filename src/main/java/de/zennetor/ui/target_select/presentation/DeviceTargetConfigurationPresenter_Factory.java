/*
 * Builds DeviceTargetConfigurationPresenter objects from six providers: a Context, use cases for
 * device-supported and group-supported targets, one for sorting and filtering targets, and two
 * capability extractors, combined and single. get() resolves every provider once and passes the
 * results to newInstance, which calls the constructor, so each get() returns a new presenter.
 * create and the constructor only hold the providers, so no dependency is resolved until get()
 * runs.
 */
package de.zennetor.ui.target_select.presentation;

import android.content.Context;
import dagger.internal.Factory;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.ExtractCombinedCapabilitiesUseCase;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.ExtractSingleCapabilitiesUseCase;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.GetDeviceSupportedTargetsUseCase;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.GetGroupSupportedTargetsUseCase;
import de.telreren.hpfoundation.modules.target_select.domain.usecase.SortAndFilterTargetsUseCase;
import javax.inject.Provider;

/**
 * Dagger factory for DeviceTargetConfigurationPresenter, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceTargetConfigurationPresenter_Factory implements Factory<DeviceTargetConfigurationPresenter> {
  // Kept unresolved until get(). Like the five fields below, it is only assigned in the
  // constructor.
  private final Provider<Context> contextProvider;

  private final Provider<GetDeviceSupportedTargetsUseCase> getDeviceSupportedTargetsUseCaseProvider;

  private final Provider<GetGroupSupportedTargetsUseCase> getGroupSupportedTargetsUseCaseProvider;

  private final Provider<SortAndFilterTargetsUseCase> sortAndFilterTargetsUseCaseProvider;

  private final Provider<ExtractCombinedCapabilitiesUseCase> extractCombinedCapabilitiesUseCaseProvider;

  private final Provider<ExtractSingleCapabilitiesUseCase> extractSingleCapabilitiesUseCaseProvider;

  public DeviceTargetConfigurationPresenter_Factory(Provider<Context> contextProvider,
      Provider<GetDeviceSupportedTargetsUseCase> getDeviceSupportedTargetsUseCaseProvider,
      Provider<GetGroupSupportedTargetsUseCase> getGroupSupportedTargetsUseCaseProvider,
      Provider<SortAndFilterTargetsUseCase> sortAndFilterTargetsUseCaseProvider,
      Provider<ExtractCombinedCapabilitiesUseCase> extractCombinedCapabilitiesUseCaseProvider,
      Provider<ExtractSingleCapabilitiesUseCase> extractSingleCapabilitiesUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getDeviceSupportedTargetsUseCaseProvider = getDeviceSupportedTargetsUseCaseProvider;
    this.getGroupSupportedTargetsUseCaseProvider = getGroupSupportedTargetsUseCaseProvider;
    this.sortAndFilterTargetsUseCaseProvider = sortAndFilterTargetsUseCaseProvider;
    this.extractCombinedCapabilitiesUseCaseProvider = extractCombinedCapabilitiesUseCaseProvider;
    this.extractSingleCapabilitiesUseCaseProvider = extractSingleCapabilitiesUseCaseProvider;
  }

  @Override
  public DeviceTargetConfigurationPresenter get() {
    // Arguments are resolved left to right, in the constructor's order. If one provider throws,
    // the later ones are never asked and no presenter is built. Because each provider is asked
    // again on every call, whether two presenters share a use case depends on how that provider is
    // bound, not on this class.
    return newInstance(contextProvider.get(), getDeviceSupportedTargetsUseCaseProvider.get(), getGroupSupportedTargetsUseCaseProvider.get(), sortAndFilterTargetsUseCaseProvider.get(), extractCombinedCapabilitiesUseCaseProvider.get(), extractSingleCapabilitiesUseCaseProvider.get());
  }

  // Returns a new factory on each call over the same providers, and nothing is cached here.
  public static DeviceTargetConfigurationPresenter_Factory create(Provider<Context> contextProvider,
      Provider<GetDeviceSupportedTargetsUseCase> getDeviceSupportedTargetsUseCaseProvider,
      Provider<GetGroupSupportedTargetsUseCase> getGroupSupportedTargetsUseCaseProvider,
      Provider<SortAndFilterTargetsUseCase> sortAndFilterTargetsUseCaseProvider,
      Provider<ExtractCombinedCapabilitiesUseCase> extractCombinedCapabilitiesUseCaseProvider,
      Provider<ExtractSingleCapabilitiesUseCase> extractSingleCapabilitiesUseCaseProvider) {
    return new DeviceTargetConfigurationPresenter_Factory(contextProvider, getDeviceSupportedTargetsUseCaseProvider, getGroupSupportedTargetsUseCaseProvider, sortAndFilterTargetsUseCaseProvider, extractCombinedCapabilitiesUseCaseProvider, extractSingleCapabilitiesUseCaseProvider);
  }

  // All six arguments are passed positionally to the presenter's constructor. Each has a distinct
  // type, so swapping two of them in this call would not compile, but any change to the
  // constructor's parameter list has to be mirrored here and in get().
  public static DeviceTargetConfigurationPresenter newInstance(Context context,
      GetDeviceSupportedTargetsUseCase getDeviceSupportedTargetsUseCase,
      GetGroupSupportedTargetsUseCase getGroupSupportedTargetsUseCase,
      SortAndFilterTargetsUseCase sortAndFilterTargetsUseCase,
      ExtractCombinedCapabilitiesUseCase extractCombinedCapabilitiesUseCase,
      ExtractSingleCapabilitiesUseCase extractSingleCapabilitiesUseCase) {
    return new DeviceTargetConfigurationPresenter(context, getDeviceSupportedTargetsUseCase, getGroupSupportedTargetsUseCase, sortAndFilterTargetsUseCase, extractCombinedCapabilitiesUseCase, extractSingleCapabilitiesUseCase);
  }
}
