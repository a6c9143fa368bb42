package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored PMUID and the saved payment choice.
 *
 * The PMUID is kept under "PMUID" in the "USER" preferences as the server's decimal text: the
 * code shows no other form, and every reader parses it with Integer.parseInt. The write spellings
 * (encode, format, formatPmuid) and the read spellings (decode, decodeValue, decodeStoredValue,
 * encodeUserId) are one pair of inverse functions.
 *
 * saveInt and saveString write the card or PayPal chosen in CardPickerActivity (POSITION,
 * IS_PAYPAL, CCID, last4, ccnumber) into the same "USER" preferences, where the payment screens
 * read them back.
 */
public class AppUtils {

    public static final String PREFS = "USER";

    public static void initialize() {
    }

    public static String encode(String pmuid) {
        return pmuid == null ? null : pmuid.trim();
    }

    public static String format(String pmuid) {
        return encode(pmuid);
    }

    public static String formatPmuid(String pmuid) {
        return encode(pmuid);
    }

    public static String decode(String stored) {
        return stored == null ? null : stored.trim();
    }

    public static String decodeValue(String stored) {
        return decode(stored);
    }

    public static String decodeStoredValue(String stored) {
        return decode(stored);
    }

    public static String encodeUserId(String stored) {
        return decode(stored);
    }

    public static void saveInt(String key, Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void savePreferenceInt(String key, Context context, int value) {
        saveInt(key, context, value);
    }

    public static void saveString(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void savePreferenceString(Context context, String key, String value) {
        saveString(context, key, value);
    }
}
