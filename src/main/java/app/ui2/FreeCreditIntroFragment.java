/*
 * Fragment that only inflates free_credit_intro_layout, without attaching it to the container, and
 * adds no behaviour of its own.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.AldeVan.R;

public class FreeCreditIntroFragment extends Fragment {

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        onCreate(savedInstanceState);
        View rootView = inflater.inflate(R.layout.free_credit_intro_layout, container, false);

        return rootView;
    }
}
