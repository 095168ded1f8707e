/*
 * Builds, when invoked, a list holding one fade animation per view in the animator's view list,
 * each fading either to full opacity or to transparency depending on the type given at
 * construction. It works as a deferred Kotlin function, so each call reads the views field again
 * and builds a new list.
 */
package app.camera.animation;

import android.view.View;

import com.jallatec.mymobile.android.refactor.cameras.animations.GroupFadeAnimator;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class GroupFadeAnimationFactory implements Function0 {
    public final GroupFadeAnimator animator;
    /**
     * Picks the target alpha: 0 fades in to 1.0, and any other value fades out to 0.0.
     */
    public final int type;

    public GroupFadeAnimationFactory(GroupFadeAnimator groupFadeAnimator, int type){
        this.type = type;
        this.animator = groupFadeAnimator;
    }

    @Override
    public final Object invoke(){
        switch (this.type){
            case 0:
                Iterable<View> fadeInViews = this.animator.views;
                // Presizes the list to the view collection's size, or to 10 when the iterable is
                // not a Collection; for example, 4 views give a capacity of 4.
                ArrayList fadeIns = new ArrayList(CollectionsKt.collectionSizeOrDefault(fadeInViews, 10));
                for (View view : fadeInViews) {
                    fadeIns.add(GroupFadeAnimator.createFade(this.animator, view, 1.0f));
                }
                return fadeIns;
            default:
                Iterable<View> fadeOutViews = this.animator.views;
                ArrayList fadeOuts = new ArrayList(CollectionsKt.collectionSizeOrDefault(fadeOutViews, 10));
                for (View view : fadeOutViews) {
                    fadeOuts.add(GroupFadeAnimator.createFade(this.animator, view, 0.0f));
                }
                return fadeOuts;
        }
    }
}
