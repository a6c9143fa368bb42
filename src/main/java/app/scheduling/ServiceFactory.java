/*
 * Builds one of two objects from four injected providers, the choice fixed by kind: 0 builds a
 * SchedulingBackend and any other value builds an EventStoreImpl. The same providers are cast to
 * different types in each branch, so what each must supply depends on kind, and a mismatch throws
 * ClassCastException from get. Every get call asks the providers again and returns a new instance.
 */
package app.scheduling;

import android.content.Context;

import java.util.concurrent.Executor;

import app.factory.Supplier;

import app.inject.Provider;

import app.jobs.DatabaseHelper;
import app.jobs.EventRepository;
import app.jobs.EventStoreImpl;
import app.jobs.SchedulingBackend;

import app.persistence.Guard;

import app.synchronization.EventStore;

import app.time.Clock;

public final class ServiceFactory implements Supplier {

    public final Provider contextProvider;
    public final Provider backendProvider;
    public final Provider guardProvider;
    public final Provider storeProvider;

    public ServiceFactory(
            Provider contextProvider,
            Provider backendProvider,
            Supplier jobSchedulerProvider,
            Provider clockProvider, int moduleType) {
        this.contextProvider = contextProvider;
        this.backendProvider = backendProvider;
        this.guardProvider = jobSchedulerProvider;
        this.storeProvider = clockProvider;
        this.kind = moduleType;
    }

    @Override
    public final Object get() {
        Provider storeProvider = this.storeProvider;
        Provider guardProvider = this.guardProvider;
        Provider backendProvider = this.backendProvider;
        Provider contextProvider = this.contextProvider;
        switch (this.kind) {
            case 0: {
                // Kind 0 needs contextProvider to supply a Context, backendProvider a Guard and
                // guardProvider a DatabaseHelper.
                Context context = (Context) contextProvider.get();
                Guard guard = (Guard) backendProvider.get();
                DatabaseHelper helper = (DatabaseHelper) guardProvider.get();
                // Fetched for its type check only; not passed on
                Clock clock = (Clock) storeProvider.get();
                return new SchedulingBackend(context, guard, helper);
            }
            default:
                // Here contextProvider must supply an Executor, backendProvider a Guard,
                // guardProvider an EventRepository and storeProvider an EventStore.
                return new EventStoreImpl((Executor) contextProvider.get(), (Guard) backendProvider.get(), (EventRepository) guardProvider.get(), (EventStore) storeProvider.get());
        }
    }

    public final int kind;
}
