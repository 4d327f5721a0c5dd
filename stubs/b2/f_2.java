// Stand-in for androidx.sqlite's SupportSQLiteStatement (generated name f_2): a compiled statement
// that is run once bound. C1 = executeInsert (the new row id), z = executeUpdateDelete (rows changed).
package b2;

public interface f_2 extends d_2 {

    long C1();

    int z();
}
