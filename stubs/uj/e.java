// Stand-in for the image slider's IndicatorAnimationType (generated name e): how the page dots move.
package uj;

public enum e {
    WORM
}
