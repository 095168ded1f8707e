/*
 * Groups three optional nested structs (ubmGmm, outlierDetection and finalResult) into one
 * immutable Thrift struct. The Builder collects them with no required-field checks, and write()
 * hands the whole value to the shared ADAPTER. equals and hashCode defer to each nested struct's
 * own equals and hashCode, and a null member is treated as equal only to null.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.Struct;
import com.microsoft.thrifty.StructBuilder;
import com.microsoft.thrifty.protocol.Protocol;

import java.io.IOException;

public final class DriverPassenger implements Struct {

    @Nullable
    public final UbmGmm ubmGmm;
    @Nullable
    public final OutlierDetection outlierDetection;
    @Nullable
    public final FinalResult finalResult;

    /**
     * Nested structs are stored by reference, so this struct is only as immutable as the values it
     * holds.
     */
    public DriverPassenger(Builder builder) {
        this.ubmGmm = builder.ubmGmm;
        this.outlierDetection = builder.outlierDetection;
        this.finalResult = builder.finalResult;
    }

    @Override
    public void write(Protocol protocol) throws IOException {
        ADAPTER.write(protocol, this);
    }

    public static final Adapter<DriverPassenger, Builder> ADAPTER = new DriverPassengerAdapter();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof DriverPassenger)) {
            return false;
        }
        DriverPassenger that = (DriverPassenger) other;

        // Members are compared in declaration order and evaluation stops at the first mismatch;
        // two instances whose three members are all null are equal.
        return (
                this.ubmGmm == that.ubmGmm ||
                (this.ubmGmm != null &&
                this.ubmGmm.equals(that.ubmGmm))) &&

                (this.outlierDetection == that.outlierDetection ||
                (this.outlierDetection != null &&
                this.outlierDetection.equals(that.outlierDetection))) &&

                (this.finalResult == that.finalResult ||
                (this.finalResult != null &&
                this.finalResult.equals(that.finalResult)));
    }

    @Override
    public int hashCode() {
        // Uses the same XOR-then-multiply mixing as the other structs here, one round per member
        // in declaration order, with a null member contributing 0 and any other taking its hash
        // from the nested type's own hashCode.
        int hash = 16777619;
        hash ^= (ubmGmm == null ? 0 : ubmGmm.hashCode());
        hash *= 0x811C9DC5;
        hash ^= (outlierDetection == null ? 0 : outlierDetection.hashCode());
        hash *= 0x811C9DC5;
        hash ^= (finalResult == null ? 0 : finalResult.hashCode());
        hash *= 0x811C9DC5;
        return hash;
    }

    @Override
    public String toString() {
        // Nested values print through their own toString; with nothing set the output is
        // DriverPassenger{ubm_gmm=null, outlier_detection=null, final_result=null}.
        StringBuilder builder = new StringBuilder();
        builder.append("DriverPassenger{");
        builder.append("ubm_gmm=");
        builder.append(ubmGmm);
        builder.append(", outlier_detection=");
        builder.append(outlierDetection);
        builder.append(", final_result=");
        builder.append(finalResult);
        builder.append("}");
        return builder.toString();
    }

    public static final class Builder implements StructBuilder<DriverPassenger> {
        public UbmGmm ubmGmm;
        public OutlierDetection outlierDetection;
        public FinalResult finalResult;

        public Builder() {
        }

        /**
         * Copies references to the nested structs, not deep copies, so the new builder shares them
         * with the source.
         */
        public Builder(@NonNull DriverPassenger structToCopy) {
            this.ubmGmm = structToCopy.ubmGmm;
            this.outlierDetection = structToCopy.outlierDetection;
            this.finalResult = structToCopy.finalResult;
        }

        public Builder setUbmGmm(@Nullable UbmGmm ubmGmm) {
            this.ubmGmm = ubmGmm;
            return this;
        }

        public Builder setOutlierDetection(@Nullable OutlierDetection outlierDetection) {
            this.outlierDetection = outlierDetection;
            return this;
        }

        public Builder setFinalResult(@Nullable FinalResult finalResult) {
            this.finalResult = finalResult;
            return this;
        }

        @Override
        public void reset() {
            this.ubmGmm = null;
            this.outlierDetection = null;
            this.finalResult = null;
        }

        @Override
        public DriverPassenger build() {
            // Every member is optional, so this never throws; a fresh or reset builder yields an
            // instance whose three members are all null.
            return new DriverPassenger(this);
        }
    }
}
