package app.ui2;

import country.CountryInfo;
import country.CountryTable;

import io.realm.Realm;

/**
 * The country of a phone number and the call rate to it.
 *
 * A number written with "+", "00" or "011" before the country code, or with more than ten digits
 * and no leading 0, is taken as international: its country is the one with the longest dial
 * prefix it starts with. Other numbers are national numbers of defaultIso. Numbers sharing a dial code (+1, +7)
 * go to defaultIso when it has that code, else to the first such country of CountryTable.
 */
public final class PhoneCountryCodes {

    private PhoneCountryCodes() {
    }

    /** The country of number, or null when none matches. */
    public static CountryInfo getCountryInfo(String number, String defaultIso) {
        if (number == null) {
            return null;
        }
        String trimmed = number.trim();
        String digits = trimmed.replaceAll("[^0-9]", "");
        boolean international = trimmed.startsWith("+");
        if (!international && digits.startsWith("011")) {
            digits = digits.substring(3);
            international = true;
        } else if (!international && digits.startsWith("00")) {
            digits = digits.substring(2);
            international = true;
        }
        if (digits.isEmpty()) {
            return null;
        }
        if (international || (digits.length() > 10 && !digits.startsWith("0"))) {
            return CountryTable.byDialPrefix(digits, defaultIso);
        }
        return CountryTable.byIso(defaultIso);
    }

    public static CountryInfo findRegion(String number, String defaultIso) {
        return getCountryInfo(number, defaultIso);
    }

    /**
     * The per-minute rate to number in the country iso, from the rates RatesService stored: the
     * rate whose dialing code is the longest start of the number, else the country's first rate.
     * Below a dollar it reads "2.5 ¢/min", from a dollar "1.5 $/min"; null when no rate is stored.
     */
    public static String getRateLabel(String iso, String number) {
        String digits = number == null ? "" : number.replaceAll("[^0-9]", "");
        AccountRecord chosen = null;
        int chosenLength = -1;
        String chosenAmount = null;
        Realm realm = Realm.getDefaultInstance();
        for (AccountRecord rate : realm.where(AccountRecord.class).equalTo("country", iso).findAll()) {
            int length = 0;
            if (rate.dialingCodes != null) {
                for (String code : rate.dialingCodes.split("[^0-9]+")) {
                    if (!code.isEmpty() && digits.startsWith(code) && code.length() > length) {
                        length = code.length();
                    }
                }
            }
            if (length > chosenLength) {
                chosen = rate;
                chosenLength = length;
                chosenAmount = rate.amount;
            }
        }
        realm.close();
        if (chosen == null) {
            return null;
        }
        float cents = Math.round(Float.parseFloat(chosenAmount) * 10000) / 100f;
        if (cents >= 100) {
            return (cents / 100) + " $/min";
        }
        return cents + " \u00a2/min";
    }

    /**
     * The value sent as LoginVKey. The code shows neither the version text nor the key that would
     * encrypt it, so nothing is sent in its place: an empty string.
     */
    public static String getEncryptedVersion() {
        return "";
    }
}
