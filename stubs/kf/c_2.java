// Stand-in for a marker interface of the event store (generated name c_2); it declares nothing.
package kf;

public interface c_2 {
}
