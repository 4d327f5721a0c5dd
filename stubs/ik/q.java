// Stand-in for the Fetch downloader's Request (generated name q): the url to fetch, the file to save
// it to, and the group (b) it belongs to.
package ik;

public final class q {
    public final String url;
    public final String file;
    public int b;

    public q(String url, String file) {
        this.url = url;
        this.file = file;
    }
}
