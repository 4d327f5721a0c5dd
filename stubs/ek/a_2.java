// Stand-in for the PDF viewer's on-render listener (generated name a_2): d is told once the first
// page is drawn.
package ek;

public interface a_2 {
    void d();
}
