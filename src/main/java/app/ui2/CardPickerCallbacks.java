/*
 * Gathers the swipe menu callback interfaces for a CardPickerActivity into one object holding that
 * activity; the class body adds nothing beyond that reference.
 */
package app.ui2;

import com.AldeVan.CardPickerActivity;

import swipe.menu.MenuCreator;
import swipe.menu.SwipeCallback;
import swipe.menu.OnMenuItemClickCallback;
import swipe.menu.MenuStateCallback;

public final class CardPickerCallbacks implements MenuCreator, SwipeCallback, OnMenuItemClickCallback, MenuStateCallback {
    public final CardPickerActivity activity;

    public CardPickerCallbacks(CardPickerActivity activity) {
        this.activity = activity;
    }
}
