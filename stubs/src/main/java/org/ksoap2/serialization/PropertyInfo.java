/*
 * Stand-in for ksoap2's PropertyInfo: the element name and type of one property. The code writes
 * them as name/type or under the short names a/e, and names the type constants in several ways.
 */
package org.ksoap2.serialization;

public class PropertyInfo {
    public static final Class STRING_CLASS = String.class;
    public static final Class INTEGER_CLASS = Integer.class;
    public static final Class BOOLEAN_CLASS = Boolean.class;
    public static final Class VECTOR_CLASS = java.util.Vector.class;
    public static final Class STRING_TYPE = STRING_CLASS, TYPE_STRING = STRING_CLASS, i = STRING_CLASS;
    public static final Class j = INTEGER_CLASS;
    public static final Class BOOLEAN_TYPE = BOOLEAN_CLASS, l = BOOLEAN_CLASS;

    public String name;
    public Object type;
    public String a;
    public Object e;

    /** The element name, whichever of its two spellings was set. */
    public String elementName() {
        return name != null ? name : a;
    }
}
