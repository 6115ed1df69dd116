package mobile.codechefamit.acubesolver.solver;

import java.io.Serializable;

public class Cube implements Serializable {
    /**
     * Null until init runs; Solver.cubie reads every face, so validating a cube without init
     * throws NullPointerException.
     */
    public Face blue, red, green, orange, yellow, white;

    /*
    Makes a solved cube: every face holds its own colour.
     */
    public void init() {
        blue = face(1);
        red = face(2);
        green = face(3);
        orange = face(4);
        yellow = face(5);
        white = face(6);
    }

    private static Face face(int colour) {
        Face f = new Face();
        f.tl = f.tm = f.tr = f.ml = f.mm = f.mr = f.bl = f.bm = f.br = colour;
        return f;
    }

    /*
    True when a real cube can be turned into this one.
     */
    public boolean validation() {
        return Solver.cubie(this) != null;
    }
}
