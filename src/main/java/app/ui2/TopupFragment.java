/*
 * Drives the top-up screen as a chain of steps whose state lives in the fragment's fields:
 * onCreateView reads the stored account values, binds the views and hands each view to a listener
 * object keyed by a small id, and later steps fill in the country, carrier, biller and price
 * fields. App_Services requests report back through the IFensaLioEvents callbacks, where
 * FensaLioFinished picks the next step by the remote method's name. The blocking carrier lookup
 * and the top-up submission run off the main thread and return to it before touching views.
 * onResume rereads the payment choice on every return, and the PayPal service runs from onCreate
 * to onDestroy.
 */
package app.ui2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.AldeVan.PaymentSuccessActivity;
import com.AldeVan.PaypalActivity;
import com.AldeVan.R;
import com.FensaLio.WebServices.App_Services.App_Services;
import com.FensaLio.WebServices.App_Services.App_TopupBillerResponse;
import com.FensaLio.WebServices.App_Services.App_TopupCarrierResponse;
import com.FensaLio.WebServices.App_Services.AutodetectBillerRequest;
import com.FensaLio.WebServices.App_Services.Billers;
import com.FensaLio.WebServices.App_Services.IFensaLioEvents;
import com.FensaLio.WebServices.App_Services.TopupCarrierRequest;
import com.FensaLio.WebServices.App_Services.TopupRequest;
import com.FensaLio.WebServices.App_Services.TopupResponse;
import com.FensaLio.WebServices.App_Services.VectorApp_TopupBillerResponse;
import com.FensaLio.WebServices.App_Services.VectorApp_TopupCarrierResponse;
import com.FensaLio.WebServices.App_Services.VectorBillers;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;

import country.CountryInfo;
import country.CountryPicker;
import country.CountryPickerListener;
import country.CountryTable;

import utils.AppUtils;

import org.json.JSONArray;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Mobile top-up. The number is entered or picked from the contacts (TopUpClickListener 1); its
 * country is found from the dial code, then its carrier is detected (ApiTask 15/17 ->
 * fetchCarriers). When detection finds none the carriers of the country are listed
 * (fetchCountries, also when the carrier summary is tapped) and one is picked (ApiTask 18 ->
 * GetTopupBillers). The billers come grouped by type; one is picked, then the payment chosen in
 * CardPickerActivity (PayPal or a card, read back from the "USER" preferences) pays for it
 * (TopUpClickListener 2 -> TopUpClickListener2 -> submitTopup). Argument "topup_number" fills the
 * number field.
 */
public class TopupFragment extends Fragment implements IFensaLioEvents, CountryPickerListener {

    /**
     * Reuses PaypalActivity's configuration; onCreate hands it to PayPalService.
     */
    public static final PayPalConfiguration PAYPAL_CONFIG = PaypalActivity.paypalConfig;
    /** Last touch height on the biller-type strip (PinFieldTouchListener 0). */
    public static float screenDensity;

    /**
     * Set in onCreateView; the other methods use it for preferences, dialogs, the content resolver
     * and the UI thread.
     */
    public Activity host;
    public boolean soundEnabled;
    public MediaPlayer clickSound;
    /**
     * Three parts split on the bar: login id, reference number and key, copied into every request
     * as elements 0, 1 and 2.
     */
    public String[] loginCredentials;
    /**
     * Decoded from the stored PMUID; requests parse it with Integer.parseInt, so it must hold a
     * decimal integer or they throw.
     */
    public String pmuid;
    public String buyerPhone;
    public String isPrime;

    // number entry
    public View contactSelectionLayout;
    public EditText countryInput;
    public EditText phoneNumberInput;
    public Button topupButton;
    /**
     * The number being topped up, sent to carrier detection and the top-up request and printed on
     * the receipt; starts empty.
     */
    public String topupNumber = "";
    public String countryCode;
    public String isoCode;
    public String dialingCode;
    public CountryPicker countryPicker;
    public ListView countryListView;
    public ArrayList<CountryInfo> countries;
    /**
     * The country the carrier requests use; fetchCarriers and fetchCountries read its code, so it
     * must be set before either runs.
     */
    public CountryInfo countryInfo;
    public boolean isRightAligned;

