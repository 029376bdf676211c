// Stand-in for JavaXPCOM, which no registry serves here: see stubs/ in the README.
package org.mozilla.xpcom;

/** The stand-in GRE has no version to compare, so the bounds are not kept. */
public class GREVersionRange {
    public GREVersionRange(String lower, boolean lowerInclusive, String upper, boolean upperInclusive) {
    }
}
