package com.oblazo.android.commons.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Human-readable texts used alongside ErrorCode. Names mostly match ErrorCode, but
 * TOPICS_NOT_SUBSCRIBE has no code entry, and ErrorCode.DISABLED_CHANNEL has no text here.
 */
public enum ErrorMessage {
    /**
     * Any general error.
     */
    GENERAL_ERROR("general error"),

    /**
     * Missing AppKey in request.
     */
    APPKEY_BAD_REQUEST("AppKey null or empty"),

    /**
     * An error occurred by a connection timeout.
     */
    CALL_TIME_OUT("connection timeout"),

    /**
     * Some or any of the required fields are missing to create or update a device in the response.
     */
    DEVICE_FIELD_MISSING("PUT /device: Response deviceID field is missing"),

    /**
     * Device is not registered yet in the service.
     */
    DEVICE_NOT_REGISTERED("Device is not registered yet"),

    /**
     * deviceID field is missing in the response.
     */
    DEVICE_ID_FIELD_MISSIN("POST /device: Response deviceID field is missing"),

    /**
     * API error General errors of the service.
     */
    API_SERVER_ERROR("server error"),

    /**
     * Missing any of the required parameters in the request.
     */
    API_PARAMETER_MISSING("parameter missing"),

    /**
     * Incorrect AppKey in the request.
     */
    API_APPKEY_NOT_VALID("appKey not valid"),

    /**
     * The sending of a request not authorized.
     */
    API_FORBIDDEN_REQUEST("forbidden request"),

    /**
     * The requested resource is not found.
     */
    API_NOT_FOUND("not found"),
    /**
     * API error.
     */
    API_TOPICS_ARE_INSERTED("topics are inserted"),
    /**
     * API error.
     */
    TOPICS_NOT_SUBSCRIBE("not subscribe to topic"),
    /**
     * The request is wrong.
     */
    BAD_REQUEST_SERVER_ERROR("bad request server error"),

    /**
     * In App is not enabled on V2 in this project
     */
    IN_APP_NOT_ENABLED("InApp is not enabled on V2 in this project");

    /**
     * Built once from values(), keeping declaration order.
     */
    private static final EnumEntries<ErrorMessage> ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Every constant passes a literal, so getErrorMessage never returns null here despite the
     * annotation.
     */
    @Nullable
    private final String errorMessage;

    ErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @NotNull
    public static EnumEntries<ErrorMessage> getEntries() {
        return ENTRIES;
    }

    @Nullable
    public final String getErrorMessage() {
        return errorMessage;
    }
}
