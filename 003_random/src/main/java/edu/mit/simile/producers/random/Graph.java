/*
 * Holds a directed graph as a list of Node objects and keeps two indexes from arc count to the
 * nodes that currently have that many incoming (indexBySubject) or outgoing (indexByObject) arcs.
 * Nodes are created through addNode, which files them under count 0, and arcs through addArc,
 * which updates the lists on both ends and moves each end to its next count. serialize writes
 * every node that has outgoing arcs as Turtle triples using :links and then closes the writer.
 */
package edu.mit.simile.producers.random;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A list of nodes with indexes grouping the nodes by their number of
 * incoming (subject) and outgoing (object) arcs.
 */
public class Graph extends ArrayList {
    static final String ONTOLOGY_URI = "http://simile.mit.edu/2005/03/ontologies/random#";


    /**
     * A node's subjects are the nodes with arcs into it and its objects are the nodes it points
     * to; adding the same arc twice keeps both copies.
     */
    public class Node {
        String name;
        ArrayList subjects = new ArrayList();
        ArrayList objects = new ArrayList();

        Node() {
            name = Integer.toHexString(hashCode());
        }

        /**
         * Moves this node from the list for its old incoming count to the one for the new count,
         * e.g. from key 2 to key 3; the old list stays in the map even if it becomes empty.
         */
        void addSubject(Node n) {
            List l;
            Integer pre = new Integer(subjects.size());
            if ((l = (List) indexBySubject.get(pre)) != null) {
                l.remove(this);
            }

            subjects.add(n);

            Integer post = new Integer(subjects.size());
            if (!indexBySubject.containsKey(post)) {
                indexBySubject.put(post, new ArrayList());
            }
            ((List) indexBySubject.get(post)).add(this);
        }
        void addObject(Node n) {
            List l;
            Integer pre = new Integer(objects.size());
            if ((l = (List) indexByObject.get(pre)) != null) {
                l.remove(this);
            }

            objects.add(n);

            Integer post = new Integer(objects.size());
            if (!indexByObject.containsKey(post)) {
                indexByObject.put(post, new ArrayList());
            }
            ((List) indexByObject.get(post)).add(this);
        }
    }

    HashMap indexBySubject = new HashMap();
    HashMap indexByObject = new HashMap();

    public Graph() {
        // Key 0 must exist up front, since addNode fetches its lists without checking.
        indexBySubject.put(new Integer (0), new ArrayList());
        indexByObject.put(new Integer (0), new ArrayList());
    }

    public Map getIndexBySubject() {return indexBySubject;}
    public Map getIndexByObject() {return indexByObject;}
    public Node addNode() {
        Node n = new Node();
        add(n);
        ((List) indexBySubject.get(new Integer (0))).add(n);
        ((List) indexByObject.get(new Integer (0))).add(n);
        return n;
    }
    public void addArc(Node subject, Node object) {
        subject.addObject(object);
        object.addSubject(subject);
    }

    public void serialize(PrintWriter writer) {
        writer.println(
            "@prefix rdf:   <http://www.w3.org/1999/02/22-rdf-syntax-ns#> .");
        writer.println(
            "@prefix rdfs:  <http://www.w3.org/2000/01/rdf-schema#> .");
        writer.println(
            "@prefix owl:   <http://www.w3.org/2002/07/owl#> .");
        writer.println("@prefix :      <" + ONTOLOGY_URI + "> .\n");

        Iterator i = iterator();
        Node n;
        while(i.hasNext()) {
            n = (Node) i.next();
            if (n.objects.size() > 0) {
                writer.println("<urn:random:" + n.name + ">");
                Iterator j = n.objects.iterator();
                Node m;
                while(j.hasNext()) {
                    m = (Node) j.next();
                    writer.println("   :links <urn:random:" + m.name + "> ;");
                }
                writer.println(".\n");
            }
        }

        // Closing here means the caller cannot write to the writer afterwards.
        writer.println("#end of file");
        writer.close();
    }
}