    // summary of the choices so far
    public View contactLayout;
    public TextView topupNumberText;
    public View countryLayout;
    public TextView countryNameText;
    public ImageView flagImage;
    public View carrierLayout;
    public ImageView carrierImage;
    public TextView carrierNameText;
    public View billerLayout;
    public TextView billerText;
    public TextView primeText;
    public TextView rechargeText;
    public int columnWidth;
    public int spacing;

    // carrier and biller choice
    public GridView carrierGrid;
    public VectorApp_TopupCarrierResponse carrierList;
    public App_TopupCarrierResponse selectedCarrier;
    public JSONArray flagsJson;
    public boolean isReqFourDigitPin;
    public App_TopupBillerResponse selectedBiller;
    public VectorBillers billers;
    public Billers selectedBillerItem;
    public LinearLayout billerTypeListLayout;
    public Button billerTypeButton;
    /**
     * One entry per biller type: element 0 is the type text, element 1 an Integer count of billers
     * of that type.
     */
    public ArrayList<Object[]> billerGroups = new ArrayList<>();
    public int billerCount;
    public String billerTypeName = "";
    /**
     * When true, the next buildBillerButtons keeps the type named in billerTypeName instead of
     * opening the first.
     */
    public boolean resetPending;
    public GridView billerGrid;

    // price
    public boolean isTopup;
    public double primeDiscountValue;
    public double discount;
    public String primePriceText;
    public String confirmAmountText;
    public String receiverAmount;
    public String receiverCurrency;
    public String validityDays;
    public double topupAmount;
    public double paymentAmount;
    public String storeCurrency;
    public TextView discountText;
    public TextView primeDiscountText;

    // payment
    public EditText pinInput;
    public String fourDigitPin = "";
    public TextView paymentChooserText;
    /** POSITION saved by CardPickerActivity: -1 PayPal, a card's index, -5 when nothing is chosen. */
    public int primeStatus = -5;
    public boolean isPaypal;
    public String cardId;
    public View confirmLayout;
    public PaymentConfirmation paymentConfirmation;
    /**
     * Shown while a request runs; dismissed when a carrier is detected and whenever a request
     * ends.
     */
    public ProgressDialog progressDialog;

    /** The id of the drawable named name, 0 when there is none. */
    public static int getDrawableId(String name) {
        // Looks the name up as a field of R.drawable by reflection; a name with no field throws,
        // is logged and yields 0, as for a country with no flag_ drawable.
        try {
            return R.drawable.class.getField(name).getInt(null);
        } catch (Exception e) {
            Log.e("TOPUP", "No drawable " + name, e);
            return 0;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the PayPal service with the shared configuration for the fragment's lifetime;
        // onDestroy stops it.
        Intent service = new Intent(getActivity(), PayPalService.class);
        service.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, PAYPAL_CONFIG);
        getActivity().startService(service);
    }

    @Override
    public void onDestroy() {
        // Stops the service started in onCreate.
        getActivity().stopService(new Intent(getActivity(), PayPalService.class));
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (clickSound != null) {
            // Frees the player with the view; nulling it keeps a second release from being tried.
            clickSound.release();
            clickSound = null;
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_topup, container, false);
        host = getActivity();
        // IsPrime defaults to "0" and the phone number and country code to empty when not stored.
        SharedPreferences user = host.getSharedPreferences("USER", Context.MODE_PRIVATE);
        pmuid = AppUtils.decode(user.getString("PMUID", null));
        buyerPhone = user.getString("PHONE_NUMBER", "");
        countryCode = user.getString("COUNTRY_CODE", "");
        isPrime = user.getString("IsPrime", "0");
        // The click sound is on unless the common preferences turn it off.
        soundEnabled = host.getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE).getBoolean("Sound", true);
        clickSound = MediaPlayer.create(host, R.raw.mouse_click);
        loginCredentials = "YOUR_LOGIN_ID|YOUR_LOGIN_REF|YOUR_LOGIN_KEY".split("\\|");

