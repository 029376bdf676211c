/*
 * Runs ScriptInterpreter three ways and checks what each leaves behind: a system property set by a
 * temporary script, a FileNotFoundException message on standard error for a missing script, and
 * the button label in the window that frame.js opens when no argument is given.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JFrame;

import org.junit.Test;

public class ScriptInterpreterTest {

	@Test
	public void givenScriptRunsWithTheBtnLabelBean() throws Exception {
		File script = File.createTempFile("read", ".js");
		script.deleteOnExit();
		// The script can hand btnLabel back only through a system property, so the interpreter
		// must bind btnLabel before running it.
		Files.writeString(script.toPath(), "java.lang.System.setProperty('read.btnLabel', btnLabel);");
		ScriptInterpreter.main(new String[] {script.getPath()});
		assertEquals("Label stammt aus Java", System.getProperty("read.btnLabel"));
	}

	@Test
	public void missingScriptIsReportedAndConstructionEnds() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush sends every write into the buffer before the check, and the finally restores
		// standard error for later tests.
		System.setErr(new PrintStream(buffer, true));
		try {
			// The constructor must report the missing file on standard error rather than throw, or
			// the test stops before its check.
			new ScriptInterpreter("no-such-script.js");
		} finally {
			System.setErr(err);
		}
		assertTrue(buffer.toString().contains("FileNotFoundException: no-such-script.js"));
	}

	@Test
	public void defaultFrameJsShowsTheLabelledButton() throws Exception {
		ScriptInterpreter.main(new String[0]);
		for (Frame frame : Frame.getFrames()) {
			// isDisplayable skips frame.js windows that earlier runs have already disposed.
			if ("frame.js".equals(frame.getTitle()) && frame.isDisplayable()) {
				JButton button = (JButton) ((JFrame) frame).getContentPane().getComponent(0);
				// The window is disposed before the assertion so that it does not outlive the test
				// if the label is wrong.
				frame.dispose();
				assertEquals("Label stammt aus Java", button.getText());
				return;
			}
		}
		throw new AssertionError("frame.js opened no window");
	}
}
