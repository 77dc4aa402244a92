/*
 * Runs a script file named by the "play" property on a Phone, optionally under the qualifiers in
 * "screen". Each line is a verb followed by whitespace-separated words or numbers. Blank lines and
 * lines starting with # are skipped, and an unknown verb stops the run with an exception. Each
 * step is printed after it runs, with a note when that step closed the app.
 */
package com.fenrenia.psarakia;

import android.graphics.Bitmap;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the game with Robolectric as the phone and plays a script on it; runs only when named:
 * mvn -q test -Dtest=Play -Dplay=FILE [-Dscreen=QUALIFIERS]. See README.md for the steps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
	@Test
	public void play() throws Exception {
		String screen = System.getProperty("screen", "");
		// The qualifiers must be set before the Phone builds the activity to take effect.
		if (!screen.isEmpty()) RuntimeEnvironment.setQualifiers(screen);
		Phone phone = new Phone();
		System.out.println("screen " + phone.view.getWidth() + "x" + phone.view.getHeight() + ", resMode " + phone.view.resMode);
		for (String line : Files.readAllLines(Paths.get(System.getProperty("play")))) {
			String[] w = line.trim().split("\\s+");
			if (w[0].isEmpty() || w[0].startsWith("#")) continue;
			// Read before the step, so the note marks only the step that closed the app.
			boolean open = !phone.activity.isFinishing();
			switch (w[0]) {
			case "tap": phone.tap(num(w[1]), num(w[2])); break;
			case "down": phone.down(num(w[1]), num(w[2])); break;
			case "move": phone.move(num(w[1]), num(w[2])); break;
			case "up": phone.up(num(w[1]), num(w[2])); break;
			// Key names are written without the prefix, e.g. "key DPAD_DOWN".
			case "key": phone.key(KeyEvent.keyCodeFromString("KEYCODE_" + w[1])); break;
			case "wait": phone.waitMs(num(w[1])); break;
			case "pause": phone.pause(); break;
			case "resume": phone.resume(); break;
			case "restart": phone.restart(); break;
			case "shot":
				// Writes the last drawn frame to target/play/NAME.png.
				File f = new File("target/play/" + w[1] + ".png");
				f.getParentFile().mkdirs();
				try (FileOutputStream out = new FileOutputStream(f)) {
					phone.screen.compress(Bitmap.CompressFormat.PNG, 100, out);
				}
				break;
			default: throw new IllegalArgumentException("unknown step: " + line);
			}
			System.out.println("ran: " + line.trim() + (open && phone.activity.isFinishing() ? " (the app has closed)" : ""));
		}
	}

	static int num(String s) {
		return Integer.parseInt(s);
	}
}
