// Stand-in for JavaXPCOM, which no registry serves here: see stubs/ in the README.
package org.mozilla.interfaces;

public interface nsIAppStartup extends nsISupports {
    void run();
}
