package app.functions;

import java.util.List;
import java.util.function.Consumer;

/** Receives the downloads the downloader holds (a List) when it hands them over. */
public interface FileListConsumer extends Consumer<List<ik.b_2>> {
    void onResult(Object downloads);

    @Override
    default void accept(List<ik.b_2> downloads) {
        onResult(downloads);
    }
}
