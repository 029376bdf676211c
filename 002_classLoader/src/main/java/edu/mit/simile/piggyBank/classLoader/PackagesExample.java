package edu.mit.simile.piggyBank.classLoader;

/**
 * Asks Packages for each class named on the command line and prints what it hands back.
 */
public class PackagesExample {

  public static void main(String[] args) {
    Packages packages = new Packages();
    for (String name : args) {
      ClassWrapper wrapper = packages.getClass(name);
      System.out.println(name + " -> " + (wrapper == null ? null : "ClassWrapper of " + wrapper.getWrappedClass()));
    }
  }
} // PackagesExample
