/*
 * Backs three kinds of Android list with one ArrayAdapter: carrier top-up rows, phone-contact rows
 * and saved-card rows. The constructor picks the mode through viewType, and the mode stays fixed
 * for the adapter's life. Each constructor hands its list to the superclass, which supplies the
 * row count, and also to items, which getView casts back to the matching type. The payload field
 * is state shared across modes. Contacts mode reads it as a default country code, card mode stores
 * a selection listener in it, and carrier mode overwrites it with parsed JSON on every row. Card
 * rows call decrypt to recover the card number before showing it redacted.
 */
package app.ui2;

import android.app.Activity;
import android.content.ContentUris;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.AldeVan.R;
import com.FensaLio.WebServices.App_Services.App_TopupCarrierResponse;
import com.FensaLio.WebServices.App_Services.VectorApp_TopupCarrierResponse;
import com.FensaLio.WebServices.Gain_CCInfo.CardDetailsResponse;
import com.FensaLio.WebServices.Gain_CCInfo.VectorCardDetailsResponse;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import codec.CipherUtil;
import components.CardSelectionListener;
import country.CountryInfo;
import io.realm.RealmResults;

import io.card.payment.CreditCard;

import java.io.IOException;
import java.lang.reflect.Field;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractList;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One adapter, several list types. The constructor used sets {@code viewType},
 * which decides the rows shown:
 *
 * <ul>
 *   <li>{@code 0} – carrier top-up list</li>
 *   <li>{@code 1} – phone contacts list</li>
 *   <li>{@code 2} – saved credit-cards list</li>
 * </ul>
 */
public final class MultiTypeAdapter extends ArrayAdapter
{
	/**
	 * Supplies the layout inflater, resources, package name and Picasso context for every row.
	 */
	public final Activity activity;
	/**
	 * Holds a different type per mode: a country code String for contacts, a CardSelectionListener
	 * for cards, and the last parsed JSONArray for carriers. Cast it to match viewType before use.
	 */
	public Object payload;
	/**
	 * Same list given to the superclass; getView casts it to the concrete type of the current
	 * mode.
	 */
	public final java.util.AbstractList items;
	/**
	 * Set to 0, 1 or 2 by the constructor; getView handles any value other than 0 and 1 the same
	 * way as 2.
	 */
	public final int viewType;

	/**
	 * Carrier mode; payload stays null until the first row is drawn.
	 */
	@SuppressWarnings("unchecked")
	public MultiTypeAdapter(FragmentActivity activity,
			VectorApp_TopupCarrierResponse items)
	{
		super(activity, R.layout.rate_collection_layout, items);
		viewType = 0;
		this.activity = activity;
		this.items = items;
	}

	/**
	 * Contacts mode. A null countryCode makes toLowerCase in getView throw, and the catch there
	 * then clears the flag.
	 */
	@SuppressWarnings("unchecked")
	public MultiTypeAdapter(FragmentActivity activity, RealmResults items, String countryCode)
	{
		super(activity, R.layout.contact_row, items);
		viewType = 1;
		this.activity = activity;
		this.items = items;
		payload = countryCode;
	}

	@SuppressWarnings("unchecked")
	public MultiTypeAdapter(Activity activity,
			VectorCardDetailsResponse items, CardSelectionListener payload)
	{
		super(activity, R.layout.row, items);
		viewType = 2;
		this.activity = activity;
		this.items = items;
		this.payload = payload;
	}

