/*
 * Supplies the payment gateway activity with a new presenter, the payment gateway repository and
 * the installation-number use case. create() returns a PaymentGatewayComponentImpl over the
 * application component, and inject() writes those three fields directly each time it is called.
 */
package app.di;

import com.jallatec.mymobile.android.domain.repositories.PaymentGatewayRepository;
import com.jallatec.mymobile.android.domain.usecases.installation.GetNumInstUseCase;
import com.jallatec.mymobile.android.presentation.full.paymentgateway.PaymentGatewayPresenter;
import com.jallatec.mymobile.android.refactor.paymentgateway.PaymentGatewayActivity;
import com.jallatec.mymobile.android.refactor.paymentgateway.di.PaymentGatewayComponent;

/**
 * Subcomponent factory that AppComponentImpl hands out for PaymentGatewayComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class PaymentGatewayComponentFactory implements PaymentGatewayComponent.Factory {
    private final AppComponentImpl component;

    PaymentGatewayComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public PaymentGatewayComponent create() {
        return new PaymentGatewayComponentImpl(component);
    }

    static final class PaymentGatewayComponentImpl implements PaymentGatewayComponent {
        private final AppComponentImpl component;

        PaymentGatewayComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(PaymentGatewayActivity target) {
            // The presenter takes no constructor arguments and receives none of the other two
            // dependencies through this wiring.
            target.presenter = new PaymentGatewayPresenter();
            // Unlike the presenter, the repository and GetNumInstUseCase are obtained through
            // application component providers rather than constructed here.
            target.paymentGatewayRepository = (PaymentGatewayRepository) component.paymentGatewayRepository.get();
            target.getNumInstUseCase = (GetNumInstUseCase) component.getNumInstUseCase.get();
        }
    }
}
