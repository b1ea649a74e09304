/*
 * Generates one grid and prints each row as its values separated by single spaces.
 */
import com.torvilor.sudokugenerator.SudokuGen;

public class PrintBoard {
    public static void main(String[] args){
        for(int[] row : SudokuGen.sudoGen()){
            StringBuilder line = new StringBuilder();
            for(int value : row){
                // The space goes only between values, never before the first.
                line.append(line.length() > 0 ? " " : "").append(value);
            }
            System.out.println(line);
        }
    }
}
