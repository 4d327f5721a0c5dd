// SKELETON-B
package app.binding;

public class CourseItemBinding22 {
}
