// Stand-in for the Fetch downloader's Error (generated name d_2): why a download failed.
package ik;

public enum d_2 {
    /** The same url and file are already in the downloader. */
    REQUEST_ALREADY_EXISTS,
    /** The server answered with an error status. */
    HTTP_ERROR,
    /** The connection failed or broke off. */
    CONNECTION_ERROR,
    /** The file could not be written. */
    WRITE_ERROR
}
