/*
 * Holds four providers and, whenever injectMembers is called, pulls one object from each and
 * passes it through the matching BaseFragment_MembersInjector setter to the
 * HpDeviceInformationSettingsFragment. The dependencies are obtained only at injection, and the
 * same injector can be applied to several fragments, querying its providers again each time.
 */
package de.zennetor.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

/**
 * Sets the four base-fragment fields of HpDeviceInformationSettingsFragment: the view-model
 * factory, HpFoundation, ErrorPresenter and BaseFragmentHelper.
 */
public final class HpDeviceInformationSettingsFragment_MembersInjector implements MembersInjector<HpDeviceInformationSettingsFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  /**
   * Stores the providers unchecked; a null one causes a NullPointerException only once
   * injectMembers calls get() on it.
   */
  public HpDeviceInformationSettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.baseHelperProvider = baseHelperProvider;
  }

  public static MembersInjector<HpDeviceInformationSettingsFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    // Forwards to the constructor; every call yields a new injector.
    return new HpDeviceInformationSettingsFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider, baseHelperProvider);
  }

  @Override
  public void injectMembers(HpDeviceInformationSettingsFragment instance) {
    // Runs the four setters in this order; if a get() throws, the fields set above it remain set
    // and the later ones are not touched.
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
  }
}
