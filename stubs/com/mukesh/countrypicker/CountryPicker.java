// Stand-in for CountryPicker (com.mukesh:country-picker): a small working replacement built on the platform country list (see README).
package com.mukesh.countrypicker;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

/**
 * Lists the platform's countries that have a currency ("name (currency code, symbol)") in a
 * bottom sheet; the tapped one goes to the listener and the sheet closes.
 */
public class CountryPicker {
    private final OnCountryPickerListener listener;

    private CountryPicker(Builder builder) {
        this.listener = builder.listener;
    }

    public void showBottomSheet(AppCompatActivity activity) {
        List<Country> countries = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            Locale locale = new Locale("", code);
            Currency currency;
            try {
                currency = Currency.getInstance(locale);
            } catch (IllegalArgumentException e) {
                currency = null;
            }
            if (currency != null) {
                countries.add(new Country(locale.getDisplayCountry(), code, currency.getCurrencyCode()));
            }
        }
        Collator collator = Collator.getInstance();
        countries.sort((c1, c2) -> collator.compare(c1.getName(), c2.getName()));
        for (Country country : countries) {
            String symbol = Currency.getInstance(country.getCurrency()).getSymbol(new Locale("", country.getCode()));
            labels.add(country.getName() + " (" + country.getCurrency() + ", " + symbol + ")");
        }

        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        ListView listView = new ListView(activity);
        // lets the sheet follow the list's scrolling
        listView.setNestedScrollingEnabled(true);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, labels));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            listener.onSelectCountry(countries.get(position));
            dialog.dismiss();
        });
        dialog.setContentView(listView);
        dialog.show();
    }

    public static class Builder {
        private OnCountryPickerListener listener;

        /** The picker takes its context from the activity given to showBottomSheet. */
        public Builder with(Context context) {
            return this;
        }

        public Builder listener(OnCountryPickerListener listener) {
            this.listener = listener;
            return this;
        }

        public CountryPicker build() {
            return new CountryPicker(this);
        }
    }
}
