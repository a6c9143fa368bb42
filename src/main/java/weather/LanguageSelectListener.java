package weather;

import android.app.Activity;

import app.ui2.PhoneCountryCodes;
import country.CountryInfo;
import country.CountryTable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Where a called number is and what time it is there, at the granularity of CountryTable: the
 * country's time zone, placeName the city that names that zone ("New York"), region the region
 * code kept for US and Canadian weather queries ("NY"), else null.
 */
public final class LanguageSelectListener {
    public final Activity activity;
    public final String number;
    public final String timeZoneId;
    public Object placeName;
    public Object region;

    public LanguageSelectListener(Activity activity, String number, String regionCode) {
        this.activity = activity;
        this.number = number;
        String iso = regionCode;
        if (iso == null) {
            CountryInfo country = PhoneCountryCodes.getCountryInfo(number, null);
            iso = country == null ? null : country.code;
        }
        timeZoneId = CountryTable.timeZoneOf(iso);
        if (timeZoneId != null) {
            placeName = timeZoneId.substring(timeZoneId.lastIndexOf('/') + 1).replace('_', ' ');
        }
        region = CountryTable.regionOf(iso);
    }

    /** The time there as "hh:mm AM", or null when the country is not known. */
    public String getLocalTime() {
        if (timeZoneId == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        return format.format(new Date());
    }
}
