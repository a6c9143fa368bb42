package text;

/** Joins two strings, as the flag drawable names "flag_" + code are built. */
public final class CountryFlagNames {

    private CountryFlagNames() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
