/*
 * Watches content changes and forwards each one to a source object fixed at construction, with
 * kind recording which constructor ran and so how source is cast. The listener constructor (kind
 * 0) posts callbacks through a Handler on the creating thread and also accepts self notifications.
 * On a change it requeries the listener's cursor when auto-requery is on and stores whether that
 * worked. The config constructor (kind 2) passes no Handler, so its callbacks run directly on the
 * notifying thread.
 */
package app.search;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import androidx.activity.result.f_2;
import androidx.emoji2.text.v_2;

import com.google.android.gms.internal.measurement.k3_2;

import java.util.Iterator;

public final class ContentChangeObserver extends ContentObserver {
    // selects which kind of source this observer forwards changes to
    public final int kind;
    /**
     * Cast according to kind: a LanguageSelectListener for kind 0 and a k3_2 for kind 2.
     */
    public final Object source;

    public ContentChangeObserver(LanguageSelectListener listener) {
        // new Handler() binds to the calling thread's Looper, so this constructor must run on a
        // thread that has one.
        super(new Handler());
        this.kind = 0;
        this.source = listener;
    }

    public ContentChangeObserver(k3_2 config) {
        super(null);
        this.kind = 2;
        this.source = config;
    }

    @Override
    public final boolean deliverSelfNotifications() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public final void onChange(boolean z) {
        switch (this.kind) {
            case 0:
                LanguageSelectListener languageSelectListener = (LanguageSelectListener) this.source;
                if (languageSelectListener.autoRequery) {
                    Cursor cursor = languageSelectListener.cursor;
                    // A missing or closed cursor cannot be requeried, so the change is dropped.
                    if (cursor == null || cursor.isClosed()) {
                        return;
                    }
                    // requery() returns false when it fails, which marks the listener's data as
                    // invalid.
                    languageSelectListener.dataValid = languageSelectListener.cursor.requery();
                    return;
                }
                return;
            case 2:
                k3_2 config = (k3_2) this.source;
                // Both steps run while holding the lock on config.e, so other code synchronizing
                // on it sees them together.
                synchronized (config.e) {
                    config.f = null;
                    config.c.run();
                }
                synchronized (config) {
                    Iterator it = config.g.iterator();
                    if (it.hasNext()) {
                        f_2.t(it.next());
                        throw null;
                    }
                }
                return;
            default:
                // Other kinds fall back to ContentObserver's own handling.
                super.onChange(z);
                return;
        }
    }

    @Override
    public final void onChange(boolean z, Uri uri) {
        switch (this.kind) {
            case 1:
                ((v_2) this.source).c();
                return;
            default:
                super.onChange(z, uri);
                return;
        }
    }
}
