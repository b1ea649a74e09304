/*
 * Builds a 9x9 grid of the values 1 to 9 by repeated shuffling. sudoGen fills row 0 with a
 * shuffled 1..9, then reshuffles the same list for each later row until checker finds no repeated
 * value in any column among the rows filled so far. At rows 3 and 6, checkPath tests the left and
 * middle boxes of the band just finished, and a failure sends the loop back to regenerate rows.
 * The board array is shared by all three methods, and checker writes the candidate row before
 * testing it.
 */
package com.torvilor.sudokugenerator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SudokuGen {
    // Writes the candidate values into the given row and reports whether any column now holds a duplicate.
    public static boolean checker(int [][]board, int temp_row, ArrayList<Integer> temp_values_list){

        // temp is reused for every column and cleared after each column without a repeat, so each
        // column's check starts from an empty list.
        ArrayList<Integer> temp = new ArrayList<>();
        boolean check = true;
        Set<Integer> integerSet;
        int i,j;
        for(i=0; i<9; i++){
            board[temp_row][i] = temp_values_list.get(i);
        }
        for(i=0; i<9; i++){
            // Only rows 0..temp_row are compared, so leftover values in lower rows from earlier
            // attempts do not affect the result.
            for(j=0; j<=temp_row; j++){
                temp.add(j,board[j][i]);
            }
            integerSet = new HashSet<Integer>(temp);
            // A set drops repeats, so a smaller set means a duplicate: column values 4,7,4 give a
            // list size of 3 and a set size of 2.
            if(temp.size() > integerSet.size()){
                check = false;
                break;
            }
            else{
                temp.clear();
                integerSet.clear();
            }

        }
        return check;
    }

    // Checks the first two 3x3 boxes of the completed band above the given row for duplicates.
    public static boolean checkPath(int [][] board, int temp_row){
        ArrayList<Integer> temp = new ArrayList<>();
        Set<Integer> integerSet = new HashSet<>();
        boolean check = true;
        int i, j;
        // Any row other than 3 or 6 skips both blocks and returns true.
        if(temp_row == 3){
            for(i=0; i < temp_row; i++){
                for(j=0; j<3; j++){
                    // Inserting at index j instead of appending changes the order but not which
                    // values are held, so the size comparison still works.
                    temp.add(j,board[i][j]);
                }
            }
           integerSet = new HashSet<Integer>(temp);
            if(temp.size() > integerSet.size()){
                check = false;
            }
            else {
                temp.clear();
                integerSet.clear();

                for (i = 0; i < temp_row; i++) {
                    for (j = 3; j < 6; j++) {
                        temp.add(board[i][j]);
                    }
                }
                integerSet = new HashSet<Integer>(temp);
                if (temp.size() > integerSet.size()) {
                    check=false;
                }
            }
            }
            // When the row is 6, the row-3 block did not run, so temp is still empty here.
            if(temp_row == 6 ){
                for(i=3; i < temp_row; i++){
                    for(j=0; j<3; j++){
                        temp.add(j,board[i][j]);
                    }
                }
                integerSet = new HashSet<Integer>(temp);
                if(temp.size() > integerSet.size()){
                    check = false;
                }
                else {
                    temp.clear();
                    integerSet.clear();

                    for (i = 3; i < temp_row; i++) {
                        for (j = 3; j < 6; j++) {
                            temp.add(board[i][j]);
                        }
                    }
                    integerSet = new HashSet<Integer>(temp);
                    if (temp.size() > integerSet.size()) {
                        check=false;
                    }
                }
            }



        return check;
    }
    public static int[][] sudoGen(){
        int temp = 1;
        ArrayList<Integer> temp_values_list = new ArrayList<>();
        int[][] board = new int[9][9];
        for(int i=0; i<9; i++){
            temp_values_list.add(temp++);
        }
        Collections.shuffle(temp_values_list);
        for(int row=0; row<1; row++){
            for(int col=0; col<9; col++){
                board[row][col] = temp_values_list.get(col);
            }
        }

        for(int row=0; row < 9; row++){

            if(row == 3){
                if(!checkPath(board,row)){
                    // When the box check fails at row 3, row becomes 1. Row 1 is then retried with
                    // the current list, the list is shuffled, and the loop moves on to row 2, so
                    // rows 1 and 2 are rebuilt before row 3 is checked again.
                    row-=2;
                }
            }
            if(row == 6){
                if(!checkPath(board,row)){
                    row-=2;
                }
            }
            for(int col=0; col < 9; col++){
                // Row 0 already holds the first shuffle, so only the shuffle at the end of this
                // pass runs for it.
                if(row > 0){
                    if(!checker(board,row,temp_values_list)) {
                        // Stepping back by one cancels the loop's increment, so the same row is
                        // tried again with a new shuffle.
                        row-=1;
                        break;
                    }
                    else {
                        board[row][col] = temp_values_list.get(col);

                    }
                }else {
                    continue;
                }
            }

            Collections.shuffle(temp_values_list);
        }

    return board;}
}
