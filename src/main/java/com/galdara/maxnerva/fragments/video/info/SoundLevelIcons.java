package com.galdara.maxnerva.fragments.video.info;

import com.galdara.maxnerva.fragments.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Latest sound level per stream (0-100, from SoundLevelEvent) and the mic icon that shows it.
 */
public class SoundLevelIcons {
    private static final int[] ICONS = {R.drawable.bar_icon_speak_on_0, R.drawable.bar_icon_speak_on_1,
            R.drawable.bar_icon_speak_on_2, R.drawable.bar_icon_speak_on_3};
    private static final Map<String, Float> levels = new HashMap<>();

    public static synchronized void updateLevels(Map<String, Float> data) {
        if (data != null) {
            for (Map.Entry<String, Float> entry : data.entrySet()) {
                levels.put(entry.getKey().toLowerCase(), entry.getValue());
            }
        }
    }

    /**
     * -1 when no level has been reported for the stream.
     */
    public static synchronized float getVolumeLevel(String streamId) {
        Float level = streamId == null ? null : levels.get(streamId.toLowerCase());
        return level == null ? -1f : level;
    }

    public static int getVolumeIcon(String streamId) {
        return volumeToIcon(getVolumeLevel(streamId));
    }

    /**
     * Splits 0-100 into four steps; anything below the first step (or unknown) shows the quiet icon.
     */
    public static int volumeToIcon(float volume) {
        int index = (int) (Math.max(0f, Math.min(volume, 100f)) / 25f);
        return ICONS[Math.min(index, ICONS.length - 1)];
    }
}
