/*
 * Holds the collaborators a scheduled dispatch needs, namely an executor, a backend registry, an
 * event repository, a guard and an event store, each set once in the constructor. DispatchRunnable
 * reads its backends and eventStore fields and the shared LOGGER.
 */
package app.scheduling;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.transport.EventTransport;

import app.backends.BackendRegistry;

import app.jobs.EventRepository;

import app.persistence.Guard;

import app.synchronization.EventStore;

/** Default {@link Scheduler} implementation. */
public final class DefaultScheduler implements Scheduler {

  public final Executor executor;
  public final BackendRegistry backends;
  public final EventRepository store;
  public final Guard guard;
  public final EventStore eventStore;
  /**
   * The logger is named after EventTransport, so its records go to that class's logger.
   */
  public static final Logger LOGGER = Logger.getLogger(EventTransport.class.getName());

  public DefaultScheduler(
      Executor executor,
      BackendRegistry backendRegistry,
      EventRepository eventStoreWriter,
      Guard guard,
      EventStore eventStore) {
    this.executor = executor;
    this.backends = backendRegistry;
    this.store = eventStoreWriter;
    this.guard = guard;
    this.eventStore = eventStore;
  }
}
