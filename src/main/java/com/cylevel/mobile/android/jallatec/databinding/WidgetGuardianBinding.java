/*
 * Wraps one inflated widget_guardian layout and hands out typed references to its child views, so
 * callers never look views up by ID themselves. The path is inflate, then bind, then the
 * constructor. inflate builds the view tree from the layout resource. bind finds each required
 * child by ID and either returns a fully populated binding or throws on the first ID it cannot
 * find. No state is shared between instances. Each binding only holds final references into the
 * one tree it was built from, and those references stay valid for as long as that tree is in use.
 */
package com.cylevel.mobile.android.jallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylevel.mobile.android.jallatec.R;

/**
 * Every public field is final and is set exactly once by the constructor, so a binding never
 * switches to another tree. To point at a different tree, build a new binding with bind or
 * inflate. An existing instance cannot be refreshed in place.
 */
public final class WidgetGuardianBinding implements ViewBinding {
    /**
     * Top of the bound tree and the value returned by getRoot. bind obtains it by casting the view
     * it was given, so the layout's outermost element must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The LinearLayout fields from here down are containers found by ID beneath the root. Each is
     * non-null once bind succeeds, because bind throws rather than leave any of them unset.
     */
    @NonNull
    public final LinearLayout LinearLayoutAcompaname;

    @NonNull
    public final LinearLayout LinearLayoutAcompanameModificarIniciar;

    @NonNull
    public final LinearLayout LinearLayoutAcompanameModificarIniciarButtons;

    @NonNull
    public final LinearLayout LinearLayoutAcompanameSaveTime;

    @NonNull
    public final LinearLayout LinearLayoutActivaGuardianFrance;

    @NonNull
    public final LinearLayout LinearLayoutButtonAlertaInmediata;

    @NonNull
    public final LinearLayout LinearLayoutButtonCancelarAviso;

    @NonNull
    public final LinearLayout LinearLayoutButtonStopCount;

    @NonNull
    public final LinearLayout LinearLayoutMyJallatecFrance;

    @NonNull
    public final LinearLayout LinearLayoutSOSActivadoProtocolo;

    @NonNull
    public final LinearLayout LinearLayoutSOSCountdownCancelable;

    @NonNull
    public final LinearLayout LinearLayoutSOSSimple;

    /**
     * The only ProgressBar in the binding. Like every other field it comes from a required lookup,
     * so callers can use it without a null check.
     */
    @NonNull
    public final ProgressBar ProgressBar01;

    /**
     * The Chronometer fields from here down are separate widgets with separate IDs. Starting or
     * stopping one has no effect on the others unless caller code links them.
     */
    @NonNull
    public final Chronometer acompanameTimer;

    @NonNull
    public final Chronometer acompanameTimerEnd;

    @NonNull
    public final Chronometer chronoDefaultTimer;

    /**
     * ImageView found by ID under the root. If the layout drops or renames this ID, bind fails
     * with that ID's resource name in the message.
     */
    @NonNull
    public final ImageView imageviewDirectTo112France;

    @NonNull
    public final ImageView imageviewDirectToSos;

    @NonNull
    public final ImageView imageviewDirectToSosFrance;

    @NonNull
    public final LinearLayout layoutDestinationMode;

    @NonNull
    public final LinearLayout modifyLayout;

    /**
     * The TextView fields from here down each map to exactly one ID in the layout. The pairing is
     * fixed by the lookup order in bind, not by the field names.
     */
    @NonNull
    public final TextView textHr;

    @NonNull
    public final TextView textMin;

    @NonNull
    public final TextView textViewAcompanameCancelarTiempo;

    @NonNull
    public final TextView textViewAcompanameDetener;

    @NonNull
    public final TextView textViewAcompanameGuardarTiempo;

    @NonNull
    public final TextView textViewAcompanameIniciarTrayecto;

    @NonNull
    public final TextView textViewAcompanameModificarTiempo;

    @NonNull
    public final TextView textViewAlarmaInmediata;

    @NonNull
    public final TextView textViewCancelarAviso;

    @NonNull
    public final TextView textViewDestination;

    @NonNull
    public final TextView textViewOpenApp;

    @NonNull
    public final TextView textViewSosActivado;

    @NonNull
    public final TextView textViewSosActivadoInf;

    @NonNull
    public final TextView textViewSosMinutoGloria3;

    @NonNull
    public final TextView textViewSosSimple;

