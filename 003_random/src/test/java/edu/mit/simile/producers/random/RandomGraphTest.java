/*
 * Tests Main through its Turtle output, counting links triples for the Poissonian, Incremental and
 * Neightbor strategies, and tests Graph's indexes, serialization and the strategies' node picks
 * directly. The Poissonian test expects an exact count; the other two accept ranges.
 */
package edu.mit.simile.producers.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class RandomGraphTest {

    /** Runs the program as a user does and returns what it writes on standard output. */
    private static String run(String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            Main.main(args);
        } finally {
            System.setOut(out);
        }
        String turtle = buffer.toString("UTF-8");
        // Each run must start with the four prefix lines and end with the end-of-file marker, so
        // the counts below come from complete output.
        assertTrue(turtle.startsWith("@prefix rdf:   <http://www.w3.org/1999/02/22-rdf-syntax-ns#> .\n"
            + "@prefix rdfs:  <http://www.w3.org/2000/01/rdf-schema#> .\n"
            + "@prefix owl:   <http://www.w3.org/2002/07/owl#> .\n"
            + "@prefix :      <" + Graph.ONTOLOGY_URI + "> .\n"));
        assertTrue(turtle.endsWith("#end of file\n"));
        return turtle;
    }

    private static int links(String turtle) {
        // The limit of -1 keeps trailing empty pieces, so pieces minus one equals the number of
        // occurrences even at the end: "a:links <urn:random:b" gives 2 pieces and 1 link.
        return turtle.split(":links <urn:random:", -1).length - 1;
    }

    @Test
    public void poissonianWritesSizeTimesConnectivityArcs() throws Exception {
        // 100 nodes times 3 arcs each gives 300.
        assertEquals(300, links(run("Poissonian", "100", "3")));
    }

    @Test
    public void poissonianWritesNoSelfLoopsOnASingleNode() throws Exception {
        assertEquals(0, links(run("Poissonian", "1", "3")));
    }

    @Test
    public void incrementalWritesUpToSizeLessOneTimesConnectivityArcs() throws Exception {
        // The upper bound is (10 - 1) × 3 = 27.
        int arcs = links(run("Incremental", "10", "3"));
        assertTrue(arcs >= 20 && arcs <= 27);
    }

    @Test
    public void neightborJoinsEveryNewNodeAndAddsAtMostTheExtraArcs() throws Exception {
        int arcs = links(run("Neightbor", "10", "3"));
        // At least 9 arcs, one for each node joined after the first, and at most 27.
        assertTrue(arcs >= 9 && arcs <= 27);
    }

    @Test
    public void indexesKeepEachNodeInTheBucketOfItsArcCount() {
        Graph g = new Graph();
        Graph.Node s = g.addNode();
        Graph.Node o = g.addNode();
        // A node with no arcs starts in bucket 0 of both indexes.
        assertTrue(((List) g.getIndexBySubject().get(0)).contains(s));
        assertTrue(((List) g.getIndexByObject().get(0)).contains(o));

        g.addArc(s, o);
        // The repeated arc counts twice, so s has two objects and lands in bucket 2 of the index
        // by object, while o lands in bucket 2 of the index by subject.
        g.addArc(s, o);
        assertBuckets(g.getIndexByObject(), s, 2);
        assertBuckets(g.getIndexByObject(), o, 0);
        assertBuckets(g.getIndexBySubject(), o, 2);
        assertBuckets(g.getIndexBySubject(), s, 0);
    }

    private static void assertBuckets(Map index, Graph.Node n, int count) {
        for (Object key : index.keySet()) {
            // A node must be in the bucket equal to its count and in no other. key.equals(count)
            // compares against a boxed Integer, so keys must be Integers.
            assertEquals("bucket " + key, key.equals(count), ((List) index.get(key)).contains(n));
        }
    }

    @Test
    public void serializeLeavesOutNodesWithoutOutgoingArcs() {
        Graph g = new Graph();
        Graph.Node s = g.addNode();
        Graph.Node o = g.addNode();
        g.addArc(s, o);
        StringWriter text = new StringWriter();
        g.serialize(new PrintWriter(text));
        // Only s has an outgoing arc, so only s gets a subject block, and o appears only as an
        // object.
        assertTrue(text.toString().contains("<urn:random:" + s.name + ">\n   :links <urn:random:" + o.name + "> ;\n.\n"));
        assertFalse(text.toString().contains("<urn:random:" + o.name + ">\n"));
    }

    @Test
    public void randomNodesCanBeAnyNodeOfTheGraph() {
        PoissonianStrategy strategy = new PoissonianStrategy();
        // Two nodes with 20 arcs each give 40 arcs; each node has both objects and subjects only
        // if random picks can land on either node.
        Graph g = strategy.getGraph(new String[] {"Poissonian", "2", "20"});
        for (Object n : g) {
            assertFalse(((Graph.Node) n).objects.isEmpty());
            assertFalse(((Graph.Node) n).subjects.isEmpty());
        }
    }

    @Test
    public void noNeightborWhenNoNodeHasOutgoingArcs() {
        NeightborStrategy strategy = new NeightborStrategy();
        Graph.Node n = strategy.graph.addNode();
        strategy.graph.addNode();
        strategy.graph.addNode();
        // None of the three nodes has an outgoing arc, so there is no neighbour and the call must
        // return null.
        assertNull(strategy.getNeightborOfDifferentRandomNode(n));
    }
}
