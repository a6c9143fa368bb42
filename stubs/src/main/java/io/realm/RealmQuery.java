/*
 * Stand-in for Realm Java's io.realm.RealmQuery: filters the objects of one model class kept by
 * the in-memory Realm. Predicates are ANDed; a field is read by reflection on the model class, and
 * an unknown field or a value of the wrong type is an IllegalArgumentException.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Every predicate is tested by reflection against each stored object when a find method runs, not
 * through Realm's native query engine.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> predicates = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = field(fieldName, String.class);
        predicates.add(o -> Objects.equals(Realm.read(field, o), value));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        Field field = field(fieldName, Integer.class);
        predicates.add(o -> Objects.equals(Realm.read(field, o), value));
        return this;
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        Field field = field(fieldName, String.class);
        predicates.add(o -> {
            String text = (String) Realm.read(field, o);
            if (text == null || value == null) {
                return false;
            }
            return casing == Case.INSENSITIVE
                    ? text.toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))
                    : text.contains(value);
        });
        return this;
    }

    /**
     * The results are a fixed copy of the matches, whereas Realm's RealmResults update themselves
     * as the store changes.
     */
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (Object o : realm.objectsOf(clazz)) {
            if (matches(o)) {
                found.add(clazz.cast(o));
            }
        }
        return new RealmResults<>(realm, found);
    }

    /** The first match in store order, or null. */
    public E findFirst() {
        for (Object o : realm.objectsOf(clazz)) {
            if (matches(o)) {
                return clazz.cast(o);
            }
        }
        return null;
    }

    private boolean matches(Object o) {
        for (Predicate<Object> p : predicates) {
            if (!p.test(o)) {
                return false;
            }
        }
        return true;
    }

    private Field field(String name, Class<?> valueType) {
        for (Field field : Realm.fields(clazz)) {
            if (field.getName().equals(name)) {
                Class<?> type = field.getType();
                if (type == int.class) {
                    type = Integer.class;
                }
                if (type != valueType) {
                    throw new IllegalArgumentException("field '" + name + "' of " + clazz.getSimpleName()
                            + " is a " + field.getType().getSimpleName() + ", not a " + valueType.getSimpleName());
                }
                return field;
            }
        }
        throw new IllegalArgumentException("no field '" + name + "' in " + clazz.getSimpleName());
    }
}
