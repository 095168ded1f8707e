/*
 * Keeps a table from player state constants to fixed integers, mapping ERROR to 1 and READY to 2
 * and leaving other states at 0. Each assignment is guarded separately, so a missing constant
 * skips only its own entry.
 */
package app.video.player;

import com.jallatec.videoplayer.AnyPlayerState;

/**
 * Maps {@link AnyPlayerState} constants to switch indices.
 */
public abstract class AnyPlayerStateSwitchMap {
    public static final int[] $SwitchMap$com$jallatec$videoplayer$AnyPlayerState = new int[AnyPlayerState.values().length];

    static {
        try {
            $SwitchMap$com$jallatec$videoplayer$AnyPlayerState[AnyPlayerState.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$jallatec$videoplayer$AnyPlayerState[AnyPlayerState.READY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
