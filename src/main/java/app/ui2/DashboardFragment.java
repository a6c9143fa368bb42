/*
 * Account dashboard that shows the user's balance. onCreateView binds the balance text and the
 * add-credit button and reads the stored phone number. Each onResume first shows the balance
 * cached in the "USER" preferences, then starts an account fetch if any network is connected. When
 * the service reports "GetMyAccountDetails" finished, the account fields are written to the same
 * preferences and the balance view is refreshed. The other service callbacks only log.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.ClickDispatcher;
import com.AldeVan.R;
import com.FensaLio.WebServices.App_Services.IFensaLioEvents;
import com.FensaLio.WebServices.MyAccount.MyAccountResponse;

public class DashboardFragment extends Fragment implements IFensaLioEvents {
	/**
	 * Written from both onResume and the finished callback, so it must be bound in onCreateView
	 * before either runs.
	 */
	public TextView balanceView;
	public String phoneNumber;
	/**
	 * Three parts after the split in onCreateView, in the order login id, reference number, key.
	 */
	public String credentials[];

	/**
	 * Cached in onCreateView; the finished callback uses it to reach preferences.
	 */
	public FragmentActivity activity;
	public View rootView;

	/* (non-Javadoc)
	 * @see com.FensaLio.WebServices.App_Services.IFensaLioEvents#FensaLioStartedRequest()
	 */
	@Override
	public void FensaLioStartedRequest() {
		// Logs only; no progress indicator is shown.
		Log.e("FensaLio","Wsdl2CodeStartedRequest");
	}

	/* (non-Javadoc)
	 * @see com.FensaLio.WebServices.App_Services.IFensaLioEvents#FensaLioFinished(java.lang.String, java.lang.Object)
	 */
	@Override
	public void FensaLioFinished(String methodName, Object Data) {
		Log.e("FensaLio","Wsdl2CodeFinished");
		Log.e("FensaLio",methodName);

		// Results for any other method name are logged and otherwise ignored.
		if (methodName.equals("GetMyAccountDetails")) {
			// The cast assumes this method name always carries a MyAccountResponse.
			MyAccountResponse myaccount_response = (MyAccountResponse) Data;
			SharedPreferences dashpref = activity.getSharedPreferences("USER", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = dashpref.edit();

			editor.putString("FNAME", myaccount_response.fname);
			editor.putString("LNAME", myaccount_response.lname);
			editor.putString("EMAIL", myaccount_response.email);
			editor.putString("COUNTRY_CODE", myaccount_response.country);
			editor.putBoolean("IS_EMAIL_VALID", myaccount_response.isValidEmailId);
			// Currency symbol and amount are concatenated with no separator and stored as one
			// display string.
			editor.putString("BALANCE", myaccount_response.currSymbol + myaccount_response.balance);
			editor.putBoolean("IsAutoRecharge", myaccount_response.isAutoRecharge);
			editor.putString("IsPrime", myaccount_response.isPrime);
			editor.putString("PinlessDiscount", myaccount_response.pinlessPrimeDiscount);
			// commit() writes synchronously, so the read just below already sees the new balance.
			editor.commit();

			String balance = dashpref.getString("BALANCE", null);
			balanceView.setText(balance);
			System.out.println("Balance amt" + myaccount_response.currSymbol + myaccount_response.balance);
			System.out.println("Balance amt" + myaccount_response.fname + myaccount_response.lname);
		}
	}

	/* (non-Javadoc)
	 * @see com.FensaLio.WebServices.App_Services.IFensaLioEvents#FensaLioFinishedWithException(java.lang.Exception)
	 */
	@Override
	public void FensaLioFinishedWithException(Exception ex) {
		// The exception is not shown to the user; the cached balance stays on screen.
		Log.e("FensaLio","Wsdl2CodeFinishedWithException");
	}

	/* (non-Javadoc)
	 * @see com.FensaLio.WebServices.App_Services.IFensaLioEvents#FensaLioEndedRequest()
	 */
	@Override
	public void FensaLioEndedRequest() {
		// Logs only.
		Log.e("FensaLio","Wsdl2CodeEndedRequest");
	}

	@Override
	public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
	{
		// Inflated against the container without attaching it, so the container's layout params
		// apply.
		rootView = layoutinflater.inflate(R.layout.dashboard_layout, viewgroup, false);
		balanceView = (TextView)rootView.findViewById(R.id.balance);
		activity = getActivity();

		SharedPreferences sharedprefs = activity.getSharedPreferences("USER", Context.MODE_PRIVATE);
		phoneNumber = sharedprefs.getString("PHONE_NUMBER", null);

		AudioManager audioManager =	(AudioManager)getContext().getSystemService(Context.AUDIO_SERVICE);

		Button addCredit = (Button)rootView.findViewById(R.id.add_credit);
		// Click handling goes to the shared dispatcher with event 4.
		addCredit.setOnClickListener(new ClickDispatcher(this, 4));

		// login id, reference number and key, separated by '|'
		credentials = "YOUR_LOGIN_ID|YOUR_LOGIN_REF_NUMBER|YOUR_LOGIN_KEY".split("\\|");
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();

		ConnectivityManager cm = (ConnectivityManager)getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Stays false when there is no connectivity service or it reports no networks.
		boolean isConnected = false;

		if (cm != null) {
			NetworkInfo[] netInfo = cm.getAllNetworkInfo();

			if (netInfo != null) {
				// One connected network of any type is enough.
				for (NetworkInfo ni:netInfo) {
					if (ni.getState() == NetworkInfo.State.CONNECTED)
						isConnected = true;
				}
			}
		}

		// Offline, no fetch is started and only the cached balance is shown.
		if (isConnected)
			new ApiTask(this, 9).execute();

		int i = Settings.Secure.getInt(getActivity().getContentResolver(), "development_settings_enabled", 0);

		SharedPreferences sharedpref = getActivity().getSharedPreferences("USER", Context.MODE_PRIVATE);
		sharedpref.getString("PROFILE_PIC", null);
		// Before the first successful fetch nothing is stored, so the view gets null.
		String balance = sharedpref.getString("BALANCE", null);
		// Shows the stored balance until the fetch result replaces it.
		balanceView.setText(balance);
	}
}
