// SKELETON-E
package app.binding;

public class ListItemBinding2 {
}
