/*
 * Routes lifecycle events to the ErrorPresenter of this package. The lifecycle machinery calls
 * callMethods for each event, and only ON_START and ON_STOP reach the receiver, as onStart and
 * onStop.
 */
package de.zennetor.ui.feedback;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ErrorPresenter_LifecycleAdapter implements GeneratedAdapter {
  final ErrorPresenter mReceiver;

  ErrorPresenter_LifecycleAdapter(ErrorPresenter receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The catch-all pass does nothing here, and any other event falls through without a call.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // When a logger is present, a call it does not approve is skipped.
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        mReceiver.onStart();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onStop", 1)) {
        mReceiver.onStop();
      }
      return;
    }
  }
}
