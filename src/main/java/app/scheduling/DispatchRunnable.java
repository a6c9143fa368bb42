/*
 * Runs one dispatch and reports to the callback in one of three ways: null after the task is
 * handed to the event store, an IllegalArgumentException when no backend is registered under the
 * request's name, or the exception caught from any later step. It reads the backends, eventStore
 * and LOGGER it needs from the DefaultScheduler it holds.
 */
package app.scheduling;

import app.callbacks.TransportCallback;

import java.util.logging.Logger;

import app.backends.BackendRegistry;
import app.backends.TransportBackend;

import app.persistence.EventStoreWriter;

import app.synchronization.EventStore;

import app.delivery.TransportBackendImpl;

import app.transport.EventContext;

import app.transport.SendRequest;

/**
 * Looks up the backend for a {@link SendRequest}, lets it decorate the event and hands the
 * result to the event store; the outcome is reported to the {@link TransportCallback}.
 */
public final class DispatchRunnable implements Runnable {

  public final DefaultScheduler dispatcher;
  public final SendRequest event;
  public final TransportCallback callback;
  public final EventContext extras;

  public DispatchRunnable(
      DefaultScheduler dispatcher,
      SendRequest event,
      TransportCallback callback,
      EventContext extras) {
    this.dispatcher = dispatcher;
    this.event = event;
    this.callback = callback;
    this.extras = extras;
  }

  @Override
  public void run() {
    final SendRequest event = this.event;
    final TransportCallback callback = this.callback;
    final EventContext extras = this.extras;
    final DefaultScheduler dispatcher = this.dispatcher;
    // getClass throws NullPointerException for a null dispatcher here, before the try, so that
    // failure leaves run instead of reaching the callback.
    dispatcher.getClass();
    final Logger logger = DefaultScheduler.LOGGER;
    try {
      final BackendRegistry backends = dispatcher.backends;
      final String backendName = event.backendName;
      TransportBackend backend = backends.get(backendName);
      if (backend == null) {
        String error =
            String.format(
                "Transport backend '%s' is not registered", backendName);
        logger.warning(error);
        callback.onComplete(new IllegalArgumentException(error));
      } else {
        // The cast requires the registered backend to be a TransportBackendImpl. Any other type
        // throws ClassCastException, which the catch below passes to the callback. The task
        // receives the decorated context, not the original extras.
        EventContext plan = ((TransportBackendImpl) backend).decorate(extras);
        final EventStore store = dispatcher.eventStore;
        DispatchEventTask task = new DispatchEventTask(dispatcher, event, plan, 0);
        // The same rule holds for the event store, which must be an EventStoreWriter.
        EventStoreWriter writer = (EventStoreWriter) store;
        writer.execute(task);
        // Success is reported as soon as execute returns.
        callback.onComplete(null);
      }
    } catch (Exception ex) {
      logger.warning("Error scheduling event " + ex.getMessage());
      callback.onComplete(ex);
    }
  }
}
