/*
 * Tests the solver from end to end. Random scrambles in the piece model are turned into faces,
 * solved, and the returned turns must bring the pieces back to solved. Single hand edits on a
 * solved cube check that validation refuses faces no real cube has. Two helpers translate between
 * the piece array and faces, and between text and turns.
 */
package mobile.codechefamit.acubesolver.solver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Random;
import java.util.function.Consumer;

import org.junit.Test;

public class SolverTest {

    /* The faces of a cube with these pieces, as Solver.cubie reads them */
    static Cube faces(int[] c) {
        // Each facelet starts with its own face. For each place, facelet (o + k) % n gets the face
        // of sticker k of the piece standing there, where o is the stored twist or flip, so cubie
        // reads back the same piece and orientation.
        int[] facelet = new int[54];
        for (int i = 0; i < 54; i++) facelet[i] = i / 9;
        for (int i = 0; i < 20; i++) {
            boolean corner = i < 8;
            int[][] pieces = corner ? Solver.CORNER : Solver.EDGE;
            int at = corner ? i : i - 8, n = pieces[0].length;
            for (int k = 0; k < n; k++) {
                facelet[pieces[at][(c[(corner ? 8 : 28) + at] + k) % n]] = pieces[c[(corner ? 0 : 16) + at]][k] / 9;
            }
        }
        Cube cube = new Cube();
        cube.init();
        Face[] faces = {cube.yellow, cube.red, cube.blue, cube.white, cube.orange, cube.green};
        // Face index U R F D L B back to colour numbers, the inverse of Solver.FACE; for example,
        // index 0 gives 5, yellow.
        int[] colour = {5, 2, 1, 6, 4, 3};
        for (int i = 0; i < 6; i++) {
            int[] f = new int[9];
            for (int j = 0; j < 9; j++) f[j] = colour[facelet[9 * i + j]];
            Face face = faces[i];
            face.tl = f[0]; face.tm = f[1]; face.tr = f[2];
            face.ml = f[3]; face.mm = f[4]; face.mr = f[5];
            face.bl = f[6]; face.bm = f[7]; face.br = f[8];
        }
        return cube;
    }

    static int[] turn(int[] c, String moves) {
        // An empty solution splits into one empty word, which the check below skips.
        for (String move : moves.trim().split(" +")) {
            if (move.isEmpty()) continue;
            // For example, "R'" gives 3 * 1 + 2 = 5, three quarter turns of R, and "U2" gives 1.
            int m = 3 * Solver.NAMES.indexOf(move.charAt(0)) + (move.endsWith("2") ? 1 : move.endsWith("'") ? 2 : 0);
            c = Solver.multiply(c, Solver.MOVES[m]);
        }
        return c;
    }

    @Test
    public void solvesScrambledCubes() {
        // The fixed seed makes the twenty 30-turn scrambles the same on every run.
        Random random = new Random(7);
        for (int n = 0; n < 20; n++) {
            int[] c = Solver.SOLVED;
            for (int i = 0; i < 30; i++) c = Solver.multiply(c, Solver.MOVES[random.nextInt(18)]);
            Cube cube = faces(c);
            assertTrue(cube.validation());
            // The turns must reach the exact solved array, not merely a valid cube.
            assertArrayEquals(Solver.SOLVED, turn(c, Solver.solve(cube)));
        }
        Cube solved = new Cube();
        solved.init();
        assertEquals("", Solver.solve(solved));
    }

    static boolean valid(Consumer<Cube> change) {
        Cube cube = new Cube();
        cube.init();
        change.accept(cube);
        return cube.validation();
    }

    @Test
    public void validationRefusesImpossibleCubes() {
        // The untouched solved cube passes, so each failure below comes from its one change.
        assertTrue(valid(c -> { }));
        // a centre not its face's colour
        assertFalse(valid(c -> c.blue.mm = 2));
        // a colour ten times
        assertFalse(valid(c -> c.yellow.tl = 1));
        // a flipped edge UF
        assertFalse(valid(c -> { c.yellow.bm = 1; c.blue.tm = 5; }));
        // a twisted corner URF
        assertFalse(valid(c -> { c.yellow.br = 2; c.red.tl = 1; c.blue.tr = 5; }));
        // edges UF and UR swapped
        assertFalse(valid(c -> { c.blue.tm = 2; c.red.tm = 1; }));
        // the yellow and white stickers of corners URF and DFR swapped: pieces that don't exist
        assertFalse(valid(c -> { c.yellow.br = 6; c.white.tr = 5; }));
    }
}