    @NonNull
    public final TextView textViewTiempoRestante;

    /**
     * The eight ImageButton fields from here down are each looked up separately. A normal button
     * and its Blocked counterpart are distinct views with distinct IDs, not two states of one
     * view.
     */
    @NonNull
    public final ImageButton timeHrDown;

    @NonNull
    public final ImageButton timeHrDownBlocked;

    @NonNull
    public final ImageButton timeHrUp;

    @NonNull
    public final ImageButton timeHrUpBlocked;

    @NonNull
    public final ImageButton timeMinDown;

    @NonNull
    public final ImageButton timeMinDownBlocked;

    @NonNull
    public final ImageButton timeMinUp;

    @NonNull
    public final ImageButton timeMinUpBlocked;

    @NonNull
    public final TextView tvGuardianEnableFrance;

    @NonNull
    public final TextView tvSosMyJallatecFranceAtHome;

    @NonNull
    public final TextView tvSosMyJallatecFranceNotAtHome;

    @NonNull
    public final TextView tvWalkWithMeHoursLabel;

    @NonNull
    public final TextView tvWalkWithMeMinutesLabel;

    @NonNull
    public final TextView tvWalkWithMeSos;

    /**
     * Holds the same object as rootView, because bind fills it by casting the root instead of
     * doing an ID lookup. Any change made through this field also shows through getRoot.
     */
    @NonNull
    public final LinearLayout widgetRedButtonContainer;

    /**
     * The last two ImageView fields. In bind they are looked up after the root cast, so a root
     * that is not a LinearLayout throws before these lookups are reached.
     */
    @NonNull
    public final ImageView widgetSosMinutoGloria;

    @NonNull
    public final ImageView widgetSosSimple;

