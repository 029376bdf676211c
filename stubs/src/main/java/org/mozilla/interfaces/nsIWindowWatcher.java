// Stand-in for JavaXPCOM, which no registry serves here: see stubs/ in the README.
package org.mozilla.interfaces;

public interface nsIWindowWatcher extends nsISupports {
    void setWindowCreator(nsIWindowCreator creator);

    nsIDOMWindow openWindow(nsIDOMWindow parent, String url, String name, String features, nsISupports arguments);

    void setActiveWindow(nsIDOMWindow window);
}
