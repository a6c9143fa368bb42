/*
 * Reacts to a language spinner. Positions 1 to 3 switch the owning AccountFragment to English,
 * French or Spanish and save the code under "language" in the selectedLanguage preferences. They
 * also update the language label and show a toast. Position 0 and any other position change
 * nothing.
 */
package app.ui2;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;
import android.content.Context;

public final class LanguageSelectedListener implements AdapterView.OnItemSelectedListener {
    public final AccountFragment owner;

    public final void onNothingSelected(AdapterView adapterView) {
    }

    public LanguageSelectedListener(AccountFragment accountFragment) {
        this.owner = accountFragment;
    }

    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        ((TextView) adapterView.getChildAt(0)).setTextColor(Color.BLUE);
        ((TextView) adapterView.getChildAt(0)).setTextColor(Color.BLUE);
        switch (i) {
            // For example, selecting position 2 calls changeLanguage("fr"), stores language=fr,
            // sets the label to Français and shows "French Selected".
            case 1:
                this.owner.changeLanguage("en");
                SharedPreferences.Editor edit = this.owner.getActivity().getSharedPreferences("selectedLanguage", Context.MODE_PRIVATE).edit();
                edit.putString("language", "en");
                // commit writes synchronously, so the stored language is saved before the label
                // and toast change.
                edit.commit();
                this.owner.langText.setText("English");
                Toast.makeText(this.owner.getActivity(), "English Selected", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                this.owner.changeLanguage("fr");
                SharedPreferences.Editor edit2 = this.owner.getActivity().getSharedPreferences("selectedLanguage", Context.MODE_PRIVATE).edit();
                edit2.putString("language", "fr");
                edit2.commit();
                this.owner.langText.setText("Français");
                Toast.makeText(this.owner.getActivity(), "French Selected", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                this.owner.changeLanguage("es");
                SharedPreferences.Editor edit3 = this.owner.getActivity().getSharedPreferences("selectedLanguage", Context.MODE_PRIVATE).edit();
                edit3.putString("language", "es");
                edit3.commit();
                this.owner.langText.setText("Español");
                Toast.makeText(this.owner.getActivity(), "Spanish Selected", Toast.LENGTH_SHORT).show();
                return;
            default:
                return;
        }
    }
}
