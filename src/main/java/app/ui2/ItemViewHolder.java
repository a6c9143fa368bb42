/*
 * Plain holder for an icon image, a text label and a badge image view.
 */
package app.ui2;

import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder {

    public ImageView icon;
    public TextView label;
    public ImageView badge;
}
