// SKELETON-B
package app.search;

public class SearchHolder {
}
