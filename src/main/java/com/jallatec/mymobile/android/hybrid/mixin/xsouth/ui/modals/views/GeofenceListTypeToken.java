package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.views;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.domain.models.guardian.UnprotectedInfo;

import java.util.List;

/**
 * The type of the stored unprotected-home geofence list, for reading it with Gson.
 */
public class GeofenceListTypeToken extends TypeToken<List<UnprotectedInfo>> {
}
