package edu.mit.simile.piggyBank.classLoader;

public class Packages {

  public ClassWrapper getClass(String s) {
    Class klass = null;
    try {
      klass = Class.forName(s);
      if (klass == null) {
        return null;
      }
      ClassWrapper wrapper = new ClassWrapper(klass);
      return wrapper;
    } catch (ClassNotFoundException ex) {
      // Unknown class names return null, so callers must check before use.
      return null;
    } 
  } 
} // Packages
