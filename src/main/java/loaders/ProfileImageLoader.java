/*
 * Bundles a screen, a kind number and Base64 text so that choosing the ImageView, decoding and
 * display happen in one posted step.
 */
package loaders;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import app.ui2.AccountFragment;
import com.AldeVan.ProfileActivity;
import com.AldeVan.UpdateEmailActivity;

/**
 * Run on the UI thread: decodes the Base64 picture stored under PROFILE_PIC and shows it in the
 * owner's profile picture. kind 3 is AccountFragment, 4 ProfileActivity, 5 UpdateEmailActivity.
 */
public final class ProfileImageLoader implements Runnable {
    public final Object owner;
    public final String encodedImage;
    public final int kind;

    public ProfileImageLoader(Object owner, String encodedImage, int kind) {
        this.owner = owner;
        this.encodedImage = encodedImage;
        this.kind = kind;
    }

    @Override
    public void run() {
        ImageView target;
        // Any kind other than 3 or 4 is treated as UpdateEmailActivity; an owner whose type does
        // not match its kind throws ClassCastException.
        switch (kind) {
            case 3:
                target = ((AccountFragment) owner).profileImage;
                break;
            case 4:
                target = ((ProfileActivity) owner).profilePic;
                break;
            default:
                target = ((UpdateEmailActivity) owner).proflePic;
                break;
        }
        byte[] bytes = Base64.decode(encodedImage, Base64.DEFAULT);
        // decodeByteArray returns null when it cannot read the bytes as a picture, and that null
        // goes straight to the view.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        target.setImageBitmap(bitmap);
    }
}
