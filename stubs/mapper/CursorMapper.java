// Stand-in for Google datatransport's cursor function (renamed package): apply reads a cursor into a
// value; rowExists says whether the cursor has a row.
package mapper;

import android.database.Cursor;

public interface CursorMapper extends o7.u_2.a_2 {
    CursorMapper rowExists = cursor -> ((Cursor) cursor).moveToFirst();
}
