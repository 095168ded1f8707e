package k7;

import com.jallatec.mymobile.android.graphqldatasource.mappers.PaymentGatewayResponseMapper_Factory;

public final class PaymentGatewayResponseMapperFactoryInstance {
    /**
     * The one shared PaymentGatewayResponseMapper_Factory, built when this class first loads.
     */
    public static final PaymentGatewayResponseMapper_Factory INSTANCE = new PaymentGatewayResponseMapper_Factory();

    private PaymentGatewayResponseMapperFactoryInstance() {
    }
}
