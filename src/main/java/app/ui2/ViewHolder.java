/*
 * Holds a recent-call row's photo, name and date views, so recycled rows skip the view lookups.
 */
package app.ui2;

import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolder {
    public ImageView profilePic;
    public TextView nameText;
    public TextView dateText;
}
