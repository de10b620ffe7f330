/*
 * Creates RdmErrorPresenter objects from three providers. Each get() call resolves the
 * HpFoundation, the RdmSnackBarPresenter and the Context, then builds a new presenter from them.
 * create() and newInstance() allow construction with or without a factory instance.
 */
package de.zennetor.ui.feedback;

import android.content.Context;
import dagger.internal.Factory;
import de.telreren.hpfoundation.HpFoundation;
import javax.inject.Provider;

/**
 * Dagger factory for RdmErrorPresenter, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RdmErrorPresenter_Factory implements Factory<RdmErrorPresenter> {
  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<RdmSnackBarPresenter> snackBarPresenterProvider;

  private final Provider<Context> contextProvider;

  public RdmErrorPresenter_Factory(Provider<HpFoundation> hpFoundationProvider,
      Provider<RdmSnackBarPresenter> snackBarPresenterProvider, Provider<Context> contextProvider) {
    this.hpFoundationProvider = hpFoundationProvider;
    this.snackBarPresenterProvider = snackBarPresenterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RdmErrorPresenter get() {
    // Calls get() on all three providers on every call. Their values go to the constructor in the
    // order hpFoundation, snackBarPresenter, context, which must match its parameters.
    return newInstance(hpFoundationProvider.get(), snackBarPresenterProvider.get(), contextProvider.get());
  }

  public static RdmErrorPresenter_Factory create(Provider<HpFoundation> hpFoundationProvider,
      Provider<RdmSnackBarPresenter> snackBarPresenterProvider, Provider<Context> contextProvider) {
    // Returns a new factory on each call; unlike the no-argument factories, there is no shared
    // instance.
    return new RdmErrorPresenter_Factory(hpFoundationProvider, snackBarPresenterProvider, contextProvider);
  }

  public static RdmErrorPresenter newInstance(HpFoundation hpFoundation,
      RdmSnackBarPresenter snackBarPresenter, Context context) {
    // Builds the presenter directly from ready values, without any provider.
    return new RdmErrorPresenter(hpFoundation, snackBarPresenter, context);
  }
}
