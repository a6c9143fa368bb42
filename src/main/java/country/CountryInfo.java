package country;

/**
 * One country: ISO 3166 code, English name and dial code with its plus ("+44"). cityName is the
 * place of a phone number where a lookup knows it, else null.
 */
public class CountryInfo {
    public String code;
    public String name;
    public String dialCode;
    public String cityName;

    public CountryInfo() {
    }

    public CountryInfo(String code, String name, String dialCode) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
    }
}
