package game.pvtproductions.tables;

/**
 * The 40 level tables of the Normal difficulty, made by a rule from the level number instead of
 * being listed. Same format as the other tables: a flat array read row by row, 9 cells on even rows
 * and 8 on odd ones, -1 for an empty cell. Boards grow from 6 rows (51 cells) to 8 rows (68
 * cells), and from 3 to 7 colours, as the level rises.
 */
public class RuleTable {

	static final int[] LENGTHS = {51, 60, 68};

	public static int[] getTable(int level) {
		// The level must be 0 to 39. level * 3 / 40 picks 51 cells for levels 0 to 13, 60 for 14
		// to 26 and 68 for 27 to 39; level 40 would index past the array.
		int[] table = new int[LENGTHS[level * LENGTHS.length / 40]];
		// This gives 3 colours at level 0, rising one every 8 levels to 7 at level 39.
		int colors = 3 + level / 8;
		int counter = 0;
		for (int y = 0; counter < table.length; y++) {
			int maxX = y % 2 == 0 ? 9 : 8;
			for (int x = 0; x < maxX && counter < table.length; x++) {
				// Each pair of neighbouring cells shares a colour, and every level leaves a
				// different gap on the top row.
				if (y == 0 && x == level % 9) {
					table[counter] = -1;
				} else {
					table[counter] = (x / 2 + y + level) % colors;
				}
				counter++;
			}
		}
		return table;
	}
}
