// Stand-in for JavaXPCOM, which no registry serves here: see stubs/ in the README.
package org.mozilla.xpcom;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;

import org.mozilla.interfaces.nsIAppStartup;
import org.mozilla.interfaces.nsIDOMWindow;
import org.mozilla.interfaces.nsISupports;
import org.mozilla.interfaces.nsIServiceManager;
import org.mozilla.interfaces.nsIWindowCreator;
import org.mozilla.interfaces.nsIWindowWatcher;

/**
 * Serves the app-startup service, which is also the window creator, and the window watcher, whose
 * windows show their URL as text: no page is fetched or drawn.
 */
class ServiceManager implements nsIServiceManager {
    private final List<Window> windows = new ArrayList<>();
    private final AppStartup appStartup = new AppStartup();
    private final WindowWatcher windowWatcher = new WindowWatcher();

    public nsISupports getServiceByContractID(String contractID, String iid) {
        switch (contractID) {
        case "@mozilla.org/toolkit/app-startup;1":
            return appStartup;
        case "@mozilla.org/embedcomp/window-watcher;1":
            return windowWatcher;
        default:
            throw new XPCOMException("no service for " + contractID);
        }
    }

    class AppStartup implements nsIAppStartup, nsIWindowCreator {
        /** Blocks until every window that the watcher opened is closed. */
        public void run() {
            // The real app-startup service runs the application event loop until quit is
            // requested. This stub instead polls every 100 ms and returns once each window it
            // opened is no longer displayable.
            try {
                for (Window window : windows) {
                    while (window.isDisplayable()) {
                        Thread.sleep(100);
                    }
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    class WindowWatcher implements nsIWindowWatcher {
        private nsIWindowCreator creator;

        public void setWindowCreator(nsIWindowCreator creator) {
            this.creator = creator;
        }

        public nsIDOMWindow openWindow(nsIDOMWindow parent, String url, String name, String features,
                nsISupports arguments) {
            if (creator == null) {
                throw new XPCOMException("no window creator");
            }
            DOMWindow window = new DOMWindow(name);
            window.add(new JLabel(url));
            window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            window.setSize(400, 200);
            window.setLocationRelativeTo(null);
            window.setVisible(true);
            windows.add(window);
            return window;
        }

        public void setActiveWindow(nsIDOMWindow window) {
            ((Window) window).toFront();
        }
    }

    static class DOMWindow extends JFrame implements nsIDOMWindow {
        DOMWindow(String name) {
            super(name);
        }
    }
}
