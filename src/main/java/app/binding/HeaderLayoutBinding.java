package app.binding;

/** Binding of a sheet's header block, as held by CourseUpsellDialogBinding in its mode 0. */
public final class HeaderLayoutBinding {
}
