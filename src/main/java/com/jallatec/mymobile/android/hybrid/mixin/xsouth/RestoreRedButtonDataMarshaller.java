/*
 * Writes a parsed MkRestoreRedButtonMutation response back out through Apollo's ResponseWriter,
 * emitting its single root field.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class RestoreRedButtonDataMarshaller implements ResponseFieldMarshaller {
    public final MkRestoreRedButtonMutation.Data data;

    public RestoreRedButtonDataMarshaller(MkRestoreRedButtonMutation.Data data) {
        this.data = data;
    }

    @Override
    public final void marshal(ResponseWriter writer) {
        ResponseField field = MkRestoreRedButtonMutation.Data.fields[0];
        MkRestoreRedButtonMutation.XSRestoreRedButton restoreRedButton = data.xSRestoreRedButton;

        // When the result is null, a null marshaller is written, so marshaller() is never called
        // on a null object.
        ResponseFieldMarshaller restoreRedButtonMarshaller = restoreRedButton != null ? restoreRedButton.marshaller() : null;
        writer.writeObject(field, restoreRedButtonMarshaller);
    }
}
