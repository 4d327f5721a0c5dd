package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/**
 * Keeps downloaded files unreadable to other apps: the first bytes of the file are mixed with the
 * item's own key (the app's key for an item handed without one), in place. Mixing again restores
 * them, so the app's own players read a copy through decrypt.
 */
public final class FileEncryptor {
    /** The bytes at the head of a file that get mixed; players and readers can't open the file without them. */
    private static final int HEAD = 1024;
    private static final byte[] KEY = "offline-download-key".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    private static final FileEncryptor INSTANCE = new FileEncryptor();

    private FileEncryptor() {
    }

    public static FileEncryptor getInstance() {
        return INSTANCE;
    }

    /** Mixes the head of the file at path with the item's key; false when the file can't be read or written. */
    public boolean encrypt(String path, String key) {
        try (RandomAccessFile file = new RandomAccessFile(path, "rw")) {
            byte[] head = new byte[(int) Math.min(HEAD, file.length())];
            file.readFully(head);
            mix(head, 0, head.length, 0, bytes(key));
            file.seek(0);
            file.write(head);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Writes a readable copy of the file at path, encrypted with the item's key, to target. */
    public void decrypt(String path, File target, String key) throws IOException {
        byte[] mixKey = bytes(key);
        try (InputStream in = new FileInputStream(path); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            long offset = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (offset < HEAD) {
                    mix(buffer, 0, (int) Math.min(n, HEAD - offset), offset, mixKey);
                }
                out.write(buffer, 0, n);
                offset += n;
            }
        }
    }

    private static byte[] bytes(String key) {
        return key == null || key.isEmpty() ? KEY : key.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Mixes length bytes of bytes, which stand at fileOffset in the file, with key. */
    private static void mix(byte[] bytes, int start, int length, long fileOffset, byte[] key) {
        for (int i = 0; i < length; i++) {
            bytes[start + i] ^= key[(int) ((fileOffset + i) % key.length)];
        }
    }
}
