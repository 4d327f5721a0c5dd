// SKELETON-B
package app.ui;

public class s_2 {
}
