package app.di;

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.chat.ChatActivity;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.chat.di.ChatComponent;
import com.jallatec.mymobile.android.presentation.full.chat.ChatPresenter;

/**
 * Subcomponent factory that AppComponentImpl hands out for ChatComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class ChatComponentFactory implements ChatComponent.Factory {
    private final AppComponentImpl component;

    ChatComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public ChatComponent create() {
        return new ChatComponentImpl(component);
    }

    static final class ChatComponentImpl implements ChatComponent {
        private final AppComponentImpl component;

        ChatComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(ChatActivity target) {
            target.presenter = new ChatPresenter();
        }
    }
}
