/*
 * Immutable Thrift struct for a place, holding a name, a probability, coordinates and a category
 * hierarchy, all optional. Values are gathered in PoiPlaceBuilder, whose build() never rejects
 * input. The constructor copies them and exposes the category list through a read-only view.
 * equals, hashCode and toString each cover all five fields and treat null as a value of its own;
 * write passes the object to the shared ADAPTER.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import stringutils.StringUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class PoiPlace implements Struct {
    public static final Adapter<PoiPlace, PoiPlaceBuilder> ADAPTER = new PoiPlaceAdapter();

    /**
     * Null means no hierarchy was set; equals treats an empty list as a different value.
     */
    @Nullable
    public final List<String> categoryHierarchy;


    @Nullable
    public final Double latitude;

    @Nullable
    public final Double longitude;

    @Nullable
    public final String name;

    @Nullable
    public final Double probability;

    public PoiPlace(PoiPlaceBuilder poiPlaceBuilder) {
        this.name = poiPlaceBuilder.name;
        this.probability = poiPlaceBuilder.probability;
        this.latitude = poiPlaceBuilder.latitude;
        this.longitude = poiPlaceBuilder.longitude;
        List list = poiPlaceBuilder.categoryHierarchy;
        // unmodifiableList returns a view, not a copy, so later changes made through the builder's
        // original list still show here.
        this.categoryHierarchy = list == null ? null : Collections.unmodifiableList(list);
    }

    @Override
    public final void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof PoiPlace)) {
            return false;
        }
        PoiPlace poiPlace = (PoiPlace) obj;
        String str = this.name;
        String str2 = poiPlace.name;
        // Each field matches when both values are null or equals holds. Double.equals compares bit
        // patterns, so NaN equals NaN, while 0.0 and -0.0 differ.
        if ((str == str2 || (str != null && str.equals(str2))) && ((this.probability == poiPlace.probability || (this.probability != null && this.probability.equals(poiPlace.probability))) && ((this.latitude == poiPlace.latitude || (this.latitude != null && this.latitude.equals(poiPlace.latitude))) && (this.longitude == poiPlace.longitude || (this.longitude != null && this.longitude.equals(poiPlace.longitude)))))) {
            List list = this.categoryHierarchy;
            List list2 = poiPlace.categoryHierarchy;
            // The list is compared last; List.equals requires the same elements in the same order.
            if (list != list2) {
                if (list == null || !list.equals(list2)) {
                    z = false;
                }
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int i = 0;
        // Folds the fields in the order name, probability, latitude, longitude, list. Each hash, 0
        // for null, is XORed into the running value, and the result is multiplied by the same
        // constant, so objects that compare equal hash the same.
        int i2 = ((str == null ? 0 : str.hashCode()) ^ 16777619) * -2128831035;
        Double d = this.probability;
        int hashCode = (i2 ^ (d == null ? 0 : d.hashCode())) * -2128831035;
        Double d2 = this.latitude;
        int hashCode2 = (hashCode ^ (d2 == null ? 0 : d2.hashCode())) * -2128831035;
        Double d3 = this.longitude;
        int hashCode3 = (hashCode2 ^ (d3 == null ? 0 : d3.hashCode())) * -2128831035;
        List<String> list = this.categoryHierarchy;
        if (list != null) {
            i = list.hashCode();
        }
        return (hashCode3 ^ i) * -2128831035;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PoiPlace{");
        sb.append("name=");
        sb.append(this.name);
        sb.append(", ");
        sb.append("probability=");
        sb.append(this.probability);
        sb.append(", ");
        sb.append("latitude=");
        sb.append(this.latitude);
        sb.append(", ");
        sb.append("longitude=");
        sb.append(this.longitude);
        sb.append(", ");
        sb.append("category_hierarchy=");
        // StringUtils.appendList appends the list and the closing brace, then returns the result.
        return StringUtils.appendList(sb, this.categoryHierarchy, "}");
    }

    public static final class PoiPlaceBuilder implements StructBuilder<PoiPlace> {
        /**
         * These public fields can be assigned directly, bypassing the setters; no field is checked
         * at any point.
         */
        public List categoryHierarchy;
        public Double latitude;
        public Double longitude;
        public String name;
        public Double probability;

        public PoiPlaceBuilder() {
        }

        public PoiPlaceBuilder setLatitude(@Nullable Double d) {
            this.latitude = d;
            return this;
        }

        public PoiPlaceBuilder(@NonNull PoiPlace poiPlace) {
            this.name = poiPlace.name;
            this.probability = poiPlace.probability;
            this.latitude = poiPlace.latitude;
            this.longitude = poiPlace.longitude;
            // Shares the source's read-only list, and build() wraps it again rather than copying
            // the elements.
            this.categoryHierarchy = poiPlace.categoryHierarchy;
        }

        public PoiPlaceBuilder setName(@Nullable String str) {
            this.name = str;
            return this;
        }

        public PoiPlaceBuilder setCategoryHierarchy(@Nullable List<String> list) {
            this.categoryHierarchy = list;
            return this;
        }

        @Override
        public PoiPlace build() {
            // Never throws. Every field is optional, so an empty builder gives a place whose
            // fields are all null.
            return new PoiPlace(this);
        }

        public PoiPlaceBuilder setLongitude(@Nullable Double d) {
            this.longitude = d;
            return this;
        }

        public PoiPlaceBuilder setProbability(@Nullable Double d) {
            this.probability = d;
            return this;
        }

        @Override
        public void reset() {
            // Clears all five fields, so the next build() gives an all-null place unless setters
            // run first.
            this.name = null;
            this.probability = null;
            this.latitude = null;
            this.longitude = null;
            this.categoryHierarchy = null;
        }
    }
}
