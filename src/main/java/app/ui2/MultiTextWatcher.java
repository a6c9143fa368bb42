/*
 * Reacts to text edits on several screens, chosen by a fixed mode and an untyped target that is
 * cast to the matching screen class. Mode 0 searches stored contacts by name and swaps the contact
 * list for a search-results list. Mode 1 enables the top-up button once the phone number is long
 * enough. Modes 2 and 3 both filter the country picker's list in place. Only afterTextChanged does
 * any work.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ListAdapter;

import country.CountryInfo;
import country.CountryPicker;
import country.CountryListAdapter;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Locale;

public final class MultiTextWatcher implements TextWatcher {
    public final Object target;
    public final int mode;
    public MultiTextWatcher(Object target, int mode){
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (mode){
            case 0:
                // Non-empty text hides the side index and the full list and shows the search
                // results. Clearing the text restores both and hides the results.
                if (s.toString().length()>0) {
                    ((ContactsFragment)target).sideIndexLayout.setVisibility(View.INVISIBLE);
                    String str = s.toString();
                    ((ContactsFragment)target).contactList_lstview.setVisibility(View.GONE);
                    ((ContactsFragment)target).searchResultsList.setVisibility(View.VISIBLE);
                    // The query runs on the default Realm instance for every edit. Its results
                    // replace the fragment's cachedContacts from the previous search.
                    RealmQuery<Contact> query = io.realm.Realm.getDefaultInstance().where(Contact.class);
                    // Matches the typed text anywhere in the contact's name, ignoring case.
                    query.contains("name", str, io.realm.Case.INSENSITIVE);
                    ((ContactsFragment)target).cachedContacts = query.findAll();

                    // A new adapter and item-click listener are set on every edit, so the results
                    // list reflects the latest query.
                    ListAdapter adapter = new MultiTypeAdapter(((ContactsFragment)target).getActivity(), ((ContactsFragment)target).cachedContacts,((ContactsFragment)target). country_code);
                    ((ContactsFragment)target).searchResultsList.setAdapter(adapter);

                    ((ContactsFragment)target).searchResultsList.setOnItemClickListener(new ItemClickDispatcher((ContactsFragment)target,3));

                } else {
                    ((ContactsFragment)target).contactList_lstview.setVisibility(View.VISIBLE);
                    ((ContactsFragment)target).sideIndexLayout.setVisibility(View.VISIBLE);
                    ((ContactsFragment)target).searchResultsList.setVisibility(View.GONE);
                }
                break;
            case 1:
                // Reads the input field itself rather than the edited text. It strips spaces,
                // dashes, parentheses, plus and hash signs before counting, so (555) 123-45 counts
                // as 8 and enables the button.
                String theInput = ((TopupFragment)target).phoneNumberInput.getText().toString().replace(" ", "").replace("-", "").replace("(", "").replace(")", "").replace("+", "").replace("#", "");
                int length = theInput.length();
                // The button is enabled only while the count is at least 8.
                ((TopupFragment)target).topupButton.setEnabled(length >= 8);
                break;
            case 2:
                String queryString = s.toString();
                ((CountryPicker)target).filteredCountries.clear();
                for (CountryInfo country : (ArrayList<CountryInfo>) ((CountryPicker)target).allCountries) {
                    if (country.name.toLowerCase(Locale.ENGLISH).contains(queryString.toLowerCase())) {
                        ((CountryPicker)target).filteredCountries.add(country);
                    }
                }
                ((CountryPicker)target).adapter.notifyDataSetChanged();
                break;
            case 3:
                queryString = s.toString();
                ((CountryPicker)target).filteredCountries.clear();
                for (CountryInfo country : (ArrayList<CountryInfo>) ((CountryPicker)target).allCountries) {
                    if (country.name.toLowerCase(Locale.ENGLISH).contains(queryString.toLowerCase())) {
                        ((CountryPicker)target).filteredCountries.add(country);
                    }
                }
                ((CountryPicker)target).adapter.notifyDataSetChanged();
                break;
        }

    }

    @Override
    public void beforeTextChanged(CharSequence c, int arg1, int arg2, int arg3) { }

    @Override
    public void onTextChanged(CharSequence s, int a, int b, int c) { }
}
