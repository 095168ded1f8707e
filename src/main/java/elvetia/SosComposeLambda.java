/*
 * Supplies the two composable bodies of the activity's Compose setup: kind 0 wraps themed content
 * around a remembered kind-1 lambda, and any other kind shows the connectivity modal fed by the
 * activity's network availability flow. Both bodies skip recomposition the same way and bracket
 * their work with trace events only while tracing is on.
 */
package elvetia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.jallatec.mymobile.android.hybrid.activity.elvetia.ElveTiaActivity;
import com.jallatec.cysatro.owa.android.component.ConnectivityModalKt;
import com.jallatec.cysatro.owa.android.theme.ThemeKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

/**
 * Acts as a Compose content lambda taking the composer and the changed-flags integer, and always
 * returns Unit.
 */
public final class SosComposeLambda implements Function2 {
    public final int kind;
    public final ElveTiaActivity activity;

    public SosComposeLambda(ElveTiaActivity elveTiaActivity, int i) {
        this.kind = i;
        this.activity = elveTiaActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        ElveTiaActivity elveTiaActivity = this.activity;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                int i2 = ElveTiaActivity.$stable;
                // Work is skipped only when the low two bits of the flags equal 2 and the composer
                // allows skipping: flags of 6 give 6 & 3 = 2 and may skip, while flags of 1 always
                // compose.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-992742853, intValue, -1, "com.jallatec.mymobile.android.hybrid.activity.elvetia.ElveTiaActivity.composeViewSetup.<anonymous> (SosAssitanceActivity.kt:159)");
                    }
                    // The inner content is a kind-1 instance over the same activity, remembered
                    // through the composer so it is not rebuilt on each recomposition.
                    ThemeKt.SdTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(657073063, true, new SosComposeLambda(elveTiaActivity, 1), composer, 54), composer, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                int i3 = ElveTiaActivity.$stable;
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(657073063, intValue2, -1, "com.jallatec.mymobile.android.hybrid.activity.elvetia.ElveTiaActivity.composeViewSetup.<anonymous>.<anonymous> (SosAssitanceActivity.kt:160)");
                    }
                    // Availability is collected as lifecycle-aware state starting at true, so the
                    // modal gets true until the flow emits. The activity is passed twice, filling
                    // two parameters.
                    ConnectivityModalKt.SdConnectivityModal((Boolean) FlowExtKt.collectAsStateWithLifecycle((Flow) elveTiaActivity.getNetworkManager().isNetworkAvailable(), Boolean.TRUE, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer2, 48, 14).getValue(), elveTiaActivity, elveTiaActivity, composer2, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
