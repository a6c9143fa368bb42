package com.AldeVan.example;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.BackendServer;
import com.AldeVan.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app here as Android would, and no more: the backend stand-in on loopback with
 * backend.url set, then PMApplication and the launcher MainActivity under Robolectric. Prints the
 * texts of the first screen and of its permission note, and draws both into a PNG
 * (-Dscreen.png=FILE, default target/first-screen.png). Not one of the tests; README, "Run the app here".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void start() throws Exception {
        BackendServer server = new BackendServer(0);
        server.start();
        System.setProperty("backend.url", server.url());
        try {
            // Robolectric plays no sound files: MediaPlayer.create needs to be told their length
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the logo animation
            View screen = activity.getWindow().getDecorView();
            System.out.println("First screen (backend " + server.url() + "):");
            printTexts(screen);
            if (ShadowDialog.getLatestDialog() != null) {
                System.out.println("Over it, the dialog:");
                printTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            }
            File png = new File(System.getProperty("screen.png", "target/first-screen.png"));
            png.getAbsoluteFile().getParentFile().mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            screen.draw(canvas);
            if (ShadowDialog.getLatestDialog() != null) { // the note drawn over the screen, as shown
                View note = ShadowDialog.getLatestDialog().getWindow().getDecorView();
                canvas.drawColor(0x99000000);
                canvas.translate((screen.getWidth() - note.getWidth()) / 2f, (screen.getHeight() - note.getHeight()) / 2f);
                note.draw(canvas);
            }
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Drawn into " + png.getAbsolutePath());
        } finally {
            System.clearProperty("backend.url");
            server.stop();
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
