/*
 * Holds every country as one pipe-separated text row and answers each lookup by splitting rows
 * again, with no cache. byIso, timeZoneOf and regionOf share rowOf's case-insensitive scan. all
 * builds a list from every row, and byDialPrefix checks every prefix of every row for the longest
 * match.
 */
package country;

import java.util.ArrayList;

/**
 * The countries the app offers, United States first: ISO code, name, dial code, the time zone of
 * the capital or largest city, the region code used with the city for US and Canadian weather,
 * and further dial prefixes that share the country (the NANP area codes of the Caribbean).
 */
public final class CountryTable {

    /**
     * Each row has six fields: ISO code, name, dial code with its plus, time zone id, region code,
     * and extra dial prefixes separated by spaces. The last two fields are empty in most rows.
     */
    private static final String[] ROWS = {
            "US|United States|+1|America/New_York|NY|",
            "AR|Argentina|+54|America/Argentina/Buenos_Aires||",
            "AU|Australia|+61|Australia/Sydney||",
            "BD|Bangladesh|+880|Asia/Dhaka||",
            "BO|Bolivia|+591|America/La_Paz||",
            "BR|Brazil|+55|America/Sao_Paulo||",
            "CM|Cameroon|+237|Africa/Douala||",
            "CA|Canada|+1|America/Toronto|ON|",
            "CL|Chile|+56|America/Santiago||",
            "CN|China|+86|Asia/Shanghai||",
            "CO|Colombia|+57|America/Bogota||",
            "CR|Costa Rica|+506|America/Costa_Rica||",
            "CU|Cuba|+53|America/Havana||",
            "DO|Dominican Republic|+1809|America/Santo_Domingo||+1829 +1849",
            "EC|Ecuador|+593|America/Guayaquil||",
            "EG|Egypt|+20|Africa/Cairo||",
            "SV|El Salvador|+503|America/El_Salvador||",
            "ET|Ethiopia|+251|Africa/Addis_Ababa||",
            "FR|France|+33|Europe/Paris||",
            "DE|Germany|+49|Europe/Berlin||",
            "GH|Ghana|+233|Africa/Accra||",
            "GT|Guatemala|+502|America/Guatemala||",
            "HT|Haiti|+509|America/Port-au-Prince||",
            "HN|Honduras|+504|America/Tegucigalpa||",
            "IN|India|+91|Asia/Kolkata||",
            "ID|Indonesia|+62|Asia/Jakarta||",
            "IL|Israel|+972|Asia/Jerusalem||",
            "IT|Italy|+39|Europe/Rome||",
            "JM|Jamaica|+1876|America/Jamaica||+1658",
            "JP|Japan|+81|Asia/Tokyo||",
            "JO|Jordan|+962|Asia/Amman||",
            "KE|Kenya|+254|Africa/Nairobi||",
            "LB|Lebanon|+961|Asia/Beirut||",
            "MY|Malaysia|+60|Asia/Kuala_Lumpur||",
            "MX|Mexico|+52|America/Mexico_City||",
            "MA|Morocco|+212|Africa/Casablanca||",
            "NP|Nepal|+977|Asia/Kathmandu||",
            "NL|Netherlands|+31|Europe/Amsterdam||",
            "NZ|New Zealand|+64|Pacific/Auckland||",
            "NI|Nicaragua|+505|America/Managua||",
            "NG|Nigeria|+234|Africa/Lagos||",
            "PK|Pakistan|+92|Asia/Karachi||",
            "PA|Panama|+507|America/Panama||",
            "PE|Peru|+51|America/Lima||",
            "PH|Philippines|+63|Asia/Manila||",
            "PL|Poland|+48|Europe/Warsaw||",
            "PT|Portugal|+351|Europe/Lisbon||",
            "PR|Puerto Rico|+1787|America/Puerto_Rico||+1939",
            "RO|Romania|+40|Europe/Bucharest||",
            "RU|Russia|+7|Europe/Moscow||",
            "SA|Saudi Arabia|+966|Asia/Riyadh||",
            "SN|Senegal|+221|Africa/Dakar||",
            "ZA|South Africa|+27|Africa/Johannesburg||",
            "KR|South Korea|+82|Asia/Seoul||",
            "ES|Spain|+34|Europe/Madrid||",
            "LK|Sri Lanka|+94|Asia/Colombo||",
            "TH|Thailand|+66|Asia/Bangkok||",
            "TT|Trinidad and Tobago|+1868|America/Port_of_Spain||",
            "TR|Turkey|+90|Europe/Istanbul||",
            "UA|Ukraine|+380|Europe/Kiev||",
            "AE|United Arab Emirates|+971|Asia/Dubai||",
            "GB|United Kingdom|+44|Europe/London||",
            "VE|Venezuela|+58|America/Caracas||",
            "VN|Vietnam|+84|Asia/Ho_Chi_Minh||",
    };

