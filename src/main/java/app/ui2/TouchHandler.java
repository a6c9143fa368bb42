/*
 * Handles touches for two screens, chosen by a fixed mode. Mode 0 turns a drag on the contacts
 * fragment's side index into a jump to that letter's section of the contact list. Any other mode
 * treats the right-hand drawable of the RingerController's phone number view as a backspace: a
 * press schedules a delayed runnable, and a release removes the last character of the dial code.
 */
package app.ui2;

import android.content.Context;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;

public final class TouchHandler implements View.OnTouchListener {

    public final int mode;
    public final Object target;

    public TouchHandler(Object target, int mode){
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (mode){
            case 0:
                event.getX();
                float previousY = ContactsFragment.sharedFloat;
                ContactsFragment.sharedFloat =    event.getY();
                double listHeight = ((ContactsFragment)target).sideIndexLayout.getHeight();
                // Each section gets an equal slice of the index height. With a 520-pixel index and
                // 26 sections each slice is 20 pixels, so a touch at y = 130 gives index 6.
                double tempW = listHeight / ((ContactsFragment)target).sectionCount;

                int index = (int) (ContactsFragment.sharedFloat / tempW);
                // A touch above or below the index gives an out-of-range index and is ignored.
                // Returning false lets the view handle the event as well.
                if (index >= 0 && index < ((ContactsFragment)target).sectionIndex.size()) {
                    Object[] letter = (Object[]) ((ContactsFragment)target).sectionIndex.get(index);
                    int section = (Integer) ((ContactsFragment)target).sectionMap.get(letter[0]);
                    ((ContactsFragment)target).contactList_lstview.setSelection(section);
                }
                return false;
            default:
                if (event.getAction()== MotionEvent.ACTION_DOWN) {
                    try {
                        // A press on the right-hand drawable schedules refreshRunnable after one
                        // second. A release on that area while text is present removes it, so the
                        // runnable runs only if the press is held that long.
                        if (event.getRawX() >= ((RingerController)target).phoneNumberView.getRight() - ((RingerController)target).phoneNumberView.getCompoundDrawables()[2].getBounds().width()) {
                           ((RingerController)target).handler.postDelayed(((RingerController)target).refreshRunnable,1000);
                        }
                    } catch (Exception e) {
                    }
                }
            if (((RingerController)target).phoneNumberView.getText().length() > 0 && event.getAction()==MotionEvent.ACTION_UP) {
                if (event.getRawX() >= ((RingerController)target).phoneNumberView.getRight() - ((RingerController)target).phoneNumberView.getCompoundDrawables()[2].getBounds().width()) {

                    ((RingerController)target).audioManager = (AudioManager) ((RingerController)target).activity.getSystemService(Context.AUDIO_SERVICE);
                    switch( ((RingerController)target).audioManager .getRingerMode() ){
                        case AudioManager.RINGER_MODE_NORMAL:
                            ((RingerController)target).soundEnabled.booleanValue();

                            break;
                        case AudioManager.RINGER_MODE_SILENT:
                            break;
                        case AudioManager.RINGER_MODE_VIBRATE:
                            break;
                    }
                    ((RingerController)target).handler.removeCallbacks(  ((RingerController)target).refreshRunnable);

                    // Drops the last character of dialCode, so 4412 becomes 441. An empty code
                    // stays empty, and updateDisplay then redraws the number.
                    String theCode = ((RingerController)target).dialCode;
                    int length = theCode.length();
                    if (length>=1) {
                        theCode = theCode.substring(0, (length-1));
                        ((RingerController)target).dialCode = theCode;
                    }
                    if (theCode.length()<1) {
                        ((RingerController)target).dialCode = "";
                    }
                    ((RingerController)target).updateDisplay();
                    // Returning true consumes the release, so the text view does not also handle
                    // it as a tap on its text.
                    return true;
                }
            }
        }
        return false;
    }
}
