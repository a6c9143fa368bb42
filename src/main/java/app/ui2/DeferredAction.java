package app.ui2;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.AldeVan.CallHistoryService;
import com.AldeVan.ContactLoaderService;
import com.AldeVan.MainActivity;
import com.AldeVan.RatesService;

/**
 * Work posted or run on its own thread, picked by id. 10 (CallingFragment, posted once its view
 * is made): the tabs follow the pager. 12 (RingerController, after the delete icon is held for a
 * second): the number is cleared. 13 (MainActivity, after a saved login is confirmed): the call
 * history, rates and, with READ_CONTACTS, contacts services start, as they do after the other
 * logins (LoginActivity, LoginPinActivity).
 */
public final class DeferredAction implements Runnable {
    public final Object target;
    public final int id;

    public DeferredAction(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 10:
                CallingFragment.tabLayout.setupWithViewPager(CallingFragment.viewPager);
                return;
            case 12: {
                RingerController keypad = (RingerController) target;
                keypad.dialCode = "";
                keypad.updateDisplay();
                return;
            }
            default: {
                MainActivity activity = (MainActivity) target;
                activity.startService(new Intent(activity, CallHistoryService.class));
                activity.startService(new Intent(activity, RatesService.class));
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS)
                        == PackageManager.PERMISSION_GRANTED) {
                    activity.startService(new Intent(activity, ContactLoaderService.class));
                }
                return;
            }
        }
    }
}
