// Stand-in for JavaXPCOM, which no registry serves here: see stubs/ in the README.
package org.mozilla.interfaces;

public interface nsISupports {
    /** The stand-in's objects implement every interface they are asked for, so they answer themselves. */
    default nsISupports queryInterface(String iid) {
        return this;
    }
}
