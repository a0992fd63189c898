// Stand-in for CountryPicker (com.mukesh:country-picker): a small working replacement built on the platform country list (see README).
package com.mukesh.countrypicker;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** A country: display name, ISO 3166 code and the ISO 4217 code of its currency. */
@Getter
@AllArgsConstructor
public class Country {
    private final String name;
    private final String code;
    private final String currency;
}
