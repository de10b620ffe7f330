/*
 * Builds CameraVideoSupportRemovalDialogPresenter objects whose only dependency is an HpFoundation
 * taken from a provider. get asks the provider again on every call and passes the result to
 * newInstance, so each get returns a new presenter.
 */
package de.zennetor.ui.devices.control.detailview.cameras;

import dagger.internal.Factory;

import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class CameraVideoSupportRemovalDialogPresenter_Factory implements Factory<CameraVideoSupportRemovalDialogPresenter> {
  private final Provider<HpFoundation> hpFoundationProvider;

  public CameraVideoSupportRemovalDialogPresenter_Factory(
      Provider<HpFoundation> hpFoundationProvider) {
    this.hpFoundationProvider = hpFoundationProvider;
  }

  @Override
  public CameraVideoSupportRemovalDialogPresenter get() {
    return newInstance(hpFoundationProvider.get());
  }

  public static CameraVideoSupportRemovalDialogPresenter_Factory create(
      Provider<HpFoundation> hpFoundationProvider) {
    return new CameraVideoSupportRemovalDialogPresenter_Factory(hpFoundationProvider);
  }

  /**
   * Static so a presenter can be built from an HpFoundation already in hand, without a provider.
   */
  public static CameraVideoSupportRemovalDialogPresenter newInstance(HpFoundation hpFoundation) {
    return new CameraVideoSupportRemovalDialogPresenter(hpFoundation);
  }
}
