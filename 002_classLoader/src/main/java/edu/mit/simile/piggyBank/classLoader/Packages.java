/*
 * Resolves a class by name with Class.forName and wraps it in a ClassWrapper, returning null when
 * the name is not found.
 */
package edu.mit.simile.piggyBank.classLoader;

public class Packages {

  public ClassWrapper getClass(String s) {
    Class klass = null;
    try {
      klass = Class.forName(s);
      if (klass == null) {
        return null;
      }
      return new ClassWrapper(klass);
    } catch (ClassNotFoundException ex) {
      return null;
    } 
  } 
} // Packages
