package edu.mit.simile.producers.random;

public class NeightborStrategy extends PoissonianStrategy{
    public Graph getGraph(String[] args) {
        Graph.Node s;
        Graph.Node o;

        int nodes = Integer.parseInt(args[1]) - 1;
        int connectivity = Integer.parseInt(args[2]) - 1;

        graph.addNode();
        for (int i = 0; i < nodes; i++) {
            s = graph.addNode();
            o = getDifferentRandomNode(s);
            if (o != null) graph.addArc(s,o);

            for (int j = 0; j < connectivity; j++) {
                s = getRandomNode();
                // Each extra arc points at a neighbour of another node rather than at any random
                // node.
                o = getNeightborOfDifferentRandomNode(s);
                if (o != null) graph.addArc(s,o);
            }
        }
        return graph;
    }

    /**
     * Up to five random nodes other than n are tried; nodes without outgoing arcs are skipped, so
     * null comes back if no try finds a neighbour other than n.
     */
    public Graph.Node getNeightborOfDifferentRandomNode(Graph.Node n) {
        Graph.Node m,o = null;
        int j;
        for (int i = 0; i < 5; i++) {
            m = getDifferentRandomNode(n);
            if (m != null && m.objects.size() > 0) {
                j = (int) (Math.random() * m.objects.size());
                o = (Graph.Node) m.objects.get(j);
                if (o != n) break;
            }
        }
        return o != n ? o : null;
    }
}
