/*
 * Lays out one button per SwipeMenuItem, side by side, in the order of the builder's items. Each
 * button is a centred vertical LinearLayout with the item's width, full height, background and
 * optional icon, and this view as its click listener. Clicks act only when a listener is set and
 * the attached layout is in state 1. The layout therefore has to be set through setLayout first. A
 * click on id 0 deletes the card at the stored position, and the menu closes if the list view's h
 * field is set.
 */
package swipe.menu;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.AldeVan.CardPickerActivity;

import app.ui2.CardPickerCallbacks;

import menus.SwipeMenuItemBuilder;

import java.util.List;

/**
 * Row of swipe menu buttons, one per {@link SwipeMenuItem}.
 */
public final class SwipeMenuItemView extends LinearLayout implements View.OnClickListener {
	public SwipeMenuLayout layout;
	public int position;
	public SwipeItemClickListener swipeItemClickListener;

	public SwipeMenuItemView(final SwipeMenuItemBuilder builder) {
		super((Context) builder.context);
		// Ids count from 0 in item order, so onClick can tell which button was pressed from
		// getId().
		int id = 0;
		for (final SwipeMenuItem item : (List<SwipeMenuItem>) builder.items) {
			final LayoutParams params = new LayoutParams(
					item.width, LayoutParams.MATCH_PARENT);
			final LinearLayout parent = new LinearLayout(getContext());
			parent.setId(id++);
			parent.setGravity(Gravity.CENTER);
			parent.setOrientation(LinearLayout.VERTICAL);
			parent.setLayoutParams(params);
			parent.setBackgroundDrawable(item.background);
			parent.setOnClickListener(this);
			addView(parent);

			// Items without an icon produce an empty, clickable button of the given width.
			if (item.icon != null) {
				final ImageView iconView = new ImageView(getContext());
				iconView.setImageDrawable(item.icon);
				parent.addView(iconView);
			}

			if (!TextUtils.isEmpty(null)) {
				final TextView tv = new TextView(getContext());
				tv.setText(null);
				tv.setGravity(Gravity.CENTER);
				tv.setTextSize(0);
				tv.setTextColor(0);
				parent.addView(tv);
			}
		}
	}

	public void setPosition(final int id) {
		this.position = id;
	}

	@Override
	public void onClick(final View view) {
		// With a listener set and no setLayout call, reading layout.state throws a
		// NullPointerException.
		if (this.swipeItemClickListener != null && this.layout.state == 1) {
			final int id = view.getId();
			// The listener must be a SwipeMenuAdapter, which is what SwipeMenuAdapter.buildView
			// registers.
			final SwipeMenuListView listView = ((SwipeMenuAdapter) this.swipeItemClickListener).listView;
			if (listView.j != null) {
				// The row position comes from setPosition, not from the clicked button's id.
				final int position = getPosition();
				final CardPickerCallbacks callbacks = (CardPickerCallbacks) listView.j;
				// The first menu item deletes the card.
				if (id == 0) {
					CardPickerActivity.deleteCard(callbacks.activity, position);
				}
			}
			// The menu closes after any button press, not only after the delete button.
			if (listView.h != null) {
				listView.h.closeMenu();
			}
		}
	}

	public void setOnSwipeItemClickListener(final SwipeItemClickListener listener) {
		this.swipeItemClickListener = listener;
	}

	public SwipeItemClickListener getOnSwipeItemClickListener() {
		return this.swipeItemClickListener;
	}

	public int getPosition() {
		return this.position;
	}

	public void setLayout(SwipeMenuLayout layout) {
		this.layout = layout;
	}
}
