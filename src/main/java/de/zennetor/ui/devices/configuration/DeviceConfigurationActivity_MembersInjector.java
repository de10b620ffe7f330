/*
 * Fills the dependency fields of a DeviceConfigurationActivity. Three provider values go to the
 * BaseActivity injector's static setters for the inherited fields, and then an
 * RdmSnackBarPresenter goes to the activity's own field. The providers are fixed at construction
 * and asked again on every injectMembers call, so the injector can serve many activities.
 */
package de.zennetor.ui.devices.configuration;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.features.common.BaseActivityHelper;
import de.telreren.features.common.BaseActivity_MembersInjector;
import de.telreren.hpfoundation.HpFoundation;
import de.zennetor.ui.feedback.RdmSnackBarPresenter;
import javax.inject.Provider;

/**
 * Dagger members injector for DeviceConfigurationActivity, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceConfigurationActivity_MembersInjector implements MembersInjector<DeviceConfigurationActivity> {
  // Stored as given, without null checks. A null provider only fails once injectMembers calls get
  // on it.
  private final Provider<BaseActivityHelper> baseActivityHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<RdmSnackBarPresenter> snackBarPresenterProvider;

  public DeviceConfigurationActivity_MembersInjector(
      Provider<BaseActivityHelper> baseActivityHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<RdmSnackBarPresenter> snackBarPresenterProvider) {
    this.baseActivityHelperProvider = baseActivityHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.snackBarPresenterProvider = snackBarPresenterProvider;
  }

  // Builds a fresh injector from the same four providers the constructor takes, in the same order.
  public static MembersInjector<DeviceConfigurationActivity> create(
      Provider<BaseActivityHelper> baseActivityHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<RdmSnackBarPresenter> snackBarPresenterProvider) {
    return new DeviceConfigurationActivity_MembersInjector(baseActivityHelperProvider, hpFoundationProvider, vmFactoryProvider, snackBarPresenterProvider);
  }

  // Four get calls per activity. The base-class fields are set first, and the snack bar presenter
  // is set last.
  @Override
  public void injectMembers(DeviceConfigurationActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityHelper(instance, baseActivityHelperProvider.get());
    BaseActivity_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    injectSnackBarPresenter(instance, snackBarPresenterProvider.get());
  }

  // Sets the field by direct assignment, so it relies on the field staying non-private within this
  // package. A null value is stored without complaint.
  public static void injectSnackBarPresenter(DeviceConfigurationActivity instance,
      RdmSnackBarPresenter snackBarPresenter) {
    instance.snackBarPresenter = snackBarPresenter;
  }
}
