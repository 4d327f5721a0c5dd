/*
 * Maps numeric section ids 0 to 4 to named section kinds and back, so an id read as a long becomes
 * a constant.
 */
package app.tasks;

public enum FileSectionType {
    DEX_FILES(0),
    EXTRA_DESCRIPTORS(1),
    CLASSES(2),
    METHODS(3),
    AGGREGATION_COUNT(4);
    
    private final long mValue;

    private FileSectionType(long value) {
        this.mValue = value;
    }

    /**
     * Linear search over all constants; an id with no match, such as 5 or -1, throws
     * IllegalArgumentException instead of returning null.
     */
    public static FileSectionType fromValue(long sectionId) {
        FileSectionType[] values = values();
        for (int i = 0; i < values.length; i++) {
            if (values[i].getValue() == sectionId) {
                return values[i];
            }
        }
        throw new IllegalArgumentException("Unsupported FileSection Type " + sectionId);
    }

    public long getValue() {
        return this.mValue;
    }
}
