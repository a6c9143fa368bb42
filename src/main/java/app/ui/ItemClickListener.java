/*
 * Handles clicks on a contacts list that mixes header rows with contact rows. The sound plays only
 * when the ringer mode is normal and the fragment's sound flag is set. A contact row's text is
 * parsed as an index into results1, and that contact's id opens ContactDetailActivity. The
 * constructor takes kind first, then owner and data.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.widget.AdapterView;
import android.content.Context;

import com.AldeVan.ContactDetailActivity;

import java.util.List;

import app.ui2.Contact;
import app.ui2.ContactsFragment;
import app.ui2.HeaderItem;
import app.ui2.TextHolder;

/**
 * Every kind handles contact rows, where owner is ContactsFragment and data is the row list.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
   public final int kind;
   public final Object owner;
   public final Object data;

   public ItemClickListener(int i, Object obj, Object obj2) {
      this.kind = i;
      this.owner = obj;
      this.data = obj2;
   }

   @Override
   public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
      int i = this.kind;
      Object items = this.data;
      Object obj = this.owner;
      switch(i) {
      // Only a default branch exists, so kind does not change the behavior.
      default:
         ContactsFragment contactsFragment = (ContactsFragment)obj;
         if (((AudioManager)contactsFragment.getContext().getSystemService(Context.AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL && contactsFragment.sound) {
            contactsFragment.buttonClickSound.start();
         }

         List list = (List)items;
         // Header rows produce no navigation.
         if (!(list.get(position) instanceof HeaderItem)) {
            // The row text must be a numeric index into results1. For example, "3" opens
            // results1.get(3), while non-numeric text throws NumberFormatException.
            int index = Integer.parseInt(((TextHolder)list.get(position)).text);
            Contact contact = (Contact)contactsFragment.results1.get(index);
            Intent intent = new Intent(contactsFragment.getActivity(), ContactDetailActivity.class);
            intent.putExtra("person_id", contact.getContactId());
            contactsFragment.startActivity(intent);
         }
      }
   }
}
