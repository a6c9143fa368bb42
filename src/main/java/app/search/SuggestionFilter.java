/*
 * Runs search-suggestion queries for a SuggestionsAdapter and hands the resulting cursor back to
 * it through the Filter machinery. performFiltering turns the constraint into a string and queries
 * only while the adapter's view and window are visible. It wraps the cursor and its row count in
 * FilterResults. publishResults then passes the new cursor to the adapter and ignores a null or
 * unchanged one.
 */
package app.search;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.SuggestionsAdapter;

public final class SuggestionFilter extends Filter {
    /**
     * Declared as AccountFetchTask but cast to SuggestionsAdapter and LanguageSelectListener, so
     * the object passed in must satisfy both casts.
     */
    public final AccountFetchTask owner;

    public SuggestionFilter(AccountFetchTask accountFetchTask) {
        this.owner = accountFetchTask;
    }

    public final CharSequence convertResultToString(Object obj) {
        Cursor cursor = (Cursor) obj;
        return ((SuggestionsAdapter) this.owner).c(cursor);
    }

    public final FilterResults performFiltering(CharSequence charSequence) {
        SuggestionsAdapter adapter = (SuggestionsAdapter) this.owner;
        // A null constraint becomes the empty string, so the query always gets a non-null
        // argument.
        String str = "";
        if (charSequence != null) {
            str = charSequence.toString();
        }
        View view = adapter.k;
        Cursor cursor = null;
        // 0 is View.VISIBLE; if the view or its window is not visible, no query runs and the
        // result is empty.
        if (view.getVisibility() != 0 || view.getWindowVisibility() != 0) {
            cursor = null;
        } else {
            try {
                cursor = adapter.g(adapter.l, str);
                if (cursor != null) {
                    // getCount is called inside the try, so an exception it throws is also caught
                    // and logged below.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }
        FilterResults filterResults = new FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        AccountFetchTask accountFetchTask = this.owner;
        Cursor cursor = ((LanguageSelectListener) accountFetchTask).cursor;
        Object obj = filterResults.values;
        // Nothing is published when there is no cursor or the adapter already holds this one, so
        // its current cursor stays as it is.
        if (obj == null || obj == cursor) {
            return;
        }
        ((SuggestionsAdapter) accountFetchTask).b((Cursor) obj);
    }
}
