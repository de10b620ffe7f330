/*
 * Supplies FeedbackBroadcaster, built from the Application that contextProvider returns. get()
 * asks the provider once per call and creates a new broadcaster each time. newInstance takes the
 * Application directly.
 */
package de.zennetor.hpfoundation.modules.feedback;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class FeedbackBroadcaster_Factory implements Factory<FeedbackBroadcaster> {
  private final Provider<Application> contextProvider;

  public FeedbackBroadcaster_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedbackBroadcaster get() {
    return newInstance(contextProvider.get());
  }

  public static FeedbackBroadcaster_Factory create(Provider<Application> contextProvider) {
    return new FeedbackBroadcaster_Factory(contextProvider);
  }

  public static FeedbackBroadcaster newInstance(Application context) {
    return new FeedbackBroadcaster(context);
  }
}
