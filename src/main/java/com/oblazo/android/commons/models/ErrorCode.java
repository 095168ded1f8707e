package com.oblazo.android.commons.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Ids are not in declaration order, and several reuse HTTP status numbers (400-500). Names mostly
 * match ErrorMessage but not one to one: DISABLED_CHANNEL has no message entry.
 */
public enum ErrorCode {
    /**
     * Any general error.
     */
    GENERAL_ERROR(600),

    /**
     * Missing AppKey in request.
     */
    APPKEY_BAD_REQUEST(604),

    /**
     * An error occurred by a connection timeout.
     */
    CALL_TIME_OUT(605),

    /**
     * Some or any of the required fields are missing to create or update a device in the response.
     */
    DEVICE_FIELD_MISSING(601),

    /**
     * Device is not registered yet in the service.
     */
    DEVICE_NOT_REGISTERED(602),

    /**
     * deviceID field is missing in the response.
     */
    DEVICE_ID_FIELD_MISSIN(603),

    /**
     * API error General errors of the service.
     */
    API_SERVER_ERROR(500),

    /**
     * Missing any of the required parameters in the request.
     */
    API_PARAMETER_MISSING(400),

    /**
     * Incorrect AppKey in the request.
     */
    API_APPKEY_NOT_VALID(401),

    /**
     * The sending of a request not authorized.
     */
    API_FORBIDDEN_REQUEST(403),

    /**
     * The requested resource is not found.
     */
    API_NOT_FOUND(404),
    /**
     * API error.
     */
    API_TOPICS_ARE_INSERTED(409),

    /**
     * The request is wrong.
     */
    BAD_REQUEST_SERVER_ERROR(4800),

    /**
     * In App is not enabled on V2 in this project
     */
    IN_APP_NOT_ENABLED(4801),

    /**
     * Channel is disabled on the dashboard
     */
    DISABLED_CHANNEL(4404);

    /**
     * Built once from values(), giving the same ordered list that Kotlin's entries property
     * exposes.
     */
    private static final EnumEntries<ErrorCode> ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Every constant passes a literal, so getErrorId never returns null here despite the
     * annotation.
     */
    @Nullable
    private final Integer errorId;

    ErrorCode(Integer errorId) {
        this.errorId = errorId;
    }

    @NotNull
    public static EnumEntries<ErrorCode> getEntries() {
        return ENTRIES;
    }

    @Nullable
    public final Integer getErrorId() {
        return errorId;
    }
}
