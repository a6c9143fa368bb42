/*
 * Groups three image views and three text views of one row, with no behavior.
 */
package app.ui2;

import android.widget.ImageView;
import android.widget.TextView;

public final class AccountViewHolder {

    public ImageView thumbnail;
    public ImageView statusIcon;
    public ImageView badge;
    public TextView titleText;
    public TextView subtitleText;
    public TextView priceText;
}
