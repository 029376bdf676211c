/*
 * Checks that Packages.getClass wraps the very Class object loaded for a known name, compared by
 * identity, and returns null rather than throwing for an unknown name.
 */
package edu.mit.simile.piggyBank.classLoader;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;

import org.junit.Test;

public class PackagesTest {

  @Test
  public void knownNameIsWrappedAndUnknownNameGivesNull() {
    Packages packages = new Packages();
    assertSame(ArrayList.class, packages.getClass("java.util.ArrayList").getWrappedClass());
    assertNull(packages.getClass("no.such.Klass"));
  }
} // PackagesTest
