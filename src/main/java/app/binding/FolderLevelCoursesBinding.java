// SKELETON-B
package app.binding;

public class FolderLevelCoursesBinding {
}
