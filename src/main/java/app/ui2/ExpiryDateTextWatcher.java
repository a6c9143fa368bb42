/*
 * Keeps an expiry date field in "MM/..." form by re-inserting a slash after the first two
 * characters whenever the text changes.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Calendar;

public final class ExpiryDateTextWatcher implements TextWatcher
{
    public final EditText editText;

    static
    {
        Calendar.getInstance().get(Calendar.YEAR);
    }

    public ExpiryDateTextWatcher(EditText editText)
    {
        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        // Slashes are removed first so an existing one is not doubled: "1225" or "12/25" both
        // become "12/25", "123" becomes "12/3", and two or fewer characters are left as typed.
        String str = editable.toString().trim().replace("/", "");
        if (str.length() > 2)
        {
            str = str.substring(0, 2) + "/" + (str.length() > 4 ?
                    str.substring(2) :
                    str.substring(2));
            EditText editText = this.editText;
            // Detaching during setText stops this watcher from firing on its own edit; the cursor
            // is then moved to the end.
            editText.removeTextChangedListener(this);
            editText.setText(str);
            editText.setSelection(str.length());
            editText.addTextChangedListener(this);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3)
    {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3)
    {
    }
}
