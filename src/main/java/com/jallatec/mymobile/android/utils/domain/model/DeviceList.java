package com.jallatec.mymobile.android.utils.domain.model;

import java.util.ArrayList;

/**
 * The devices of one kind in an installation, in the order the backend listed them.
 */
public class DeviceList<T extends Device> extends ArrayList<T> {
}
