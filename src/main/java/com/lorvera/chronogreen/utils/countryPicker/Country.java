/*
 * Builds, once per process, the list of countries that the phone-number picker shows. It splits a
 * packed table of ISO code plus dial code, names each entry in the default locale and sorts by
 * that name. getAllCountries caches the sorted list in a static field, so all callers share the
 * same list object.
 */
package com.lorvera.chronogreen.utils.countryPicker;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A country of the phone-number picker: ISO 3166 code, dial code ("+33") and name in the
 * device's language. The flag is the emoji made of the code's two regional-indicator letters.
 */
public class Country {
    /** ISO code and dial code (without "+") of each country; NANP islands keep their area code. */
    private static final String COUNTRIES = "AD376 AE971 AF93 AG1268 AL355 AM374 AO244 AR54 AT43 AU61 AZ994 "
            + "BA387 BB1246 BD880 BE32 BF226 BG359 BH973 BI257 BJ229 BL590 BN673 BO591 BR55 BS1242 BT975 "
            + "BW267 BY375 BZ501 CA1 CD243 CF236 CG242 CH41 CI225 CL56 CM237 CN86 CO57 CR506 CU53 CV238 "
            + "CY357 CZ420 DE49 DJ253 DK45 DM1767 DO1809 DZ213 EC593 EE372 EG20 ER291 ES34 ET251 FI358 "
            + "FJ679 FM691 FR33 GA241 GB44 GD1473 GE995 GF594 GH233 GM220 GN224 GP590 GQ240 GR30 GT502 "
            + "GW245 GY592 HK852 HN504 HR385 HT509 HU36 ID62 IE353 IL972 IN91 IQ964 IR98 IS354 IT39 "
            + "JM1876 JO962 JP81 KE254 KG996 KH855 KI686 KM269 KN1869 KP850 KR82 KW965 KZ7 LA856 LB961 "
            + "LC1758 LI423 LK94 LR231 LS266 LT370 LU352 LV371 LY218 MA212 MC377 MD373 ME382 MF590 MG261 "
            + "MH692 MK389 ML223 MM95 MN976 MO853 MQ596 MR222 MT356 MU230 MV960 MW265 MX52 MY60 MZ258 "
            + "NA264 NC687 NE227 NG234 NI505 NL31 NO47 NP977 NR674 NZ64 OM968 PA507 PE51 PF689 PG675 PH63 "
            + "PK92 PL48 PM508 PS970 PT351 PW680 PY595 QA974 RE262 RO40 RS381 RU7 RW250 SA966 SB677 SC248 "
            + "SD249 SE46 SG65 SI386 SK421 SL232 SM378 SN221 SO252 SR597 SS211 ST239 SV503 SY963 SZ268 "
            + "TD235 TG228 TH66 TJ992 TL670 TM993 TN216 TO676 TR90 TT1868 TV688 TW886 TZ255 UA380 UG256 "
            + "US1 UY598 UZ998 VA39 VC1784 VE58 VN84 VU678 WF681 WS685 YE967 YT262 ZA27 ZM260 ZW263";
    private static List<Country> allCountries;

    private final String code;
    private final String name;
    private final String dialCode;

    private Country(String code, String dialCode) {
        this.code = code;
        this.dialCode = dialCode;
        // A Locale with an empty language and this country code gives the country's name in the
        // default locale, e.g. "FR" gives "France" on an English device.
        this.name = new Locale("", code).getDisplayCountry();
    }

    /** All countries, sorted by name. */
    public static synchronized List<Country> getAllCountries() {
        // Being synchronized with this null check means the table is parsed at most once, even
        // when several threads ask at the same time. The names keep the language in force at that
        // first call.
        if (allCountries == null) {
            allCountries = new ArrayList<>();
            for (String entry : COUNTRIES.split(" ")) {
                // Each entry is two letters followed by digits: "AD376" gives code "AD" and dial
                // code "+376", and "AG1268" gives "+1268".
                allCountries.add(new Country(entry.substring(0, 2), "+" + entry.substring(2)));
            }
            // Collator orders names by the default locale's rules, so accented names sort among
            // their plain letters rather than after "Z", as plain String order would put them.
            Collator collator = Collator.getInstance();
            allCountries.sort((a, b) -> collator.compare(a.name, b.name));
        }
        return allCountries;
    }

    public String getCode() {
        return code;
    }

    String getName() {
        return name;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getFlag() {
        // Regional indicator letters start at U+1F1E6 for 'A'. "FR" gives U+1F1EB ('F'-'A' = 5)
        // and U+1F1F7 ('R'-'A' = 17), which render together as one flag. The code must be two
        // upper-case letters.
        return new String(Character.toChars(0x1F1E6 + code.charAt(0) - 'A'))
                + new String(Character.toChars(0x1F1E6 + code.charAt(1) - 'A'));
    }
}
