/*
 * Starts WindowCreator.main on its own thread with gre.path set to the stub folder, waits for the
 * window titled mywindow, and checks that its label shows the URL and that main blocks until the
 * window is disposed. The second test runs without gre.path and expects a message on standard
 * output.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.Test;

public class WindowCreatorTest {

	@Test
	public void opensAWindowOnItsUrlAndEndsWhenItIsClosed() throws Exception {
		System.setProperty("gre.path", "../stubs");
		Thread program = new Thread(() -> {
			try {
				WindowCreator.main(new String[0]);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		try {
			program.start();
			JFrame window = null;
			// Polls up to 100 times every 100 ms, about ten seconds; if no window appears, window
			// stays null and the next check fails.
			for (int i = 0; i < 100 && window == null; i++) {
				Thread.sleep(100);
				for (Frame frame : Frame.getFrames()) {
					if ("mywindow".equals(frame.getTitle()) && frame.isShowing()) {
						window = (JFrame) frame;
					}
				}
			}
			assertEquals("http://www.kurier.at", ((JLabel) window.getContentPane().getComponent(0)).getText());
			Thread.sleep(300);
			// A live thread here shows that main is still blocking while its window is open.
			assertTrue(program.isAlive());
			window.dispose();
			// The timeout makes a stuck main fail the test instead of hanging it.
			program.join(10000);
			assertFalse(program.isAlive());
		} finally {
			// Clearing the property lets the second test run without a GRE path.
			System.clearProperty("gre.path");
		}
	}

	@Test
	public void withoutAGreItSaysSoAndEnds() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			WindowCreator.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertTrue(buffer.toString().contains("found no GRE PATH"));
	}
}