	/**
	 * CipherUtil.decode yields the ciphertext bytes, AES in CBC mode with PKCS5 padding decrypts
	 * them, and the plaintext is read as UTF-8. Any failure, such as BadPaddingException from a
	 * wrong key, propagates to the caller.
	 */
	public static String decrypt(String encryptedData)
			throws IOException, InvalidAlgorithmParameterException,
			InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException
	{
		Cipher cipherInstance = Cipher.getInstance("AES/CBC/PKCS5Padding");
		// One 16-byte buffer serves as both the AES-128 key and the IV.
		byte[] ivBytes = new byte[16];
		byte[] keyBytes = "AES_KEY_PLACEHOLDER".getBytes("UTF-8");
		// Copies at most 16 key bytes: a longer constant is cut to its first 16, and a shorter one
		// leaves the remaining bytes zero.
		System.arraycopy(keyBytes, 0, ivBytes, 0,
				keyBytes.length <= 16 ? keyBytes.length : 16);
		cipherInstance.init(Cipher.DECRYPT_MODE,
				new SecretKeySpec(ivBytes, "AES"), new IvParameterSpec(ivBytes));
		return new String(
				cipherInstance.doFinal(CipherUtil.decode(encryptedData)), "UTF-8");
	}

	/**
	 * Carrier and card rows inflate a fresh view on every call and ignore convertView. Contact
	 * rows reuse convertView through a RowViewHolder tag.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		View rowView;
		switch (viewType)
		{
		case 0:
		{
			LayoutInflater inflater = activity.getLayoutInflater();
			// With a null root, the attach flag has no effect and no parent layout params are
			// applied.
			rowView = inflater.inflate(R.layout.carrier_collection_layout, null,
					true);
			ImageView carrierImage = (ImageView) rowView
					.findViewById(R.id.carrier_image);
			TextView carrierName = (TextView) rowView
					.findViewById(R.id.carrier_name);
			App_TopupCarrierResponse carrier = ((VectorApp_TopupCarrierResponse) items)
					.get(position);
			try
			{
				// Decodes the embedded Base64 text as UTF-8 JSON, and it is parsed again for every
				// row. Only the first element is read, an object keyed by carrier ID strings.
				String iso8859Data = new String(Base64.decode(
						"IFt7IjMwMCI6IjAiLA0KIjMyMyI6IjEiLA0KIjMwMiI6IjIiLA0KIjMyMiI6IjMiLA0KIjMwNSI6IjQiLA0KIjMwNCI6IjUiLA0KIjMyMSI6IjYiLA0KIjMxNSI6IjciLA0KIjMxMyI6IjgiLA0KIjkxIjoiOCIsDQoiMzEyIjoiOSIsDQoiMzE4IjoiMTAiLA0KIjMwNyI6IjExIiwNCiIzMDYiOiIxMiIsDQoiMjM1IjoiMTMiLA0KIjI0MiI6IjE0IiwNCiIyODAiOiIxNSIsDQoiMjQwIjoiMTYiLA0KIjEzMyI6IjE2IiwNCiIyNDYiOiIxNyIsDQoiMjYzIjoiMTgiLA0KIjMzNCI6IjE5IiwNCiIzMzUiOiIyMCIsDQoiOTYiOiIyMCIsDQoiMzM3IjoiMjEiLA0KIjMzNiI6IjIyIiwNCiIzMzgiOiIyMyIsDQoiMzQwIjoiMjQiLA0KIjM0MSI6IjI1IiwNCiIzNDQiOiIyNiIsDQoiMzUyIjoiMjciLA0KIjM1MSI6IjI4IiwNCiIzNDciOiIyOSIsDQoiMzQ1IjoiMzAiLA0KIjM0MyI6IjMxIiwNCiIzMzMiOiIzMiIsDQoiMzMyIjoiMzMiLA0KIjMzMSI6IjM0IiwNCiIzMzAiOiIzNSIsDQoiMzI4IjoiMzYiLA0KIjMyOSI6IjM3IiwNCiIzMjciOiIzOCIsDQoiMzI2IjoiMzkiLA0KIjMyNSI6IjQwIiwNCiIzMjQiOiI0MSIsDQoiMTA1IjoiNDIiLA0KIjY4IjoiNDIiLA0KIjEzNyI6IjQyIiwNCiIxNzMiOiI0MiIsDQoiNCI6IjQzIiwNCiIxNDAiOiI0NCIsDQoiMTI3IjoiNDUiLA0KIjI4IjoiNDYiLA0KIjEwIjoiNDciLA0KIjkiOiI0OCIsDQoiMTQiOiI0OSIsDQoiMjkyIjoiNTAiLA0KIjIwNiI6IjUxIiwNCiIxNzIiOiI1MSIsDQoiMjE5IjoiNTIiLA0KIjc5IjoiNTIiLA0KIjMwMyI6IjUyIiwNCiIyMTgiOiI1MyIsDQoiMjE3IjoiNTQiLA0KIjIxNiI6IjU1IiwNCiIyMTUiOiI1NiIsDQoiMjE0IjoiNTciLA0KIjE4NSI6IjU3IiwNCiIyMDQiOiI1NyIsDQoiMjY2IjoiNTciLA0KIjE3NCI6IjU3IiwNCiIxMzkiOiI1NyIsDQoiMTMwIjoiNTciLA0KIjEyMCI6IjU3IiwNCiIxMTMiOiI1NyIsDQoiMjExIjoiNTgiLA0KIjI0MyI6IjU4IiwNCiIyNTQiOiI1OSIsDQoiMTQiOiI1OSIsDQoiMjY5IjoiNjAiLA0KIjIyMiI6IjYxIiwNCiIyMjEiOiI2MiIsDQoiMjI0IjoiNjMiLA0KIjIyMCI6IjY0IiwNCiIyMzkiOiI2NSIsDQoiMjU1IjoiNjYiLA0KIjI4MiI6IjY2IiwNCiIyMzYiOiI2NiIsDQoiMzE3IjoiNjYiLA0KIjI5NSI6IjY2IiwNCiIyNTgiOiI2NyIsDQoiMjg3IjoiNjgiLA0KIjMyMCI6IjY4IiwNCiIyODAiOiI2OSIsDQoiMjg4IjoiNzAiLA0KIjI5MCI6IjcxIiwNCiIyODYiOiI3MiIsDQoiMjg0IjoiNzMiLA0KIjI3MiI6Ijc0IiwNCiIyNzkiOiI3NSIsDQoiMzQ4IjoiNzUiLA0KIjM3IjoiNzUiLA0KIjI0NyI6Ijc2IiwNCiI3OCI6Ijc3IiwNCiIxMDYiOiI3OCIsDQoiMjU2IjoiNzgiLA0KIjE5NSI6Ijc4IiwNCiIyNjAiOiI3OCIsDQoiMjA3IjoiNzgiLA0KIjIxMiI6Ijc4IiwNCiIyNjEiOiI3OCIsDQoiMjM3IjoiNzgiLA0KIjI0NCI6Ijc4IiwNCiIxNzEiOiI3OCIsDQoiMTUyIjoiNzgiLA0KIjE0OSI6Ijc4IiwNCiIxNDIiOiI3OCIsDQoiMTM0IjoiNzgiLA0KIjI5MyI6Ijc4IiwNCiIxMzIiOiI3OCIsDQoiMTE5IjoiNzgiLA0KIjExNSI6Ijc4IiwNCiIxMTIiOiI3OCIsDQoiNjkiOiI3OSIsDQoiMTU5IjoiODAiLA0KIjk4IjoiODEiLA0KIjQ5IjoiODIiLA0KIjEwMiI6IjgzIiwNCiIxNDMiOiI4NCIsDQoiMTc5IjoiODUiLA0KIjEwNyI6Ijg2IiwNCiI1MSI6Ijg3IiwNCiI0MiI6Ijg4IiwNCiI0MCI6Ijg5IiwNCiIyIjoiOTAiLA0KIjQ4IjoiOTEiLA0KIjQxIjoiOTIiLA0KIjk0IjoiOTMiLA0KIjQ3IjoiOTQiLA0KIjMiOiI5NSIsDQoiMTciOiI5NiIsDQoiODkiOiI5NyIsDQoiOTIiOiI5OCIsDQoiMTU1IjoiOTkiLA0KIjIwNSI6IjEwMCIsDQoiMjMyIjoiMTAxIiwNCiIyMzEiOiIxMDIiLA0KIjIzMCI6IjEwMyIsDQoiMjQ4IjoiMTA0IiwNCiIyNTIiOiIxMDUiLA0KIjI1OCI6IjEwNSIsDQoiMjMzIjoiMTA2IiwNCiIyMjkiOiIxMDciLA0KIjIyOCI6IjEwOCIsDQoiMjI3IjoiMTA5IiwNCiIyMjYiOiIxMTAiLA0KIjIyMyI6IjExMSIsDQoiMjM0IjoiMTEyIiwNCiIyNjUiOiIxMTMiLA0KIjI5NiI6IjExNCIsDQoiMjY0IjoiMTE1IiwNCiI4MSI6IjExNSIsDQoiMzAxIjoiMTE1IiwNCiI1MiI6IjExNSIsDQoiMjYyIjoiMTE2IiwNCiIyNjgiOiIxMTciLA0KIjI4MSI6IjExOCIsDQoiMjc3IjoiMTE5IiwNCiIxIjoiMTE5IiwNCiIyNTciOiIxMTkiLA0KIjUiOiIxMTkiLA0KIjM0OSI6IjExOSIsDQoiMTEiOiIxMTkiLA0KIjY2IjoiMTE5IiwNCiIxNSI6IjExOSIsDQoiMjIiOiIxMTkiLA0KIjMwIjoiMTE5IiwNCiIzMTEiOiIxMTkiLA0KIjcyIjoiMTE5IiwNCiI3NyI6IjExOSIsDQoiMzE2IjoiMTE5IiwNCiIyODkiOiIxMTkiLA0KIjI3OCI6IjEyMCIsDQoiMjU5IjoiMTIwIiwNCiI3IjoiMTIwIiwNCiI2NyI6IjEyMCIsDQoiMTgiOiIxMjAiLA0KIjIzIjoiMTIwIiwNCiIzNiI6IjEyMCIsDQoiNzMiOiIxMjAiLA0KIjc1IjoiMTIwIiwNCiI3NiI6IjEyMCIsDQoiMzE0IjoiMTIwIiwNCiI5MCI6IjEyMCIsDQoiMjc1IjoiMTIxIiwNCiIyNzMiOiIxMjIiLA0KIjI3NiI6IjEyMyIsDQoiNzAiOiIxMjMiLA0KIjIwMiI6IjEyMyIsDQoiMjA5IjoiMTIzIiwNCiIyMjUiOiIxMjMiLA0KIjE1MCI6IjEyMyIsDQoiMzQyIjoiMTIzIiwNCiIyNzQiOiIxMjMiLA0KIjI3MCI6IjEyNCIsDQoiMTQxIjoiMTI0IiwNCiIxMjgiOiIxMjQiLA0KIjI3MSI6IjEyNSIsDQoiMTA5IjoiMTI2IiwNCiIxMDgiOiIxMjciLA0KIjEwNCI6IjEyOCIsDQoiMTAzIjoiMTI5IiwNCiIxMDAiOiIxMzAiLA0KIjQ1IjoiMTMxIiwNCiI2NSI6IjEzMiIsDQoiNTQiOiIxMzMiLA0KIjU2IjoiMTMzIiwNCiI1OCI6IjEzMyIsDQoiNjAiOiIxMzMiLA0KIjYyIjoiMTMzIiwNCiI2NCI6IjEzMyIsDQoiMzEwIjoiMTMzIiwNCiIzNCI6IjEzMyIsDQoiNzEiOiIxMzMiLA0KIjgyIjoiMTMzIiwNCiI4NSI6IjEzMyIsDQoiODYiOiIxMzMiLA0KIjQ0IjoiMTMzIiwNCiIzOSI6IjEzNCIsDQoiMzgiOiIxMzUiLA0KIjM1NCI6IjEzNSIsDQoiOTciOiIxMzYiLA0KIjQ2IjoiMTM3IiwNCiIyNSI6IjEzOCIsDQoiMzUiOiIxMzkiLA0KIjI5IjoiMTQwIiwNCiI5OSI6IjE0MSIsDQoiNTAiOiIxNDIiLA0KIjEyNCI6IjE0MyIsDQoiNiI6IjE0NCIsDQoiMTUzIjoiMTQ1IiwNCiI5MyI6IjE0NSIsDQoiMTk2IjoiMTQ2IiwNCiIyODMiOiIxNDYiLA0KIjMxOSI6IjE0NiIsDQoiMTMiOiIxNDYiLA0KIjIxMyI6IjE0NiIsDQoiMzUwIjoiMTQ2IiwNCiIyMzgiOiIxNDYiLA0KIjI2NyI6IjE0NiIsDQoiMjQ1IjoiMTQ2IiwNCiIyNDkiOiIxNDYiLA0KIjE3NSI6IjE0NiIsDQoiMTU3IjoiMTQ2IiwNCiIxNTEiOiIxNDYiLA0KIjE0NiI6IjE0NiIsDQoiMzM5IjoiMTQ2IiwNCiIxMjMiOiIxNDYiLA0KIjExOCI6IjE0NiIsDQoiMTY5IjoiMTQ3IiwNCiIxODUiOiIxNDgiLA0KIjEyMiI6IjE0OSIsDQoiMTY2IjoiMTUwIiwNCiIxNDQiOiIxNTEiLA0KIjE1OCI6IjE1MiIsDQoiMTU2IjoiMTUzIiwNCiIxMzEiOiIxNTQiLA0KIjEyNiI6IjE1NSIsDQoiMTM4IjoiMTU2IiwNCiIxMzUiOiIxNTciLA0KIjgwIjoiMTU4IiwNCiIxMjUiOiIxNTkiLA0KIjEyMSI6IjE2MCIsDQoiMTE3IjoiMTYxIiwNCiIxMTQiOiIxNjIiLA0KIjExMSI6IjE2MyIsDQoiMTc4IjoiMTY0IiwNCiIxNjUiOiIxNjUiLA0KIjE1NCI6IjE2NiIsDQoiMTc2IjoiMTY3IiwNCiIxNjciOiIxNjgiLA0KIjE3NyI6IjE2OSIsDQoiMTcwIjoiMTcwIiwNCiIxNjgiOiIxNzEiLA0KIjE2NCI6IjE3MiIsDQoiMTE2IjoiMTcyIiwNCiIxNjMiOiIxNzMiLA0KIjE2MCI6IjE3NCIsDQoiMTg5IjoiMTc1IiwNCiIxODIiOiIxNzYiLA0KIjE4OCI6IjE3NyIsDQoiMTk3IjoiMTc4IiwNCiIxOTgiOiIxNzkiLA0KIjE5OSI6IjE4MCIsDQoiMTgwIjoiMTgxIiwNCiIxODYiOiIxODIiLA0KIjE4MyI6IjE4MyIsDQoiMTg3IjoiMTg0IiwNCiIxOTQiOiIxODUiLA0KIjE5MyI6IjE4NiIsDQoiMTgxIjoiMTg3IiwNCiIxOTIiOiIxODgiLA0KIjExMCI6IjE4OCIsDQoiMTkxIjoiMTg5IiwNCiIxOTAiOiIxOTAiLA0KIjUzIjoiMTkxIiwNCiI1NSI6IjE5MSIsDQoiMTg0IjoiMTkxIiwNCiI1NyI6IjE5MSIsDQoiMjUxIjoiMTkxIiwNCiI1OSI6IjE5MSIsDQoiNjEiOiIxOTEiLA0KIjIwMCI6IjE5MSIsDQoiNjMiOiIxOTEiLA0KIjE2IjoiMTkxIiwNCiIyMDEiOiIxOTEiLA0KIjIwMyI6IjE5MSIsDQoiMzA5IjoiMTkxIiwNCiIyMTAiOiIxOTEiLA0KIjI2IjoiMTkxIiwNCiIyNyI6IjE5MSIsDQoiMzEiOiIxOTEiLA0KIjMzIjoiMTkxIiwNCiIyNTAiOiIxOTEiLA0KIjc0IjoiMTkxIiwNCiIxNjIiOiIxOTEiLA0KIjE0NyI6IjE5MSIsDQoiODMiOiIxOTEiLA0KIjg0IjoiMTkxIiwNCiI4NyI6IjE5MSIsDQoiMjkxIjoiMTkxIiwNCiI4OCI6IjE5MSIsDQoiNDMiOiIxOTEiLA0KIjI1MyI6IjE5MiIsDQoiOCI6IjE5MiIsDQoiMTkiOiIxOTIiLA0KIjIwOCI6IjE5MiIsDQoiMjQiOiIxOTIiLA0KIjMyIjoiMTkyIiwNCiIyNDEiOiIxOTIiLA0KIjE2MSI6IjE5MiIsDQoiMTQ4IjoiMTkyIiwNCiIxNDUiOiIxOTIiLA0KIjEzNiI6IjE5MiIsDQoiMTI5IjoiMTkyIn1dDQo=",
						Base64.DEFAULT), "UTF-8");
				// Overwrites the shared payload, so after any carrier row it holds this JSONArray.
				payload = new JSONArray(iso8859Data);
				JSONObject codeAssociation = ((JSONArray) payload)
						.getJSONObject(0);
				String drawableName = "carrier_";
				// A non-numeric ID throws NumberFormatException here, so the outer catch skips the
				// image, but the name below is still set.
				int carrierIndex = Integer
						.parseInt(carrier.topupCarrierID);
				// IDs below 355 go through the JSON object to get a drawable suffix, and a missing
				// key throws JSONException into the outer catch. Larger IDs are used as they are,
				// so ID 500 gives carrier_500.
				if (carrierIndex < 355)
				{
					drawableName += codeAssociation
							.getString(carrier.topupCarrierID);
				}
				else
				{
					drawableName += carrier.topupCarrierID;
				}
				int resId;
				try
				{
					// Finds the drawable constant by reflection, so the name must match an
					// R.drawable field exactly; otherwise the catch below runs.
					Field idField = R.drawable.class
							.getField(drawableName);
					resId = idField.getInt(null);
				}
				catch (Exception e)
				{
					Log.e("COUNTRYPICKER", "Failure to get drawable id.", e);
					resId = -1;
				}
				carrierImage.setImageResource(resId);
			}
			catch (Exception e)
			{
				Log.e("MultiTypeAdapter", "Failure to set carrier image.", e);
			}
			// Runs after both catch blocks, so the carrier name appears even when the image lookup
			// fails.
			carrierName.setText(carrier.topupCarrierName);
			return rowView;
		}
		case 1:
		{
			RowViewHolder holder;
			Contact contact = (Contact) ((RealmResults) items)
					.get(position);
			// Inflates against parent without attaching, so the row gets the list's layout params.
			// The holder caches the three child views so recycled rows skip findViewById.
			if (convertView == null)
			{
				convertView = activity.getLayoutInflater().inflate(
						R.layout.contact_row, parent, false);
				holder = new RowViewHolder();
				holder.label = (TextView) convertView
						.findViewById(R.id.row_title);
				holder.primaryIcon = (ImageView) convertView
						.findViewById(R.id.row_icon);
				holder.secondaryIcon = (ImageView) convertView
						.findViewById(R.id.flag_img);
				convertView.setTag(holder);
			}
			else
			{
				holder = (RowViewHolder) convertView.getTag();
			}
			int contactRecordId = contact.getContactId();
			Uri photoUri = Uri.withAppendedPath(
					ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI,
							contactRecordId), ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
			// Rounds the corners with radius 30 rather than cropping to an oval.
			RoundedTransformationBuilder imageOptions = new RoundedTransformationBuilder();
			imageOptions.cornerRadius(30f);
			imageOptions.oval(false);
			Transformation imageTransform = imageOptions.build();
			RequestCreator imageRequest = Picasso
					.with(activity).load(
							photoUri.toString());
			// fit waits until the ImageView is measured, and centerCrop then fills it while
			// keeping the aspect ratio.
			imageRequest.fit();
			imageRequest.transform(imageTransform);
			imageRequest.centerCrop();
			imageRequest.into(holder.primaryIcon);
			holder.label.setText(contact.getName());
			try
			{
				int flagResourceId;
				// Only the first phone entry is checked, and it is read through getEmail. An empty
				// phone list throws here, and the catch then clears the flag.
				int phoneStringLength = ((UserRecord) contact
						.getPhones().get(0)).getEmail().length();
				final int minPhoneLength = 10;
				// A value longer than 10 characters, for example a 12-character number, is
				// resolved through PhoneCountryCodes with payload as the default. A value of 10
				// characters or fewer falls back to payload's own flag.
				if (phoneStringLength > minPhoneLength)
				{
					UserRecord contactSource = (UserRecord) contact
							.getPhones().get(0);
					CountryInfo countryDetails = PhoneCountryCodes
							.getCountryInfo(contactSource.getEmail(), (String) payload);
					if (countryDetails != null)
					{
						// getIdentifier returns 0 when no drawable exists with that name; country
						// code US looks for flag_us.
						flagResourceId = activity
								.getResources()
								.getIdentifier(
										"flag_"
												+ countryDetails.code
														.toLowerCase(),
										"drawable",
										activity.getPackageName());
						holder.secondaryIcon.setImageResource(flagResourceId);
					}
					else
					{
						// Clears any flag a recycled row still shows when no country matches.
						holder.secondaryIcon.setImageDrawable(null);
					}
				}
				else
				{
					flagResourceId = activity
							.getResources()
							.getIdentifier(
									"flag_"
											+ ((String) payload)
													.toLowerCase(),
									"drawable",
									activity.getPackageName());
					holder.secondaryIcon.setImageResource(flagResourceId);
				}
			}
			catch (Exception e)
			{
				Log.e("MultiTypeAdapter", "Failure to set contact flag.", e);
				// Clearing here also keeps a recycled row from showing an earlier contact's flag.
				holder.secondaryIcon.setImageDrawable(null);
			}
			return convertView;
		}
		// Card rows; this branch is also reached for any viewType other than 0 and 1.
		default:
		{
			LayoutInflater rowInflater = activity.getLayoutInflater();
			rowView = rowInflater.inflate(R.layout.card_item,
					null, true);
			ImageView rowIcon = (ImageView) rowView
					.findViewById(R.id.row_icon);
			TextView rowTitle = (TextView) rowView
					.findViewById(R.id.row_title);
			Button deleteBtn = (Button) rowView
					.findViewById(R.id.deleteButton);
			CardDetailsResponse cardData = ((VectorCardDetailsResponse) items)
					.get(position);
			String decryptedNumber;
			try
			{
				// ccnumber goes through toString, so a null value also throws and is handled as a
				// decryption failure.
				decryptedNumber = decrypt(cardData.ccnumber.toString());
			}
			catch (Exception cryptoException)
			{
				cryptoException.printStackTrace();
				decryptedNumber = "";
			}
			// card.io's CreditCard derives the type icon and the masked text from the number
			// alone.
			CreditCard cardReader = new CreditCard();
			cardReader.cardNumber = decryptedNumber;
			rowIcon.setImageBitmap(cardReader.getCardType().imageBitmap(
					activity));
			rowTitle.setText(cardReader.getRedactedCardNumber());
			// Hides the delete button for cards whose number could not be recovered.
			if (decryptedNumber.equals(""))
			{
				deleteBtn.setVisibility(View.GONE);
			}
			// Passes the row position, the value 1 and this adapter to the listener.
			deleteBtn.setOnClickListener(new MultiClickListener(position, 1, this));
			return rowView;
		}
		}
	}
}
