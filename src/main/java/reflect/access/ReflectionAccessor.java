package reflect.access;

import java.lang.reflect.AccessibleObject;

import platform.ApiLevel;

/**
 * The class is used to make members accessible using
 * reflection.
 */
public abstract class ReflectionAccessor {
    /**
     * Shared instance, chosen by the Java version.
     */
    public static final ReflectionAccessor ACCESSOR =
            ApiLevel.majorVersion < 9 ? new PreJava9Accessor() : new Java9Accessor();

    /**
     * Used to make the specified member accessible
     * using reflection.
     * @param obj Member object like field, method.
     */
    public abstract void makeAccessible(AccessibleObject obj);
}
