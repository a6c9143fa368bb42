/*
 * Answers a long press on a card list item with a short toast naming its index, such as "3 long
 * click" for the item at index 3.
 */
package app.ui2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.AldeVan.CardPickerActivity;

public final class CardPickerLongClickListener implements AdapterView.OnItemLongClickListener {
    public final CardPickerActivity host;

    public CardPickerLongClickListener(CardPickerActivity host) {
        this.host = host;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> adapterView, View view, int index, long id) {
        Toast.makeText(host.getApplicationContext(),index+" long click",Toast.LENGTH_SHORT).show();
        // Returning false leaves the long press unconsumed, so other long-click handling can still
        // run.
        return false;
    }
}
