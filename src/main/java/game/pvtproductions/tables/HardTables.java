/*
 * Holds forty fixed integer tables and hands out one at a time by index. Each getTable call builds
 * a fresh array for every slot of the static tables field and then returns the slot that was asked
 * for. Each table is flat, with 68, 60 or 51 entries, and holds only -1, 0 and positive values up
 * to 8. Most tables are built by assigning indices one by one into a new array, so any skipped
 * index keeps Java's default of 0; three are written as array literals instead. The field is the
 * only shared state, and within this class only getTable's final lookup reads it.
 */
package game.pvtproductions.tables;

/**
 * Has no instance state and only one static method, so nothing in it needs an object to be
 * created.
 */
public class HardTables {

	/**
	 * Forty slots, each null until the first getTable call fills them. The field is
	 * package-private and not final, so other code in the package can read or replace slots, and
	 * the next getTable call overwrites whatever they hold.
	 */
	static int[][] tables = new int[40][];

	// Rebuilds all 40 tables on every call and returns the one at the given index.
	public static int[] getTable(int index){
		// Sixty-eight entries. Like every table built index by index, it starts as all zeros, so
		// the entries this block never assigns (12, 13, 55 and 56) read as 0, not -1.
		int[] table0 = new int[68];
		// No entry in this file is assigned 0 explicitly, and none of the literals contains 0, so
		// every 0 in any table comes from an index that was left unassigned.
		table0[0]=-1;table0[1]=-1;table0[2]=2;table0[3]=2;table0[4]=2;table0[5]=-1;table0[6]=-1;
		table0[7]=-1;table0[8]=-1;table0[9]=-1;table0[10]=-1;table0[11]=2;table0[14]=2;table0[15]=-1;
		table0[16]=-1;table0[17]=-1;table0[18]=-1;table0[19]=2;table0[20]=5;table0[21]=5;table0[22]=7;
		table0[23]=2;table0[24]=-1;table0[25]=-1;table0[26]=-1;table0[27]=2;table0[28]=3;table0[29]=2;
		table0[30]=2;table0[31]=7;table0[32]=2;table0[33]=-1;table0[34]=-1;table0[35]=2;table0[36]=3;
		table0[37]=2;table0[38]=6;table0[39]=2;table0[40]=4;table0[41]=2;table0[42]=-1;table0[43]=2;
		table0[44]=1;table0[45]=2;table0[46]=6;table0[47]=2;table0[48]=4;table0[49]=2;table0[50]=7;
		table0[51]=-1;table0[52]=2;table0[53]=1;table0[54]=2;table0[57]=2;table0[58]=7;table0[59]=-1;
		table0[60]=-1;table0[61]=2;table0[62]=6;table0[63]=2;table0[64]=2;table0[65]=2;table0[66]=4;
		table0[67]=2;
		// The blocks do not depend on one another, so their order does not change any result; what
		// matters is that all of them run before the lookup at the end.
		tables[0] = table0;
		// Slot 1 is another 68-entry table; indices 46, 47 and 55 are left unassigned and so hold
		// 0.
		int[] table1 = new int[68];
		table1[0]=-1;table1[1]=2;table1[2]=2;table1[3]=-1;table1[4]=-1;table1[5]=-1;table1[6]=2;
		table1[7]=2;table1[8]=-1;table1[9]=-1;table1[10]=-1;table1[11]=7;table1[12]=-1;table1[13]=-1;
		table1[14]=7;table1[15]=-1;table1[16]=-1;table1[17]=-1;table1[18]=5;table1[19]=7;table1[20]=7;
		table1[21]=5;table1[22]=7;table1[23]=7;table1[24]=5;table1[25]=-1;table1[26]=5;table1[27]=4;
		table1[28]=4;table1[29]=6;table1[30]=6;table1[31]=4;table1[32]=4;table1[33]=5;table1[34]=-1;
		table1[35]=3;table1[36]=2;table1[37]=-1;table1[38]=2;table1[39]=-1;table1[40]=2;table1[41]=3;
		table1[42]=-1;table1[43]=3;table1[44]=4;table1[45]=-1;table1[48]=-1;table1[49]=4;table1[50]=3;
		table1[51]=-1;table1[52]=4;table1[53]=-1;table1[54]=-1;table1[56]=-1;table1[57]=-1;table1[58]=4;
		table1[59]=-1;table1[60]=1;table1[61]=1;table1[62]=6;table1[63]=-1;table1[64]=-1;table1[65]=6;
		table1[66]=1;table1[67]=1;
		tables[1] = table1;
		// Slot 2 has 68 entries and the most gaps of the first five tables: indices 10, 15, 18,
		// 24, 46 and 47 are never set and read as 0.
		int[] table2 = new int[68];
		table2[0]=-1;table2[1]=-1;table2[2]=-1;table2[3]=3;table2[4]=5;table2[5]=3;
		table2[6]=-1;table2[7]=-1;table2[8]=-1;table2[9]=-1;table2[11]=3;
		table2[12]=-1;table2[13]=-1;table2[14]=3;table2[16]=-1;table2[17]=-1;
		table2[19]=-1;table2[20]=2;table2[21]=-1;table2[22]=2;table2[23]=-1;
		table2[25]=-1;table2[26]=2;table2[27]=-1;table2[28]=7;table2[29]=5;
		table2[30]=5;table2[31]=7;table2[32]=-1;table2[33]=2;table2[34]=-1;
		table2[35]=6;table2[36]=7;table2[37]=-1;table2[38]=4;table2[39]=-1;
		table2[40]=7;table2[41]=6;table2[42]=-1;table2[43]=-1;table2[44]=6;
		table2[45]=-1;table2[48]=-1;table2[49]=6;table2[50]=-1;table2[51]=-1;
		table2[52]=4;table2[53]=5;table2[54]=1;table2[55]=-1;table2[56]=1;
		table2[57]=-1;table2[58]=4;table2[59]=-1;table2[60]=4;table2[61]=-1;
		table2[62]=1;table2[63]=-1;table2[64]=-1;table2[65]=1;table2[66]=-1;
		table2[67]=4;
		tables[2] = table2;
		// Slot 3 has 68 entries with zeros left at 2, 6 and 54; its assigned values run from -1 to
		// 7, like its neighbours'.
		int[] table3 = new int[68];
		table3[0]=-1;table3[1]=-1;table3[3]=1;table3[4]=3;table3[5]=1;
		table3[7]=-1;table3[8]=-1;table3[9]=-1;table3[10]=-1;table3[11]=1;
		table3[12]=2;table3[13]=2;table3[14]=1;table3[15]=-1;table3[16]=-1;
		table3[17]=-1;table3[18]=-1;table3[19]=6;table3[20]=3;table3[21]=4;
		table3[22]=3;table3[23]=6;table3[24]=-1;table3[25]=-1;table3[26]=-1;
		table3[27]=3;table3[28]=2;table3[29]=-1;table3[30]=-1;table3[31]=1;
		table3[32]=5;table3[33]=-1;table3[34]=-1;table3[35]=-1;table3[36]=6;
		table3[37]=1;table3[38]=3;table3[39]=5;table3[40]=6;table3[41]=-1;
		table3[42]=-1;table3[43]=-1;table3[44]=-1;table3[45]=7;table3[46]=-1;
		table3[47]=-1;table3[48]=5;table3[49]=-1;table3[50]=-1;table3[51]=-1;
		table3[52]=-1;table3[53]=-1;table3[55]=7;table3[56]=3;table3[57]=-1;
		table3[58]=-1;table3[59]=-1;table3[60]=-1;table3[61]=2;table3[62]=1;
		table3[63]=6;table3[64]=2;table3[65]=7;table3[66]=3;table3[67]=-1;
		tables[3] = table3;
		// In slot 4, unassigned indices 9, 26, 43, 54, 55, 56 and 60 hold 0; the run from 54 to 56
		// is the longest block of zeros in this table.
		int[] table4 = new int[68];
		table4[0]=-1;table4[1]=5;table4[2]=-1;table4[3]=-1;table4[4]=-1;
		table4[5]=-1;table4[6]=-1;table4[7]=7;table4[8]=-1;table4[10]=5;
		table4[11]=-1;table4[12]=-1;table4[13]=-1;table4[14]=-1;table4[15]=1;
		table4[16]=7;table4[17]=-1;table4[18]=2;table4[19]=4;table4[20]=6;
		table4[21]=6;table4[22]=6;table4[23]=4;table4[24]=3;table4[25]=-1;
		table4[27]=5;table4[28]=-1;table4[29]=-1;table4[30]=-1;table4[31]=-1;
		table4[32]=1;table4[33]=7;table4[34]=-1;table4[35]=2;table4[36]=6;
		table4[37]=4;table4[38]=4;table4[39]=4;table4[40]=6;table4[41]=3;
		table4[42]=-1;table4[44]=5;table4[45]=-1;table4[46]=-1;table4[47]=-1;
		table4[48]=-1;table4[49]=-1;table4[50]=7;table4[51]=-1;table4[52]=-1;
		table4[53]=7;table4[57]=7;table4[58]=3;table4[59]=-1;table4[61]=5;
		table4[62]=-1;table4[63]=-1;table4[64]=-1;table4[65]=-1;table4[66]=1;
		table4[67]=7;
		tables[4] = table4;
		// Slot 5 is filled straight from an array literal with no local variable. Its 68 values
		// are listed in order from index 0, so a value's position in the literal is its index.
		// Every value is spelled out, so no entry falls back to 0, and the line breaks inside the
		// literal have no effect on the array.
		tables[5] = new int[]{
				-1,6,6,-1,-1,-1,6,6,-1,6,-1,-1,5,5,-1,-1,6,-1,6,-1,1,-1,1,-1,6,-1,-1,
				2,1,-1,-1,1,2,-1,-1,4,2,-1,-1,-1,2,4,-1,7,-1,7,1,1,7,-1,7,-1,4,2,-1,-1,-1,
				2,4,-1,-1,2,3,-1,-1,3,2,-1
		};
		// From here on, the local names trail the slot numbers. table5 goes into slot 6 because
		// slot 5 was filled by the literal above, and after the second literal at slot 10 the gap
		// grows to two. When editing, go by the tables[...] assignment at the end of each block,
		// not by the local's name.
		int[] table5 = new int[68];
		// Begins with 1, 2, 3, 4 at indices 0 to 3. Ten indices (8, 9, 11, 23, 26, 28, 40, 43, 45
		// and 65) are skipped and read as 0.
		table5[0]=1;table5[1]=2;table5[2]=3;table5[3]=4;table5[4]=-1;
		table5[5]=-1;table5[6]=2;table5[7]=1;table5[10]=2;table5[12]=-1;
		table5[13]=-1;table5[14]=1;table5[15]=2;table5[16]=1;table5[17]=-1;
		table5[18]=2;table5[19]=1;table5[20]=2;table5[21]=-1;table5[22]=3;
		table5[24]=3;table5[25]=-1;table5[27]=3;table5[29]=-1;table5[30]=-1;
		table5[31]=1;table5[32]=2;table5[33]=-1;table5[34]=-1;table5[35]=2;
		table5[36]=1;table5[37]=2;table5[38]=-1;table5[39]=3;table5[41]=3;
		table5[42]=-1;table5[44]=3;table5[46]=-1;table5[47]=-1;table5[48]=1;
		table5[49]=2;table5[50]=1;table5[51]=-1;table5[52]=1;table5[53]=2;
		table5[54]=-1;table5[55]=-1;table5[56]=-1;table5[57]=6;table5[58]=4;
		table5[59]=-1;table5[60]=-1;table5[61]=1;table5[62]=3;table5[63]=-1;
		table5[64]=-1;table5[66]=5;table5[67]=-1;
		tables[6] = table5;
		// Slot 7 is the first 60-entry table, so any index used on it must stay below 60; only
		// index 18 is left at 0.
		int[] table6 = new int[60];
		table6[0]=-1;table6[1]=-1;table6[2]=-1;table6[3]=1;table6[4]=2;
		table6[5]=5;table6[6]=6;table6[7]=-1;table6[8]=-1;table6[9]=-1;
		table6[10]=-1;table6[11]=-1;table6[12]=3;table6[13]=-1;table6[14]=-1;
		table6[15]=-1;table6[16]=-1;table6[17]=-1;table6[19]=-1;table6[20]=3;
		table6[21]=-1;table6[22]=-1;table6[23]=-1;table6[24]=6;table6[25]=-1;
		table6[26]=1;table6[27]=-1;table6[28]=-1;table6[29]=3;table6[30]=-1;
		table6[31]=-1;table6[32]=-1;table6[33]=1;table6[34]=-1;table6[35]=5;
		table6[36]=-1;table6[37]=3;table6[38]=-1;table6[39]=-1;table6[40]=-1;
		table6[41]=5;table6[42]=-1;table6[43]=-1;table6[44]=1;table6[45]=-1;
		table6[46]=3;table6[47]=-1;table6[48]=-1;table6[49]=3;table6[50]=-1;
		table6[51]=-1;table6[52]=-1;table6[53]=1;table6[54]=6;table6[55]=1;
		table6[56]=1;table6[57]=1;table6[58]=-1;table6[59]=-1;
		tables[7] = table6;
		// Slot 8 has 68 entries, and its only unassigned positions are 37 to 39, three zeros in a
		// row.
		int[] table7 = new int[68];
		table7[0]=3;table7[1]=-1;table7[2]=-1;table7[3]=-1;table7[4]=-1;
		table7[5]=-1;table7[6]=-1;table7[7]=-1;table7[8]=1;table7[9]=6;
		table7[10]=3;table7[11]=-1;table7[12]=-1;table7[13]=-1;table7[14]=-1;
		table7[15]=6;table7[16]=3;table7[17]=-1;table7[18]=1;table7[19]=6;
		table7[20]=-1;table7[21]=-1;table7[22]=-1;table7[23]=1;table7[24]=6;
		table7[25]=-1;table7[26]=-1;table7[27]=6;table7[28]=6;table7[29]=6;
		table7[30]=6;table7[31]=6;table7[32]=6;table7[33]=-1;table7[34]=-1;
		table7[35]=3;table7[36]=1;table7[40]=3;table7[41]=1;table7[42]=-1;
		table7[43]=6;table7[44]=3;table7[45]=1;table7[46]=-1;table7[47]=-1;
		table7[48]=3;table7[49]=1;table7[50]=6;table7[51]=-1;table7[52]=-1;
		table7[53]=1;table7[54]=-1;table7[55]=-1;table7[56]=-1;table7[57]=4;
		table7[58]=-1;table7[59]=-1;table7[60]=-1;table7[61]=-1;table7[62]=5;
		table7[63]=7;table7[64]=2;table7[65]=5;table7[66]=-1;table7[67]=-1;
		tables[8] = table7;
		// Slot 9 has 60 entries; indices 1, 6, 7, 14, 16, 33, 35 and 50 are never assigned and
		// hold 0.
		int[] table8 = new int[60];
		table8[0]=-1;table8[2]=2;table8[3]=-1;table8[4]=-1;table8[5]=-1;
		table8[8]=-1;table8[9]=1;table8[10]=-1;table8[11]=3;table8[12]=-1;
		table8[13]=-1;table8[15]=-1;table8[17]=-1;table8[18]=2;table8[19]=-1;
		table8[20]=3;table8[21]=3;table8[22]=3;table8[23]=-1;table8[24]=1;
		table8[25]=-1;table8[26]=1;table8[27]=-1;table8[28]=-1;table8[29]=2;
		table8[30]=4;table8[31]=-1;table8[32]=-1;table8[34]=-1;table8[36]=-1;
		table8[37]=7;table8[38]=-1;table8[39]=4;table8[40]=-1;table8[41]=1;
		table8[42]=-1;table8[43]=1;table8[44]=-1;table8[45]=7;table8[46]=-1;
		table8[47]=-1;table8[48]=4;table8[49]=-1;table8[51]=-1;table8[52]=2;
		table8[53]=-1;table8[54]=-1;table8[55]=-1;table8[56]=-1;table8[57]=-1;
		table8[58]=1;table8[59]=-1;
		tables[9] = table8;
		// Slot 10 is the second literal and the shortest shape so far: 51 values, 26 on the first
		// line and 25 on the second, with no zero among them. Its length differs from both the
		// 68-entry and the 60-entry tables, so an index that is valid in one slot may be out of
		// range in another.
		tables[10] = new int[]{
				-1,1,1,-1,-1,-1,-1,2,2,-1,5,1,-1,-1,5,1,-1,-1,-1,7,5,-1,-1,7,5,-1,
				-1,-1,1,-1,-1,-1,1,-1,-1,-1,7,5,-1,-1,7,5,-1,-1,5,1,-1,-1,5,1,-1
		};
		// table9 goes into slot 11, two past its name. It has 68 entries, and only index 25 is
		// left at 0.
		int[] table9 = new int[68];
		table9[0]=3;table9[1]=7;table9[2]=-1;table9[3]=-1;table9[4]=4;
		table9[5]=-1;table9[6]=2;table9[7]=-1;table9[8]=3;table9[9]=3;
		table9[10]=2;table9[11]=1;table9[12]=2;table9[13]=1;table9[14]=-1;
		table9[15]=1;table9[16]=3;table9[17]=4;table9[18]=-1;table9[19]=5;
		table9[20]=3;table9[21]=-1;table9[22]=3;table9[23]=4;table9[24]=-1;
		table9[26]=6;table9[27]=4;table9[28]=1;table9[29]=-1;table9[30]=-1;
		table9[31]=1;table9[32]=5;table9[33]=2;table9[34]=-1;table9[35]=-1;
		table9[36]=-1;table9[37]=3;table9[38]=-1;table9[39]=6;table9[40]=-1;
		table9[41]=-1;table9[42]=-1;table9[43]=-1;table9[44]=-1;table9[45]=5;
		table9[46]=-1;table9[47]=-1;table9[48]=1;table9[49]=-1;table9[50]=-1;
		table9[51]=3;table9[52]=4;table9[53]=1;table9[54]=4;table9[55]=5;
		table9[56]=6;table9[57]=3;table9[58]=5;table9[59]=6;table9[60]=-1;
		table9[61]=-1;table9[62]=6;table9[63]=-1;table9[64]=-1;table9[65]=2;
		table9[66]=-1;table9[67]=-1;
		tables[11] = table9;
		// Slot 12 has 68 entries and, like slot 11, leaves only index 25 unassigned, so that entry
		// reads 0.
		int[] table10 = new int[68];
		table10[0]=6;table10[1]=2;table10[2]=-1;table10[3]=4;table10[4]=1;
		table10[5]=2;table10[6]=1;table10[7]=-1;table10[8]=6;table10[9]=-1;
		table10[10]=5;table10[11]=2;table10[12]=-1;table10[13]=-1;table10[14]=3;
		table10[15]=-1;table10[16]=5;table10[17]=-1;table10[18]=4;table10[19]=3;
		table10[20]=1;table10[21]=5;table10[22]=-1;table10[23]=-1;table10[24]=-1;
		table10[26]=-1;table10[27]=1;table10[28]=-1;table10[29]=-1;table10[30]=2;
		table10[31]=1;table10[32]=5;table10[33]=3;table10[34]=4;table10[35]=7;
		table10[36]=4;table10[37]=-1;table10[38]=4;table10[39]=-1;table10[40]=4;
		table10[41]=2;table10[42]=-1;table10[43]=1;table10[44]=2;table10[45]=3;
		table10[46]=1;table10[47]=2;table10[48]=3;table10[49]=-1;table10[50]=1;
		table10[51]=5;table10[52]=-1;table10[53]=-1;table10[54]=5;table10[55]=-1;
		table10[56]=-1;table10[57]=5;table10[58]=-1;table10[59]=3;table10[60]=1;
		table10[61]=-1;table10[62]=1;table10[63]=-1;table10[64]=2;table10[65]=-1;
		table10[66]=2;table10[67]=5;
		tables[12] = table10;
		// Slot 13 has 60 entries; zeros sit at 6, 8, 15, 16, 18 and 21, all in the first third of
		// the array.
		int[] table11 = new int[60];
		table11[0]=-1;table11[1]=4;table11[2]=4;table11[3]=-1;table11[4]=2;
		table11[5]=-1;table11[7]=-1;table11[9]=4;table11[10]=4;table11[11]=-1;
		table11[12]=2;table11[13]=2;table11[14]=-1;table11[17]=-1;table11[19]=-1;
		table11[20]=-1;table11[22]=-1;table11[23]=-1;table11[24]=3;table11[25]=-1;
		table11[26]=2;table11[27]=-1;table11[28]=-1;table11[29]=5;table11[30]=-1;
		table11[31]=-1;table11[32]=2;table11[33]=-1;table11[34]=-1;table11[35]=6;
		table11[36]=-1;table11[37]=-1;table11[38]=3;table11[39]=-1;table11[40]=-1;
		table11[41]=2;table11[42]=-1;table11[43]=5;table11[44]=-1;table11[45]=-1;
		table11[46]=2;table11[47]=-1;table11[48]=-1;table11[49]=5;table11[50]=-1;
		table11[51]=-1;table11[52]=6;table11[53]=-1;table11[54]=-1;table11[55]=2;
		table11[56]=-1;table11[57]=-1;table11[58]=2;table11[59]=-1;
		tables[13] = table11;
		// Slot 14 has 68 entries, mostly -1. Its non-negative runs read the same forwards and
		// backwards: indices 19 to 23 hold 7, 1, 1, 1, 7, indices 37 to 39 hold 2, 4, 2, and 53 to
		// 57 hold 7, 6, 6, 6, 7. Indices 4, 12, 13, 29, 30, 46 and 47 are unassigned and hold 0.
		int[] table12 = new int[68];
		table12[0]=-1;table12[1]=-1;table12[2]=-1;table12[3]=-1;table12[5]=-1;
		table12[6]=-1;table12[7]=-1;table12[8]=-1;table12[9]=-1;table12[10]=-1;
		table12[11]=-1;table12[14]=-1;table12[15]=-1;table12[16]=-1;table12[17]=-1;
		table12[18]=-1;table12[19]=7;table12[20]=1;table12[21]=1;table12[22]=1;
		table12[23]=7;table12[24]=-1;table12[25]=-1;table12[26]=-1;table12[27]=-1;
		table12[28]=-1;table12[31]=-1;table12[32]=-1;table12[33]=-1;table12[34]=-1;
		table12[35]=-1;table12[36]=-1;table12[37]=2;table12[38]=4;table12[39]=2;
		table12[40]=-1;table12[41]=-1;table12[42]=-1;table12[43]=-1;table12[44]=-1;
		table12[45]=-1;table12[48]=-1;table12[49]=-1;table12[50]=-1;table12[51]=-1;
		table12[52]=-1;table12[53]=7;table12[54]=6;table12[55]=6;table12[56]=6;
		table12[57]=7;table12[58]=-1;table12[59]=-1;table12[60]=-1;table12[61]=-1;
		table12[62]=-1;table12[63]=3;table12[64]=3;table12[65]=-1;table12[66]=-1;
		table12[67]=-1;
		tables[14] = table12;
		// Slot 15 has 68 entries, and only 4 and 5 are skipped, so they read as 0. Its positive
		// values are limited to 1, 2, 3 and 5.
		int[] table13 = new int[68];
		table13[0]=-1;table13[1]=-1;table13[2]=-1;table13[3]=-1;table13[6]=2;
		table13[7]=-1;table13[8]=-1;table13[9]=-1;table13[10]=-1;table13[11]=1;
		table13[12]=5;table13[13]=3;table13[14]=-1;table13[15]=-1;table13[16]=-1;
		table13[17]=-1;table13[18]=-1;table13[19]=5;table13[20]=-1;table13[21]=-1;
		table13[22]=5;table13[23]=-1;table13[24]=-1;table13[25]=-1;table13[26]=-1;
		table13[27]=-1;table13[28]=1;table13[29]=5;table13[30]=3;table13[31]=1;
		table13[32]=5;table13[33]=-1;table13[34]=-1;table13[35]=-1;table13[36]=5;
		table13[37]=3;table13[38]=1;table13[39]=-1;table13[40]=-1;table13[41]=1;
		table13[42]=-1;table13[43]=-1;table13[44]=3;table13[45]=-1;table13[46]=-1;
		table13[47]=3;table13[48]=1;table13[49]=5;table13[50]=-1;table13[51]=-1;
		table13[52]=-1;table13[53]=5;table13[54]=3;table13[55]=1;table13[56]=5;
		table13[57]=3;table13[58]=-1;table13[59]=-1;table13[60]=-1;table13[61]=-1;
		table13[62]=1;table13[63]=5;table13[64]=-1;table13[65]=-1;table13[66]=-1;
		table13[67]=-1;
		tables[15] = table13;
		// Slot 16 is the other 51-entry table, built index by index; indices 10, 32 and 49 are
		// left at 0, and index 50 is its last valid position.
		int[] table14 = new int[51];
		table14[0]=-1;table14[1]=-1;table14[2]=-1;table14[3]=4;table14[4]=-1;
		table14[5]=4;table14[6]=-1;table14[7]=-1;table14[8]=-1;table14[9]=-1;
		table14[11]=1;table14[12]=-1;table14[13]=3;table14[14]=2;table14[15]=6;
		table14[16]=-1;table14[17]=-1;table14[18]=7;table14[19]=-1;table14[20]=-1;
		table14[21]=-1;table14[22]=-1;table14[23]=-1;table14[24]=5;table14[25]=-1;
		table14[26]=-1;table14[27]=2;table14[28]=3;table14[29]=6;table14[30]=-1;
		table14[31]=1;table14[33]=-1;table14[34]=-1;table14[35]=7;table14[36]=-1;
		table14[37]=-1;table14[38]=-1;table14[39]=-1;table14[40]=-1;table14[41]=5;
		table14[42]=-1;table14[43]=-1;table14[44]=6;table14[45]=2;table14[46]=3;
		table14[47]=-1;table14[48]=1;table14[50]=-1;
		tables[16] = table14;
		// Slot 17 has 68 entries with zeros at 4, 12, 13 and 21, and a run of five 5s from index
		// 36 to index 40.
		int[] table15 = new int[68];
		table15[0]=-1;table15[1]=-1;table15[2]=2;table15[3]=2;table15[5]=2;
		table15[6]=2;table15[7]=-1;table15[8]=-1;table15[9]=-1;table15[10]=-1;
		table15[11]=-1;table15[14]=-1;table15[15]=-1;table15[16]=-1;table15[17]=-1;
		table15[18]=-1;table15[19]=-1;table15[20]=4;table15[22]=1;table15[23]=-1;
		table15[24]=-1;table15[25]=-1;table15[26]=-1;table15[27]=2;table15[28]=5;
		table15[29]=4;table15[30]=1;table15[31]=5;table15[32]=3;table15[33]=-1;
		table15[34]=-1;table15[35]=2;table15[36]=5;table15[37]=5;table15[38]=5;
		table15[39]=5;table15[40]=5;table15[41]=3;table15[42]=-1;table15[43]=-1;
		table15[44]=2;table15[45]=2;table15[46]=2;table15[47]=3;table15[48]=3;
		table15[49]=3;table15[50]=-1;table15[51]=-1;table15[52]=-1;table15[53]=-1;
		table15[54]=-1;table15[55]=6;table15[56]=-1;table15[57]=-1;table15[58]=-1;
		table15[59]=-1;table15[60]=-1;table15[61]=-1;table15[62]=-1;table15[63]=2;
		table15[64]=3;table15[65]=-1;table15[66]=-1;table15[67]=-1;
		tables[17] = table15;
		// Slot 18 has 60 entries. This block writes four indices per line instead of five, and the
		// skipped indices 3, 7, 8, 21 and 38 hold 0.
		int[] table16 = new int[60];
		table16[0]=1;table16[1]=1;table16[2]=4;table16[4]=2;
		table16[5]=1;table16[6]=4;table16[9]=-1;table16[10]=-1;
		table16[11]=-1;table16[12]=3;table16[13]=3;table16[14]=-1;
		table16[15]=-1;table16[16]=-1;table16[17]=-1;table16[18]=-1;
		table16[19]=1;table16[20]=1;table16[22]=2;table16[23]=5;
		table16[24]=-1;table16[25]=-1;table16[26]=-1;table16[27]=-1;
		table16[28]=-1;table16[29]=2;table16[30]=-1;table16[31]=-1;
		table16[32]=-1;table16[33]=-1;table16[34]=-1;table16[35]=-1;
		table16[36]=-1;table16[37]=-1;table16[39]=-1;table16[40]=-1;
		table16[41]=-1;table16[42]=-1;table16[43]=-1;table16[44]=1;
		table16[45]=7;table16[46]=1;table16[47]=5;table16[48]=4;
		table16[49]=-1;table16[50]=-1;table16[51]=-1;table16[52]=5;
		table16[53]=-1;table16[54]=-1;table16[55]=2;table16[56]=-1;
		table16[57]=4;table16[58]=-1;table16[59]=-1;
		tables[18] = table16;
		// Slot 19 has 68 entries; 18, 22 and 38 are its only unassigned positions, so they read as
		// zero.
		int[] table17 = new int[68];
		table17[0]=-1;table17[1]=4;table17[2]=4;table17[3]=-1;table17[4]=1;
		table17[5]=-1;table17[6]=6;table17[7]=6;table17[8]=-1;table17[9]=3;
		table17[10]=-1;table17[11]=-1;table17[12]=1;table17[13]=1;table17[14]=-1;
		table17[15]=-1;table17[16]=3;table17[17]=-1;table17[19]=3;table17[20]=2;
		table17[21]=1;table17[23]=1;table17[24]=2;table17[25]=-1;table17[26]=1;
		table17[27]=-1;table17[28]=-1;table17[29]=-1;table17[30]=-1;table17[31]=-1;
		table17[32]=-1;table17[33]=1;table17[34]=-1;table17[35]=2;table17[36]=1;
		table17[37]=5;table17[39]=3;table17[40]=1;table17[41]=4;table17[42]=-1;
		table17[43]=-1;table17[44]=4;table17[45]=-1;table17[46]=-1;table17[47]=-1;
		table17[48]=5;table17[49]=4;table17[50]=-1;table17[51]=-1;table17[52]=3;
		table17[53]=3;table17[54]=6;table17[55]=-1;table17[56]=-1;table17[57]=2;
		table17[58]=-1;table17[59]=-1;table17[60]=-1;table17[61]=-1;table17[62]=-1;
		table17[63]=-1;table17[64]=4;table17[65]=7;table17[66]=7;table17[67]=-1;
		tables[19] = table17;
		// Slot 20 has 68 entries; indices 15, 16, 31 and 52 stay at 0.
		int[] table18 = new int[68];
		table18[0]=-1;table18[1]=4;table18[2]=-1;table18[3]=3;table18[4]=-1;
		table18[5]=1;table18[6]=-1;table18[7]=2;table18[8]=-1;table18[9]=3;
		table18[10]=3;table18[11]=2;table18[12]=1;table18[13]=4;table18[14]=5;
		table18[17]=-1;table18[18]=1;table18[19]=-1;table18[20]=-1;table18[21]=2;
		table18[22]=-1;table18[23]=4;table18[24]=6;table18[25]=-1;table18[26]=2;
		table18[27]=-1;table18[28]=-1;table18[29]=2;table18[30]=3;table18[32]=-1;
		table18[33]=5;table18[34]=-1;table18[35]=1;table18[36]=-1;table18[37]=4;
		table18[38]=-1;table18[39]=1;table18[40]=-1;table18[41]=5;table18[42]=-1;
		table18[43]=1;table18[44]=-1;table18[45]=7;table18[46]=-1;table18[47]=7;
		table18[48]=-1;table18[49]=-1;table18[50]=5;table18[51]=-1;table18[53]=5;
		table18[54]=-1;table18[55]=7;table18[56]=7;table18[57]=-1;table18[58]=1;
		table18[59]=-1;table18[60]=1;table18[61]=6;table18[62]=-1;table18[63]=-1;
		table18[64]=-1;table18[65]=-1;table18[66]=-1;table18[67]=2;
		tables[20] = table18;
		// Slot 21 has 68 entries, with 0 at indices 11, 13 and 22.
		int[] table19 = new int[68];
		table19[0]=-1;table19[1]=5;table19[2]=-1;table19[3]=3;table19[4]=-1;
		table19[5]=7;table19[6]=7;table19[7]=-1;table19[8]=-1;table19[9]=5;
		table19[10]=-1;table19[12]=-1;table19[14]=-1;table19[15]=2;table19[16]=-1;
		table19[17]=-1;table19[18]=2;table19[19]=-1;table19[20]=2;table19[21]=-1;
		table19[23]=-1;table19[24]=2;table19[25]=-1;table19[26]=-1;table19[27]=1;
		table19[28]=-1;table19[29]=2;table19[30]=-1;table19[31]=3;table19[32]=-1;
		table19[33]=2;table19[34]=-1;table19[35]=2;table19[36]=-1;table19[37]=6;
		table19[38]=-1;table19[39]=5;table19[40]=5;table19[41]=6;table19[42]=6;
		table19[43]=-1;table19[44]=4;table19[45]=-1;table19[46]=4;table19[47]=-1;
		table19[48]=3;table19[49]=7;table19[50]=5;table19[51]=-1;table19[52]=3;
		table19[53]=1;table19[54]=-1;table19[55]=2;table19[56]=5;table19[57]=4;
		table19[58]=-1;table19[59]=-1;table19[60]=-1;table19[61]=6;table19[62]=-1;
		table19[63]=6;table19[64]=2;table19[65]=6;table19[66]=-1;table19[67]=-1;
		tables[21] = table19;
		// Slot 22 has the most unassigned indices of any table in the file: fifteen of them (9,
		// 11, 13, 15, 20, 22, 24, 28, 32, 36, 40, 44, 45, 48 and 49), each reading 0.
		int[] table20 = new int[68];
		table20[0]=-1;table20[1]=4;table20[2]=6;table20[3]=6;table20[4]=-1;
		table20[5]=-1;table20[6]=1;table20[7]=4;table20[8]=1;table20[10]=3;
		table20[12]=1;table20[14]=3;table20[16]=3;table20[17]=-1;table20[18]=3;
		table20[19]=-1;table20[21]=-1;table20[23]=-1;table20[25]=-1;table20[26]=-1;
		table20[27]=-1;table20[29]=3;table20[30]=-1;table20[31]=1;table20[33]=-1;
		table20[34]=-1;table20[35]=-1;table20[37]=-1;table20[38]=-1;table20[39]=-1;
		table20[41]=-1;table20[42]=-1;table20[43]=-1;table20[46]=1;table20[47]=1;
		table20[50]=-1;table20[51]=-1;table20[52]=-1;table20[53]=3;table20[54]=-1;
		table20[55]=5;table20[56]=-1;table20[57]=3;table20[58]=-1;table20[59]=-1;
		table20[60]=-1;table20[61]=4;table20[62]=4;table20[63]=-1;table20[64]=-1;
		table20[65]=7;table20[66]=6;table20[67]=-1;
		tables[22] = table20;
		// Slot 23 has 68 entries; only 39 and 45 are left at 0, and every other position is
		// assigned.
		int[] table21 = new int[68];
		table21[0]=3;table21[1]=-1;table21[2]=-1;table21[3]=4;table21[4]=2;
		table21[5]=4;table21[6]=-1;table21[7]=-1;table21[8]=3;table21[9]=2;
		table21[10]=-1;table21[11]=-1;table21[12]=3;table21[13]=2;table21[14]=-1;
		table21[15]=-1;table21[16]=2;table21[17]=3;table21[18]=4;table21[19]=-1;
		table21[20]=4;table21[21]=6;table21[22]=3;table21[23]=-1;table21[24]=4;
		table21[25]=5;table21[26]=-1;table21[27]=7;table21[28]=5;table21[29]=-1;
		table21[30]=-1;table21[31]=5;table21[32]=3;table21[33]=-1;table21[34]=5;
		table21[35]=4;table21[36]=1;table21[37]=2;table21[38]=4;table21[40]=1;
		table21[41]=4;table21[42]=5;table21[43]=-1;table21[44]=-1;table21[46]=-1;
		table21[47]=-1;table21[48]=3;table21[49]=7;table21[50]=-1;table21[51]=-1;
		table21[52]=7;table21[53]=4;table21[54]=3;table21[55]=5;table21[56]=2;
		table21[57]=1;table21[58]=5;table21[59]=-1;table21[60]=-1;table21[61]=2;
		table21[62]=5;table21[63]=-1;table21[64]=-1;table21[65]=4;table21[66]=7;
		table21[67]=-1;
		tables[23] = table21;
		// Slot 24 has 68 entries, with zeros at 1, 7 and 23.
		int[] table22 = new int[68];
		table22[0]=-1;table22[2]=1;table22[3]=3;table22[4]=1;table22[5]=3;
		table22[6]=1;table22[8]=-1;table22[9]=2;table22[10]=4;table22[11]=-1;
		table22[12]=2;table22[13]=-1;table22[14]=-1;table22[15]=2;table22[16]=3;
		table22[17]=2;table22[18]=-1;table22[19]=5;table22[20]=-1;table22[21]=-1;
		table22[22]=-1;table22[24]=-1;table22[25]=3;table22[26]=-1;table22[27]=5;
		table22[28]=4;table22[29]=-1;table22[30]=2;table22[31]=3;table22[32]=4;
		table22[33]=-1;table22[34]=-1;table22[35]=4;table22[36]=7;table22[37]=-1;
		table22[38]=3;table22[39]=-1;table22[40]=4;table22[41]=5;table22[42]=-1;
		table22[43]=5;table22[44]=6;table22[45]=-1;table22[46]=-1;table22[47]=-1;
		table22[48]=-1;table22[49]=5;table22[50]=7;table22[51]=-1;table22[52]=2;
		table22[53]=5;table22[54]=4;table22[55]=6;table22[56]=4;table22[57]=7;
		table22[58]=6;table22[59]=-1;table22[60]=1;table22[61]=4;table22[62]=6;
		table22[63]=-1;table22[64]=-1;table22[65]=6;table22[66]=-1;table22[67]=7;
		tables[24] = table22;
		// Slot 25 has 68 entries; index 65 is the only unassigned position and reads 0.
		int[] table23 = new int[68];
		table23[0]=-1;table23[1]=-1;table23[2]=-1;table23[3]=-1;table23[4]=4;
		table23[5]=-1;table23[6]=-1;table23[7]=-1;table23[8]=-1;table23[9]=-1;
		table23[10]=-1;table23[11]=-1;table23[12]=1;table23[13]=1;table23[14]=-1;
		table23[15]=-1;table23[16]=-1;table23[17]=-1;table23[18]=-1;table23[19]=-1;
		table23[20]=2;table23[21]=3;table23[22]=4;table23[23]=-1;table23[24]=-1;
		table23[25]=-1;table23[26]=-1;table23[27]=-1;table23[28]=4;table23[29]=3;
		table23[30]=-1;table23[31]=-1;table23[32]=-1;table23[33]=-1;table23[34]=-1;
		table23[35]=-1;table23[36]=5;table23[37]=6;table23[38]=2;table23[39]=5;
		table23[40]=4;table23[41]=2;table23[42]=-1;table23[43]=-1;table23[44]=5;
		table23[45]=7;table23[46]=6;table23[47]=-1;table23[48]=-1;table23[49]=7;
		table23[50]=1;table23[51]=-1;table23[52]=-1;table23[53]=-1;table23[54]=-1;
		table23[55]=-1;table23[56]=-1;table23[57]=6;table23[58]=-1;table23[59]=-1;
		table23[60]=5;table23[61]=2;table23[62]=2;table23[63]=5;table23[64]=4;
		table23[66]=-1;table23[67]=-1;
		tables[25] = table23;
		// Slot 26 is the only table that contains 8, at indices 53 through 57, so the maximum of 7
		// seen in every other table does not hold here. Its zeros are at 1 and 26.
		int[] table24 = new int[68];
		table24[0]=-1;table24[2]=1;table24[3]=-1;table24[4]=-1;table24[5]=4;
		table24[6]=-1;table24[7]=3;table24[8]=3;table24[9]=1;table24[10]=-1;
		table24[11]=4;table24[12]=1;table24[13]=2;table24[14]=-1;table24[15]=-1;
		table24[16]=4;table24[17]=2;table24[18]=-1;table24[19]=-1;table24[20]=-1;
		table24[21]=4;table24[22]=-1;table24[23]=1;table24[24]=7;table24[25]=-1;
		table24[27]=-1;table24[28]=3;table24[29]=-1;table24[30]=-1;table24[31]=5;
		table24[32]=7;table24[33]=-1;table24[34]=-1;table24[35]=-1;table24[36]=-1;
		table24[37]=2;table24[38]=-1;table24[39]=4;table24[40]=-1;table24[41]=3;
		table24[42]=-1;table24[43]=-1;table24[44]=1;table24[45]=3;table24[46]=5;
		table24[47]=3;table24[48]=2;table24[49]=3;table24[50]=1;table24[51]=-1;
		table24[52]=-1;table24[53]=8;table24[54]=8;table24[55]=8;table24[56]=8;
		table24[57]=8;table24[58]=-1;table24[59]=-1;table24[60]=-1;table24[61]=3;
		table24[62]=5;table24[63]=2;table24[64]=-1;table24[65]=1;table24[66]=1;
		table24[67]=3;
		tables[26] = table24;
		// Slot 27 is the third literal, written with the short initializer form. Its 60 values are
		// laid out four per line over fifteen lines, but the array is flat, so line k (counting
		// from 0) covers indices 4k to 4k+3. For example, the fifth line covers 16 to 19, so its
		// trailing 6 is index 19. No entry is 0.
		int[] table25 = {
				-1,6,-1,5,
				5,-1,3,-1,
				-1,-1,3,-1,
				3,-1,3,-1,
				-1,-1,-1,6,
				5,1,5,1,
				-1,-1,-1,6,
				-1,-1,-1,-1,
				1,-1,-1,6,
				4,-1,3,-1,
				-1,5,-1,-1,
				-1,4,2,2,
				-1,-1,5,-1,
				3,6,5,-1,
				2,2,-1,-1
		};
		tables[27] = table25;
		// Slot 28 has 60 entries; only indices 6 and 48 are unassigned, so they hold 0.
		int[] table26 = new int[60];
		table26[0]=-1;table26[1]=-1;table26[2]=2;table26[3]=5;table26[4]=2;
		table26[5]=2;table26[7]=-1;table26[8]=-1;table26[9]=-1;table26[10]=-1;
		table26[11]=-1;table26[12]=4;table26[13]=2;table26[14]=3;table26[15]=-1;
		table26[16]=-1;table26[17]=-1;table26[18]=-1;table26[19]=2;table26[20]=5;
		table26[21]=5;table26[22]=5;table26[23]=3;table26[24]=-1;table26[25]=-1;
		table26[26]=-1;table26[27]=7;table26[28]=6;table26[29]=1;table26[30]=3;
		table26[31]=3;table26[32]=4;table26[33]=-1;table26[34]=-1;table26[35]=7;
		table26[36]=-1;table26[37]=-1;table26[38]=6;table26[39]=5;table26[40]=7;
		table26[41]=-1;table26[42]=-1;table26[43]=-1;table26[44]=5;table26[45]=5;
		table26[46]=5;table26[47]=4;table26[49]=-1;table26[50]=-1;table26[51]=-1;
		table26[52]=-1;table26[53]=7;table26[54]=6;table26[55]=1;table26[56]=-1;
		table26[57]=7;table26[58]=-1;table26[59]=-1;
		tables[28] = table26;
		// Slot 29 has 60 entries, with zeros at 2, 7, 28, 41 and 55.
		int[] table27 = new int[60];
		table27[0]=-1;table27[1]=-1;table27[3]=-1;table27[4]=-1;table27[5]=-1;
		table27[6]=-1;table27[8]=-1;table27[9]=-1;table27[10]=-1;table27[11]=2;
		table27[12]=-1;table27[13]=-1;table27[14]=-1;table27[15]=5;table27[16]=2;
		table27[17]=-1;table27[18]=-1;table27[19]=-1;table27[20]=5;table27[21]=-1;
		table27[22]=2;table27[23]=1;table27[24]=-1;table27[25]=-1;table27[26]=2;
		table27[27]=2;table27[29]=-1;table27[30]=1;table27[31]=3;table27[32]=2;
		table27[33]=-1;table27[34]=-1;table27[35]=6;table27[36]=5;table27[37]=-1;
		table27[38]=-1;table27[39]=4;table27[40]=2;table27[42]=-1;table27[43]=-1;
		table27[44]=4;table27[45]=2;table27[46]=-1;table27[47]=-1;table27[48]=5;
		table27[49]=-1;table27[50]=-1;table27[51]=-1;table27[52]=7;table27[53]=-1;
		table27[54]=-1;table27[56]=2;table27[57]=6;table27[58]=-1;table27[59]=-1;
		tables[29] = table27;
		// Slot 30 has 68 entries. This block never writes index 0, so the table starts with 0, and
		// indices 8, 24, 36, 39, 55 and 66 are also 0.
		int[] table28 = new int[68];
		table28[1]=4;table28[2]=2;table28[3]=3;table28[4]=1;table28[5]=2;
		table28[6]=1;table28[7]=2;table28[9]=1;table28[10]=-1;table28[11]=-1;
		table28[12]=6;table28[13]=-1;table28[14]=6;table28[15]=-1;table28[16]=1;
		table28[17]=-1;table28[18]=2;table28[19]=3;table28[20]=-1;table28[21]=1;
		table28[22]=-1;table28[23]=2;table28[25]=-1;table28[26]=-1;table28[27]=4;
		table28[28]=2;table28[29]=-1;table28[30]=2;table28[31]=4;table28[32]=-1;
		table28[33]=-1;table28[34]=-1;table28[35]=-1;table28[37]=6;table28[38]=3;
		table28[40]=-1;table28[41]=5;table28[42]=-1;table28[43]=-1;table28[44]=-1;
		table28[45]=-1;table28[46]=-1;table28[47]=-1;table28[48]=7;table28[49]=6;
		table28[50]=3;table28[51]=-1;table28[52]=-1;table28[53]=-1;table28[54]=-1;
		table28[56]=3;table28[57]=-1;table28[58]=4;table28[59]=6;table28[60]=-1;
		table28[61]=-1;table28[62]=-1;table28[63]=-1;table28[64]=2;table28[65]=-1;
		table28[67]=7;
		tables[30] = table28;
		// Slot 31 has 68 entries; indices 1, 15 and 29 are skipped and read as 0.
		int[] table29 = new int[68];
		table29[0]=1;table29[2]=2;table29[3]=-1;table29[4]=2;table29[5]=-1;
		table29[6]=-1;table29[7]=1;table29[8]=2;table29[9]=-1;table29[10]=4;
		table29[11]=-1;table29[12]=-1;table29[13]=-1;table29[14]=-1;table29[16]=-1;
		table29[17]=-1;table29[18]=-1;table29[19]=2;table29[20]=3;table29[21]=4;
		table29[22]=3;table29[23]=2;table29[24]=-1;table29[25]=-1;table29[26]=1;
		table29[27]=3;table29[28]=-1;table29[30]=6;table29[31]=-1;table29[32]=1;
		table29[33]=4;table29[34]=-1;table29[35]=-1;table29[36]=2;table29[37]=6;
		table29[38]=5;table29[39]=4;table29[40]=-1;table29[41]=3;table29[42]=-1;
		table29[43]=-1;table29[44]=3;table29[45]=-1;table29[46]=7;table29[47]=-1;
		table29[48]=6;table29[49]=5;table29[50]=-1;table29[51]=-1;table29[52]=1;
		table29[53]=4;table29[54]=-1;table29[55]=3;table29[56]=4;table29[57]=-1;
		table29[58]=3;table29[59]=-1;table29[60]=-1;table29[61]=5;table29[62]=6;
		table29[63]=2;table29[64]=7;table29[65]=1;table29[66]=5;table29[67]=-1;
		tables[31]=table29;
		// Slot 32 has 60 entries, with zeros at 4, 7, 22 and 54; indices 35 to 41 alternate 2, 5,
		// 2, 5, 2, 5, 2.
		int[] table30 = new int[60];
		table30[0]=-1;table30[1]=3;table30[2]=-1;table30[3]=4;table30[5]=-1;
		table30[6]=-1;table30[8]=-1;table30[9]=-1;table30[10]=6;table30[11]=3;
		table30[12]=2;table30[13]=3;table30[14]=1;table30[15]=4;table30[16]=-1;
		table30[17]=-1;table30[18]=1;table30[19]=4;table30[20]=6;table30[21]=1;
		table30[23]=6;table30[24]=3;table30[25]=-1;table30[26]=5;table30[27]=3;
		table30[28]=1;table30[29]=3;table30[30]=-1;table30[31]=3;table30[32]=1;
		table30[33]=5;table30[34]=-1;table30[35]=2;table30[36]=5;table30[37]=2;
		table30[38]=5;table30[39]=2;table30[40]=5;table30[41]=2;table30[42]=-1;
		table30[43]=5;table30[44]=1;table30[45]=3;table30[46]=-1;table30[47]=3;
		table30[48]=1;table30[49]=3;table30[50]=5;table30[51]=-1;table30[52]=3;
		table30[53]=6;table30[55]=1;table30[56]=6;table30[57]=4;table30[58]=6;
		table30[59]=-1;
		tables[32]=table30;
		// Slot 33 has 68 entries, with 0 left at indices 26 and 54.
		int[] table31 = new int[68];
		table31[0]=-1;table31[1]=5;table31[2]=1;table31[3]=6;table31[4]=6;
		table31[5]=1;table31[6]=2;table31[7]=3;table31[8]=-1;table31[9]=3;
		table31[10]=2;table31[11]=-1;table31[12]=-1;table31[13]=-1;table31[14]=3;
		table31[15]=4;table31[16]=5;table31[17]=-1;table31[18]=1;table31[19]=7;
		table31[20]=-1;table31[21]=-1;table31[22]=2;table31[23]=1;table31[24]=2;
		table31[25]=-1;table31[27]=2;table31[28]=5;table31[29]=-1;table31[30]=-1;
		table31[31]=-1;table31[32]=3;table31[33]=5;table31[34]=-1;table31[35]=-1;
		table31[36]=1;table31[37]=7;table31[38]=-1;table31[39]=-1;table31[40]=7;
		table31[41]=1;table31[42]=-1;table31[43]=4;table31[44]=2;table31[45]=4;
		table31[46]=2;table31[47]=3;table31[48]=-1;table31[49]=5;table31[50]=2;
		table31[51]=-1;table31[52]=5;table31[53]=3;table31[55]=4;table31[56]=-1;
		table31[57]=-1;table31[58]=7;table31[59]=-1;table31[60]=-1;table31[61]=4;
		table31[62]=-1;table31[63]=-1;table31[64]=-1;table31[65]=-1;table31[66]=3;
		table31[67]=-1;
		tables[33]=table31;
		// Slot 34 has 60 entries, with zeros at 36, 48, 50 and 54.
		int[] table32 = new int[60];
		table32[0]=-1;table32[1]=-1;table32[2]=6;table32[3]=1;table32[4]=-1;
		table32[5]=5;table32[6]=-1;table32[7]=-1;table32[8]=-1;table32[9]=-1;
		table32[10]=6;table32[11]=1;table32[12]=-1;table32[13]=5;table32[14]=5;
		table32[15]=-1;table32[16]=-1;table32[17]=-1;table32[18]=6;table32[19]=-1;
		table32[20]=1;table32[21]=5;table32[22]=-1;table32[23]=5;table32[24]=-1;
		table32[25]=-1;table32[26]=7;table32[27]=-1;table32[28]=-1;table32[29]=-1;
		table32[30]=-1;table32[31]=-1;table32[32]=7;table32[33]=-1;table32[34]=-1;
		table32[35]=7;table32[37]=1;table32[38]=-1;table32[39]=-1;table32[40]=1;
		table32[41]=2;table32[42]=-1;table32[43]=-1;table32[44]=1;table32[45]=3;
		table32[46]=6;table32[47]=2;table32[49]=3;table32[51]=-1;table32[52]=-1;
		table32[53]=2;table32[55]=-1;table32[56]=-1;table32[57]=6;table32[58]=1;
		table32[59]=-1;
		tables[34]=table32;
		// Slot 35 has 60 entries, and its first half is mostly -1. It leaves 4, 12, 13, 29 and 30
		// unassigned, the same positions that slot 14 leaves at 0, so both slots read 0 there.
		int[] table33 = new int[60];
		table33[0]=-1;table33[1]=-1;table33[2]=-1;table33[3]=-1;table33[5]=-1;
		table33[6]=-1;table33[7]=-1;table33[8]=-1;table33[9]=-1;table33[10]=-1;
		table33[11]=-1;table33[14]=-1;table33[15]=-1;table33[16]=-1;table33[17]=-1;
		table33[18]=-1;table33[19]=-1;table33[20]=6;table33[21]=6;table33[22]=1;
		table33[23]=-1;table33[24]=-1;table33[25]=-1;table33[26]=-1;table33[27]=-1;
		table33[28]=5;table33[31]=1;table33[32]=-1;table33[33]=-1;table33[34]=-1;
		table33[35]=-1;table33[36]=5;table33[37]=4;table33[38]=2;table33[39]=6;
		table33[40]=3;table33[41]=-1;table33[42]=-1;table33[43]=-1;table33[44]=2;
		table33[45]=4;table33[46]=2;table33[47]=5;table33[48]=6;table33[49]=3;
		table33[50]=-1;table33[51]=-1;table33[52]=2;table33[53]=5;table33[54]=3;
		table33[55]=5;table33[56]=1;table33[57]=2;table33[58]=4;table33[59]=-1;
		tables[35]=table33;
		// Slot 36 has 60 entries; indices 21, 46 and 48 are never set and hold 0.
		int[] table34 = new int[60];
		table34[0]=-1;table34[1]=-1;table34[2]=-1;table34[3]=-1;table34[4]=3;
		table34[5]=3;table34[6]=-1;table34[7]=-1;table34[8]=-1;table34[9]=-1;
		table34[10]=-1;table34[11]=4;table34[12]=3;table34[13]=-1;table34[14]=-1;
		table34[15]=-1;table34[16]=-1;table34[17]=-1;table34[18]=-1;table34[19]=-1;
		table34[20]=4;table34[22]=-1;table34[23]=-1;table34[24]=-1;table34[25]=-1;
		table34[26]=-1;table34[27]=-1;table34[28]=4;table34[29]=5;table34[30]=6;
		table34[31]=-1;table34[32]=-1;table34[33]=-1;table34[34]=-1;table34[35]=4;
		table34[36]=4;table34[37]=7;table34[38]=2;table34[39]=1;table34[40]=7;
		table34[41]=1;table34[42]=-1;table34[43]=4;table34[44]=5;table34[45]=1;
		table34[47]=6;table34[49]=6;table34[50]=4;table34[51]=-1;table34[52]=5;
		table34[53]=4;table34[54]=4;table34[55]=5;table34[56]=4;table34[57]=4;
		table34[58]=5;table34[59]=-1;
		tables[36]=table34;
		// Slot 37 has 60 entries, and 5 is its most frequent positive value, including a run of
		// four at 11 to 14 and a run of five at 53 to 57. Its zeros sit at 20 and 23.
		int[] table35 = new int[60];
		table35[0]=-1;table35[1]=-1;table35[2]=4;table35[3]=2;table35[4]=1;
		table35[5]=5;table35[6]=4;table35[7]=-1;table35[8]=-1;table35[9]=-1;
		table35[10]=-1;table35[11]=5;table35[12]=5;table35[13]=5;table35[14]=5;
		table35[15]=-1;table35[16]=-1;table35[17]=-1;table35[18]=-1;table35[19]=6;
		table35[21]=5;table35[22]=6;table35[24]=-1;table35[25]=-1;table35[26]=-1;
		table35[27]=5;table35[28]=5;table35[29]=2;table35[30]=2;table35[31]=5;
		table35[32]=5;table35[33]=-1;table35[34]=-1;table35[35]=-1;table35[36]=-1;
		table35[37]=5;table35[38]=7;table35[39]=5;table35[40]=-1;table35[41]=-1;
		table35[42]=-1;table35[43]=-1;table35[44]=3;table35[45]=4;table35[46]=6;
		table35[47]=4;table35[48]=6;table35[49]=3;table35[50]=-1;table35[51]=-1;
		table35[52]=-1;table35[53]=5;table35[54]=5;table35[55]=5;table35[56]=5;
		table35[57]=5;table35[58]=-1;table35[59]=-1;
		tables[37]=table35;
		// Slot 38 has 68 entries; unassigned indices 18, 19, 21, 32 and 53 read 0.
		int[] table36 = new int[68];
		table36[0]=-1;table36[1]=1;table36[2]=1;table36[3]=-1;table36[4]=-1;
		table36[5]=-1;table36[6]=1;table36[7]=1;table36[8]=-1;table36[9]=1;
		table36[10]=-1;table36[11]=-1;table36[12]=-1;table36[13]=6;table36[14]=-1;
		table36[15]=-1;table36[16]=1;table36[17]=-1;table36[20]=4;table36[22]=-1;
		table36[23]=1;table36[24]=6;table36[25]=-1;table36[26]=1;table36[27]=2;
		table36[28]=4;table36[29]=6;table36[30]=2;table36[31]=2;table36[33]=1;
		table36[34]=-1;table36[35]=-1;table36[36]=-1;table36[37]=1;table36[38]=5;
		table36[39]=-1;table36[40]=6;table36[41]=2;table36[42]=-1;table36[43]=-1;
		table36[44]=6;table36[45]=2;table36[46]=4;table36[47]=4;table36[48]=-1;
		table36[49]=4;table36[50]=1;table36[51]=-1;table36[52]=1;table36[54]=6;
		table36[55]=1;table36[56]=-1;table36[57]=1;table36[58]=2;table36[59]=-1;
		table36[60]=-1;table36[61]=-1;table36[62]=-1;table36[63]=1;table36[64]=-1;
		table36[65]=1;table36[66]=5;table36[67]=-1;
		tables[38]=table36;
		// Slot 39 is the last one. Index 0 is never written and reads 0, as do 8, 11, 13 and 15.
		int[] table37 = new int[68];
		table37[1]=6;table37[2]=3;table37[3]=6;table37[4]=-1;table37[5]=3;
		table37[6]=6;table37[7]=-1;table37[9]=-1;table37[10]=2;table37[12]=-1;
		table37[14]=-1;table37[16]=-1;table37[17]=-1;table37[18]=4;table37[19]=1;
		table37[20]=2;table37[21]=-1;table37[22]=-1;table37[23]=-1;table37[24]=2;
		table37[25]=1;table37[26]=-1;table37[27]=3;table37[28]=5;table37[29]=-1;
		table37[30]=1;table37[31]=5;table37[32]=3;table37[33]=4;table37[34]=-1;
		table37[35]=6;table37[36]=2;table37[37]=-1;table37[38]=-1;table37[39]=2;
		table37[40]=-1;table37[41]=-1;table37[42]=-1;table37[43]=-1;table37[44]=1;
		table37[45]=4;table37[46]=2;table37[47]=-1;table37[48]=1;table37[49]=-1;
		table37[50]=-1;table37[51]=-1;table37[52]=2;table37[53]=-1;table37[54]=-1;
		table37[55]=6;table37[56]=-1;table37[57]=3;table37[58]=1;table37[59]=-1;
		table37[60]=4;table37[61]=3;table37[62]=-1;table37[63]=-1;table37[64]=5;
		table37[65]=-1;table37[66]=7;table37[67]=2;
		tables[39]=table37;
		// The lookup runs only after every slot above has been replaced, so the returned array
		// always comes from this call. An index outside 0 to 39, negative ones included, throws
		// here instead of returning null.
		return tables[index];
	}
}