    private CountryTable() {
    }

    private static String[] row(int i) {
        // The limit -1 keeps trailing empty fields, so every row yields six entries. With the
        // default limit, "GB|United Kingdom|+44|Europe/London||" would split into four, and r[4]
        // and r[5] would be out of range.
        return ROWS[i].split("\\|", -1);
    }

    /**
     * Returns the first row whose code matches, ignoring case, so "gb" finds the GB row. A null or
     * unknown code gives null.
     */
    private static String[] rowOf(String iso) {
        if (iso == null) {
            return null;
        }
        for (int i = 0; i < ROWS.length; i++) {
            String[] r = row(i);
            if (r[0].equalsIgnoreCase(iso)) {
                return r;
            }
        }
        return null;
    }

    /** A new list of every country, in table order. */
    public static ArrayList<CountryInfo> all() {
        ArrayList<CountryInfo> list = new ArrayList<>();
        for (int i = 0; i < ROWS.length; i++) {
            String[] r = row(i);
            // Each entry gets only the first dial code, so the extra prefixes of DO, JM and PR are
            // left out.
            list.add(new CountryInfo(r[0], r[1], r[2]));
        }
        return list;
    }

    public static CountryInfo byIso(String iso) {
        String[] r = rowOf(iso);
        return r == null ? null : new CountryInfo(r[0], r[1], r[2]);
    }

    public static String timeZoneOf(String iso) {
        String[] r = rowOf(iso);
        // Every row has a time zone, so null means the code is null or unknown.
        return r == null ? null : r[3];
    }

    public static String regionOf(String iso) {
        String[] r = rowOf(iso);
        // Only US and CA carry a region; an empty field becomes null, not an empty string.
        return r == null || r[4].isEmpty() ? null : r[4];
    }

    /**
     * The country whose dial prefix is the longest start of the given digits (no plus). Among
     * countries with the same prefix preferredIso wins, else the first in the table. The result's
     * dialCode is the prefix matched.
     */
    public static CountryInfo byDialPrefix(String digits, String preferredIso) {
        String[] best = null;
        // Starting from the empty prefix makes any first match count as longer. If nothing
        // matches, as with empty digits, the result is null. digits must not be null.
        String bestPrefix = "";
        for (int i = 0; i < ROWS.length; i++) {
            String[] r = row(i);
            // Gives e.g. "+1809 +1829 +1849" for DO and "+44" for GB; trim removes the space left
            // when there are no extras.
            String prefixes = (r[2] + " " + r[5]).trim();
            for (String prefix : prefixes.split(" ")) {
                String p = prefix.substring(1);
                if (!digits.startsWith(p)) {
                    continue;
                }
                boolean longer = p.length() > bestPrefix.length();
                // Example: for digits "14165551234" and preferredIso "CA", US takes "1" as longer
                // than "", then CA takes it as preferred; with "GB", US stays. For "18095551234",
                // DO's longer "1809" replaces US even when US is preferred. A null preferredIso
                // matches no row.
                boolean preferred = p.length() == bestPrefix.length() && r[0].equalsIgnoreCase(preferredIso);
                if (longer || preferred) {
                    best = r;
                    bestPrefix = p;
                }
            }
        }
        // The dial code is the prefix that matched, so Jamaica found through "1658" comes back as
        // "+1658", not "+1876".
        return best == null ? null : new CountryInfo(best[0], best[1], "+" + bestPrefix);
    }
}
