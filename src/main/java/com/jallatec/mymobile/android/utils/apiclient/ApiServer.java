package com.jallatec.mymobile.android.utils.apiclient;

import android.text.TextUtils;

/**
 * Contains knowledge for a specific api server.
 */
@SuppressWarnings("WeakerAccess")
public class ApiServer {

    /**
     * The primary api url.
     */
    public final String primaryUrl;

    /**
     * The redundancy url. Might be the same as {@link #primaryUrl} if no redundancy exists.
     */
    public final String redundancyUrl;

    /**
     * Instantiate object.
     *
     * @param primaryUrl     The primary api url.
     * @param redundancyUrl  The redundancy url. Might be the same as {@link #primaryUrl} if no redundancy exists.
     */
    public ApiServer(final String primaryUrl, final String redundancyUrl) {
        this.primaryUrl = primaryUrl;
        this.redundancyUrl = redundancyUrl;
    }

    /**
     * Get a USE the redundancy url if if is specified and if the canary precondition is true.
     *
     * @param canary A precondition to choose redundancy. Defaults to {@code false} to allow easier invocation.
     * @return The a redundancy url, if one exist and if the canary is true. Otherwise defaults to {@link
     * #primaryUrl}.
     */
    public String getUrl(final boolean canary) {
        // The redundancy url is used only when canary is true and hasRedundancy holds. For
        // example, canary true with two equal urls still gives primaryUrl.
        return (canary && this.hasRedundancy()) ? this.redundancyUrl : this.primaryUrl;
    }

    /**
     * @return Whether this api has a redundancy url. Note: even if we specify a redundancy it might not be an actual
     * redundancy as requests might be directed to same url despite it.
     */
    public boolean hasRedundancy() {
        // A null or empty redundancyUrl, or one equal to primaryUrl, counts as no redundancy.
        // primaryUrl is dereferenced only when redundancyUrl is non-empty, and it must not be null
        // then.
        return !TextUtils.isEmpty(this.redundancyUrl) && !this.primaryUrl.equals(this.redundancyUrl);
    }

}
