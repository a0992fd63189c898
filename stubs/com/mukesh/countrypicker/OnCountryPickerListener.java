// Stand-in for CountryPicker (com.mukesh:country-picker): a small working replacement built on the platform country list (see README).
package com.mukesh.countrypicker;

public interface OnCountryPickerListener {
    void onSelectCountry(Country country);
}
