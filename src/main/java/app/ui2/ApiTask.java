/*
 * Runs one of many background jobs on an AsyncTask worker thread, chosen by an integer task id.
 * doInBackground calls runTask, which switches on taskId and casts target to the type that id
 * expects. Most branches read a three-part credential array and user fields from the target, fill
 * a request object, set a timeout and start one asynchronous web-service call built with that
 * target. Other branches do local work: they clear and refill Realm stores of call records, rates
 * or device contacts, or call a method on the screen that owns a listener. Each id must be paired
 * with its matching target type, or the cast throws ClassCastException.
 */
package app.ui2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.text.format.DateFormat;

import com.AldeVan.AccountHistoryActivity;
import com.AldeVan.AddCardActivity;
import com.AldeVan.CallHistoryService;
import com.AldeVan.CardPickerActivity;
import com.AldeVan.ChangePasswordActivity;
import com.AldeVan.ContactLoaderService;
import com.AldeVan.ForgotPasswordActivity;
import com.AldeVan.MainActivity;
import com.AldeVan.RatesService;
import com.AldeVan.SignupActivity;
import com.AldeVan.UpdateEmailActivity;
import com.AldeVan.VerifyCardActivity;
import com.FensaLio.WebServices.App_Services.App_Services;
import com.FensaLio.WebServices.App_Services.App_TopupCarrierResponse;
import com.FensaLio.WebServices.App_Services.NewUserRequest;
import com.FensaLio.WebServices.App_Services.PasswordReq;
import com.FensaLio.WebServices.App_Services.ReferNRequest;
import com.FensaLio.WebServices.App_Services.TopupBillerRequest;
import com.FensaLio.WebServices.CallReport.CallReport;
import com.FensaLio.WebServices.CallReport.CallRequest;
import com.FensaLio.WebServices.Gain_CCInfo.AddCCinfoClass;
import com.FensaLio.WebServices.Gain_CCInfo.AutoRechargeRequest;
import com.FensaLio.WebServices.Gain_CCInfo.Gain_CCInfo;
import com.FensaLio.WebServices.Gain_CCInfo.PhonenumRequest;
import com.FensaLio.WebServices.Gain_CCInfo.UpdateCCVarifyClass;
import com.FensaLio.WebServices.MyAccount.MyAccount;
import com.FensaLio.WebServices.MyAccount.MyAccountRequest;
import com.FensaLio.WebServices.MyAccount.UpdateUserProfileRequest;

import country.CountryInfo;

import java.util.AbstractCollection;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.AppUtils;

/**
 * The three Void type arguments mean the task takes no parameters, reports no progress and returns
 * no result; all inputs come from the target and its fields.
 */
public final class ApiTask extends AsyncTask<Void, Void, Void> {
    /**
     * The runtime type depends on taskId. Sometimes it is the screen itself and sometimes a
     * listener whose owner, target, fragment or activity field leads to the screen.
     */
    public final Object target;
    /**
     * Selects the branch in runTask. Any id without its own case falls to default, which casts
     * target straight to VerifyCardActivity.
     */
    public final int taskId;

