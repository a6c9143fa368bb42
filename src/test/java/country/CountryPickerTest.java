package country;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.AldeVan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountryPickerTest {

    @Test
    public void aCountryFoundBySearchIsToldToTheListener() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final String[] picked = new String[3];
        CountryPicker picker = CountryPicker.newInstance("Select Your Country");
        picker.listener = (code, name, dialCode) -> {
            picked[0] = code;
            picked[1] = name;
            picked[2] = dialCode;
        };
        picker.show(activity.getSupportFragmentManager(), "COUNTRY_PICKER");
        shadowOf(Looper.getMainLooper()).idle();

        View root = picker.getView();
        ListView list = (ListView) root.findViewById(R.id.country_picker_list);
        assertEquals("US", ((CountryInfo) list.getAdapter().getItem(0)).code);
        ((EditText) root.findViewById(R.id.country_picker_search)).setText("KINGDOM");
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);

        assertArrayEquals(new String[]{"GB", "United Kingdom", "+44"}, picked);
    }
}
