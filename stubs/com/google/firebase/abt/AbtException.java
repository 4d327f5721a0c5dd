// Stand-in for Firebase A/B Testing's AbtException (not served here): a failure to update the
// running experiments.
package com.google.firebase.abt;

public class AbtException extends RuntimeException {
    public AbtException(String message) {
        super(message);
    }
}
