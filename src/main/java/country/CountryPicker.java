package country;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.AldeVan.R;

import app.ui2.ItemClickDispatcher;
import app.ui2.MultiTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * A searchable list of countries, shown as a dialog (show(fm, tag)) or placed in a container.
 * A tap tells listener, or callback when no listener is set, through ItemClickDispatcher 6; the
 * search field filters by name through MultiTextWatcher 2. The argument "dialogTitle" titles the
 * dialog. dialogStyle and dialogTheme are passed to setStyle when the picker is created.
 */
public class CountryPicker extends DialogFragment {
    public CountryPickerListener listener;
    public CountryPickerListener callback;
    public int dialogStyle;
    public int dialogTheme;
    public boolean pickerEnabled;

    public ArrayList<CountryInfo> countryList;
    public ArrayList<CountryInfo> allCountries;
    public ArrayList<CountryInfo> filteredCountries;
    public List<CountryInfo> countries;
    public CountryListAdapter adapter;

    public static CountryPicker getInstance() {
        return new CountryPicker();
    }

    public static CountryPicker newInstance(String dialogTitle) {
        CountryPicker picker = new CountryPicker();
        Bundle args = new Bundle();
        args.putString("dialogTitle", dialogTitle);
        picker.setArguments(args);
        return picker;
    }

    /** Fills countryList with every country the app offers. */
    public void loadCountries() {
        countryList = CountryTable.all();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (dialogStyle != 0 || dialogTheme != 0) {
            setStyle(dialogStyle, dialogTheme);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.country_picker, container, false);
        if (getShowsDialog() && getArguments() != null && getDialog() != null) {
            getDialog().setTitle(getArguments().getString("dialogTitle"));
        }
        if (listener == null) {
            listener = callback;
        }
        loadCountries();
        allCountries = countryList;
        filteredCountries = new ArrayList<>(allCountries);
        countries = filteredCountries;
        adapter = new CountryListAdapter(getActivity(), filteredCountries);
        ListView list = (ListView) view.findViewById(R.id.country_picker_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new ItemClickDispatcher(this, 6));
        EditText search = (EditText) view.findViewById(R.id.country_picker_search);
        search.addTextChangedListener(new MultiTextWatcher(this, 2));
        return view;
    }
}
