/*
 * Checks all 40 levels in each of the three tables. Each board must have one of three lengths,
 * every cell must lie from -1 to 8, and at least one cell must lie from 0 to 7.
 */
package game.pvtproductions.tables;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The three level tables: 40 boards each, rows of 9 and 8 cells, colours 0 to 8, never empty. */
public class TablesTest {

    @Test
    public void everyLevelOfEveryTableIsAPlayableBoard() {
        for (int level = 0; level < 40; level++) {
            for (int[] table : new int[][] {EasyTables.getRow(level), RuleTable.getTable(level),
                    HardTables.getTable(level)}) {
                assertTrue(table.length == 51 || table.length == 60 || table.length == 68);
                boolean shootable = false;
                for (int cell : table) {
                    assertTrue(cell >= -1 && cell <= 8);
                    // Cells of -1 and 8 pass the range check but do not make a board count as
                    // shootable.
                    shootable |= cell >= 0 && cell < 8;
                }
                assertTrue(shootable);
            }
        }
        assertTrue(RuleTable.getTable(39).length > RuleTable.getTable(0).length);
    }
}
