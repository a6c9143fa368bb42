/*
 * Clickable text span on the signup screen. eventType 0 opens the terms screen, and any other
 * value opens the privacy screen.
 */
package app.ui2;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.AldeVan.PrivacyActivity;
import com.AldeVan.SignupActivity;
import com.AldeVan.TermsActivity;

/**
 * Contains onClick method to move to TOS and privacy
 * 
 */
public final class LinkSpan extends ClickableSpan {
	public final SignupActivity activity;
	public final int eventType;

	public LinkSpan (SignupActivity s, int i) {
		activity = s;
		eventType = i;
	}

	@Override
	public final void onClick(View v) {

		switch (eventType) {
		case 0:
			activity.startActivity(new Intent(activity, TermsActivity.class));
			break;

		default:
			activity.startActivity(new Intent(activity, PrivacyActivity.class));
		}
	}
}
