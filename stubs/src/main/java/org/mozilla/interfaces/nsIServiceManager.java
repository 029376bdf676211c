// Stand-in for JavaXPCOM, which no registry serves here: see stubs/ in the README.
package org.mozilla.interfaces;

public interface nsIServiceManager extends nsISupports {
    nsISupports getServiceByContractID(String contractID, String iid);
}
