/*
 * Builds a graph from the full command-line arguments, args[0] included.
 */
package edu.mit.simile.producers.random;

public interface Strategy {
    public Graph getGraph(String[] args);
}
