/*
 * Draws a row of dot images, one per page, inside container and marks one as selected. context and
 * container must be set before setDotCount, which builds the dots and then selects page 0. Each
 * later selectPage call swaps every dot's drawable.
 */
package app.ui2;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import com.AldeVan.R;

import java.util.ArrayList;

public final class PageIndicator {
	public Context context;
	public LinearLayout container;
	/**
	 * Holds ImageViews in page order; selectPage indexes it up to count.
	 */
	public ArrayList dots;
	public int selectedColor = 1;
	public int selectedIndex;
	public int unselectedColor = 1;
	public int count;

	/**
	 * Adds dots to container without removing any already there.
	 */
	public final void setDotCount(int i) {
		dots = new ArrayList();
		count = i;
		// -1 is 0xFFFFFFFF, opaque white. selectPage treats 1 as "no tint", so only the selected
		// dot gets tinted.
		selectedColor = -1;
		unselectedColor = 1;

		for(int j = 0; j < i; j++) {
			ImageView imageview = new ImageView(context);
			imageview.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.indicator_dot_grey));
			// -2 is WRAP_CONTENT for both width and height.
			android.widget.LinearLayout.LayoutParams layoutparams = new android.widget.LinearLayout.LayoutParams(-2, -2);

			container.addView(imageview, layoutparams);
			dots.add(imageview);
		}

		selectPage(0);
	}

	public final void selectPage(int i) {
		selectedIndex = i;

		// Example with count 3 and selectPage(1): dot 1 gets the white drawable tinted with
		// selectedColor, and dots 0 and 2 get the grey drawable untinted. An index outside 0 to
		// count-1 leaves every dot grey.
		for(int j = 0; j < count; j++) {
			int k = j == i ? R.drawable.indicator_dot_white : R.drawable.indicator_dot_grey;
			Drawable drawable = ContextCompat.getDrawable(context, k);

			// mutate() gives this dot its own drawable state, so the tint does not spread to other
			// uses of the same resource.
			if (selectedColor != 1 && j == i)
				drawable.mutate().setColorFilter(selectedColor, android.graphics.PorterDuff.Mode.SRC_IN);
			if (unselectedColor != 1 && j != i)
				drawable.mutate().setColorFilter(unselectedColor, android.graphics.PorterDuff.Mode.SRC_IN);

			((ImageView)dots.get(j)).setImageDrawable(drawable);
		}
	}
}
