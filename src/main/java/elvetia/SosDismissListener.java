/*
 * Finishes the owning activity whenever the dialog it listens to is dismissed.
 */
package elvetia;

import android.content.DialogInterface;

import com.jallatec.mymobile.android.hybrid.activity.elvetia.ElveTiaActivity;

/**
 * Keeps only the activity, so dismissal from any cause closes it.
 */
public final class SosDismissListener implements DialogInterface.OnDismissListener {
    public final ElveTiaActivity activity;

    public SosDismissListener(ElveTiaActivity elveTiaActivity) {
        this.activity = elveTiaActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = ElveTiaActivity.$stable;
        this.activity.finish();
    }
}
