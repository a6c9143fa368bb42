package country;

/** Told the country picked in a CountryPicker: ISO code, name and dial code ("+44"). */
public interface CountryPickerListener {
    void onCountrySelected(String code, String name, String dialCode);
}
