package mobile.codechefamit.acubesolver.solver;

import java.io.Serializable;

/*
The colours of the nine pieces of a face, top left to bottom right:
1 blue, 2 red, 3 green, 4 orange, 5 yellow, 6 white.
 */
public class Face implements Serializable {
    /**
     * Values outside 1 to 6 count as no colour, and Solver.cubie then returns null.
     */
    public int tl, tm, tr, ml, mm, mr, bl, bm, br;
}
