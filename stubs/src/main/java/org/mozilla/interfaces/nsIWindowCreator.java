// Stand-in for JavaXPCOM, which no registry serves here: see stubs/ in the README.
package org.mozilla.interfaces;

public interface nsIWindowCreator extends nsISupports {
}
