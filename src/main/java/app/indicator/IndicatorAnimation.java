package app.indicator;

/** How the slider's page indicator moves between pages. */
public enum IndicatorAnimation {
    WORM
}
