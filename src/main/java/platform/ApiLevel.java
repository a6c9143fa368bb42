package platform;

/**
 * The major version of the Java runtime: 8 for "1.8.0_x", 9 and up for "9", "17.0.1" and so on.
 */
public final class ApiLevel {
    public static final int majorVersion = major(System.getProperty("java.version", "1.8"));

    private static int major(String version) {
        String[] parts = version.split("[._-]");
        int first = Integer.parseInt(parts[0]);
        return first == 1 && parts.length > 1 ? Integer.parseInt(parts[1]) : first;
    }
}