    /**
     * Stores the given views without checking them, so the non-null guarantee comes only from
     * bind. Arguments are positional and many share a type, which means a swapped pair in the call
     * from bind would still compile but attach fields to the wrong views. Adding a view therefore
     * takes four matching edits: a field, a parameter here, an assignment, and a lookup plus
     * argument in bind.
     */
    public WidgetGuardianBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LinearLayoutAcompaname,
            @NonNull LinearLayout LinearLayoutAcompanameModificarIniciar,
            @NonNull LinearLayout LinearLayoutAcompanameModificarIniciarButtons,
            @NonNull LinearLayout LinearLayoutAcompanameSaveTime,
            @NonNull LinearLayout LinearLayoutActivaGuardianFrance,
            @NonNull LinearLayout LinearLayoutButtonAlertaInmediata,
            @NonNull LinearLayout LinearLayoutButtonCancelarAviso,
            @NonNull LinearLayout LinearLayoutButtonStopCount,
            @NonNull LinearLayout LinearLayoutMyJallatecFrance,
            @NonNull LinearLayout LinearLayoutSOSActivadoProtocolo,
            @NonNull LinearLayout LinearLayoutSOSCountdownCancelable,
            @NonNull LinearLayout LinearLayoutSOSSimple, @NonNull ProgressBar ProgressBar01,
            @NonNull Chronometer acompanameTimer, @NonNull Chronometer acompanameTimerEnd,
            @NonNull Chronometer chronoDefaultTimer, @NonNull ImageView imageviewDirectTo112France,
            @NonNull ImageView imageviewDirectToSos, @NonNull ImageView imageviewDirectToSosFrance,
            @NonNull LinearLayout layoutDestinationMode, @NonNull LinearLayout modifyLayout,
            @NonNull TextView textHr, @NonNull TextView textMin,
            @NonNull TextView textViewAcompanameCancelarTiempo,
            @NonNull TextView textViewAcompanameDetener,
            @NonNull TextView textViewAcompanameGuardarTiempo,
            @NonNull TextView textViewAcompanameIniciarTrayecto,
            @NonNull TextView textViewAcompanameModificarTiempo,
            @NonNull TextView textViewAlarmaInmediata, @NonNull TextView textViewCancelarAviso,
            @NonNull TextView textViewDestination, @NonNull TextView textViewOpenApp,
            @NonNull TextView textViewSosActivado, @NonNull TextView textViewSosActivadoInf,
            @NonNull TextView textViewSosMinutoGloria3, @NonNull TextView textViewSosSimple,
            @NonNull TextView textViewTiempoRestante, @NonNull ImageButton timeHrDown,
            @NonNull ImageButton timeHrDownBlocked, @NonNull ImageButton timeHrUp,
            @NonNull ImageButton timeHrUpBlocked, @NonNull ImageButton timeMinDown,
            @NonNull ImageButton timeMinDownBlocked, @NonNull ImageButton timeMinUp,
            @NonNull ImageButton timeMinUpBlocked, @NonNull TextView tvGuardianEnableFrance,
            @NonNull TextView tvSosMyJallatecFranceAtHome,
            @NonNull TextView tvSosMyJallatecFranceNotAtHome,
            @NonNull TextView tvWalkWithMeHoursLabel, @NonNull TextView tvWalkWithMeMinutesLabel,
            @NonNull TextView tvWalkWithMeSos, @NonNull LinearLayout widgetRedButtonContainer,
            @NonNull ImageView widgetSosMinutoGloria, @NonNull ImageView widgetSosSimple) {
        // Plain one-to-one assignments with no copying or wrapping. Each field is the exact view
        // object that bind found in the tree.
        this.rootView = rootView;
        this.LinearLayoutAcompaname = LinearLayoutAcompaname;
        this.LinearLayoutAcompanameModificarIniciar = LinearLayoutAcompanameModificarIniciar;
        this.LinearLayoutAcompanameModificarIniciarButtons = LinearLayoutAcompanameModificarIniciarButtons;
        this.LinearLayoutAcompanameSaveTime = LinearLayoutAcompanameSaveTime;
        this.LinearLayoutActivaGuardianFrance = LinearLayoutActivaGuardianFrance;
        this.LinearLayoutButtonAlertaInmediata = LinearLayoutButtonAlertaInmediata;
        this.LinearLayoutButtonCancelarAviso = LinearLayoutButtonCancelarAviso;
        this.LinearLayoutButtonStopCount = LinearLayoutButtonStopCount;
        this.LinearLayoutMyJallatecFrance = LinearLayoutMyJallatecFrance;
        this.LinearLayoutSOSActivadoProtocolo = LinearLayoutSOSActivadoProtocolo;
        this.LinearLayoutSOSCountdownCancelable = LinearLayoutSOSCountdownCancelable;
        this.LinearLayoutSOSSimple = LinearLayoutSOSSimple;
        this.ProgressBar01 = ProgressBar01;
        this.acompanameTimer = acompanameTimer;
        this.acompanameTimerEnd = acompanameTimerEnd;
        this.chronoDefaultTimer = chronoDefaultTimer;
        this.imageviewDirectTo112France = imageviewDirectTo112France;
        this.imageviewDirectToSos = imageviewDirectToSos;
        this.imageviewDirectToSosFrance = imageviewDirectToSosFrance;
        this.layoutDestinationMode = layoutDestinationMode;
        this.modifyLayout = modifyLayout;
        this.textHr = textHr;
        this.textMin = textMin;
        this.textViewAcompanameCancelarTiempo = textViewAcompanameCancelarTiempo;
        this.textViewAcompanameDetener = textViewAcompanameDetener;
        this.textViewAcompanameGuardarTiempo = textViewAcompanameGuardarTiempo;
        this.textViewAcompanameIniciarTrayecto = textViewAcompanameIniciarTrayecto;
        this.textViewAcompanameModificarTiempo = textViewAcompanameModificarTiempo;
        this.textViewAlarmaInmediata = textViewAlarmaInmediata;
        this.textViewCancelarAviso = textViewCancelarAviso;
        this.textViewDestination = textViewDestination;
        this.textViewOpenApp = textViewOpenApp;
        this.textViewSosActivado = textViewSosActivado;
        this.textViewSosActivadoInf = textViewSosActivadoInf;
        this.textViewSosMinutoGloria3 = textViewSosMinutoGloria3;
        this.textViewSosSimple = textViewSosSimple;
        this.textViewTiempoRestante = textViewTiempoRestante;
        this.timeHrDown = timeHrDown;
        this.timeHrDownBlocked = timeHrDownBlocked;
        this.timeHrUp = timeHrUp;
        this.timeHrUpBlocked = timeHrUpBlocked;
        this.timeMinDown = timeMinDown;
        this.timeMinDownBlocked = timeMinDownBlocked;
        this.timeMinUp = timeMinUp;
        this.timeMinUpBlocked = timeMinUpBlocked;
        this.tvGuardianEnableFrance = tvGuardianEnableFrance;
        this.tvSosMyJallatecFranceAtHome = tvSosMyJallatecFranceAtHome;
        this.tvSosMyJallatecFranceNotAtHome = tvSosMyJallatecFranceNotAtHome;
        this.tvWalkWithMeHoursLabel = tvWalkWithMeHoursLabel;
        this.tvWalkWithMeMinutesLabel = tvWalkWithMeMinutesLabel;
        this.tvWalkWithMeSos = tvWalkWithMeSos;
        this.widgetRedButtonContainer = widgetRedButtonContainer;
        this.widgetSosMinutoGloria = widgetSosMinutoGloria;
        this.widgetSosSimple = widgetSosSimple;
    }

    /**
     * Satisfies the ViewBinding contract with the narrower LinearLayout return type. Callers can
     * use the result as a LinearLayout without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attach. The resulting tree has no parent, and
     * the caller is expected to add getRoot to a container or use it directly.
     */
    @NonNull
    public static WidgetGuardianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Creates the view tree and then delegates to bind, so both entry points share the same lookup
     * and failure behavior. When attachToParent is true, parent must be non-null, because addView
     * is called on it directly.
     */
    @NonNull
    public static WidgetGuardianBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater from returning parent in place of the new layout
        // root. bind must receive the layout's own root, since it casts that view to LinearLayout
        // and searches beneath it. Layout parameters from parent are still applied when parent is
        // non-null.
        View root = inflater.inflate(R.layout.widget_guardian, parent, false);
        // Attaching here instead of through the inflater gives the same result for the tree. The
        // only difference is that the returned root is the layout's own top view, which bind
        // needs.
        if (attachToParent) {
            parent.addView(root);
        }
        // The new tree goes straight to bind. A layout that lacks any required ID makes inflate
        // throw instead of returning a partial binding.
        return bind(root);
    }

    /**
     * Binds to a tree that has already been inflated, for example one created by other code from
     * widget_guardian. rootView must be a LinearLayout that contains every required ID beneath it,
     * otherwise this method throws.
     */
    @NonNull
    public static WidgetGuardianBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so it still holds the last attempted ID after a
        // break. The failure path after the block reads it to build the error message.
        int id;
        // Each lookup writes its ID into id before searching, and a null result breaks out of this
        // block. The block's normal exit is the return at its end, so control reaches the code
        // after the block only on a failed lookup.
        missingId: {
            id = R.id.LinearLayout_Acompaname;
            // ViewBindings.findChildViewById searches the descendants of rootView and skips
            // rootView itself. An ID placed on the outermost element would therefore never be
            // found by a lookup like this one.
            LinearLayout LinearLayoutAcompaname = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutAcompaname == null) {
                break missingId;
            }

            // Lookups run in a fixed order and stop at the first missing view. If two IDs are both
            // absent, only the earlier one in this sequence is reported.
            id = R.id.LinearLayout_Acompaname_Modificar_Iniciar;
            LinearLayout LinearLayoutAcompanameModificarIniciar = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutAcompanameModificarIniciar == null) {
                break missingId;
            }

            id = R.id.LinearLayout_Acompaname_modificar_iniciar_buttons;
            LinearLayout LinearLayoutAcompanameModificarIniciarButtons = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutAcompanameModificarIniciarButtons == null) {
                break missingId;
            }

            id = R.id.LinearLayout_Acompaname_Save_time;
            LinearLayout LinearLayoutAcompanameSaveTime = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutAcompanameSaveTime == null) {
                break missingId;
            }

            // Every lookup here is required, and none has a fallback or default view. Making a
            // view optional would need a change to this flow, not just a null check at the call
            // site.
            id = R.id.LinearLayout_Activa_Guardian_France;
            LinearLayout LinearLayoutActivaGuardianFrance = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutActivaGuardianFrance == null) {
                break missingId;
            }

            id = R.id.LinearLayout_Button_AlertaInmediata;
            LinearLayout LinearLayoutButtonAlertaInmediata = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutButtonAlertaInmediata == null) {
                break missingId;
            }

            id = R.id.LinearLayout_Button_CancelarAviso;
            LinearLayout LinearLayoutButtonCancelarAviso = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutButtonCancelarAviso == null) {
                break missingId;
            }

            id = R.id.LinearLayout_Button_StopCount;
            LinearLayout LinearLayoutButtonStopCount = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutButtonStopCount == null) {
                break missingId;
            }

            id = R.id.LinearLayout_MyJallatec_France;
            LinearLayout LinearLayoutMyJallatecFrance = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutMyJallatecFrance == null) {
                break missingId;
            }

            id = R.id.LinearLayout_SOS_ActivadoProtocolo;
            LinearLayout LinearLayoutSOSActivadoProtocolo = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutSOSActivadoProtocolo == null) {
                break missingId;
            }

            // The generic findChildViewById call infers its return type from the variable it is
            // assigned to. A view of some other class under this ID would fail with a
            // ClassCastException at this line, not at the null check.
            id = R.id.LinearLayout_SOS_Countdown_cancelable;
            LinearLayout LinearLayoutSOSCountdownCancelable = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutSOSCountdownCancelable == null) {
                break missingId;
            }

            id = R.id.LinearLayout_SOS_Simple;
            LinearLayout LinearLayoutSOSSimple = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutSOSSimple == null) {
                break missingId;
            }

            // The ID names here are used as they appear in R.id. Renaming one in the
            // layout means changing the matching lookup, or the lookup fails at run time.
            id = R.id.ProgressBar01;
            ProgressBar ProgressBar01 = ViewBindings.findChildViewById(rootView, id);
            if (ProgressBar01 == null) {
                break missingId;
            }

            // Chronometer lookups follow the same pattern as the rest. A missing ID sends control
            // to the error path with id set to R.id.acompanameTimer at this point.
            id = R.id.acompanameTimer;
            Chronometer acompanameTimer = ViewBindings.findChildViewById(rootView, id);
            if (acompanameTimer == null) {
                break missingId;
            }

            id = R.id.acompanameTimerEnd;
            Chronometer acompanameTimerEnd = ViewBindings.findChildViewById(rootView, id);
            if (acompanameTimerEnd == null) {
                break missingId;
            }

            id = R.id.chronoDefaultTimer;
            Chronometer chronoDefaultTimer = ViewBindings.findChildViewById(rootView, id);
            if (chronoDefaultTimer == null) {
                break missingId;
            }

            id = R.id.imageview_direct_to_112_france;
            ImageView imageviewDirectTo112France = ViewBindings.findChildViewById(rootView, id);
            if (imageviewDirectTo112France == null) {
                break missingId;
            }

            id = R.id.imageview_direct_to_sos;
            ImageView imageviewDirectToSos = ViewBindings.findChildViewById(rootView, id);
            if (imageviewDirectToSos == null) {
                break missingId;
            }

            id = R.id.imageview_direct_to_sos_france;
            ImageView imageviewDirectToSosFrance = ViewBindings.findChildViewById(rootView, id);
            if (imageviewDirectToSosFrance == null) {
                break missingId;
            }

            // For example, if the layout lacks layoutDestinationMode, id holds
            // R.id.layoutDestinationMode when the break runs. The exception text then ends with
            // that entry's full resource name, in the form package:id/layoutDestinationMode.
            id = R.id.layoutDestinationMode;
            LinearLayout layoutDestinationMode = ViewBindings.findChildViewById(rootView, id);
            if (layoutDestinationMode == null) {
                break missingId;
            }

            id = R.id.modifyLayout;
            LinearLayout modifyLayout = ViewBindings.findChildViewById(rootView, id);
            if (modifyLayout == null) {
                break missingId;
            }

            id = R.id.textHr;
            TextView textHr = ViewBindings.findChildViewById(rootView, id);
            if (textHr == null) {
                break missingId;
            }

            id = R.id.textMin;
            TextView textMin = ViewBindings.findChildViewById(rootView, id);
            if (textMin == null) {
                break missingId;
            }

            // Resource entry names mix underscores and case, while the Java field names are camel
            // case. The layout must keep the exact entry names used in these R.id references for
            // the build to compile.
            id = R.id.textView_acompaname_cancelar_tiempo;
            TextView textViewAcompanameCancelarTiempo = ViewBindings.findChildViewById(rootView, id);
            if (textViewAcompanameCancelarTiempo == null) {
                break missingId;
            }

            id = R.id.textView_acompaname_detener;
            TextView textViewAcompanameDetener = ViewBindings.findChildViewById(rootView, id);
            if (textViewAcompanameDetener == null) {
                break missingId;
            }

            id = R.id.textView_acompaname_guardar_tiempo;
            TextView textViewAcompanameGuardarTiempo = ViewBindings.findChildViewById(rootView, id);
            if (textViewAcompanameGuardarTiempo == null) {
                break missingId;
            }

            id = R.id.textView_acompaname_iniciar_trayecto;
            TextView textViewAcompanameIniciarTrayecto = ViewBindings.findChildViewById(rootView, id);
            if (textViewAcompanameIniciarTrayecto == null) {
                break missingId;
            }

            id = R.id.textView_acompaname_modificar_tiempo;
            TextView textViewAcompanameModificarTiempo = ViewBindings.findChildViewById(rootView, id);
            if (textViewAcompanameModificarTiempo == null) {
                break missingId;
            }

            id = R.id.textView_alarma_inmediata;
            TextView textViewAlarmaInmediata = ViewBindings.findChildViewById(rootView, id);
            if (textViewAlarmaInmediata == null) {
                break missingId;
            }

            id = R.id.textView_CancelarAviso;
            TextView textViewCancelarAviso = ViewBindings.findChildViewById(rootView, id);
            if (textViewCancelarAviso == null) {
                break missingId;
            }

            id = R.id.textViewDestination;
            TextView textViewDestination = ViewBindings.findChildViewById(rootView, id);
            if (textViewDestination == null) {
                break missingId;
            }

            id = R.id.textViewOpenApp;
            TextView textViewOpenApp = ViewBindings.findChildViewById(rootView, id);
            if (textViewOpenApp == null) {
                break missingId;
            }

            // Two separate lookups with two separate IDs. Finding one of these views says nothing
            // about whether the other exists.
            id = R.id.textView_sos_activado;
            TextView textViewSosActivado = ViewBindings.findChildViewById(rootView, id);
            if (textViewSosActivado == null) {
                break missingId;
            }

            id = R.id.textView_sos_activado_inf;
            TextView textViewSosActivadoInf = ViewBindings.findChildViewById(rootView, id);
            if (textViewSosActivadoInf == null) {
                break missingId;
            }

            id = R.id.textView_sos_minuto_gloria3;
            TextView textViewSosMinutoGloria3 = ViewBindings.findChildViewById(rootView, id);
            if (textViewSosMinutoGloria3 == null) {
                break missingId;
            }

            id = R.id.textView_sos_simple;
            TextView textViewSosSimple = ViewBindings.findChildViewById(rootView, id);
            if (textViewSosSimple == null) {
                break missingId;
            }

            id = R.id.textView_Tiempo_restante;
            TextView textViewTiempoRestante = ViewBindings.findChildViewById(rootView, id);
            if (textViewTiempoRestante == null) {
                break missingId;
            }

            // Each arrow button and its Blocked counterpart are fetched one after the other. The
            // tree must contain both views of every pair for bind to succeed.
            id = R.id.timeHrDown;
            ImageButton timeHrDown = ViewBindings.findChildViewById(rootView, id);
            if (timeHrDown == null) {
                break missingId;
            }

            id = R.id.timeHrDownBlocked;
            ImageButton timeHrDownBlocked = ViewBindings.findChildViewById(rootView, id);
            if (timeHrDownBlocked == null) {
                break missingId;
            }

            id = R.id.timeHrUp;
            ImageButton timeHrUp = ViewBindings.findChildViewById(rootView, id);
            if (timeHrUp == null) {
                break missingId;
            }

            id = R.id.timeHrUpBlocked;
            ImageButton timeHrUpBlocked = ViewBindings.findChildViewById(rootView, id);
            if (timeHrUpBlocked == null) {
                break missingId;
            }

            id = R.id.timeMinDown;
            ImageButton timeMinDown = ViewBindings.findChildViewById(rootView, id);
            if (timeMinDown == null) {
                break missingId;
            }

            id = R.id.timeMinDownBlocked;
            ImageButton timeMinDownBlocked = ViewBindings.findChildViewById(rootView, id);
            if (timeMinDownBlocked == null) {
                break missingId;
            }

            id = R.id.timeMinUp;
            ImageButton timeMinUp = ViewBindings.findChildViewById(rootView, id);
            if (timeMinUp == null) {
                break missingId;
            }

            id = R.id.timeMinUpBlocked;
            ImageButton timeMinUpBlocked = ViewBindings.findChildViewById(rootView, id);
            if (timeMinUpBlocked == null) {
                break missingId;
            }

            // The remaining TextView lookups follow the same break-on-null pattern. Any of them
            // being absent stops the whole bind, even after every earlier lookup has passed.
            id = R.id.tvGuardianEnableFrance;
            TextView tvGuardianEnableFrance = ViewBindings.findChildViewById(rootView, id);
            if (tvGuardianEnableFrance == null) {
                break missingId;
            }

            id = R.id.tvSosMyJallatecFranceAtHome;
            TextView tvSosMyJallatecFranceAtHome = ViewBindings.findChildViewById(rootView, id);
            if (tvSosMyJallatecFranceAtHome == null) {
                break missingId;
            }

            id = R.id.tvSosMyJallatecFranceNotAtHome;
            TextView tvSosMyJallatecFranceNotAtHome = ViewBindings.findChildViewById(rootView, id);
            if (tvSosMyJallatecFranceNotAtHome == null) {
                break missingId;
            }

            id = R.id.tvWalkWithMeHoursLabel;
            TextView tvWalkWithMeHoursLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWalkWithMeHoursLabel == null) {
                break missingId;
            }

            id = R.id.tvWalkWithMeMinutesLabel;
            TextView tvWalkWithMeMinutesLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWalkWithMeMinutesLabel == null) {
                break missingId;
            }

            // This is the last ID-based lookup before the root cast. The cast does not touch id,
            // so a failure inside the cast surfaces as a ClassCastException, not as the
            // missing-view error.
            id = R.id.tvWalkWithMeSos;
            TextView tvWalkWithMeSos = ViewBindings.findChildViewById(rootView, id);
            if (tvWalkWithMeSos == null) {
                break missingId;
            }

            // The red button container is the root layout itself
            LinearLayout widgetRedButtonContainer = (LinearLayout) rootView;

            // These two ImageView lookups come after the root cast. They still use the same
            // failure path, because a break here leaves id set to the ID tried at this point.
            id = R.id.widget_sos_minuto_gloria;
            ImageView widgetSosMinutoGloria = ViewBindings.findChildViewById(rootView, id);
            if (widgetSosMinutoGloria == null) {
                break missingId;
            }

            id = R.id.widget_sos_simple;
            ImageView widgetSosSimple = ViewBindings.findChildViewById(rootView, id);
            if (widgetSosSimple == null) {
                break missingId;
            }

            // Reached only after every lookup has returned a view. The root is cast again here, so
            // rootView and widgetRedButtonContainer in the new binding are one object.
            return new WidgetGuardianBinding((LinearLayout) rootView, LinearLayoutAcompaname,
                    LinearLayoutAcompanameModificarIniciar, LinearLayoutAcompanameModificarIniciarButtons,
                    LinearLayoutAcompanameSaveTime, LinearLayoutActivaGuardianFrance,
                    LinearLayoutButtonAlertaInmediata, LinearLayoutButtonCancelarAviso,
                    LinearLayoutButtonStopCount, LinearLayoutMyJallatecFrance,
                    LinearLayoutSOSActivadoProtocolo, LinearLayoutSOSCountdownCancelable,
                    LinearLayoutSOSSimple, ProgressBar01, acompanameTimer, acompanameTimerEnd,
                    chronoDefaultTimer, imageviewDirectTo112France, imageviewDirectToSos,
                    imageviewDirectToSosFrance, layoutDestinationMode, modifyLayout, textHr,
                    textMin, textViewAcompanameCancelarTiempo, textViewAcompanameDetener,
                    textViewAcompanameGuardarTiempo, textViewAcompanameIniciarTrayecto,
                    textViewAcompanameModificarTiempo, textViewAlarmaInmediata,
                    textViewCancelarAviso, textViewDestination, textViewOpenApp, textViewSosActivado,
                    textViewSosActivadoInf, textViewSosMinutoGloria3, textViewSosSimple,
                    textViewTiempoRestante, timeHrDown, timeHrDownBlocked, timeHrUp,
                    timeHrUpBlocked, timeMinDown, timeMinDownBlocked, timeMinUp, timeMinUpBlocked,
                    tvGuardianEnableFrance, tvSosMyJallatecFranceAtHome, tvSosMyJallatecFranceNotAtHome,
                    tvWalkWithMeHoursLabel, tvWalkWithMeMinutesLabel, tvWalkWithMeSos,
                    widgetRedButtonContainer, widgetSosMinutoGloria, widgetSosSimple);
        }
        // Runs only after a break. getResourceName turns the numeric ID into its full
        // package:type/entry name, and it throws Resources.NotFoundException if the ID is not
        // known to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException carrying the resource name. Callers
        // that catch exceptions from bind or inflate should expect this type, not a dedicated one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
