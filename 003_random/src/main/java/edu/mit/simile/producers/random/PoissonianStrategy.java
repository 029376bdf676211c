/*
 * Builds a random graph of a fixed size: all nodes first, then size times connectivity tries to
 * add an arc between two different random nodes.
 */
package edu.mit.simile.producers.random;

public class PoissonianStrategy implements Strategy{
    /**
     * Shared with subclasses; a second getGraph call adds to the same graph.
     */
    Graph graph = new Graph();

    public Graph getGraph(String[] args) {
        int nodes = Integer.parseInt(args[1]);
        // E.g. 100 nodes at connectivity 3 give 300 tries; failed tries add no arc.
        int arcs = nodes * Integer.parseInt(args[2]);
        for (int i = 0; i < nodes; i++) {
            graph.addNode();
        }
        for (int j = 0; j < arcs; j++) {
            Graph.Node s = getRandomNode();
            Graph.Node o = getDifferentRandomNode(s);
            if (o != null) graph.addArc(s,o);
        }
        return graph;
    }

    public Graph.Node getRandomNode() {
        int i = (int) (Math.random() * graph.size());
        return (Graph.Node) graph.get(i);
    }
    public Graph.Node getDifferentRandomNode(Graph.Node n) {
        Graph.Node m = null;
        int j;
        // Draws at most five times and stops at the first node that differs from n; null if none
        // does.
        for (int i = 0; i < 5; i++) {
            j = (int) (Math.random() * graph.size());
            m = (Graph.Node) graph.get(j);
            if (m != n) break;
        }
        return m != n ? m : null;
    }
}
