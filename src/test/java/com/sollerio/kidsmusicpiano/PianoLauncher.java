package com.sollerio.kidsmusicpiano;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.sollerio.kidsmusicpiano.view.LoadingView;
import com.sollerio.kidsmusicpiano.view.PianoActivity;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (see README), with Robolectric as the host: launches PianoActivity from the
 * manifest, runs the sound loader and saves the loading screen once its bar is full, then lets the
 * loader finish and saves the piano screen. Not a test; `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PianoLauncher {

    @Test
    public void run() throws IOException {
        PianoActivity activity = PianoActivityTest.start();
        LoadingView loading = (LoadingView) PianoActivityTest.screen(activity);
        PianoActivityTest.runLoader();
        while (loading.progress < 100) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        save(activity, "target/loading.png");
        shadowOf(Looper.getMainLooper()).idle();
        save(activity, "target/piano.png");
    }

    private static void save(PianoActivity activity, String path) throws IOException {
        Bitmap bitmap = PianoActivityTest.render(activity.getWindow().getDecorView());
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + path);
    }
}
