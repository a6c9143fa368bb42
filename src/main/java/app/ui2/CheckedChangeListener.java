package app.ui2;

import android.content.SharedPreferences;
import android.media.AudioManager;
import android.widget.CompoundButton;
import android.content.Context;

import com.google.android.material.chip.ChipGroup;

/**
 * Mode 0 saves the AccountFragment sound switch. Mode 1 starts ApiTask when the button is
 * unchecked. Mode 2 (the ChipGroup constructor) and any other mode do nothing.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public int mode;
    public final Object target;

    public CheckedChangeListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public CheckedChangeListener(ChipGroup chipGroup) {
        this((Object) chipGroup, 2);
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        int currentMode = mode;
        Object owner = this.target;
        switch (currentMode) {
            case 0:
                AccountFragment accountFragment = (AccountFragment) owner;
                // The click plays only when the switch is now on, the ringer mode is normal
                // and sound is enabled.
                if (accountFragment.soundSwitch.isChecked() && ((AudioManager) accountFragment.getActivity().getSystemService(Context.AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL && accountFragment.soundEnabled) {
                    accountFragment.clickPlayer.start();
                }
                // commit writes synchronously, so the Sound preference is stored before this
                // returns.
                SharedPreferences.Editor editor = accountFragment.getActivity().getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE).edit();
                editor.putBoolean("Sound", accountFragment.soundSwitch.isChecked());
                editor.commit();
                return;
            case 1:
                // Only unchecking starts the task. Checking does nothing.
                if (!checked) {
                    new ApiTask(this, 0).execute(new Void[0]);
                }

                return;
        }
    }
}
