package k7;

import com.jallatec.mymobile.android.graphqldatasource.mappers.PaymentBillStatusRequestMapper_Factory;

public final class PaymentBillStatusRequestMapperFactoryInstance {
    /**
     * The one shared PaymentBillStatusRequestMapper_Factory, built when this class first loads.
     */
    public static final PaymentBillStatusRequestMapper_Factory INSTANCE = new PaymentBillStatusRequestMapper_Factory();

    private PaymentBillStatusRequestMapperFactoryInstance() {
    }
}
