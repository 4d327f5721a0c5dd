// Stand-in for the image slider's SliderAnimations (generated name a_2): how pages change.
package oj;

public enum a_2 {
    SIMPLETRANSFORMATION
}