        float density = getResources().getDisplayMetrics().density;
        spacing = (int) (8 * density);
        // Two columns with three gaps: density 2 and width 1080 px give spacing 16 and columnWidth
        // (1080 - 48) / 2 = 516.
        columnWidth = (getResources().getDisplayMetrics().widthPixels - 3 * spacing) / 2;

        contactSelectionLayout = root.findViewById(R.id.topup_contact_selection);
        countryInput = (EditText) root.findViewById(R.id.topup_country_input);
        phoneNumberInput = (EditText) root.findViewById(R.id.topup_phone_number);
        topupButton = (Button) root.findViewById(R.id.topup_next);
        countryListView = (ListView) root.findViewById(R.id.topup_country_list);
        contactLayout = root.findViewById(R.id.topup_contact_summary);
        topupNumberText = (TextView) root.findViewById(R.id.topup_number_text);
        countryLayout = root.findViewById(R.id.topup_country_summary);
        countryNameText = (TextView) root.findViewById(R.id.topup_country_name);
        flagImage = (ImageView) root.findViewById(R.id.topup_flag);
        carrierLayout = root.findViewById(R.id.topup_carrier_summary);
        carrierImage = (ImageView) root.findViewById(R.id.topup_carrier_image);
        carrierNameText = (TextView) root.findViewById(R.id.topup_carrier_name);
        billerLayout = root.findViewById(R.id.topup_biller_summary);
        billerText = (TextView) root.findViewById(R.id.topup_biller_amount);
        primeText = (TextView) root.findViewById(R.id.topup_prime_amount);
        rechargeText = (TextView) root.findViewById(R.id.topup_recharge_text);
        carrierGrid = (GridView) root.findViewById(R.id.topup_carrier_grid);
        billerTypeListLayout = (LinearLayout) root.findViewById(R.id.topup_biller_types);
        billerGrid = (GridView) root.findViewById(R.id.topup_biller_grid);
        discountText = (TextView) root.findViewById(R.id.topup_discount);
        primeDiscountText = (TextView) root.findViewById(R.id.topup_prime_discount);
        pinInput = (EditText) root.findViewById(R.id.topup_pin);
        paymentChooserText = (TextView) root.findViewById(R.id.topup_payment_chooser);
        confirmLayout = root.findViewById(R.id.topup_confirm_layout);

        // The user's own country starts selected; an empty COUNTRY_CODE or one with no table entry
        // falls back to US.
        CountryInfo own = CountryTable.byIso(countryCode);
        onCountryChosen(own != null ? own : CountryTable.byIso("US"));

        countryPicker = CountryPicker.getInstance();
        // The picker instance is shared, so this fragment sets itself as the listener
        // onCountrySelected answers.
        countryPicker.listener = this;

        topupButton.setEnabled(false);
        // Each listener class switches on the id passed here, so the ids must match the cases that
        // class handles.
        topupButton.setOnClickListener(new TopUpClickListener(this, 1));
        countryInput.setOnClickListener(new TopUpClickListener(this, 3));
        contactLayout.setOnClickListener(new TopUpClickListener(this, 4));
        countryLayout.setOnClickListener(new TopUpClickListener(this, 5));
        carrierLayout.setOnClickListener(new TopUpClickListener(this, 6));
        billerLayout.setOnClickListener(new TopUpClickListener(this, 0));
        root.findViewById(R.id.topup_confirm).setOnClickListener(new TopUpClickListener(this, 2));
        phoneNumberInput.addTextChangedListener(new MultiTextWatcher(this, 1));
        phoneNumberInput.setOnTouchListener(new PinFieldTouchListener(this, 1));
        paymentChooserText.setOnTouchListener(new PinFieldTouchListener(this, 2));
        pinInput.setOnTouchListener(new PinFieldTouchListener(this, 3));
        carrierGrid.setOnItemClickListener(new BillerItemClickListener(this, 1));
        billerGrid.setOnItemClickListener(new BillerItemClickListener(this, 2));

