/*
 * Stand-in for Realm Java's io.realm.Realm (its native library is built for Android only): an
 * in-memory object store. Objects are kept per model class, in the order they were stored, in one
 * store per configuration path; every Realm instance of that path shares it. Writes must happen
 * between beginTransaction and commitTransaction and apply at once; cancelTransaction puts back
 * what the store held at beginTransaction. A closed instance answers no more queries.
 */
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Realm instances share their objects in process memory, one store per configuration path, and
 * nothing is written to disk; the real Realm keeps the objects in a file.
 */
public class Realm {
    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Map<Class<?>, List<Object>>> STORES = new HashMap<>();

    private final Map<Class<?>, List<Object>> store;
    private boolean inTransaction;
    private Map<Class<?>, List<Object>> beforeTransaction;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        synchronized (STORES) {
            Map<Class<?>, List<Object>> s = STORES.get(configuration.path);
            if (s == null) {
                s = new HashMap<>();
                STORES.put(configuration.path, s);
            }
            this.store = s;
        }
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        setDefaultConfiguration(new RealmConfiguration.Builder().build());
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("null configuration");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Realm.init(Context) has not been called");
        }
        // Each call makes a new instance in this stub, whereas Realm keeps one instance per thread
        // and configuration and counts references, so close here marks only this object.
        return new Realm(defaultConfiguration);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        if (closed) {
            throw new IllegalStateException("this Realm instance has been closed");
        }
        return new RealmQuery<>(this, clazz);
    }

    /**
     * A transaction here begins even on a closed instance and takes no lock shared with other
     * instances of the path; Realm throws on a closed instance and blocks while another write
     * transaction is open.
     */
    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("already in a write transaction");
        }
        inTransaction = true;
        synchronized (store) {
            beforeTransaction = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> entry : store.entrySet()) {
                beforeTransaction.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /** Ends the write transaction and puts back what the store held when it began. */
    public void cancelTransaction() {
        checkInTransaction();
        synchronized (store) {
            store.clear();
            store.putAll(beforeTransaction);
        }
        inTransaction = false;
    }

    public void close() {
        closed = true;
    }

    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("no write transaction to commit");
        }
        inTransaction = false;
    }

    /** Stores the object and the RealmObjects it links to, directly or through a RealmList. */
    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("null object");
        }
        synchronized (store) {
            add(object, new IdentityHashMap<>());
        }
        // This stub returns the caller's own object, which stays linked into the store, whereas
        // Realm returns a new managed copy and leaves the argument unmanaged.
        return object;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        synchronized (store) {
            store.remove(clazz);
        }
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("writes need a write transaction (beginTransaction)");
        }
    }

    List<Object> objectsOf(Class<?> clazz) {
        synchronized (store) {
            List<Object> list = store.get(clazz);
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
    }

    void remove(Object object) {
        synchronized (store) {
            List<Object> list = store.get(object.getClass());
            if (list != null) {
                list.removeIf(o -> o == object);
            }
        }
    }

    private void add(Object object, Map<Object, Boolean> seen) {
        if (seen.put(object, Boolean.TRUE) != null) {
            return;
        }
        List<Object> list = store.get(object.getClass());
        if (list == null) {
            list = new ArrayList<>();
            store.put(object.getClass(), list);
        }
        list.add(object);
        for (Field field : fields(object.getClass())) {
            Object value = read(field, object);
            if (value instanceof RealmObject) {
                add(value, seen);
            } else if (value instanceof RealmList) {
                for (Object element : (RealmList<?>) value) {
                    if (element instanceof RealmObject) {
                        add(element, seen);
                    }
                }
            }
        }
    }

    /** The instance fields of a model class and of its superclasses below RealmObject. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
