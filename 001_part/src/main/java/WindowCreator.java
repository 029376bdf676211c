/*
 * Opens a browser window at a fixed URL by embedding a Mozilla runtime through JavaXPCOM. main
 * first finds an installed runtime whose version lies in the given range, and it returns early if
 * none exists or initialization fails. It then takes the app-startup service, registers it as the
 * window watcher's window creator, opens the window and runs the startup event loop. XPCOM is shut
 * down after that loop returns or an XPCOMException is printed.
 */
import java.io.File;
import java.io.FileNotFoundException;

import org.mozilla.interfaces.nsIAppStartup;
import org.mozilla.interfaces.nsIServiceManager;
import org.mozilla.interfaces.nsIWindowCreator;
import org.mozilla.interfaces.nsIWindowWatcher;
import org.mozilla.xpcom.GREVersionRange;
import org.mozilla.xpcom.Mozilla;
import org.mozilla.xpcom.XPCOMException;

public class WindowCreator {

	public static void main(String args[]) throws Exception {
   
		String url = "http://www.kurier.at";
		
       // The true flags include both the lower bound "1.8" and the upper bound "1.9+" in the
       // accepted range.
       GREVersionRange[] range = new GREVersionRange[] {
            new GREVersionRange("1.8", true, "1.9+", true)
        };

        // Don't use GRE with a property
        File greDir = null;
        try {
            greDir = Mozilla.getGREPathWithProperties(range, null);
        } catch (FileNotFoundException e) {
        }
		// A FileNotFoundException from the lookup is ignored, leaving greDir null, so it is
		// handled here.
		if (greDir == null) {
			System.out.println("found no GRE PATH");
			return;
		} else {
			System.out.println("GRE PATH = " + greDir.getPath());
		}

		// Initialize
		Mozilla moz = Mozilla.getInstance();
		
		try {
		    // initialize must precede initXPCOM; an IllegalArgumentException is reported as a
		    // missing javaxpcom.jar.
		    moz.initialize(greDir);
            moz.initXPCOM(greDir, null);
		} catch (IllegalArgumentException e) {
			System.out.println("no javaxpcom.jar found in given path");
			return;
		} catch (Throwable t) {
			System.out.println("initXPCOM failed");
			t.printStackTrace();
			return;
		}
		
		System.out.println("\n--> initialized\n");	
		


		try {
			nsIServiceManager srvManager = moz.getServiceManager();

            nsIAppStartup appStart = (nsIAppStartup) srvManager.getServiceByContractID("@mozilla.org/toolkit/app-startup;1", "{6799abed-4721-4f51-9304-d1a2ea1df5d5}");
			


			// The app-startup object is queried as the nsIWindowCreator that the watcher needs.
			nsIWindowCreator wndrCreate = (nsIWindowCreator) appStart.queryInterface("{30465632-a777-44cc-90f9-8145475ef999}");

			nsIWindowWatcher wndrWatch = (nsIWindowWatcher) srvManager.getServiceByContractID("@mozilla.org/embedcomp/window-watcher;1", "{002286a8-494b-43b3-8ddd-49e3fc50622b}");
                       
			// The creator is registered before openWindow, which uses it to build the window.
			wndrWatch.setWindowCreator(wndrCreate);

				// The window has no parent and no arguments, and it opens centred and resizable
				// with chrome.
				wndrWatch.setActiveWindow(wndrWatch.openWindow(null, url, "mywindow", "chrome,resizable,centerscreen", null));
				
			// run blocks in the event loop until the application quits, and only then does main
			// continue to shutdown.
			appStart.run();
 			 } catch (XPCOMException e) {
                   // XPCOM-style exceptions
                   e.printStackTrace();
            }

		// Shutdown
		moz.shutdownXPCOM(null);
	}

}
