package soap.xml;

/**
 * Holds a namespace and a name.
 */
public final class XmlNamespace {
    public final String namespace;
    public final String name;

    /**
     * Both values are stored as given, and null is not rejected.
     */
    public XmlNamespace(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }
}
