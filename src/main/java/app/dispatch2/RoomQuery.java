package app.dispatch2;

import java.util.ArrayList;
import java.util.List;

/** The arguments bound to a query, in index order (index 1 first). */
public final class RoomQuery {
    private final List<String> args = new ArrayList<>();

    public void bindString(int index, String value) {
        while (args.size() < index) args.add(null);
        args.set(index - 1, value);
    }

    public String[] getArgs() {
        return args.toArray(new String[0]);
    }
}
