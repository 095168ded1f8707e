package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.constants;

/**
 * Constants that specify the possible responses of the xSouth calls.
 */
public enum ResponseStatus {

    /**
     * Call logic raised a exception so the call is considered an error.
     */
    ERROR("ERROR"),
    /**
     * Call logic as expected.
     */
    OK("OK"),
    /**
     * Call failed due to one of the parameters not having the proper form.
     */
    PARAMS_NOT_VALID("PARAMS_NOT_VALID"),
    /**
     * Call logic refused to honor due to the left hand context not having permission to execute.
     */
    PERMISSION_NOT_ALLOWED("PERMISSION_NOT_ALLOWED");

    /**
     * String representation of the enumeration.
     */
    private final String representation;

    /**
     * Basic constructor.
     *
     * @param status The string used to represent the object.
     */
    ResponseStatus(final String status) {
        this.representation = status;
    }

    /**
     * Overrides the default method to allow returning a string representation.
     *
     * @return The string representation of the object.
     */
    @Override
    public String toString() {
        // Each representation equals the constant's name, so toString and name() give the same
        // text. Keep them matching when adding a constant, since responses put the enum value
        // itself as the status.
        return this.representation;
    }

}
