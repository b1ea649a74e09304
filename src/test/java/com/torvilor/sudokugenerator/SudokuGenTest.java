/*
 * Tests the grid generator and its row and band checks against a fixed valid grid built by
 * formula. Helpers build that grid, turn a row into the list that checker takes, and assert that
 * every row, column and box holds 1 to 9 once.
 */
package com.torvilor.sudokugenerator;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.Test;

class SudokuGenTest {
    // A known valid grid: each row is the one above shifted by three, and by one more at each band.
    private static int[][] grid(){
        int[][] board = new int[9][9];
        for(int r=0; r<9; r++){
            for(int c=0; c<9; c++){
                // Row 3, column 0 gives (9 + 1 + 0) % 9 + 1 = 2, so the second band starts one
                // past the first.
                board[r][c] = (r*3 + r/3 + c) % 9 + 1;
            }
        }
        return board;
    }

    private static ArrayList<Integer> values(int[] row){
        ArrayList<Integer> list = new ArrayList<>();
        for(int value : row){
            list.add(value);
        }
        return list;
    }

    private static void assertValid(int[][] board){
        Set<Integer> all = Set.of(1, 2, 3, 4, 5, 6, 7, 8, 9);
        for(int k=0; k<9; k++){
            Set<Integer> row = new HashSet<>(), col = new HashSet<>(), box = new HashSet<>();
            for(int m=0; m<9; m++){
                row.add(board[k][m]);
                col.add(board[m][k]);
                // Box k starts at cell (k/3*3, k%3*3) and m walks it row by row, so k=4, m=5 reads
                // cell (4, 5).
                box.add(board[k/3*3 + m/3][k%3*3 + m%3]);
            }
            // Nine values equal the set 1 to 9 only when none repeats or falls outside that range.
            assertEquals(all, row, "row " + k);
            assertEquals(all, col, "column " + k);
            assertEquals(all, box, "box " + k);
        }
    }

    @Test
    void sudoGenGivesNewValidGrids(){
        int[][] first = SudokuGen.sudoGen();
        int[][] second = SudokuGen.sudoGen();
        assertValid(first);
        assertValid(second);
        // Two calls must give different grids, so generation is not fixed.
        assertFalse(java.util.Arrays.deepEquals(first, second));
    }

    @Test
    void checkerWritesRowAndFindsColumnRepeats(){
        int[][] board = grid();
        int[] row5 = board[5].clone();
        board[5] = new int[9];
        assertTrue(SudokuGen.checker(board, 5, values(row5)));
        assertArrayEquals(row5, board[5]);

        // Swapping the first two values puts row 2's value in column 1 again.
        ArrayList<Integer> repeat = values(row5);
        Collections.swap(repeat, 0, 1);
        assertFalse(SudokuGen.checker(board, 5, repeat));
    }

    @Test
    void checkPathFindsBoxRepeatsInEachBand(){
        assertTrue(SudokuGen.checkPath(new int[9][9], 5));
        for(int row : new int[]{3, 6}){
            // The band ending just above row starts at top.
            int top = row - 3;
            assertTrue(SudokuGen.checkPath(grid(), row), "valid band, row " + row);

            int[][] boxOne = grid();
            // Copying a value one row down repeats it inside the band's first box; column 3 does
            // the same for box two.
            boxOne[top+1][0] = boxOne[top][0];
            assertFalse(SudokuGen.checkPath(boxOne, row), "box one, row " + row);

            int[][] boxTwo = grid();
            boxTwo[top+1][3] = boxTwo[top][3];
            assertFalse(SudokuGen.checkPath(boxTwo, row), "box two, row " + row);
        }
    }
}
