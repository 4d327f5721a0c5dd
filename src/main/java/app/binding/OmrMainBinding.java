// SKELETON-E
package app.binding;

public class OmrMainBinding {
}
