/*
 * Starts the content server, opens the home screen through HomeScreenTest.startHome, waits until
 * its grid adapter holds more than 8 items, drains the main looper and renders the window's decor
 * view into a PNG. StickerPickerTest reuses the screenshot helper. The server is stopped in
 * finally, so a failed wait or capture still releases it.
 */
package com.nordetix.venus;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.nordetix.contentserver.ContentServer;
import com.nordetix.venus.activity.MainVenusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): runs the program under Robolectric from its launcher with the
 * content stand-in server, and writes what the screen shows to target/screens/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartVenus {

    @Test
    public void start() throws Exception {
        ContentServer server = ContentServer.start();
        try {
            MainVenusActivity home = HomeScreenTest.startHome();
            // Waits through HomeScreenTest.waitFor until the grid reports more than 8 entries. The
            // cast assumes id_gridView is a GridView whose adapter is already set when the
            // condition is checked.
            HomeScreenTest.waitFor(() -> ((android.widget.GridView) home.findViewById(R.id.id_gridView)).getAdapter().getCount() > 8);
            // Runs the pending main-looper tasks, so posted layout and drawing work is finished
            // before the capture.
            shadowOf(Looper.getMainLooper()).idle();
            screenshot(home.getWindow().getDecorView(), "home");
        } finally {
            server.stop();
        }
    }

    static void screenshot(View root, String name) throws Exception {
        // The bitmap takes the view's laid-out size; a view with zero width or height would make
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The mkdirs result is ignored: the directory is created relative to the working directory
        // when absent, and an existing one is fine.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
