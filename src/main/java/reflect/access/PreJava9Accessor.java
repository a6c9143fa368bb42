package reflect.access;

import java.lang.reflect.AccessibleObject;

/**
 * Before Java 9 setAccessible is enough to reach a member.
 */
final class PreJava9Accessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject obj) {
        obj.setAccessible(true);
    }
}
