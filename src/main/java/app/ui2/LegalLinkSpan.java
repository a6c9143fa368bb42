/*
 * Clickable text span for the login screen that opens the terms screen for kind 0 and the privacy
 * screen for any other kind.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.AldeVan.LoginActivity;
import com.AldeVan.PrivacyActivity;
import com.AldeVan.TermsActivity;

public final class LegalLinkSpan extends ClickableSpan {
    public final int kind;
    public final LoginActivity activity;

    public LegalLinkSpan(LoginActivity activity, int i) {
        super();
        this.kind = i;
        this.activity = activity;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Context loginActivity = this.activity;
                loginActivity.startActivity(new Intent(loginActivity, TermsActivity.class));
                return;
            // Every kind other than 0, not only 1, opens the privacy screen.
            default:
                Context loginActivity2 = this.activity;
                loginActivity2.startActivity(new Intent(loginActivity2, PrivacyActivity.class));
                return;
        }
    }
}
