// SKELETON-B
package app.util;

public class HtmlUtils {
}
