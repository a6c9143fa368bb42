/*
 * Checks PhoneCountryCodes with fixed numbers: the country found for a number given a default
 * country, and the per-minute rate label built from Realm records.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import country.CountryInfo;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneCountryCodesTest {

    @Test
    public void internationalNumberTakesTheLongestDialPrefix() {
        // The longer dial code 1809 is expected to win over the default US. Numbers without a
        // plus, or with a leading 00, are also expected to be read as international.
        CountryInfo info = PhoneCountryCodes.getCountryInfo("+1 (809) 555-1234", "US");
        assertEquals("DO", info.code);
        assertEquals("+1809", info.dialCode);
        assertEquals("GB", PhoneCountryCodes.getCountryInfo("442079460000", "US").code);
        assertEquals("IN", PhoneCountryCodes.getCountryInfo("0091 98765 43210", "US").code);
    }

    @Test
    public void sharedDialCodeGoesToTheDefaultCountry() {
        assertEquals("CA", PhoneCountryCodes.getCountryInfo("+14165551234", "CA").code);
        // CA and US share +1. The default CA wins, while a default outside +1 falls back to US,
        // the first +1 row of CountryTable.
        assertEquals("US", PhoneCountryCodes.getCountryInfo("+14165551234", "GB").code);
    }

    @Test
    public void nationalNumberIsOfTheDefaultCountry() {
        // A number starting with 0 is expected to be national and take the default country.
        CountryInfo info = PhoneCountryCodes.getCountryInfo("020 7946 0000", "GB");
        assertEquals("GB", info.code);
        assertEquals("United Kingdom", info.name);
        assertEquals("+44", info.dialCode);
    }

    @Test
    public void unknownNumberHasNoCountry() {
        assertNull(PhoneCountryCodes.getCountryInfo("+999 123456789", "US"));
        assertNull(PhoneCountryCodes.getCountryInfo("", "US"));
    }

    @Test
    public void rateIsTheOneOfTheLongestDialingCode() {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm realm = Realm.getDefaultInstance();
        // init must come before getDefaultInstance, and Realm writes must happen inside a
        // transaction.
        realm.beginTransaction();
        realm.copyToRealm(rate("GB", "44", "0.025"));
        // The field holds codes separated by commas. "447" is the longest match for
        // "+447911123456", so its rate is used instead of the rate for "44".
        realm.copyToRealm(rate("GB", "447,7447", "0.15"));
        realm.copyToRealm(rate("FR", "33", "1.5"));
        realm.commitTransaction();
        // The expected labels show 0.15 and 0.025 in cents and 1.5 in dollars.
        assertEquals("15.0 \u00a2/min", PhoneCountryCodes.getRateLabel("GB", "+447911123456"));
        assertEquals("2.5 \u00a2/min", PhoneCountryCodes.getRateLabel("GB", "442079460000"));
        assertEquals("1.5 $/min", PhoneCountryCodes.getRateLabel("FR", "33612345678"));
        assertNull(PhoneCountryCodes.getRateLabel("DE", "4930123456"));
    }

    private static AccountRecord rate(String country, String dialingCodes, String amount) {
        AccountRecord rate = new AccountRecord();
        rate.country = country;
        rate.dialingCodes = dialingCodes;
        rate.amount = amount;
        return rate;
    }
}
