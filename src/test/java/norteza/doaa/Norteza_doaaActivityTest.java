package norteza.doaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Button;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Norteza_doaaActivityTest {

    @Test
    public void starts() {
        Norteza_doaaActivity activity = Robolectric.setupActivity(Norteza_doaaActivity.class);
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        assertEquals("Play a", activity.bt1.getText().toString());
        assertEquals("Ringtone h", activity.bt08.getText().toString());
        Button[] buttons = {activity.bt1, activity.bt2, activity.bt3, activity.bt4, activity.bt5,
                activity.bt6, activity.bt7, activity.bt8, activity.bt01, activity.bt02, activity.bt03,
                activity.bt04, activity.bt05, activity.bt06, activity.bt07, activity.bt08};
        for (Button button : buttons) {
            assertTrue(button.hasOnClickListeners());
        }
    }

    @Test
    public void playKeepsOnePlayerForTheLastClipPressed() {
        // The host's part: media info for each clip, one second long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
        Norteza_doaaActivity activity = Robolectric.setupActivity(Norteza_doaaActivity.class);

        activity.bt1.performClick();
        MediaPlayer first = activity.mp;
        assertEquals("sharawya", clipOf(activity, first));
        assertTrue(first.isPlaying());

        // Play b while a plays.
        activity.bt2.performClick();
        MediaPlayer second = activity.mp;
        assertEquals(State.END, shadowOf(first).getState());
        assertEquals("sharawyb", clipOf(activity, second));
        assertTrue(second.isPlaying());

        // Play h after b has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(second.isPlaying());
        activity.bt8.performClick();
        assertEquals(State.END, shadowOf(second).getState());
        assertEquals("sharawyh", clipOf(activity, activity.mp));
        assertTrue(activity.mp.isPlaying());
    }

    /** The name of the raw clip that a player holds, as the packaged resources name it. */
    private static String clipOf(Norteza_doaaActivity activity, MediaPlayer player) {
        return activity.getResources().getResourceEntryName(shadowOf(player).getSourceResId());
    }
}
