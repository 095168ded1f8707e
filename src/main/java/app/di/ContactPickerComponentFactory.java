/*
 * Gives the contact picker activity its two list mappers. Both are created new on every inject
 * call, and neither takes any dependency from the application component.
 */
package app.di;

import com.jallatec.mymobile.android.refactor.contact.di.ContactPickerComponent;
import com.jallatec.mymobile.android.refactor.contact.ui.ContactPickerActivity;
import com.jallatec.mymobile.android.refactor.contact.ui.mapper.ContactResponseListMapper;
import com.jallatec.mymobile.android.refactor.contact.ui.mapper.ContactUiListMapper;

/**
 * Subcomponent factory that AppComponentImpl hands out for ContactPickerComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class ContactPickerComponentFactory implements ContactPickerComponent.Factory {
    private final AppComponentImpl component;

    ContactPickerComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public ContactPickerComponent create() {
        return new ContactPickerComponentImpl(component);
    }

    static final class ContactPickerComponentImpl implements ContactPickerComponent {
        private final AppComponentImpl component;

        ContactPickerComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(ContactPickerActivity target) {
            target.contactUiListMapper = new ContactUiListMapper();
            // Both mappers come from no-argument constructors, so the activity's mapping depends
            // on nothing from the application graph.
            target.contactResponseListMapper = new ContactResponseListMapper();
        }
    }
}
