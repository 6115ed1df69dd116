package mobile.codechefamit.acubesolver.solver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToLongFunction;

/*
Two-phase solver on a model of the cube's pieces. The faces are U yellow,
R red, F blue, D white, L orange, B green, each read as in the unfolded net.
Corners: URF UFL ULB UBR DFR DLF DBL DRB; edges: UR UF UL UB DR DF DL DB FR FL BL BR.
A cube is an int[40]: which corner stands at each place, its twist, which edge
stands at each place, its flip. Phase 1 turns it into the group of U, D, R2,
L2, F2, B2; phase 2 solves it within that group.
 */
public class Solver {

    /* The facelets of each corner and edge, U1..U9, R1..R9, F, D, L, B from 0 */
    static final int[][] CORNER = {{8, 9, 20}, {6, 18, 38}, {0, 36, 47}, {2, 45, 11},
            {29, 26, 15}, {27, 44, 24}, {33, 53, 42}, {35, 17, 51}};
    /**
     * facelet / 9 is the face each sticker lies on when the cube is solved.
     */
    static final int[][] EDGE = {{5, 10}, {7, 19}, {3, 37}, {1, 46}, {32, 16}, {28, 25},
            {30, 43}, {34, 52}, {23, 12}, {21, 41}, {50, 39}, {48, 14}};
    /* The face of each colour: 1 blue F, 2 red R, 3 green B, 4 orange L, 5 yellow U, 6 white D */
    static final int[] FACE = {-1, 2, 1, 5, 4, 0, 3};
    static final String NAMES = "URFDLB";
    /* The clockwise quarter turns U R F D L B */
    static final int[][] TURN = {
            {3, 0, 1, 2, 4, 5, 6, 7, 0, 0, 0, 0, 0, 0, 0, 0,
                    3, 0, 1, 2, 4, 5, 6, 7, 8, 9, 10, 11, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
            {4, 1, 2, 0, 7, 5, 6, 3, 2, 0, 0, 1, 1, 0, 0, 2,
                    8, 1, 2, 3, 11, 5, 6, 7, 4, 9, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
            {1, 5, 2, 3, 0, 4, 6, 7, 1, 2, 0, 0, 2, 1, 0, 0,
                    0, 9, 2, 3, 4, 8, 6, 7, 1, 5, 10, 11, 0, 1, 0, 0, 0, 1, 0, 0, 1, 1, 0, 0},
            {0, 1, 2, 3, 5, 6, 7, 4, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 1, 2, 3, 5, 6, 7, 4, 8, 9, 10, 11, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
            {0, 2, 6, 3, 4, 1, 5, 7, 0, 1, 2, 0, 0, 2, 1, 0,
                    0, 1, 10, 3, 4, 5, 9, 7, 8, 2, 6, 11, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
            {0, 1, 3, 7, 4, 5, 2, 6, 0, 0, 1, 2, 0, 0, 2, 1,
                    0, 1, 2, 11, 4, 5, 6, 10, 8, 9, 3, 7, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 1, 1}};
    static final int[] SOLVED = new int[40];
    /* Turn 3 * face + n turns that face n + 1 quarter turns clockwise */
    static final int[][] MOVES = new int[18][];
    static final int[] ALL = new int[18];
    /**
     * Phase 2 turns: all U and D turns, but only the half turns (3 * face + 1) of R, F, L and B.
     */
    static final int[] HALF = {0, 1, 2, 4, 7, 9, 10, 11, 13, 16};
    static final Phase PHASE1, PHASE2;

    static {
        for (int i = 0; i < 40; i++) {
            // Pieces stand in their own places; twists 8-15 and flips 28-39 stay 0.
            SOLVED[i] = i < 8 ? i : i >= 16 && i < 28 ? i - 16 : 0;
        }
        for (int m = 0; m < 18; m++) {
            ALL[m] = m;
            // A half turn is the quarter turn twice and a counter turn is three times, so each
            // move builds on the one before it.
            MOVES[m] = multiply(m % 3 == 0 ? SOLVED : MOVES[m - 1], TURN[m / 3]);
        }
        PHASE1 = new Phase(new Coord(c -> pack(c, 8, 16), ALL), new Coord(c -> pack(c, 28, 40), ALL),
                new Coord(c -> {
                    long slice = 0;
                    for (int i = 0; i < 12; i++) {
                        // Bit 11 - i marks place i holding one of edges 8-11; the solved cube
                        // gives 15 (binary 1111).
                        slice = 2 * slice + (c[16 + i] >= 8 ? 1 : 0);
                    }
                    return slice;
                }, ALL), ALL);
        // Every HALF turn keeps edges 8-11 within places 8-11.
        PHASE2 = new Phase(new Coord(c -> pack(c, 0, 8), HALF), new Coord(c -> pack(c, 16, 24), HALF),
                new Coord(c -> pack(c, 24, 28), HALF), HALF);
    }

    /* The cube that a and then b give */
    static int[] multiply(int[] a, int[] b) {
        int[] c = new int[40];
        for (int i = 0; i < 8; i++) {
            c[i] = a[b[i]];
            c[8 + i] = (a[8 + b[i]] + b[8 + i]) % 3;
        }
        for (int i = 0; i < 12; i++) {
            c[16 + i] = a[16 + b[16 + i]];
            c[28 + i] = (a[28 + b[16 + i]] + b[28 + i]) % 2;
        }
        return c;
    }

    /**
     * One base-16 digit per entry; entries are below 16, so keys differ when entries do. Example:
     * 1, 0, 2 gives 258.
     */
    static long pack(int[] c, int from, int to) {
        long key = 0;
        for (int i = from; i < to; i++) {
            key = 16 * key + c[i];
        }
        return key;
    }

    static int parity(int[] c, int from, int to) {
        int inversions = 0;
        for (int i = from; i < to; i++) {
            for (int j = i + 1; j < to; j++) {
                if (c[i] > c[j]) inversions++;
            }
        }
        return inversions % 2;
    }

    /*
    Reads the pieces of a cube from its faces; null when no real cube looks like it.
     */
    static int[] cubie(Cube cube) {
        Face[] faces = {cube.yellow, cube.red, cube.blue, cube.white, cube.orange, cube.green};
        int[] facelet = new int[54];
        for (int i = 0; i < 6; i++) {
            Face f = faces[i];
            int[] colours = {f.tl, f.tm, f.tr, f.ml, f.mm, f.mr, f.bl, f.bm, f.br};
            for (int j = 0; j < 9; j++) {
                facelet[9 * i + j] = colours[j] > 0 && colours[j] < 7 ? FACE[colours[j]] : -1;
            }
            if (facelet[9 * i + 4] != i) return null;
        }
        int[] c = new int[40];
        int used = 0;
        // Bits 0-7 of used mark corners found, bits 8-19 edges.
        for (int i = 0; i < 20; i++) {
            boolean corner = i < 8;
            int[][] pieces = corner ? CORNER : EDGE;
            int at = corner ? i : i - 8, n = pieces[0].length, found = -1;
            for (int j = 0; j < pieces.length; j++) {
                for (int o = 0; o < n; o++) {
                    boolean same = true;
                    for (int k = 0; k < n; k++) {
                        // Orientation o: the place's facelet o + k holds piece j's sticker k.
                        same &= facelet[pieces[at][(o + k) % n]] == pieces[j][k] / 9;
                    }
                    if (same) {
                        found = corner ? j : 8 + j;
                        c[(corner ? 0 : 16) + at] = j;
                        c[(corner ? 8 : 28) + at] = o;
                    }
                }
            }
            // No match, or a piece found twice, means no real cube.
            if (found < 0 || (used & 1 << found) != 0) return null;
            used |= 1 << found;
        }
        int twist = 0, flip = 0;
        for (int i = 0; i < 12; i++) {
            twist += i < 8 ? c[8 + i] : 0;
            flip += c[28 + i];
        }
        // A turnable cube has twists summing to a multiple of 3, an even flip sum, and equal
        // corner and edge parity.
        boolean valid = twist % 3 == 0 && flip % 2 == 0 && parity(c, 0, 8) == parity(c, 16, 28);
        return valid ? c : null;
    }

    /*
    The face turns that solve a valid cube, such as "R U2 F'"; empty when it is solved.
     */
    public static String solve(Cube cube) {
        // For an invalid cube c is null, and the first key lookup throws NullPointerException.
        int[] c = cubie(cube);
        int[] path = new int[40];
        int length = PHASE1.run(c, path, 0);
        for (int i = 0; i < length; i++) {
            c = multiply(c, MOVES[path[i]]);
        }
        length = PHASE2.run(c, path, length);
        List<Integer> moves = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            int m = path[i], last = moves.isEmpty() ? -3 : moves.get(moves.size() - 1);
            // A phase never turns one face twice in a row, but phase 1's last turn and phase 2's
            // first may share a face.
            if (last / 3 == m / 3) {
                moves.remove(moves.size() - 1);
                // Quarter turns add mod 4: U2 (1) then U (0) gives 3, written U' (2); U then U'
                // gives 0, and both are dropped.
                int turns = (last % 3 + m % 3 + 2) % 4;
                if (turns > 0) moves.add(m / 3 * 3 + turns - 1);
            } else {
                moves.add(m);
            }
        }
        StringBuilder text = new StringBuilder();
        for (int m : moves) {
            text.append(text.length() > 0 ? " " : "").append(NAMES.charAt(m / 3)).append(new String[]{"", "2", "'"}[m % 3]);
        }
        return text.toString();
    }

    /*
    A coordinate: a part of the cube, numbered from 0 (solved) in the order the
    turns reach it, with the number that each turn gives from each number.
     */
    static class Coord {
        final ToLongFunction<int[]> key;
        final Map<Long, Integer> index = new HashMap<>();
        final int[][] move;

        Coord(ToLongFunction<int[]> key, int[] turns) {
            this.key = key;
            List<int[]> cubes = new ArrayList<>();
            List<int[]> rows = new ArrayList<>();
            // The key must fix how every turn changes the part, because only the first cube met
            // with each key is turned further.
            add(cubes, SOLVED);
            for (int i = 0; i < cubes.size(); i++) {
                int[] row = new int[18];
                for (int m : turns) {
                    row[m] = add(cubes, multiply(cubes.get(i), MOVES[m]));
                }
                rows.add(row);
            }
            move = rows.toArray(new int[0][]);
        }

        private int add(List<int[]> cubes, int[] c) {
            return index.computeIfAbsent(key.applyAsLong(c), k -> {
                cubes.add(c);
                return cubes.size() - 1;
            });
        }

        int of(int[] c) {
            // An unreached key fails on unboxing, so phase 2 needs a cube already in its group.
            return index.get(key.applyAsLong(c));
        }
    }

    /*
    A phase: three coordinates that are 0 at its goal, the turns it may use and
    the fewest turns to its goal of the first and of the second with the third.
     */
    static class Phase {
        final Coord a, b, c;
        final int[] turns;
        final byte[] ac, bc;

        Phase(Coord a, Coord b, Coord c, int[] turns) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.turns = turns;
            ac = distances(a);
            bc = distances(b);
        }

        private byte[] distances(Coord x) {
            // queue[0] is already 0, the goal.
            int size = c.move.length, count = x.move.length * size, tail = 1;
            byte[] distance = new byte[count];
            Arrays.fill(distance, (byte) -1);
            distance[0] = 0;
            int[] queue = new int[count];
            // This counts outward from the goal. It equals the distance to the goal because every
            // turn set holds each turn's inverse.
            for (int head = 0; head < tail; head++) {
                int i = queue[head];
                for (int m : turns) {
                    int j = x.move[i / size][m] * size + c.move[i % size][m];
                    if (distance[j] < 0) {
                        distance[j] = (byte) (distance[i] + 1);
                        queue[tail++] = j;
                    }
                }
            }
            return distance;
        }

        /* Writes the fewest turns that reach the goal into path from start on; returns where they end */
        int run(int[] cube, int[] path, int start) {
            int x = a.of(cube), y = b.of(cube), z = c.of(cube);
            for (int end = start; ; end++) {
                if (search(x, y, z, path, start, end, -1)) return end;
            }
        }

        private boolean search(int x, int y, int z, int[] path, int depth, int end, int last) {
            // Each table value is a lower bound on the turns left, so cutting at depth + left >
            // end keeps every shortest path.
            int size = c.move.length, left = Math.max(ac[x * size + z], bc[y * size + z]);
            if (left == 0) return depth == end;
            if (depth + left > end) return false;
            for (int m : turns) {
                int face = m / 3;
                // Opposite faces commute, so U after D, R after L and F after B are skipped, as is
                // the same face twice.
                if (last >= 0 && (face == last / 3 || face == last / 3 - 3)) continue;
                path[depth] = m;
                if (search(a.move[x][m], b.move[y][m], c.move[z][m], path, depth + 1, end, m)) return true;
            }
            return false;
        }
    }
}
