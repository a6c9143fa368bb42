/*
 * Routes a click on the add-card screen to the owning activity according to a fixed mode. Mode 0
 * opens the country picker dialog, and every other mode, including unknown values, calls the
 * activity's handleClick.
 */
package app.ui2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.AldeVan.AddCardActivity;

public final class AddCardClickListener implements View.OnClickListener {

    public final AddCardActivity activity;
    public final int mode;

    public AddCardClickListener(AddCardActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch(mode){
            case 0:
                FragmentManager fm = activity.getSupportFragmentManager();
                // Looking up the tag first stops a second tap from stacking a duplicate picker
                // dialog while one is already showing.
                if (fm.findFragmentByTag("COUNTRY_PICKER") == null) {
                    activity.countryPicker.show(fm, "COUNTRY_PICKER");
                }
                break;
            case 1:
                activity.handleClick();
                break;
            case 2:
                activity.handleClick();
                break;
            case 3:
                activity.handleClick();
                break;
            case 4:
                activity.handleClick();
                break;
            default:
                activity.handleClick();
                break;
        }
    }
}
