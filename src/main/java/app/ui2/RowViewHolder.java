/*
 * Groups one list row's label and two icon views.
 */
package app.ui2;

import android.widget.ImageView;
import android.widget.TextView;

public final class RowViewHolder
{
    public TextView label;
    public ImageView primaryIcon;
    public ImageView secondaryIcon;
}