        // An absent or empty topup_number leaves the field blank; a set one goes through the
        // number watcher just as typed text does.
        String number = getArguments() == null ? null : getArguments().getString("topup_number");
        if (number != null && number.length() > 0) {
            phoneNumberInput.setText(number);
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences user = host.getSharedPreferences("USER", Context.MODE_PRIVATE);
        // Reread on every resume so a choice saved in the USER preferences while another screen
        // was open shows here.
        primeStatus = user.getInt("POSITION", -5);
        isPaypal = user.getInt("IS_PAYPAL", 0) == 1;
        cardId = user.getString("CCID", null);
        // -5 means nothing chosen and the prompt shows; otherwise PayPal, or the card ending in
        // the stored last4.
        if (primeStatus == -5) {
            paymentChooserText.setText(R.string.topup_choose_payment);
        } else if (isPaypal) {
            paymentChooserText.setText(R.string.topup_pay_paypal);
        } else {
            paymentChooserText.setText(getString(R.string.topup_pay_card, user.getString("last4", "")));
        }
        // The confirm row appears only once a payment is chosen and the chooser is showing;
        // nothing here hides it again.
        if (primeStatus != -5 && paymentChooserText.getVisibility() == View.VISIBLE) {
            confirmLayout.setVisibility(View.VISIBLE);
        }
    }

    /** A country picked in the picker: its dial code goes before the number. */
    @Override
    public void onCountrySelected(String code, String name, String dialCode) {
        // Applies the picked values the same way as the start country, then closes the picker.
        onCountryChosen(new CountryInfo(code, name, dialCode));
        countryPicker.dismiss();
    }

