/*
 * Builds a LanguageSelectListener from a phone number and ISO country code, then checks the place
 * name, region and local time it derives. An unknown code gives no time.
 */
package weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;

public class LanguageSelectListenerTest {

    @Test
    public void localTimeIsTheTimeInTheCountrysZone() {
        LanguageSelectListener info = new LanguageSelectListener(null, "+912212345678", "IN");
        SimpleDateFormat kolkata = new SimpleDateFormat("hh:mm a", Locale.US);
        kolkata.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        String before = kolkata.format(new Date());
        String time = info.getLocalTime();
        assertTrue(time, time.matches("(0[1-9]|1[0-2]):[0-5][0-9] (AM|PM)"));
        // The expected time is read both before and after the call, so the test still passes if a
        // minute ends during the call.
        assertTrue(time.equals(before) || time.equals(kolkata.format(new Date())));
        assertEquals("Kolkata", info.placeName);
        assertNull(info.region);
    }

    @Test
    public void usNumbersHaveAPlaceAndRegion() {
        LanguageSelectListener info = new LanguageSelectListener(null, "+12125551234", "US");
        assertEquals("New York", info.placeName);
        assertEquals("NY", info.region);
    }

    @Test
    public void unknownCountryHasNoTime() {
        assertNull(new LanguageSelectListener(null, "123", "ZZ").getLocalTime());
    }
}
