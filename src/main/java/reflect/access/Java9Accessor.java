package reflect.access;

import java.lang.reflect.AccessibleObject;

/**
 * From Java 9 on, a member of a module that is not open cannot be made accessible: such a member is
 * left as it is instead of failing.
 */
final class Java9Accessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject obj) {
        try {
            obj.setAccessible(true);
        } catch (RuntimeException notOpen) {
            // InaccessibleObjectException: the member stays inaccessible.
        }
    }
}
