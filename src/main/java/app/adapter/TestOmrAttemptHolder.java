// SKELETON-E
package app.adapter;

public class TestOmrAttemptHolder {
}
