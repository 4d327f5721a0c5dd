// Stand-in for androidx.sqlite's SupportSQLiteProgram (generated name d_2): binds the 1-based
// arguments of a compiled statement. j0 = bindBlob, I = bindDouble, e0 = bindLong, Q0 = bindNull,
// w = bindString.
package b2;

import java.io.Closeable;

public interface d_2 extends Closeable {

    void j0(int index, byte[] value);

    void I(int index, double value);

    void e0(int index, long value);

    void Q0(int index);

    void w(int index, String value);

    @Override
    void close();
}