    private void onCountryChosen(CountryInfo country) {
        isoCode = country.code;
        dialingCode = country.dialCode;
        // The dial code is shown after a leading space.
        countryInput.setText(" " + dialingCode);
        int flag = getDrawableId("flag_" + isoCode.toLowerCase(Locale.ENGLISH));
        if (flag != 0) {
            Drawable img = getResources().getDrawable(flag);
            // setCompoundDrawables draws with the drawable's own bounds, so the flag gets a 50 by
            // 50 pixel box first.
            img.setBounds(0, 0, 50, 50);
            countryInput.setCompoundDrawables(img, null, null, null);
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = host.getCurrentFocus();
        // With no focused view there is no window token, so nothing is hidden.
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Run off the main thread (ApiTask 15 and 17): asks which carrier serves topupNumber. A carrier
     * found brings its billers at once; otherwise the carriers of the country are listed.
     */
    public void fetchCarriers() {
        App_Services services = new App_Services(this);
        services.setTimeOut(30);
        AutodetectBillerRequest req = new AutodetectBillerRequest();
        req.PMUID = Integer.parseInt(pmuid);
        req.countryCode = countryInfo.code;
        req.topupNumber = topupNumber;
        req.loginID = loginCredentials[0];
        req.loginRefNumber = loginCredentials[1];
        req.loginKey = loginCredentials[2];
        // GetAutodetectProviders returns its result directly and so blocks, which is why
        // fetchCarriers must run off the main thread.
        final VectorApp_TopupBillerResponse found = services.GetAutodetectProviders(req);
        // Detection counts only when the first response succeeded and holds at least one biller;
        // any other result, null included, falls back to the carrier list.
        if (found != null && !found.isEmpty() && found.get(0).isSuccess
                && found.get(0).billers != null && !found.get(0).billers.isEmpty()) {
            // Views may only change on the main thread, so the detected carrier is shown through
            // runOnUiThread.
            host.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showDetectedCarrier(found.get(0));
                }
            });
        } else {
            // Called on the same background thread; the carrier list itself comes back later
            // through FensaLioFinished.
            fetchCountries();
        }
    }

    /** The carriers of the chosen country, listed in carrierGrid when they arrive (GetTopupCarrier). */
    public void fetchCountries() {
        App_Services services = new App_Services(this);
        services.setTimeOut(30);
        TopupCarrierRequest req = new TopupCarrierRequest();
        req.countryCode = countryInfo.code;
        req.loginID = loginCredentials[0];
        req.loginRefNumber = loginCredentials[1];
        req.loginKey = loginCredentials[2];
        req.loginVKey = PhoneCountryCodes.getEncryptedVersion();
        try {
            // Asynchronous: the list arrives in FensaLioFinished as GetTopupCarrier; an exception
            // here is only printed and no list appears.
            services.GetTopupCarrierAsync(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDetectedCarrier(App_TopupBillerResponse biller) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // With selectedCarrier null, submitTopup takes the carrier id from the detected biller.
        selectedCarrier = null;
        // Only carrier id "312" makes the four-digit PIN part of the top-up request.
        isReqFourDigitPin = "312".equals(biller.topupCarrierID);
        carrierNameText.setText(biller.topupCarrierName);
        carrierLayout.setVisibility(View.VISIBLE);
        showBillers(biller);
    }

    private void showBillers(App_TopupBillerResponse biller) {
        selectedBiller = biller;
        // Cleared so a new biller set does not carry over the previous set's type.
        billerTypeName = "";
        buildBillerButtons();
    }

    /**
     * One button per biller type of selectedBiller, in the order the types first appear; the type
     * shown stays when resetPending (back from a chosen biller), else the first.
     */
    public void buildBillerButtons() {
        billerGroups.clear();
        billerTypeListLayout.removeAllViews();
        // Counts billers per type in first-seen order, a null type counting as "". Example: types
        // PIN, Data, PIN give groups [PIN, 2] and [Data, 1], so billerCount is 2.
        for (Billers item : selectedBiller.billers) {
            String type = item.billerType == null ? "" : item.billerType;
            Object[] group = null;
            for (Object[] g : billerGroups) {
                if (g[0].equals(type)) {
                    group = g;
                }
            }
            if (group == null) {
                billerGroups.add(new Object[]{type, 0});
                // A new type starts at count 0 and is incremented just below.
                group = billerGroups.get(billerGroups.size() - 1);
            }
            group[1] = (Integer) group[1] + 1;
        }
        billerCount = billerGroups.size();
        String shown = null;
        for (Object[] group : billerGroups) {
            final String type = (String) group[0];
            Button button = new Button(host);
            button.setText(type);
            button.setOnTouchListener(new PinFieldTouchListener(this, 0));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    billerTypeButton = (Button) v;
                    showBillerType(type);
                }
            });
            // Weight 1 with zero height shares the strip's height evenly among the type buttons.
            billerTypeListLayout.addView(button, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
            // The first type is the default; with resetPending, a type whose lower-case text
            // equals billerTypeName replaces it. Example: billerTypeName "data" with the groups
            // above opens Data.
            if (shown == null || (resetPending && type.toLowerCase(Locale.ENGLISH).equals(billerTypeName))) {
                shown = type;
                billerTypeButton = button;
            }
        }
        // Cleared so the kept type applies to one rebuild only.
        resetPending = false;
        billerTypeListLayout.setVisibility(View.VISIBLE);
        // shown stays null only when selectedBiller has no billers, and then the grid is left as
        // it was.
        if (shown != null) {
            showBillerType(shown);
        }
    }

    private void showBillerType(String type) {
        // Kept lower-case, the form buildBillerButtons compares against.
        billerTypeName = type.toLowerCase(Locale.ENGLISH);
        billers = new VectorBillers();
        for (Billers item : selectedBiller.billers) {
            // Same null-as-empty rule as the grouping, so each biller falls into exactly one type.
            if (type.equals(item.billerType == null ? "" : item.billerType)) {
                billers.add(item);
            }
        }
        billerGrid.setAdapter(new BillerListAdapter(getActivity(), billers, selectedBiller.storeCurrency,
                selectedBiller.receiverCurrency, billerTypeName));
        billerGrid.setVisibility(View.VISIBLE);
    }

    /** Run off the main thread (ApiTask 16 and 19): sends the top-up, by card or by PayPal. */
    public void submitTopup() {
        App_Services services = new App_Services(this);
        services.setTimeOut(60);
        TopupRequest req = new TopupRequest();
        req.pMUID = Integer.parseInt(pmuid);
        req.isPaypal = isPaypal;
        // A card id is sent only with card payments.
        req.cCID = isPaypal ? null : cardId;
        req.billerid = selectedBillerItem.billerId;
        // A carrier picked from the grid wins; after detection selectedCarrier is null and the
        // detected biller's carrier id is sent.
        req.carrierid = selectedCarrier != null ? selectedCarrier.topupCarrierID : selectedBiller.topupCarrierID;
        req.topupNumber = topupNumber;
        req.topupAmount = topupAmount;
        req.buyerPhoneNumber = buyerPhone;
        req.isDroid = true;
        // The PIN goes only to the carrier that needs it; other requests carry an empty string.
        req.fourDigitPin = isReqFourDigitPin ? fourDigitPin : "";
        req.loginID = loginCredentials[0];
        req.loginRefNumber = loginCredentials[1];
        req.loginKey = loginCredentials[2];
        req.loginVKey = PhoneCountryCodes.getEncryptedVersion();
        try {
            if (isPaypal) {
                // the PayPal authorization to capture
                req.consecutiveId = paymentConfirmation.getProofOfPayment().getPaymentId();
                // paymentConfirmation must already be set, which onActivityResult does before
                // starting ApiTask 19.
                services.Topup_AuthoCaptureAsync(req);
            } else {
                // The results of both calls arrive in FensaLioFinished as Topup or
                // Topup_AuthoCapture.
                services.TopupAsync(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Request 0 is read as a PayPal result; a confirmation starts the capture behind a
        // progress dialog.
        if (requestCode == 0) {
            paymentConfirmation = data.getParcelableExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION);
            if (paymentConfirmation != null) {
                progressDialog = ProgressDialog.show(host, getString(R.string.dotopup_fragment_alert_topup),
                        getString(R.string.dotopup_fragment_processing_message), true);
                new ApiTask(this, 19).execute(new Void[0]);
            }
        } else if (requestCode == 1001) {
            showContactNumbers(data.getData());
        }
    }

    /** The numbers of the picked contact, to choose one (DialogClickListener 3). */
    private void showContactNumbers(Uri contactUri) {
        ArrayList<CharSequence> numbers = new ArrayList<>();
        Cursor contact = host.getContentResolver().query(contactUri,
                new String[]{ContactsContract.Contacts._ID}, null, null, null);
        if (contact == null) {
            return;
        }
        // The contact's _ID links it to its phone rows, which are then read by CONTACT_ID.
        String contactId = contact.moveToFirst() ? contact.getString(0) : null;
        contact.close();
        Cursor phones = host.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
        if (phones != null) {
            while (phones.moveToNext()) {
                numbers.add(phones.getString(0));
            }
            phones.close();
        }
        CharSequence[] items = numbers.toArray(new CharSequence[0]);
        // A single number is taken at once, as if item 0 were tapped; several open a chooser; none
        // does nothing.
        if (items.length == 1) {
            new DialogClickListener(3, this, items).onClick(null, 0);
        } else if (items.length > 1) {
            new AlertDialog.Builder(host).setItems(items, new DialogClickListener(3, this, items)).show();
        }
    }

    @Override
    public void FensaLioFinished(String methodName, Object data) {
        Log.e("FensaLio", "Wsdl2CodeFinished");
        Log.e("FensaLio", methodName);
        // Callbacks can arrive after the fragment is removed; returning then keeps it from using a
        // null activity or detached views.
        if (!isAdded()) {
            return;
        }
        if (methodName.equals("GetTopupCarrier")) {
            carrierList = (VectorApp_TopupCarrierResponse) data;
            // The returned carriers replace the grid's adapter and are picked from it by
            // BillerItemClickListener 1.
            carrierGrid.setAdapter(new MultiTypeAdapter(getActivity(), carrierList));
            carrierGrid.setVisibility(View.VISIBLE);
        } else if (methodName.equals("GetTopupBillers")) {
            VectorApp_TopupBillerResponse found = (VectorApp_TopupBillerResponse) data;
            // Only the first response is used, and only when it carries a biller list.
            if (!found.isEmpty() && found.get(0).billers != null) {
                showBillers(found.get(0));
            }
        } else if (methodName.equals("Topup") || methodName.equals("Topup_AuthoCapture")) {
            TopupResponse response = (TopupResponse) data;
            // Success opens the receipt; otherwise the error message shows, or the response
            // message when there is no error message.
            if (response.issuccess) {
                showReceipt(response);
                return;
            }
            String message = response.errorMsg == null ? response.responseMsg : response.errorMsg;
            new AlertDialog.Builder(host)
                    .setTitle(R.string.dotopup_fragment_alert_topup)
                    .setMessage(message)
                    .setPositiveButton(getString(R.string.dotopup_fragment_alert_ok), null)
                    .show();
        }
    }

    /** The receipt of a top-up sent: what was bought for which number, and what was paid. */
    private void showReceipt(TopupResponse response) {
        // Amounts get two decimals, so 5 becomes 5.00.
        DecimalFormat money = new DecimalFormat("#0.00");
        Calendar now = Calendar.getInstance();
        String last4 = host.getSharedPreferences("USER", Context.MODE_PRIVATE).getString("last4", "");
        Intent receipt = new Intent(host, PaymentSuccessActivity.class);
        receipt.putExtra("transId", response.transid);
        receipt.putExtra("date", new SimpleDateFormat("MMM-dd-yyyy").format(now.getTime()));
        receipt.putExtra("product", selectedBillerItem.description + " (" + topupNumber + ")");
        // A card shows only its last four digits, read from the stored last4.
        receipt.putExtra("paymentMethod", isPaypal ? "PayPal" : "xxxx-xxxx-xxxx-" + last4);
        receipt.putExtra("planAmount", money.format(topupAmount) + " " + storeCurrency);
        // A zero discount leaves the discount line empty.
        receipt.putExtra("discount", discount == 0 ? "" : money.format(discount) + " " + storeCurrency);
        // A top-up shows the amount received; any other product shows its validity instead.
        receipt.putExtra("receiverAmount", isTopup ? receiverAmount + " " + receiverCurrency : "");
        receipt.putExtra("validity", isTopup ? "" : validityDays);
        receipt.putExtra("paymentAmount", money.format(paymentAmount) + " " + storeCurrency);
        startActivity(receipt);
    }

    @Override
    public void FensaLioFinishedWithException(Exception ex) {
        // A failed request is only logged here.
        Log.e("FensaLio", "Wsdl2CodeFinishedWithException");
    }

    @Override
    public void FensaLioStartedRequest() {
        Log.e("FensaLio", "Wsdl2CodeStartedRequest");
    }

    @Override
    public void FensaLioEndedRequest() {
        Log.e("FensaLio", "Wsdl2CodeEndedRequest");
        // The end of every request closes a showing progress dialog, whatever its result.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
