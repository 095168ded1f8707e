package com.jallatec.mymobile.android.hybrid;

/**
 * Specifies from where the Hybrid App has been started.
 */
public enum StartMode {
    /**
     * 'arm state' app widget has been clicked.
     */
    WIDGET_ARMSTATE_CLICK,
    /**
     * Smart plug app widget has been clicked.
     */
    WIDGET_SMARTPLUG_CLICK,
    /**
     * Temperature app widget has been clicked.
     */
    WIDGET_TEMPERATURE_CLICK,
    /**
     * Door lock app widget has been clicked.
     */
    WIDGET_DOORLOCK_CLICK,
    /**
     * Smart button app widget has been clicked.
     */
    WIDGET_SMARTBUTTON_CLICK,
    /**
     * Push message notification has been clicked.
     */
    PUSH_MESSAGE_CLICK,
}
