/*
 * Runs one script file through the Bean Scripting Framework. main takes the script name from the
 * first argument, or uses "frame.js" when none is given, and keeps it in the static scriptName.
 * The constructor then reads and executes that file, and it prints any script or I/O exception
 * instead of rethrowing it.
 */
import java.io.FileReader;
import java.io.IOException;

import org.apache.bsf.BSFException;
import org.apache.bsf.BSFManager;
import org.apache.bsf.util.IOUtils;

public class ScriptInterpreter {

	public static String scriptName;


	public ScriptInterpreter(String filename) throws BSFException {
		
			try (FileReader reader = new FileReader(filename)) {
				BSFManager manager = new BSFManager();
			    // Makes a String registered as "btnLabel" visible to the script under that name.
			    manager.declareBean("btnLabel", "Label stammt aus Java", String.class);
				// BSF picks the scripting language from the file name's extension; line and column
				// start at 0.
				manager.exec(BSFManager.getLangFromFilename(filename), filename, 0, 0,
							IOUtils.getStringFromReader(reader));
			} catch (BSFException e1) {
				e1.getMessage();
				e1.printStackTrace();
			} catch (IOException e) {
				e.getMessage();
				e.printStackTrace();
			}

	}

	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			scriptName = "frame.js";
			System.out.println("Kein Skript uebergeben --> default: JavaScript "+ scriptName);
		} else {
			scriptName = args[0];
			System.out.println("Skript erfolgreich uebergeben --> "+ args[0]);
			// Extra arguments only print a warning, and the first argument is still run.
			if (args.length >1){
				System.out.println("Error: Es kann höchstens ein Parameter übergeben werden");
			}
		}
		new ScriptInterpreter(scriptName);
	}
}
