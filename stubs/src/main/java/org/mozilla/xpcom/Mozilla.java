// Stand-in for JavaXPCOM, which no registry serves here: see stubs/ in the README.
package org.mozilla.xpcom;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Properties;

import org.mozilla.interfaces.nsIServiceManager;

/**
 * Finds the GRE in the folder that the system property gre.path names and starts the stand-in's
 * services in place of a browser engine's.
 */
public class Mozilla {
    private static final Mozilla INSTANCE = new Mozilla();

    private nsIServiceManager serviceManager;

    public static File getGREPathWithProperties(GREVersionRange[] versions, Properties properties)
            throws FileNotFoundException {
        String path = System.getProperty("gre.path");
        if (path == null || !new File(path).isDirectory()) {
            throw new FileNotFoundException("no GRE folder in the system property gre.path: " + path);
        }
        return new File(path);
    }

    public static Mozilla getInstance() {
        return INSTANCE;
    }

    /** The stand-in GRE has no libraries to load. */
    public void initialize(File greDir) {
    }

    public nsIServiceManager initXPCOM(File binDir, Object appFileLocProvider) {
        serviceManager = new ServiceManager();
        return serviceManager;
    }

    public nsIServiceManager getServiceManager() {
        if (serviceManager == null) {
            throw new XPCOMException("XPCOM is not started");
        }
        return serviceManager;
    }

    public void shutdownXPCOM(nsIServiceManager servMgr) {
        serviceManager = null;
    }
}
