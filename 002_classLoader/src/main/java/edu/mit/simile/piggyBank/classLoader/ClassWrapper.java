/*
 * Holds a Class object so that callers can get it back through getWrappedClass.
 */
package edu.mit.simile.piggyBank.classLoader;

public class ClassWrapper {

  private Class klass;

  public ClassWrapper(Class klass) {
    this.klass = klass;
  }

  public Class getWrappedClass() {
    return klass;
  }
} // ClassWrapper
