/*
 * Round-trips an AugmentedTrajectoryElement through the compact protocol and checks its two double
 * fields separately. The values differ, so a read that stored either one in the other's field
 * would fail.
 */
package com.dortelor.core.model.thrift;

import static org.junit.Assert.assertEquals;

import com.microsoft.thrifty.protocol.CompactProtocol;
import com.microsoft.thrifty.transport.BufferTransport;

import org.junit.Test;

import okio.Buffer;

public class AugmentedTrajectoryElementAdapterTest {

    @Test
    public void osmidAndCityOsmidReadBackIntoTheirOwnFields() throws Exception {
        AugmentedTrajectoryElement element = new AugmentedTrajectoryElement.AugmentedTrajectoryElementBuilder()
                .setCityOsmid(62422.0)
                .setOsmid(4589231.0)
                .build();
        Buffer buffer = new Buffer();

        AugmentedTrajectoryElement.ADAPTER.write(new CompactProtocol(new BufferTransport(buffer)), element);
        AugmentedTrajectoryElement read = AugmentedTrajectoryElement.ADAPTER.read(new CompactProtocol(new BufferTransport(buffer)));

        // Compared as boxed Double, since the read fields are objects.
        assertEquals(Double.valueOf(62422.0), read.cityOsmid);
        assertEquals(Double.valueOf(4589231.0), read.osmid);
    }
}
