/*
 * Loads the strategy class named by args[0] plus "Strategy" in this package, builds its graph from
 * the arguments and prints it as Turtle on standard output.
 */
package edu.mit.simile.producers.random;

import java.io.PrintWriter;

public class Main {
    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.err.println(
                "\nUsage: java " + Main.class.getName() + " [strategy] [args]\n");
            System.err.println(" available strategies are:");
            System.err.println("   - Poissonian  [size] [connectivity]");
            System.err.println("   - Incremental [size] [connectivity]");
            System.err.println("   - Neightbor   [size] [connectivity]");
            System.err.println("");
            System.exit(-1);
        }
        // For example "Poissonian" loads PoissonianStrategy; an unknown name throws out of main.
        Strategy s = (Strategy) Class.forName("edu.mit.simile.producers.random." + args[0] + "Strategy").newInstance();
        Graph g = s.getGraph(args);
        g.serialize(new PrintWriter(System.out));
    }
}
