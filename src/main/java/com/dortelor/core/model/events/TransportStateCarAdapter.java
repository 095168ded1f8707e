package com.dortelor.core.model.events;

import com.dortelor.com.microsoft.thrifty.a_2;
import com.dortelor.com.microsoft.thrifty.protocol.i_2;

import java.io.IOException;

/**
 * TransportStateCar carries no fields, so the writer emits none and the readers only walk headers.
 */
public final class TransportStateCarAdapter implements a_2<TransportStateCar, TransportStateCar.Builder> {
    @Override
    public final TransportStateCar a(i_2 protocol) throws IOException {
        TransportStateCar.Builder builder = new TransportStateCar.Builder();
        protocol.L();
        // The struct has no fields; read field headers until the stop marker.
        while (protocol.n().b != 0) {
            protocol.p();
        }
        protocol.M();
        return builder.d();
    }

    @Override
    public final TransportStateCar a(i_2 protocol, TransportStateCar.Builder builder) throws IOException {
        // Same loop as the one-argument reader, except that it returns from the caller's builder
        // as given.
        protocol.L();
        while (protocol.n().b != 0) {
            protocol.p();
        }
        protocol.M();
        return builder.d();
    }

    @Override
    public final void a(i_2 protocol, TransportStateCar struct) throws IOException {
        protocol.c("TransportStateCar");

        // Nothing sits between the name and these trailing calls, since there is no field to
        // write.
        protocol.P();
        protocol.U();
    }

}
