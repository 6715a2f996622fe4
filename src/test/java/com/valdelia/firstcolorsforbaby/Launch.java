/*
 * Serves the promotion folder from stubs/promotion/files and starts MainActivity. It then runs
 * pending main-looper work, draws the window's decor view into a bitmap of the same size, writes
 * that bitmap as a PNG and prints the file's full path.
 */
package com.valdelia.firstcolorsforbaby;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app on its host here, Robolectric, with the promotion stand-in serving, and saves the
 * first screen as target/screen.png: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void launch() throws Exception {
		MainActivityTest.serve(new File("stubs/promotion/files"));
		MainActivity activity = MainActivityTest.start();
		// Runs the tasks already posted to the main looper so the first screen settles before it
		// is drawn; nothing here waits for the promotion, which is fetched on a background thread.
		shadowOf(Looper.getMainLooper()).idle();

		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		File file = new File("target/screen.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value of 100 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved the screen to " + file.getAbsolutePath());
	}
}
