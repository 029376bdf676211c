// Stand-in for JavaXPCOM, which no registry serves here: see stubs/ in the README.
package org.mozilla.xpcom;

public class XPCOMException extends RuntimeException {
    public XPCOMException(String message) {
        super(message);
    }
}
