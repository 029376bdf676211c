/*
 * Grows the graph node by node: each new node links to another random node, then connectivity
 * minus one arcs join random existing pairs.
 */
package edu.mit.simile.producers.random;

public class IncrementalStrategy extends PoissonianStrategy{
    public Graph getGraph(String[] args) {
        Graph.Node s;
        Graph.Node o;

        // One less because the first node is added before the loop; size 10 gives 1 + 9.
        int nodes = Integer.parseInt(args[1]) - 1;
        int connectivity = Integer.parseInt(args[2]) - 1;

        graph.addNode();
        for (int i = 0; i < nodes; i++) {
            s = graph.addNode();
            o = getDifferentRandomNode(s);
            if (o != null) graph.addArc(s,o);

            for (int j = 0; j < connectivity; j++) {
                s = getRandomNode();
                o = getDifferentRandomNode(s);
                if (o != null) graph.addArc(s,o);
            }
        }
        return graph;
    }
}
