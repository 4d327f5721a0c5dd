// Stand-in for the Fetch downloader's Download (generated name b_2): one download as the downloader
// reports it: its id, url, file and the bytes it has (D()).
package ik;

public interface b_2 extends app.download.DownloadListener2 {
    int getId();

    String getUrl();

    String getFile();

    /** The bytes downloaded so far (all of them once completed). */
    long D();
}