    public ApiTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Each branch ends in break, so one call does exactly one job. Where a try block is present,
     * exceptions thrown while starting a service call are caught and printed, and the method
     * returns normally. Casts, array indexing and parseInt calls outside a try block still
     * propagate.
     */
    public final void runTask() {
        switch (taskId) {
            case 0: { // turn auto recharge off
                // The target is a CheckedChangeListener, and its own target field holds the
                // AccountFragment. segments[0..2] supply the login id, reference number and key.
                AccountFragment frag = (AccountFragment) ((CheckedChangeListener) target).target;
                Gain_CCInfo ccTask = new Gain_CCInfo(frag);
                ccTask.setTimeOut(30);
                AutoRechargeRequest request = new AutoRechargeRequest();
                request.loginID = frag.segments[0];
                request.loginRefNumber = frag.segments[1];
                request.loginKey = frag.segments[2];
                request.pMUID = frag.pmuid;
                // This branch always sends false. Nothing in this class sends true.
                request.isAutoRecharge = false;
                try {
                    ccTask.UpdateAutoRechargeStatusAsync(request);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 9: {
                DashboardFragment frag = (DashboardFragment) target;
                // A fragment with no activity, or one that is not added, is skipped before any
                // request is built, so no call is started for a screen that has left.
                if (frag.getActivity() == null || !frag.isAdded()) break;
                MyAccount task = new MyAccount(frag);
                // Account-detail calls here use a timeout of 200. Most update calls in this class
                // use 30.
                task.setTimeOut(200);
                System.out.println("get account:" + frag.phoneNumber + frag.credentials);
                MyAccountRequest req = new MyAccountRequest();
                req.loginID = frag.credentials[0];
                req.loginRefNumber = frag.credentials[1];
                req.loginKey = frag.credentials[2];
                req.senderPhoneNumber = frag.phoneNumber;
                try {
                    task.GetMyAccountDetailsAsync(req);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
            case 11: {
                RingerController frag = (RingerController) target;
                // The same attachment guard as the dashboard branch, applied to the
                // RingerController target.
                if (frag.getActivity() == null || !frag.isAdded()) break;
                MyAccount task = new MyAccount(frag);
                task.setTimeOut(200);
                MyAccountRequest req = new MyAccountRequest();
                req.loginID = frag.configParts[0];
                req.loginRefNumber = frag.configParts[1];
                req.loginKey = frag.configParts[2];
                req.senderPhoneNumber = frag.phoneNumber;
                try {
                    task.GetMyAccountDetailsAsync(req);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 14: {
                // Signup sends the pending phone number together with both the country code and
                // the dialing code. isDroid is always set true here, as in the referral branch.
                SignupActivity activity = (SignupActivity) target;
                App_Services service = new App_Services(activity);
                service.setTimeOut(200);
                NewUserRequest request = new NewUserRequest();
                request.loginID = activity.apiCredentials[0];
                request.loginRefNumber = activity.apiCredentials[1];
                request.loginKey = activity.apiCredentials[2];
                request.userPhoneNumber = activity.pendingPhone;
                request.countryCode = activity.countryCode;
                request.countryDialingCode = activity.dialCode;
                request.deviceID = activity.deviceId;
                request.isDroid = true;
                try {
                    service.NewUserAsync(request);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 6: {
                ChangePasswordActivity activity = (ChangePasswordActivity) target;
                App_Services service = new App_Services(activity);
                service.setTimeOut(30);
                PasswordReq req = new PasswordReq();
                req.loginID = activity.credentialParts[0];
                req.loginRefNumber = activity.credentialParts[1];
                req.loginKey = activity.credentialParts[2];
                req.pMUID = activity.pmuid;
                req.oldPassword = activity.oldPassword;
                req.newPassword = activity.newPassword;
                // Always false in this branch. The card branches instead send the string "0" in
                // their iphone field.
                req.isIphone = false;
                try {
                    service.UpdatePasswordAsync(req);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 2: {
                AddCardActivity activity = (AddCardActivity) target;
                Gain_CCInfo task = new Gain_CCInfo(activity);
                task.setTimeOut(180);
                AddCCinfoClass req = new AddCCinfoClass();
                req.loginID = activity.credentialParts[0];
                req.loginRefNumber = activity.credentialParts[1];
                req.loginKey = activity.credentialParts[2];
                // These five string fields are fixed and not taken from the user. Every card added
                // through this branch carries the same values.
                req.autoRec_status = "0";
                req.autoRec_amount = "5";
                req.iphone = "0";
                req.type = "1";
                req.token = "1";
                req.senderPhoneNumber = activity.phoneNumber;
                // The card number, expiry, CSC and address fields are copied from the activity as
                // they stand, with no checking in this method.
                req.cCNumber = activity.cardNumber;
                req.expdate = activity.expiryDate;
                req.cSC = activity.cvv;
                req.fnameCard = activity.firstName;
                req.lNameCard = activity.lastName;
                req.cardAddress = activity.address;
                req.city = activity.city;
                req.state = activity.state;
                req.cardZip = activity.zipCode;
                req.country = activity.country;
                try {
                    task.AddCCdetailsAsync(req);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 5: {
                CardPickerActivity activity = (CardPickerActivity) target;
                // The activity's credential array is replaced before it is read. "\\|" escapes the
                // pipe because split takes a regular expression, so the string yields the three
                // parts LOGIN_ID, LOGIN_REF_NUMBER and LOGIN_KEY for indexes 0 to 2.
                activity.credentialParts = "LOGIN_ID|LOGIN_REF_NUMBER|LOGIN_KEY".split("\\|");
                Gain_CCInfo task = new Gain_CCInfo(activity);
                task.setTimeOut(30);
                PhonenumRequest req = new PhonenumRequest();
                req.loginID = activity.credentialParts[0];
                req.loginRefNumber = activity.credentialParts[1];
                req.loginKey = activity.credentialParts[2];
                req.senderPhoneNumber = activity.phoneNumber;
                req.iphone = "0";
                try {
                    task.GetAllUserCCDetailsAsync(req);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 22: {
                // The target here is a VerifyClickListener, and the activity comes from its field.
                VerifyCardActivity activity = ((VerifyClickListener) target).activity;
                Gain_CCInfo task = new Gain_CCInfo(activity);
                task.setTimeOut(100);
                UpdateCCVarifyClass req = new UpdateCCVarifyClass();
                req.loginID = activity.credentials[0];
                req.loginRefNumber = activity.credentials[1];
                req.loginKey = activity.credentials[2];
                req.pMUID = activity.pmuid;
                req.cCID = activity.ccid;
                req.iphone = "0";
                // The amount is sent as the raw text of amountField and is not parsed or checked
                // here.
                req.amount = activity.amountField.getText().toString();
                try {
                    task.UpdateCreditCardVerificationAsync(req);
                } catch (Exception e) {}
                break;
            }
            case 23: {
                VerifyCardActivity activity = ((VerifyClickListener) target).activity;
                // Case 23 and the default branch both call chargeCard. Case 23 reaches the
                // activity through the listener, while default casts target directly.
                activity.chargeCard();
                break;
            }
            case 3: {
                CallHistoryFragment frag = (CallHistoryFragment) target;
                DateFormat df = new DateFormat();
                // The upper bound is today's date in MM/dd/yyyy form followed by " 23:59:59", so
                // calls placed later today still fall inside the range.
                String todate = df.format("MM/dd/yyyy", new Date()).toString() + " 23:59:59";
                Calendar cal = Calendar.getInstance();
                cal.setTime(new Date());
                // Calendar.add on DAY_OF_YEAR normalizes across month and year boundaries. Going
                // back 90 days from 00:00:00 to today's 23:59:59 covers 91 calendar days.
                cal.add(Calendar.DAY_OF_YEAR, -90);
                String fromdate = df.format("MM/dd/yyyy", cal.getTime()).toString() + " 00:00:00";
                CallReport task = new CallReport(frag);
                task.setTimeOut(180);
                CallRequest req = new CallRequest();
                // CallRequest names the fields agentId, agentReferenceNumber and agentsecretKey,
                // but they take the same three credential parts as the login fields elsewhere.
                req.agentId = frag.parts[0];
                req.agentReferenceNumber = frag.parts[1];
                req.agentsecretKey = frag.parts[2];
                req.phonenumber = frag.phoneNumber;
                req.fromdtime = fromdate;
                req.todtime = todate;
                try {
                    // This screen uses the datewise report over 90 days. The account-history
                    // branch asks for GetCallListReportAsync over 30 days.
                    task.GetCallListReportDatewiseAsync(req);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 12: {
                // Besides the credentials and phone number, this account request sends fcmID and
                // language from MainActivity.
                MainActivity activity = (MainActivity) target;
                MyAccount task = new MyAccount(activity);
                task.setTimeOut(200);
                MyAccountRequest req = new MyAccountRequest();
                req.loginID = activity.credentialParts[0];
                req.loginRefNumber = activity.credentialParts[1];
                req.loginKey = activity.credentialParts[2];
                req.senderPhoneNumber = activity.phoneNumber;
                req.fcmID = activity.unusedText;
                req.language = activity.language;
                try {
                    task.GetMyAccountDetailsAsync(req);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 18: {
                // This unwraps two levels: the AnimationEndListener's owner is a
                // BillerItemClickListener, and its owner is the TopupFragment.
                TopupFragment frag = ((BillerItemClickListener) ((AnimationEndListener) target).owner).owner;
                App_Services task = new App_Services(frag);
                task.setTimeOut(30);
                // The flag is set before the billers request starts, so it is already current when
                // the reply arrives. It is true only for carrier id "312". selectedCarrier and its
                // id must be non-null, because this line is outside any try block.
                if ((frag.selectedCarrier).topupCarrierID.equals("312"))
                    frag.isReqFourDigitPin = true;
                else frag.isReqFourDigitPin = false;
                TopupBillerRequest req = new TopupBillerRequest();
                req.loginID = frag.loginCredentials[0];
                req.loginRefNumber = frag.loginCredentials[1];
                req.loginKey = frag.loginCredentials[2];
                req.topupCarrierid = frag.selectedCarrier.topupCarrierID;
                req.topupCountryid = frag.selectedCarrier.topupCountryID;
                // pmuid must be a decimal integer string. Otherwise parseInt throws
                // NumberFormatException before the call starts.
                req.PMUID = Integer.parseInt(frag.pmuid);
                try {
                    task.GetTopupBillersAsync(req);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // Cases 15 to 20 build no request here. They only reach the owning screen through its
            // listener chain and call its method, on this background thread.
            case 15:
                ((TopUpClickListener) ((AnimationEndListener) target).owner).owner.fetchCarriers();
                break;
            // Same fetchCarriers call as case 15, reached through a BillerItemClickListener rather
            // than a TopUpClickListener.
            case 17:
                ((BillerItemClickListener) ((AnimationEndListener) target).owner).owner.fetchCarriers();
                break;
            // Here the target is the TopupFragment itself, with no listener around it.
            case 19:
                ((TopupFragment) target).submitTopup();
                break;
            // Reaches the owner through one listener level and asks it for the country list.
            case 20:
                ((TopUpClickListener) target).owner.fetchCountries();
                break;
            // Two owner hops: the TopUpClickListener2's owner has its own owner, which performs
            // submitTopup.
            case 16:
                ((TopUpClickListener2) target).owner.owner.submitTopup();
                break;
            case 1: {
                // The account-history screen uses a 30-day window and timeout 30. With the same
                // bounds as the call-history branch, it spans 31 calendar days including today.
                AccountHistoryActivity activity = (AccountHistoryActivity) target;
                DateFormat df = new DateFormat();
                String todate = df.format("MM/dd/yyyy", new Date()).toString() + " 23:59:59";
                Calendar cal = Calendar.getInstance();
                cal.setTime(new Date());
                cal.add(Calendar.DAY_OF_YEAR, -30);
                String fromdate = df.format("MM/dd/yyyy", cal.getTime()).toString() + " 00:00:00";
                CallReport task = new CallReport(activity);
                task.setTimeOut(30);
                CallRequest req = new CallRequest();
                req.agentId = activity.configParts[0];
                req.agentReferenceNumber = activity.configParts[1];
                req.agentsecretKey = activity.configParts[2];
                req.phonenumber = activity.phoneNumber;
                req.fromdtime = fromdate;
                req.todtime = todate;
                try {
                    task.GetCallListReportAsync(req);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 4: {
                CallHistoryService svc = (CallHistoryService) target;
                // The service's credential array is replaced by the same three-part split used in
                // the card-picker branch.
                svc.configParts = "LOGIN_ID|LOGIN_REF_NUMBER|LOGIN_KEY".split("\\|");
                io.realm.Realm r0 = io.realm.Realm.getDefaultInstance();
                // clear the stored call records
                r0.beginTransaction();
                // Every stored CallRecord is deleted and committed before the report request
                // starts. Until the reply is handled, the local call list stays empty.
                r0.where(CallRecord.class).findAll().deleteAllFromRealm();
                r0.commitTransaction();
                // The Realm instance is closed right after the delete, so no Realm is held open
                // across the network call.
                r0.close();
                DateFormat df = new DateFormat();
                String todate = df.format("MM/dd/yyyy", new Date()).toString() + " 23:59:59";
                Calendar cal = Calendar.getInstance();
                cal.setTime(new Date());
                cal.add(Calendar.DAY_OF_YEAR, -90);
                String fromdate = df.format("MM/dd/yyyy", cal.getTime()).toString() + " 00:00:00";
                SharedPreferences prefs = svc.getSharedPreferences("USER", Context.MODE_PRIVATE);
                // Both values are read from the "USER" preferences with a null default. A missing
                // phone number therefore goes into the request as null.
                svc.phoneNumber = prefs.getString("PHONE_NUMBER", null);
                svc.pmuid = AppUtils.decode(prefs.getString("PMUID", null));
                CallReport task = new CallReport(svc);
                task.setTimeOut(30);
                CallRequest req = new CallRequest();
                req.agentId = svc.configParts[0];
                req.agentReferenceNumber = svc.configParts[1];
                req.agentsecretKey = svc.configParts[2];
                req.phonenumber = svc.phoneNumber;
                req.fromdtime = fromdate;
                req.todtime = todate;
                try {
                    task.GetCallListReportDatewiseAsync(req);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 13: {
                RatesService svc = (RatesService) target;
                SharedPreferences prefs = svc.getSharedPreferences("RATE", Context.MODE_PRIVATE);
                // The stored version defaults to "" on first run. With nothing stored, the
                // emptiness check below forces a reload even if the server's version also equals
                // "".
                svc.rawRates = prefs.getString("VER", "");
                // The counter is reset here and used as a running id across all country arrays.
                // Keys holding 3 and 2 entries give ids 1 to 5.
                svc.requestCount = 0;
                io.realm.Realm r = null;
                try {
                    // The rates JSON is fetched synchronously on this worker thread before Realm
                    // is opened. A failure here goes to the catch block while r is still null.
                    JSONObject json = RatesService.fetchRates();
                    r = io.realm.Realm.getDefaultInstance();
                    AbstractCollection existing = r.where(AccountRecord.class).findAll();
                    // reload the rates when the version changed or nothing is stored yet
                    if (!svc.rawRates.equals(json.getString("ver")) || existing.isEmpty()) {
                        JSONObject ratesObj = json.getJSONObject("rates");
                        r.beginTransaction();
                        // The delete and every insert share one transaction. If any entry throws,
                        // the catch block cancels it and the previous rows remain.
                        r.where(AccountRecord.class).findAll().deleteAllFromRealm();
                        for (Iterator<String> keys = ratesObj.keys(); keys.hasNext(); ) {
                            Object key = keys.next();
                            // The outer key, not a field inside the entry, is stored as each
                            // record's country. Every array under that key shares it.
                            JSONArray arr = ratesObj.getJSONArray(key.toString());
                            for (int i = 0; i < arr.length(); i++) {
                                svc.requestCount++;
                                JSONObject obj2 = arr.getJSONObject(i);
                                String name = obj2.getString("name");
                                String amount = obj2.getString("amount");
                                String dialingCodes = obj2.getString("DialingCodes");
                                AccountRecord country = new AccountRecord();
                                country.id = svc.requestCount;
                                country.country = key.toString();
                                country.name = name;
                                country.amount = amount;
                                country.dialingCodes = dialingCodes;
                                r.copyToRealm(country);
                            }
                        }
                        r.commitTransaction();
                        // The new version is saved only after the commit succeeds. A failed reload
                        // leaves the old version, so the next run tries again.
                        SharedPreferences.Editor ed = prefs.edit();
                        ed.putString("VER", json.getString("ver"));
                        ed.commit();
                    }
                } catch (Exception e) {
                    // The cancel runs only if a transaction is open. Failures before
                    // beginTransaction, or after the commit, need no rollback.
                    if (r != null && r.isInTransaction()) r.cancelTransaction();
                    e.printStackTrace();
                } finally {
                    // The Realm is closed on both the success and failure paths, but only if it
                    // was opened.
                    if (r != null) r.close();
                }
                break;
            }
            case 21: {
                UpdateEmailActivity activity = (UpdateEmailActivity) target;
                MyAccount task = new MyAccount(activity);
                task.setTimeOut(30);
                UpdateUserProfileRequest req = new UpdateUserProfileRequest();
                req.loginID = activity.credentials[0];
                req.loginRefNumber = activity.credentials[1];
                req.loginKey = activity.credentials[2];
                req.fname = activity.firstName;
                req.lname = activity.lastName;
                req.email = activity.email;
                // The profile request sends the pmuid in its phoneID field.
                req.phoneID = activity.pmuid;
                try {
                    task.UpdateUserProfileAsync(req);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 10: {
                ForgotPasswordActivity activity = (ForgotPasswordActivity) target;
                MyAccount task = new MyAccount(activity);
                task.setTimeOut(30);
                // The name is fully qualified because the App_Services PasswordReq is already
                // imported under the short name.
                com.FensaLio.WebServices.MyAccount.PasswordReq req = new com.FensaLio.WebServices.MyAccount.PasswordReq();
                req.loginID = activity.credentialParts[0];
                req.loginRefNumber = activity.credentialParts[1];
                req.loginKey = activity.credentialParts[2];
                req.senderID = activity.phoneNumber;
                req.countrycode = activity.countryCode;
                try {
                    task.ForgetPasswordAsync(req);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 7: { // send a referral for every stored contact
                ContactsFragment frag = ((ContactDialogListener) target).fragment;
                // The count restarts at zero and grows only when ReferNAsync starts without
                // throwing, so it counts requests started, not contacts read.
                frag.numberofRequest = 0;
                io.realm.Realm r = io.realm.Realm.getDefaultInstance();
                // The Realm stays open through the loop because the results are read lazily from
                // it. It is closed only after the last contact.
                io.realm.RealmResults contacts = r.where(Contact.class).findAll();
                for (int i = 0; i < contacts.size(); i++) {
                    Contact contact = (Contact) contacts.get(i);
                    // This reads the first phone row's email field, where the contact loader
                    // stores the number stripped of spaces, brackets and hyphens. Each contact
                    // must have at least one phone row.
                    String phone = ((UserRecord) contact.getPhones().get(0)).getEmail();
                    // A new service object and request are built for each contact, so each
                    // referral is its own call.
                    App_Services task = new App_Services(frag);
                    task.setTimeOut(30);
                    ReferNRequest req = new ReferNRequest();
                    req.loginID = frag.configParts[0];
                    req.loginRefNumber = frag.configParts[1];
                    req.loginKey = frag.configParts[2];
                    // encodedPmuid must parse as a decimal integer, or NumberFormatException ends
                    // the loop.
                    req.pMUID = Integer.parseInt(frag.encodedPmuid);
                    // Subtitle and description are used as first and last name only when both are
                    // present. Otherwise the display name fills both fields.
                    if (contact.getSubtitle() != null && contact.getDescription() != null) {
                        req.firstName = contact.getSubtitle();
                        req.lastName = contact.getDescription();
                    } else {
                        req.firstName = contact.getName();
                        req.lastName = contact.getName();
                    }
                    req.phoneNumber = phone;
                    // The country comes from looking up the phone number, with the fragment's own
                    // country_code as the default. If the lookup returns null, that code is used
                    // directly.
                    CountryInfo info = PhoneCountryCodes.getCountryInfo(phone, frag.country_code);
                    if (info != null) {
                        req.countryCode = info.code;
                    } else {
                        req.countryCode = frag.country_code;
                    }
                    req.isDroid = true;
                    try {
                        task.ReferNAsync(req);
                        frag.numberofRequest++;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                r.close();
                break;
            }
            case 8: { // copy the device contacts that have phone numbers into the local store
                ContactLoaderService svc = (ContactLoaderService) target;
                ContentResolver cr = svc.getContentResolver();
                Uri contactsUri = ContactsContract.Contacts.CONTENT_URI;
                Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
                // A reload replaces the stored contacts and their phone rows.
                io.realm.Realm r0 = io.realm.Realm.getDefaultInstance();
                r0.beginTransaction();
                // Phone rows are deleted along with contacts, so no UserRecord from an earlier
                // load stays behind.
                r0.where(Contact.class).findAll().deleteAllFromRealm();
                r0.where(UserRecord.class).findAll().deleteAllFromRealm();
                r0.commitTransaction();
                r0.close();
                Cursor contactsCursor = cr.query(contactsUri, null, null, null, null);
                try {
                    if (contactsCursor.getCount() > 0) {
                        // The counter starts at 1 and increases only for contacts that are stored.
                        // For rows A with a phone, B without, and C with, A gets 1 and C gets 2.
                        int counter = 1;
                        while (contactsCursor.moveToNext()) {
                            // Each row opens its own Realm and closes it in the finally block, so
                            // one failing contact does not leave an instance open.
                            io.realm.Realm r = io.realm.Realm.getDefaultInstance();
                            try {
                            Contact contact = new Contact();
                            String id = contactsCursor.getString(contactsCursor.getColumnIndex("_id"));
                            String name = contactsCursor.getString(contactsCursor.getColumnIndex("display_name"));
                            // has_phone_number is read as text and parsed. Contacts with zero are
                            // skipped and nothing is written for them.
                            if (Integer.parseInt(contactsCursor.getString(contactsCursor.getColumnIndex("has_phone_number"))) > 0) {
                                io.realm.RealmList phones = new io.realm.RealmList();
                                // The contact id is passed as a selection argument bound to the
                                // "?" placeholder, so only that contact's phone rows are returned.
                                Cursor phonesCursor = cr.query(phoneUri, null,
                                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                        new String[]{id}, null);
                                try {
                                while (phonesCursor.moveToNext()) {
                                    UserRecord p = new UserRecord();
                                    int phoneId = phonesCursor.getInt(phonesCursor.getColumnIndex("_id"));
                                    String number = phonesCursor.getString(phonesCursor.getColumnIndex("data1"));
                                    // Only spaces, parentheses and hyphens are removed; a plus
                                    // sign or dots stay. "(555) 123-4567" becomes "5551234567".
                                    String raw = number.replace(" ", "").replace("(", "").replace(")", "").replace("-", "");
                                    int typeId = phonesCursor.getInt(phonesCursor.getColumnIndex("data2"));
                                    // data2 holds the phone type. It is mapped to the platform's
                                    // label resource, then to a string in the device's current
                                    // language.
                                    int label = ContactsContract.CommonDataKinds.Phone.getTypeLabelResource(typeId);
                                    String labelStr = svc.getApplicationContext().getResources().getString(label);
                                    // Both phoneId and personId take the contact id, so every
                                    // phone row of one contact carries the same ids.
                                    p.phoneId = Integer.parseInt(id);
                                    // The fields are reused: firstName holds the type label,
                                    // lastName the number as shown, and email the stripped number
                                    // that the referral branch sends.
                                    p.firstName = labelStr;
                                    p.lastName = number;
                                    p.email = raw;
                                    p.personId = Integer.parseInt(id);
                                    phones.add(p);
                                }
                                } finally {
                                    phonesCursor.close();
                                }
                                contact.contactId = Integer.parseInt(id);
                                contact.name = name;
                                contact.phones = phones;
                                contact.count = counter++;
                                // Each contact is committed in its own transaction. A failure
                                // while storing one row loses only that row.
                                r.beginTransaction();
                                r.copyToRealm(contact);
                                r.commitTransaction();
                            }
                            } catch (Exception e) {
                                if (r.isInTransaction()) r.cancelTransaction();
                                e.printStackTrace();
                            } finally {
                                r.close();
                            }
                        }
                    }
                } catch (Exception e) {
                } finally {
                    // The contacts cursor is closed whether the loop ends normally or throws, as
                    // long as the query returned a cursor.
                    if (contactsCursor != null) contactsCursor.close();
                }
                SharedPreferences prefs = svc.getSharedPreferences("USER", Context.MODE_PRIVATE);
                SharedPreferences.Editor ed = prefs.edit();
                // The loaded flag is set once the loop above ends. A row that throws is skipped,
                // and the contacts after it are still stored.
                ed.putBoolean("is_contacts_loaded", true);
                ed.commit();
                break;
            }
            default: {
                VerifyCardActivity activity = (VerifyCardActivity) target;
                activity.chargeCard();
                break;
            }
        }
    }

    @Override
    public final Void doInBackground(Void... params) {
        runTask();
        return null;
    }
}
