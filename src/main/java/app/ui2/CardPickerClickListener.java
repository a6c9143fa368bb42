package app.ui2;

import android.content.DialogInterface;

import com.AldeVan.CardPickerActivity;

/**
 * Forwards a dialog button click for the card at the given index
 * 
 */
public final class CardPickerClickListener implements android.content.DialogInterface.OnClickListener {
	public final CardPickerActivity activity;
	public final int index;

	public CardPickerClickListener(CardPickerActivity c, int i) {
		this.activity = c;
		this.index = i;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// which is ignored. The index fixed at construction picks the card.
		CardPickerActivity.deleteCard(activity, index);
	}
}
