/*
 * Dialog button handler for ContactsFragment whose stored kind picks the action. Kind 0 deals with
 * a declined contacts permission, kind 1 starts a background job behind a blocking progress
 * dialog, and any other kind does nothing.
 */
package app.ui2;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.AldeVan.R;

import androidx.core.app.ActivityCompat;

public final class ContactDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ContactsFragment fragment;

    public ContactDialogListener(ContactsFragment contactsFragment, int i) {
        this.kind = i;
        this.fragment = contactsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        ContactsFragment contactsFragment = this.fragment;
        switch (kind) {
            case 0:
                // While the system still allows a rationale, the permission is requested again
                // with request code 1. Otherwise this app's system details screen is opened so the
                // permission can be granted there.
                if (ActivityCompat.shouldShowRequestPermissionRationale(contactsFragment.getActivity(), "android.permission.READ_CONTACTS")) {
                    ActivityCompat.requestPermissions(contactsFragment.getActivity(), new String[]{"android.permission.READ_CONTACTS"}, 1);
                    return;
                }
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", contactsFragment.activity.getPackageName(), null));
                contactsFragment.startActivity(intent);
                return;
            case 1:
                // The indeterminate dialog is kept in the fragment's progressDialog field rather
                // than here, so it stays reachable after this listener returns. ApiTask then
                // receives this listener with kind 7.
                contactsFragment.progressDialog = ProgressDialog.show(contactsFragment.activity, contactsFragment.getString(R.string.contact_fragment_alert_title), contactsFragment.getString(R.string.contact_fragment_alert_processing), true);
                new ApiTask(this, 7).execute(new Void[0]);
                return;
            default:
                return;
        }
    }
}
