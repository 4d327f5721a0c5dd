package app.transform;

/** How one slide gives way to the next. */
public enum SliderTransformation {
    SIMPLETRANSFORMATION
}
