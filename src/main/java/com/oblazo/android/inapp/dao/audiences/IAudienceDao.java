package com.oblazo.android.inapp.dao.audiences;

import com.oblazo.android.inapp.models.InAppAudience;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Synchronous storage for one in-app audience. Both readers return null when nothing is stored;
 * saveAudiences reports success as a boolean.
 */
public interface IAudienceDao {
    /**
     * Fetch audience (synchronously)
     *
     * @return - will return a audience if it exists, otherwise it will return a null value
     */
    public @Nullable
    InAppAudience fetchAudience();

    /**
     * Get audience (synchronously)
     *
     * @return - will return a audience if it exists, otherwise it will return a null value
     */
    public @Nullable
    InAppAudience getAudiences();

    /**
     * Save a audience (synchronously)
     *
     * @param audience - audience to be saved
     * @return - will return true if audience had been saved otherwise false
     */
    public boolean saveAudiences(@NotNull InAppAudience audience);
}
