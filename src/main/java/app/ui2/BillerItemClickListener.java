/*
 * Handles a tap on one of three lists in the top-up screen, with the list chosen by mode: mode 0
 * picks a country, mode 1 a carrier, and any other mode a biller item (an amount). Each branch may
 * play a click sound, copies the tapped entry into fields of the host TopupFragment, updates its
 * labels and images, and hides the list the tap came from. It then slides a summary layout from
 * the tapped cell toward its resting place with a 500 ms TranslateAnimation. An
 * AnimationEndListener tagged 1, 2 or 3 runs that branch's next step when the slide ends. All
 * state lives on the fragment, so its lists, views and selectedBiller must be set before these
 * taps arrive.
 */
package app.ui2;

import android.content.Context;
import android.media.AudioManager;
import android.util.Base64;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;

import com.AldeVan.R;

import java.text.DecimalFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BillerItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Picks which of the three branches in onItemClick runs; it is fixed at construction, so one
     * class can serve the country list, the carrier grid and the biller grid.
     */
    public final int mode;
    /**
     * Fragment whose fields every branch reads and writes; this listener keeps no state of its
     * own.
     */
    public final TopupFragment owner;

    public BillerItemClickListener(TopupFragment host, int mode) {
        this.mode = mode;
        this.owner = host;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int mode = this.mode;
        TopupFragment host = this.owner;
        switch (mode) {
            case 0:
                // The sound plays only when the ringer is in normal mode and the fragment's sound
                // option is on, so silent and vibrate modes stay quiet.
                if (((AudioManager) host.getContext().getSystemService(Context.AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL && host.soundEnabled) {
                    host.clickSound.start();
                }

                host.isRightAligned = true;
                // The position indexes host.countries directly, so the adapter must show the
                // entries in the same order as this list.
                host.countryInfo = host.countries.get(position);
                host.countryNameText.setText(host.countryInfo.name);

                // The drawable name comes from the lowercased country code, e.g. code "US" gives
                // "flag_us"; Locale.ENGLISH keeps the lowercasing the same on every device locale.
                final String flagName = "flag_" + host.countryInfo.code.toLowerCase(Locale.ENGLISH);

                host.flagImage.setImageResource(TopupFragment.getDrawableId(flagName));
                // The list is hidden so that only the moving country layout is seen during the
                // slide.
                host.countryListView.setVisibility(View.INVISIBLE);

                // Offsets are in pixels relative to countryLayout's own position; e.g. a cell with
                // left 300 and columnWidth 100 starts the slide at x 200.
                int horizontalStart = view.getLeft() - host.columnWidth;
                int verticalStart = view.getTop();
                int horizontalEnd = host.contactLayout.getLeft() - host.spacing;
                int verticalEnd = host.countryLayout.getTop() - host.spacing;

                // Argument order is fromXType, fromX, toXType, toX, fromYType, fromY, toYType,
                // toY, and type 0 is Animation.ABSOLUTE, so the values are plain pixel offsets.
                TranslateAnimation translateAnimation = new TranslateAnimation(0, horizontalStart, 0, horizontalEnd, 0, verticalStart, 0, verticalEnd);
                translateAnimation.setDuration(500L);
                // Tag 1 makes the end listener run the country step once the 500 ms slide
                // finishes.
                translateAnimation.setAnimationListener(new AnimationEndListener(this, 1));
                host.countryLayout.startAnimation(translateAnimation);

                break;
            case 1:
                if (((AudioManager) host.getContext().getSystemService(Context.AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL && host.soundEnabled) {
                    host.clickSound.start();
                }

                host.carrierGrid.setVisibility(View.INVISIBLE);

                // The position indexes host.carrierList, so the grid's adapter must keep the same
                // order.
                host.selectedCarrier = host.carrierList.get(position);
                try {
                    // The embedded Base64 text is decoded as UTF-8 and parsed again on every
                    // carrier tap; flag 0 is Base64.DEFAULT. The parsed array is also kept on
                    // host.flagsJson.
                    String jsonArray = new String(Base64.decode("IFt7IjMwMCI6IjAiLA0KIjMyMyI6IjEiLA0KIjMwMiI6IjIiLA0KIjMyMiI6IjMiLA0KIjMwNSI6IjQiLA0KIjMwNCI6IjUiLA0KIjMyMSI6IjYiLA0KIjMxNSI6IjciLA0KIjMxMyI6IjgiLA0KIjkxIjoiOCIsDQoiMzEyIjoiOSIsDQoiMzE4IjoiMTAiLA0KIjMwNyI6IjExIiwNCiIzMDYiOiIxMiIsDQoiMjM1IjoiMTMiLA0KIjI0MiI6IjE0IiwNCiIyODAiOiIxNSIsDQoiMjQwIjoiMTYiLA0KIjEzMyI6IjE2IiwNCiIyNDYiOiIxNyIsDQoiMjYzIjoiMTgiLA0KIjMzNCI6IjE5IiwNCiIzMzUiOiIyMCIsDQoiOTYiOiIyMCIsDQoiMzM3IjoiMjEiLA0KIjMzNiI6IjIyIiwNCiIzMzgiOiIyMyIsDQoiMzQwIjoiMjQiLA0KIjM0MSI6IjI1IiwNCiIzNDQiOiIyNiIsDQoiMzUyIjoiMjciLA0KIjM1MSI6IjI4IiwNCiIzNDciOiIyOSIsDQoiMzQ1IjoiMzAiLA0KIjM0MyI6IjMxIiwNCiIzMzMiOiIzMiIsDQoiMzMyIjoiMzMiLA0KIjMzMSI6IjM0IiwNCiIzMzAiOiIzNSIsDQoiMzI4IjoiMzYiLA0KIjMyOSI6IjM3IiwNCiIzMjciOiIzOCIsDQoiMzI2IjoiMzkiLA0KIjMyNSI6IjQwIiwNCiIzMjQiOiI0MSIsDQoiMTA1IjoiNDIiLA0KIjY4IjoiNDIiLA0KIjEzNyI6IjQyIiwNCiIxNzMiOiI0MiIsDQoiNCI6IjQzIiwNCiIxNDAiOiI0NCIsDQoiMTI3IjoiNDUiLA0KIjI4IjoiNDYiLA0KIjEwIjoiNDciLA0KIjkiOiI0OCIsDQoiMTQiOiI0OSIsDQoiMjkyIjoiNTAiLA0KIjIwNiI6IjUxIiwNCiIxNzIiOiI1MSIsDQoiMjE5IjoiNTIiLA0KIjc5IjoiNTIiLA0KIjMwMyI6IjUyIiwNCiIyMTgiOiI1MyIsDQoiMjE3IjoiNTQiLA0KIjIxNiI6IjU1IiwNCiIyMTUiOiI1NiIsDQoiMjE0IjoiNTciLA0KIjE4NSI6IjU3IiwNCiIyMDQiOiI1NyIsDQoiMjY2IjoiNTciLA0KIjE3NCI6IjU3IiwNCiIxMzkiOiI1NyIsDQoiMTMwIjoiNTciLA0KIjEyMCI6IjU3IiwNCiIxMTMiOiI1NyIsDQoiMjExIjoiNTgiLA0KIjI0MyI6IjU4IiwNCiIyNTQiOiI1OSIsDQoiMTQiOiI1OSIsDQoiMjY5IjoiNjAiLA0KIjIyMiI6IjYxIiwNCiIyMjEiOiI2MiIsDQoiMjI0IjoiNjMiLA0KIjIyMCI6IjY0IiwNCiIyMzkiOiI2NSIsDQoiMjU1IjoiNjYiLA0KIjI4MiI6IjY2IiwNCiIyMzYiOiI2NiIsDQoiMzE3IjoiNjYiLA0KIjI5NSI6IjY2IiwNCiIyNTgiOiI2NyIsDQoiMjg3IjoiNjgiLA0KIjMyMCI6IjY4IiwNCiIyODAiOiI2OSIsDQoiMjg4IjoiNzAiLA0KIjI5MCI6IjcxIiwNCiIyODYiOiI3MiIsDQoiMjg0IjoiNzMiLA0KIjI3MiI6Ijc0IiwNCiIyNzkiOiI3NSIsDQoiMzQ4IjoiNzUiLA0KIjM3IjoiNzUiLA0KIjI0NyI6Ijc2IiwNCiI3OCI6Ijc3IiwNCiIxMDYiOiI3OCIsDQoiMjU2IjoiNzgiLA0KIjE5NSI6Ijc4IiwNCiIyNjAiOiI3OCIsDQoiMjA3IjoiNzgiLA0KIjIxMiI6Ijc4IiwNCiIyNjEiOiI3OCIsDQoiMjM3IjoiNzgiLA0KIjI0NCI6Ijc4IiwNCiIxNzEiOiI3OCIsDQoiMTUyIjoiNzgiLA0KIjE0OSI6Ijc4IiwNCiIxNDIiOiI3OCIsDQoiMTM0IjoiNzgiLA0KIjI5MyI6Ijc4IiwNCiIxMzIiOiI3OCIsDQoiMTE5IjoiNzgiLA0KIjExNSI6Ijc4IiwNCiIxMTIiOiI3OCIsDQoiNjkiOiI3OSIsDQoiMTU5IjoiODAiLA0KIjk4IjoiODEiLA0KIjQ5IjoiODIiLA0KIjEwMiI6IjgzIiwNCiIxNDMiOiI4NCIsDQoiMTc5IjoiODUiLA0KIjEwNyI6Ijg2IiwNCiI1MSI6Ijg3IiwNCiI0MiI6Ijg4IiwNCiI0MCI6Ijg5IiwNCiIyIjoiOTAiLA0KIjQ4IjoiOTEiLA0KIjQxIjoiOTIiLA0KIjk0IjoiOTMiLA0KIjQ3IjoiOTQiLA0KIjMiOiI5NSIsDQoiMTciOiI5NiIsDQoiODkiOiI5NyIsDQoiOTIiOiI5OCIsDQoiMTU1IjoiOTkiLA0KIjIwNSI6IjEwMCIsDQoiMjMyIjoiMTAxIiwNCiIyMzEiOiIxMDIiLA0KIjIzMCI6IjEwMyIsDQoiMjQ4IjoiMTA0IiwNCiIyNTIiOiIxMDUiLA0KIjI1OCI6IjEwNSIsDQoiMjMzIjoiMTA2IiwNCiIyMjkiOiIxMDciLA0KIjIyOCI6IjEwOCIsDQoiMjI3IjoiMTA5IiwNCiIyMjYiOiIxMTAiLA0KIjIyMyI6IjExMSIsDQoiMjM0IjoiMTEyIiwNCiIyNjUiOiIxMTMiLA0KIjI5NiI6IjExNCIsDQoiMjY0IjoiMTE1IiwNCiI4MSI6IjExNSIsDQoiMzAxIjoiMTE1IiwNCiI1MiI6IjExNSIsDQoiMjYyIjoiMTE2IiwNCiIyNjgiOiIxMTciLA0KIjI4MSI6IjExOCIsDQoiMjc3IjoiMTE5IiwNCiIxIjoiMTE5IiwNCiIyNTciOiIxMTkiLA0KIjUiOiIxMTkiLA0KIjM0OSI6IjExOSIsDQoiMTEiOiIxMTkiLA0KIjY2IjoiMTE5IiwNCiIxNSI6IjExOSIsDQoiMjIiOiIxMTkiLA0KIjMwIjoiMTE5IiwNCiIzMTEiOiIxMTkiLA0KIjcyIjoiMTE5IiwNCiI3NyI6IjExOSIsDQoiMzE2IjoiMTE5IiwNCiIyODkiOiIxMTkiLA0KIjI3OCI6IjEyMCIsDQoiMjU5IjoiMTIwIiwNCiI3IjoiMTIwIiwNCiI2NyI6IjEyMCIsDQoiMTgiOiIxMjAiLA0KIjIzIjoiMTIwIiwNCiIzNiI6IjEyMCIsDQoiNzMiOiIxMjAiLA0KIjc1IjoiMTIwIiwNCiI3NiI6IjEyMCIsDQoiMzE0IjoiMTIwIiwNCiI5MCI6IjEyMCIsDQoiMjc1IjoiMTIxIiwNCiIyNzMiOiIxMjIiLA0KIjI3NiI6IjEyMyIsDQoiNzAiOiIxMjMiLA0KIjIwMiI6IjEyMyIsDQoiMjA5IjoiMTIzIiwNCiIyMjUiOiIxMjMiLA0KIjE1MCI6IjEyMyIsDQoiMzQyIjoiMTIzIiwNCiIyNzQiOiIxMjMiLA0KIjI3MCI6IjEyNCIsDQoiMTQxIjoiMTI0IiwNCiIxMjgiOiIxMjQiLA0KIjI3MSI6IjEyNSIsDQoiMTA5IjoiMTI2IiwNCiIxMDgiOiIxMjciLA0KIjEwNCI6IjEyOCIsDQoiMTAzIjoiMTI5IiwNCiIxMDAiOiIxMzAiLA0KIjQ1IjoiMTMxIiwNCiI2NSI6IjEzMiIsDQoiNTQiOiIxMzMiLA0KIjU2IjoiMTMzIiwNCiI1OCI6IjEzMyIsDQoiNjAiOiIxMzMiLA0KIjYyIjoiMTMzIiwNCiI2NCI6IjEzMyIsDQoiMzEwIjoiMTMzIiwNCiIzNCI6IjEzMyIsDQoiNzEiOiIxMzMiLA0KIjgyIjoiMTMzIiwNCiI4NSI6IjEzMyIsDQoiODYiOiIxMzMiLA0KIjQ0IjoiMTMzIiwNCiIzOSI6IjEzNCIsDQoiMzgiOiIxMzUiLA0KIjM1NCI6IjEzNSIsDQoiOTciOiIxMzYiLA0KIjQ2IjoiMTM3IiwNCiIyNSI6IjEzOCIsDQoiMzUiOiIxMzkiLA0KIjI5IjoiMTQwIiwNCiI5OSI6IjE0MSIsDQoiNTAiOiIxNDIiLA0KIjEyNCI6IjE0MyIsDQoiNiI6IjE0NCIsDQoiMTUzIjoiMTQ1IiwNCiI5MyI6IjE0NSIsDQoiMTk2IjoiMTQ2IiwNCiIyODMiOiIxNDYiLA0KIjMxOSI6IjE0NiIsDQoiMTMiOiIxNDYiLA0KIjIxMyI6IjE0NiIsDQoiMzUwIjoiMTQ2IiwNCiIyMzgiOiIxNDYiLA0KIjI2NyI6IjE0NiIsDQoiMjQ1IjoiMTQ2IiwNCiIyNDkiOiIxNDYiLA0KIjE3NSI6IjE0NiIsDQoiMTU3IjoiMTQ2IiwNCiIxNTEiOiIxNDYiLA0KIjE0NiI6IjE0NiIsDQoiMzM5IjoiMTQ2IiwNCiIxMjMiOiIxNDYiLA0KIjExOCI6IjE0NiIsDQoiMTY5IjoiMTQ3IiwNCiIxODUiOiIxNDgiLA0KIjEyMiI6IjE0OSIsDQoiMTY2IjoiMTUwIiwNCiIxNDQiOiIxNTEiLA0KIjE1OCI6IjE1MiIsDQoiMTU2IjoiMTUzIiwNCiIxMzEiOiIxNTQiLA0KIjEyNiI6IjE1NSIsDQoiMTM4IjoiMTU2IiwNCiIxMzUiOiIxNTciLA0KIjgwIjoiMTU4IiwNCiIxMjUiOiIxNTkiLA0KIjEyMSI6IjE2MCIsDQoiMTE3IjoiMTYxIiwNCiIxMTQiOiIxNjIiLA0KIjExMSI6IjE2MyIsDQoiMTc4IjoiMTY0IiwNCiIxNjUiOiIxNjUiLA0KIjE1NCI6IjE2NiIsDQoiMTc2IjoiMTY3IiwNCiIxNjciOiIxNjgiLA0KIjE3NyI6IjE2OSIsDQoiMTcwIjoiMTcwIiwNCiIxNjgiOiIxNzEiLA0KIjE2NCI6IjE3MiIsDQoiMTE2IjoiMTcyIiwNCiIxNjMiOiIxNzMiLA0KIjE2MCI6IjE3NCIsDQoiMTg5IjoiMTc1IiwNCiIxODIiOiIxNzYiLA0KIjE4OCI6IjE3NyIsDQoiMTk3IjoiMTc4IiwNCiIxOTgiOiIxNzkiLA0KIjE5OSI6IjE4MCIsDQoiMTgwIjoiMTgxIiwNCiIxODYiOiIxODIiLA0KIjE4MyI6IjE4MyIsDQoiMTg3IjoiMTg0IiwNCiIxOTQiOiIxODUiLA0KIjE5MyI6IjE4NiIsDQoiMTgxIjoiMTg3IiwNCiIxOTIiOiIxODgiLA0KIjExMCI6IjE4OCIsDQoiMTkxIjoiMTg5IiwNCiIxOTAiOiIxOTAiLA0KIjUzIjoiMTkxIiwNCiI1NSI6IjE5MSIsDQoiMTg0IjoiMTkxIiwNCiI1NyI6IjE5MSIsDQoiMjUxIjoiMTkxIiwNCiI1OSI6IjE5MSIsDQoiNjEiOiIxOTEiLA0KIjIwMCI6IjE5MSIsDQoiNjMiOiIxOTEiLA0KIjE2IjoiMTkxIiwNCiIyMDEiOiIxOTEiLA0KIjIwMyI6IjE5MSIsDQoiMzA5IjoiMTkxIiwNCiIyMTAiOiIxOTEiLA0KIjI2IjoiMTkxIiwNCiIyNyI6IjE5MSIsDQoiMzEiOiIxOTEiLA0KIjMzIjoiMTkxIiwNCiIyNTAiOiIxOTEiLA0KIjc0IjoiMTkxIiwNCiIxNjIiOiIxOTEiLA0KIjE0NyI6IjE5MSIsDQoiODMiOiIxOTEiLA0KIjg0IjoiMTkxIiwNCiI4NyI6IjE5MSIsDQoiMjkxIjoiMTkxIiwNCiI4OCI6IjE5MSIsDQoiNDMiOiIxOTEiLA0KIjI1MyI6IjE5MiIsDQoiOCI6IjE5MiIsDQoiMTkiOiIxOTIiLA0KIjIwOCI6IjE5MiIsDQoiMjQiOiIxOTIiLA0KIjMyIjoiMTkyIiwNCiIyNDEiOiIxOTIiLA0KIjE2MSI6IjE5MiIsDQoiMTQ4IjoiMTkyIiwNCiIxNDUiOiIxOTIiLA0KIjEzNiI6IjE5MiIsDQoiMTI5IjoiMTkyIn1dDQo=", 0), "UTF-8");
                    host.flagsJson = new JSONArray(jsonArray);
                    String drawableName;
                    // Only the first object of the array is used, as a map from carrier ID strings
                    // to drawable suffixes.
                    JSONObject carrierMap = host.flagsJson.getJSONObject(0);

                    // Carrier IDs below 355 go through the lookup map, and larger IDs name their
                    // drawable directly. A non-numeric ID or an ID missing from the map throws,
                    // and the catch below then clears the carrier image.
                    if (Integer.parseInt(host.selectedCarrier.topupCarrierID) < 355) {
                        drawableName = "carrier_" + carrierMap.getString(host.selectedCarrier.topupCarrierID);
                    } else {
                        drawableName = "carrier_" + host.selectedCarrier.topupCarrierID;
                    }

                    // A failed parse, a missing key or an unresolvable name all land in the catch,
                    // which leaves the image empty instead of crashing the tap.
                    host.carrierImage.setImageResource(TopupFragment.getDrawableId(drawableName));
                } catch (Exception e) {
                    host.carrierImage.setImageDrawable(null);
                }

                // The carrier name is set even when no image was found.
                host.carrierNameText.setText(host.selectedCarrier.topupCarrierName);

                // The start is shifted one column left and one column down from the tapped cell.
                // Odd positions, the right column of a two-wide grid, shift one more column left;
                // e.g. position 3, left 400 and columnWidth 100 give x 200.
                horizontalStart = view.getLeft() - host.columnWidth;
                verticalStart = view.getTop() + host.columnWidth;
                if (position % 2 == 1) {
                    horizontalStart -= host.columnWidth;

                }

                // The layout is made visible before the animation starts so the slide can be seen.
                host.carrierLayout.setVisibility(View.VISIBLE);
                // The carrier layout ends at countryLayout's corner, offset by spacing.
                horizontalEnd = host.countryLayout.getLeft() - host.spacing;
                verticalEnd = host.countryLayout.getTop() - host.spacing;
                translateAnimation = new TranslateAnimation(0, horizontalStart, 0, horizontalEnd, 0, verticalStart, 0, verticalEnd);
                translateAnimation.setDuration(500L);
                // Tag 2 runs the carrier step when the slide ends.
                translateAnimation.setAnimationListener(new AnimationEndListener(this, 2));
                host.carrierLayout.startAnimation(translateAnimation);
                break;
            default:
                if (((AudioManager) host.getContext().getSystemService(Context.AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL && host.soundEnabled) {
                    host.clickSound.start();
                }

                // The tapped entry comes from host.billers by position; the currency below comes
                // from host.selectedBiller, which must already be set.
                host.selectedBillerItem = host.billers.get(position);
                host.billerText.setText(host.selectedBillerItem.rechargeAmount + " " + host.selectedBiller.storeCurrency);
                // The prime path strikes through the full price and shows the reduced one; e.g.
                // amount "50" with primeDiscount 10 gives 50 / 100 * 10 = 5 off and a prime price
                // of "45.00".
                if (host.isPrime.equals("1")) {
                    host.billerText.setBackgroundResource(R.drawable.strike_through_selected);
                    host.primeText.setVisibility(View.VISIBLE);
                    double topup = Double.parseDouble(host.selectedBillerItem.rechargeAmount);
                    host.primeDiscountValue = (topup / 100.0) * host.selectedBillerItem.primeDiscount;
                    // discount first holds the prime discount; the promo branch below overwrites
                    // it when both apply.
                    host.discount = host.primeDiscountValue;

                    // Format the discounted price for display in the prime label.
                    host.primePriceText = String.format(Locale.US, "%.2f", topup - host.discount);
                    host.primeText.setText(host.primePriceText + " " + host.selectedBiller.storeCurrency);
                }
                // The match is exact, so only a type name of exactly "top up" takes this path.
                if (host.billerTypeName.equals("top up")) {
                    host.isTopup = true;

                    // "Not Applicable" means there is no receiver amount:
                    // use the recharge amount in the store currency instead.
                    if (host.selectedBillerItem.receiverAmount.equals("Not Applicable")) {
                        host.receiverAmount = host.selectedBillerItem.rechargeAmount;
                        host.receiverCurrency = host.selectedBiller.storeCurrency;
                        host.rechargeText.setText(host.selectedBillerItem.rechargeAmount + " " + host.selectedBiller.storeCurrency);
                    } else {
                        // Use the receiver-side amount and currency.
                        host.receiverAmount = host.selectedBillerItem.receiverAmount;
                        host.receiverCurrency = host.selectedBiller.receiverCurrency;
                        host.rechargeText.setText(host.selectedBillerItem.receiverAmount + " " + host.selectedBiller.receiverCurrency);
                    }
                } else {
                    // Other biller types show the validity period instead of an amount.
                    host.rechargeText.setText(host.selectedBillerItem.validity + " days validity");
                }
                // These fields record the chosen order for later steps, and paymentAmount starts
                // at the full recharge amount before any discount.
                host.validityDays = host.selectedBillerItem.validity;
                host.topupAmount = Double.parseDouble(host.selectedBillerItem.rechargeAmount);
                host.paymentAmount = Double.parseDouble(host.selectedBillerItem.rechargeAmount);
                host.storeCurrency = host.selectedBiller.storeCurrency;

                if (host.selectedBiller.isPromo) {
                    // Promo discount is a percentage of the payment; e.g. promoDiscount 20 on 50
                    // gives discount 10 and paymentAmount 40. DecimalFormat "##.##" prints at most
                    // two decimals and drops trailing zeros, so 40.0 shows as "40".
                    host.discount = (host.selectedBiller.promoDiscount * host.paymentAmount) / 100;
                    host.paymentAmount -= host.discount;
                    host.discountText.setText(String.format("%.0f", host.selectedBiller.promoDiscount)
                            + host.getString(R.string.dotopup_fragment_discount_txt)
                            + new DecimalFormat("##.##").format(host.paymentAmount) + "!");
                }
                if (host.isPrime.equals("1")) {
                    // This runs after the promo step, so a prime user pays the prime price while
                    // discount keeps the promo value. primePriceText was formatted with Locale.US,
                    // so its decimal point parses back here.
                    host.paymentAmount = Double.parseDouble(host.primePriceText);
                }
                // With neither prime nor promo, the label advertises the price a prime user would
                // pay, e.g. "45.00" for amount 50 with primeDiscount 10.
                if (!host.isPrime.equals("1") && !host.selectedBiller.isPromo) {
                    double originamt = Double.parseDouble(host.selectedBillerItem.rechargeAmount);
                    double primeamt2 = (originamt / 100) * host.selectedBillerItem.primeDiscount;
                    String primediscnt = String.format("%.2f", originamt - primeamt2);
                    host.primeDiscountText.setVisibility(View.VISIBLE);
                    host.primeDiscountText.setText(host.getString(R.string.dotopup_fragment_prime_discount)
                            + primediscnt + "!");
                }
                // The biller slide starts two columns left and one down from the tapped cell, with
                // one more column left for odd positions, as in the carrier branch.
                int horizontalStart2 = view.getLeft() - (host.columnWidth * 2);
                int verticalStart2 = view.getTop() + (host.columnWidth);

                if (position % 2 == 1) {
                    horizontalStart2 -= host.columnWidth;

                }

                // Both biller lists are hidden and the summary layout is shown before the slide
                // starts.
                host.billerTypeListLayout.setVisibility(View.INVISIBLE);
                host.billerGrid.setVisibility(View.INVISIBLE);
                host.billerLayout.setVisibility(View.VISIBLE);
                // The biller layout ends at carrierLayout's corner, offset by spacing, so it
                // settles next to the chosen carrier.
                int horizontalEnd2 = host.carrierLayout.getLeft() - host.spacing;
                int verticalEnd2 = host.carrierLayout.getTop() - host.spacing;
                TranslateAnimation translateAnimation2 = new TranslateAnimation(0, horizontalStart2, 0, horizontalEnd2, 0, verticalStart2, 0, verticalEnd2);
                translateAnimation2.setDuration(500L);
                // Tag 3 runs the biller step when the slide ends.
                translateAnimation2.setAnimationListener(new AnimationEndListener(this, 3));
                host.billerLayout.startAnimation(translateAnimation2);

                break;
        }
    }
}
