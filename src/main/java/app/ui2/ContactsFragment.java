/*
 * Shows the device's contacts, read from the default Realm as Contact objects, in an
 * alphabetically sectioned list with a search box and a tappable side index. onResume builds the
 * list only once per load: it returns early while contactslist1 is set, and the refresh menu item
 * clears that field and the is_contacts_loaded preference before starting ContactLoaderService.
 * Row taps, search text, focus changes, side-index touches and dialog buttons are handed to
 * separate listener classes, which receive this fragment and a mode number. The fragment also
 * receives FensaLio web service callbacks and uses numberofRequest to decide when to close the
 * progress dialog.
 */
package app.ui2;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.appcompat.app.AlertDialog;
import app.ui.ItemClickListener;

import com.AldeVan.ContactLoaderService;
import com.AldeVan.R;
import com.AldeVan.WeatherActivity;
import com.FensaLio.WebServices.App_Services.IFensaLioEvents;
import com.FensaLio.WebServices.App_Services.ReferNResponse;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import utils.AppUtils;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContactsFragment extends Fragment implements IFensaLioEvents{
    public static float sharedFloat;
    public RealmResults cachedContacts;
    public ContactsAdapter adapter;
    public String country_code;
    public Boolean sound;
    public View rootView;
    public ListView contactList_lstview;
    public Boolean isContactLoaded;
    public EditText et;

    public String encodedPmuid;
    public MediaPlayer buttonClickSound;
    public LinearLayout sideIndexLayout;
    public int sectionCount;
    public RealmResults contactslist1;
    private Realm realm;
    public RealmResults results1;
    public ListView searchResultsList;
    public TextView no_contacts1;
    public ProgressDialog progressDialog;

    /**
     * Each entry is an Object[] of {lowercase header, index of its header row in the adapter
     * items, index of its last contact row}; the side index reads element [0] to label its
     * letters.
     */
    public final ArrayList sectionIndex = new ArrayList();
    /**
     * Maps each header string to the adapter position of its header row.
     */
    public final HashMap sectionMap = new HashMap<String, Integer>();

    /**
     * Empty means no destination, and openWeatherForDestination then does nothing.
     */
    public String destinationNumber = "";

    public FragmentActivity activity;
    public String[] configParts;
    public int numberofRequest = 0;


    @Override
    public void FensaLioFinished(String methodName, Object Data) {

        Log.e("FensaLio", "Wsdl2CodeFinished");

        Log.e("FensaLio", methodName);

        numberofRequest--;

        // numberofRequest counts requests still running, so the progress dialog closes only when
        // the count comes back to exactly zero.
        if(numberofRequest == 0){
            progressDialog.dismiss();
        }

        if(methodName.equals("ReferN")){
            ReferNResponse output = ((ReferNResponse)Data);

        }

    }

    @Override
    public void FensaLioEndedRequest() {
        Log.e("FensaLio", "Wsdl2CodeEndedRequest");
    }

    @Override
    public void FensaLioStartedRequest() {
        Log.e("FensaLio", "Wsdl2CodeStartedRequest");
    }

    @Override
    public void FensaLioFinishedWithException(Exception ex) {
        Log.e("FensaLio", "Wsdl2CodeFinishedWithException");
    }

    public Handler handler;
    /**
     * Only logs a heartbeat; it is posted when a refresh starts or when contacts are not yet
     * loaded, and its callbacks are removed in onPause and onStop.
     */
    public final Runnable refreshTask = new Runnable(){
        public void run() {
            Log.d("thread_heart_beat", "beat");
        }
    };

    public void openWeatherForDestination () {
        if(!destinationNumber.equals("")){
            Intent i = new Intent(activity, WeatherActivity.class);
            i.putExtra("destination_number", destinationNumber);
            startActivity(i);
        }

    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.contact_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        activity = getActivity();
        rootView = inflater.inflate(R.layout.contacts_layout, container, false);
        contactList_lstview = (ListView) rootView.findViewById(R.id.lst_contacts);
        searchResultsList = (ListView) rootView.findViewById(R.id.search_contacts);
        sideIndexLayout = (LinearLayout) rootView.findViewById(R.id.sideIndex); // for sections
        no_contacts1 =(TextView)rootView.findViewById(R.id.no_contacts);
        et = (EditText) rootView.findViewById(R.id.search);
        et.addTextChangedListener(new MultiTextWatcher(this, 0));;
        et.setOnFocusChangeListener(new FocusChangeListener(this, 0));

        AudioManager audioManager =(AudioManager)getContext().getSystemService(Context.AUDIO_SERVICE);
        // Releases any player left from an earlier view before replacing it, so its native
        // resources are not held; onDestroyView releases the current one.
        if (buttonClickSound != null)
            buttonClickSound.release();
        buttonClickSound = MediaPlayer.create(getContext(),R.raw.mouse_click);
        SharedPreferences savePref = getActivity().getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE);
        // Sound defaults to on when the preference was never written.
        sound = savePref.getBoolean("Sound",true);
        // pipe-separated configuration values
        String s;
        // split takes a regex, so the bar is escaped. This string yields three entries in
        // configParts.
        s ="YOUR_APP_ID" +"|" +"YOUR_ACCOUNT_ID" + "|YOUR_SECRET_KEY" ;
        configParts = s.split("\\|");


        // Explain why contacts access is needed when the permission hasn't been granted
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // The dialog appears on every view creation while READ_CONTACTS is not granted, and it
            // can only be closed through its Got it button, which goes to ContactDialogListener
            // mode 0.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setCancelable(false);
            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.custom_alert_dialog, null);
            TextView titleTextView = dialogView.findViewById(R.id.title);
            TextView messageTextView = dialogView.findViewById(R.id.warning);
            titleTextView.setText(" Note");
            titleTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_profile_pic,0,0,0);
            String warningMessage;
            // When the system reports that no rationale is needed, as on a first request or after
            // the user chose not to be asked again, the text also gives the settings path for
            // granting the permission.
            if(ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_CONTACTS)){
                warningMessage = "Contacts permission\nThis allows contacts in your mobile to be accessed for dialing the particular contact (contacts will not be modified). Contact list will be displayed inside the app.";
            }
            else{
                warningMessage = "Contacts permission\nThis allows contacts in your mobile to be accessed for dialing the particular contact (contacts will not be modified). Contact list will be displayed inside the app." +
                        "\n\nAllow Permission\nApp info -> Permissions -> Contacts -> Allow";
            }
            Spannable spannable = new SpannableString(warningMessage);
            // Bolds characters 0 to 19, which is exactly the title line Contacts permission, 19
            // characters before the newline.
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 19,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            messageTextView.setText(spannable);
            builder.setPositiveButton("Got it", new ContactDialogListener(this,0));
            builder.setView(dialogView);
            builder.show();
        }

        //Adding option items to the options menu
        setHasOptionsMenu(true);

        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The invite dialog sends its positive button to ContactDialogListener mode 1 and its
        // negative button to mode 2.
        if (id == R.id.action_invite) {
            AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
            dialog.setTitle(R.string.contact_fragment_alert_title);
            dialog.setMessage(getString(R.string.contact_fragment_alert_message));
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.contact_fragment_alert_button),new ContactDialogListener(this,1));
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.contact_fragment_alert_cancel),new ContactDialogListener(this,2));
            dialog.show();
            return true;

        }

        if (id == R.id.action_refresh) {

            // Without the permission the item is consumed with no other effect, so the list stays
            // as it is.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }

            // Clearing this lets the next onResume rebuild the list instead of returning early.
            contactslist1 = null;

            SharedPreferences settings = activity.getSharedPreferences("USER", Context.MODE_PRIVATE);
            SharedPreferences.Editor updateIsContactLoadedUserPref = settings.edit();
            updateIsContactLoadedUserPref.putBoolean("is_contacts_loaded", false);
            // commit writes synchronously, so a following onResume reads false and shows the
            // no-contacts state until the flag is true again.
            updateIsContactLoadedUserPref.commit();

            // An adapter with no results and an empty item list blanks the visible list while the
            // service reloads.
            adapter = new ContactsAdapter(getActivity(),null,country_code);
            ArrayList<Object> items = new ArrayList<>();
            adapter.items = items;
            contactList_lstview.setAdapter(adapter);

            Intent intent = new Intent(activity,ContactLoaderService.class);
            activity.startService(intent);

            handler = new Handler();
            handler.post(refreshTask);


            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(refreshTask);
        Log.d("Handlers", "Called on main pause thread");
    }

    @Override
    public void onResume() {
        super.onResume();
        handler = new Handler();

        SharedPreferences settings = activity.getSharedPreferences("USER", Context.MODE_PRIVATE);
        String phoneNumber = settings.getString("PHONE_NUMBER", "");
        country_code = settings.getString("COUNTRY_CODE", "");
        encodedPmuid = AppUtils.decode(settings.getString("PMUID",""));
        isContactLoaded = settings.getBoolean("is_contacts_loaded", false);
        String android_id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);

        try {

            int OrderBy = Settings.System.getInt(activity.getContentResolver(), "sort_key");
        }catch (Exception e){

        }

        // Once the list is built for this load, later resumes leave it untouched.
        if(contactslist1 != null)
            return;

        // Before contacts are loaded, only the no-contacts message shows and the search box is
        // hidden.
        if(!isContactLoaded){
            no_contacts1.setVisibility(View.VISIBLE);
            et.setVisibility(View.INVISIBLE);
            handler.post(refreshTask);
            return;
        }

        no_contacts1.setVisibility(View.GONE);
        et.setVisibility(View.VISIBLE);
        // The new Realm is opened before the old one is closed, and the query results below belong
        // to the new instance; the last instance is closed in onDestroy.
        Realm previousRealm = realm;
        realm = Realm.getDefaultInstance();
        if (previousRealm != null)
            previousRealm.close();
        contactslist1 = realm.where(Contact.class).findAll();
        results1 = contactslist1;

        ArrayList<Object> items = new ArrayList<>();


        Pattern pattern = Pattern.compile("[0-9]");
        Matcher matcher;
        int listViewItemIndex = 0, nextSectionIndex = 0;
        sectionIndex.clear();
        String currentHeader;
        String previousHeader = null;


        // Contacts are taken in Realm result order, and a header row is inserted whenever the
        // first letter changes, so grouping relies on that order keeping equal letters together.
        // Example: Alice, Bob, Bill gives items [a-header, 0, b-header, 1, 2], sectionIndex
        // {a,0,1} and {b,2,4}, and sectionMap a→0, b→2.
        for(int i = 0; i < results1.size(); i++) {

            // Each name needs at least one character for substring(0,1); lowercasing puts A and a
            // in one section.
            currentHeader = ((Contact)contactslist1.get(i)).getName().substring(0,1).toLowerCase();

            // check if its a digit and set header as hash
            matcher = pattern.matcher(currentHeader);

            // Any single digit becomes #, so names starting with 0 to 9 share one section.
            if (matcher.matches()) {
                currentHeader = "#";
            }

            if (previousHeader == null || !currentHeader.equals(previousHeader)) {

                // close the previous section at the last item added so far
                if (previousHeader != null) {
                    // Example: when Bob arrives after Alice, items holds [a-header, 0], so the a
                    // section ends at 1 and the next starts at 2, where the b header is about to
                    // be added.
                    listViewItemIndex = items.size() - 1;
                    sectionIndex.add(new Object[]{previousHeader.toLowerCase(), nextSectionIndex, listViewItemIndex});
                    nextSectionIndex = listViewItemIndex + 1;
                }
            }



            if (!currentHeader.equals(previousHeader)) {
                items.add(new HeaderItem(currentHeader));
                sectionMap.put(currentHeader, nextSectionIndex);
            }

            // Stores the contact's position in contactslist1 as text, not the contact itself;
            // ItemClickListener gets this same items list.
            items.add(new TextHolder(Integer.toString(i)));
            previousHeader = currentHeader;
        }

        // Closes the last section, which the loop never closes because no later header follows it.
        if (previousHeader != null)
            sectionIndex.add(new Object[]{previousHeader.toLowerCase(), nextSectionIndex, items.size() - 1});

        adapter = new ContactsAdapter(getActivity(),results1,country_code);
        adapter.items = items;
        contactList_lstview.setAdapter(adapter);
        contactList_lstview.setOnItemClickListener(new ItemClickListener(1, this, items));

        final android.widget.LinearLayout ll = (android.widget.LinearLayout)rootView.findViewById(R.id.sideIndex);
        ll.removeAllViews();

        // create a TextView for each section in the Array
        sectionCount = sectionIndex.size();

        // No contacts means no sections, so the side index stays empty and gets no touch handler.
        if (sectionCount < 1)
            return;

        // get the height of the sideIndex Layout once the views are rendered
        int height = ll.getHeight();

        // how many letters fit, at 20 pixels each
        int numLettersToShow = (int) Math.floor(height / 20);

        // halve the number of letters until they fit
        int lettersToShow = sectionCount;
        // Height and 20 are both ints, so the division already truncates; 210 pixels gives 10
        // letters. With 27 sections and room for 10 the loop goes 27, 13, 6, giving 6.
        while (lettersToShow > numLettersToShow) {
            lettersToShow /=  2;
        }

        double skipAmount;

        // Integer division happens before the cast, so 27 / 6 gives 4.0, not 4.5. If nothing fits,
        // as with a height of 0, lettersToShow reaches 0 and the step falls back to 1, so every
        // section gets a letter.
        if (lettersToShow > 0)
            skipAmount = (double) (sectionCount / lettersToShow);
        else
            skipAmount = 1;

        // keep creating TextViews as long as the last TextView is not the
        //	last letter in the list

        // keep skipping letters if need be
        for (double i = 1; i <= sectionCount; i += skipAmount) {
            // pick the letter based on the skip amount
            int index = (int) i;
            // i runs 1, 1 + step and so on while it is at most sectionCount, and index - 1 picks
            // the section; with 27 sections and step 4 that is sections 0, 4, 8 up to 24, seven
            // letters.
            String letter = ((Object[]) sectionIndex.get(index - 1))[0].toString().toUpperCase();

            // create a TextView for the letter
            TextView smallTextView = new TextView(activity);
            int color = Integer.parseInt("3978BF", 16);
            smallTextView.setText(letter);
            smallTextView.setGravity(Gravity.CENTER);
            smallTextView.setTextSize(15);
            // 0x3978BF has no alpha bits; subtracting 2^24 (16777216) wraps the int to 0xFF3978BF,
            // the same colour fully opaque.
            smallTextView.setTextColor(color-16777216);
            // Weight 1 on every letter spreads them evenly over the layout.
            smallTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT,1.0f));

            ll.addView(smallTextView);
        }

        int height1 = ll.getHeight();

        ll.setOnTouchListener(new TouchHandler(this, 0));
    }

    @Override
    public void onStop() {
        super.onStop();

        handler = new Handler();
        handler.removeCallbacks(refreshTask);
        Log.d("Handlers", "Called on main stop thread");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (buttonClickSound != null) {
            // Nulling the field lets the next onCreateView skip its release call.
            buttonClickSound.release();
            buttonClickSound = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            // Closes the Realm that the last rebuild opened; results read from it cannot be used
            // after this.
            realm.close();
            realm = null;
        }
    }
}
