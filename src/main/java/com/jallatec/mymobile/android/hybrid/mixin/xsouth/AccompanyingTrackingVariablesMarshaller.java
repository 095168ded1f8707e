/*
 * Serializes the variables of an MkAccompanyingTrackingMutation for Apollo by writing its input
 * object as one named field.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

public final class AccompanyingTrackingVariablesMarshaller implements InputFieldMarshaller {
    public final MkAccompanyingTrackingMutation.Variables variables;

    public AccompanyingTrackingVariablesMarshaller(MkAccompanyingTrackingMutation.Variables variables) {
        this.variables = variables;
    }

    @Override
    public final void marshal(InputFieldWriter writer) {
        // The input value's own marshaller produces the content of the nested object.
        writer.writeObject("input", variables.input.marshaller());
    }
}
