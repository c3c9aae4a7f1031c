/*
 * Drives the activity under Robolectric and judges its buttons only by what the shadows record.
 * The play test gives every clip a length, then reads the activity's mp field after each click to
 * check that one player stays live and earlier ones are released. The ringtone tests read the
 * application's broadcast list and the content resolver's insert log, which gather every call
 * since setup. The storage test moves external storage before it clicks. Each test builds its own
 * activity with setupActivity, which runs it through create, start and resume.
 */
package norteza.doaa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver.InsertStatement;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Norteza_doaaActivityTest {

    @Test
    public void starts() {
        // onCreate looks up all sixteen buttons and sets their listeners, else it throws.
        Norteza_doaaActivity activity = Robolectric.setupActivity(Norteza_doaaActivity.class);
        // The layout's adView must inflate as the AdView class, which here is the plain view that
        // reaches no ad service.
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        // Judging by the clips below, a name with one digit plays a clip and a name with a leading
        // zero saves it as a ringtone; the digit picks the letter, so 8 is h.
        assertEquals("Play a", activity.bt1.getText().toString());
        assertEquals("Ringtone h", activity.bt08.getText().toString());
    }

    @Test
    public void playKeepsOnePlayerForTheLastClipPressed() {
        // The host's part: media info for each clip, one second long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
        // The provider is set before setup because the shadow looks up media info when a player's
        // source is set. MediaInfo(1000, 0) means a 1000 ms clip with no preparation delay.
        Norteza_doaaActivity activity = Robolectric.setupActivity(Norteza_doaaActivity.class);

        activity.bt1.performClick();
        MediaPlayer first = activity.mp;
        assertEquals("sharawya", clipOf(activity, first));
        assertTrue(first.isPlaying());

        // Play b while a plays.
        activity.bt2.performClick();
        MediaPlayer second = activity.mp;
        // END is reached only through release, so the earlier player was freed and not just
        // stopped.
        assertEquals(State.END, shadowOf(first).getState());
        assertEquals("sharawyb", clipOf(activity, second));
        assertTrue(second.isPlaying());

        // Play h after b has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(second.isPlaying());
        activity.bt8.performClick();
        // A player that has finished still gets released when the next clip is pressed.
        assertEquals(State.END, shadowOf(second).getState());
        assertEquals("sharawyh", clipOf(activity, activity.mp));
        assertTrue(activity.mp.isPlaying());
    }

    @Test
    public void ringtoneWritesTheClipAndRegistersIt() throws IOException {
        Norteza_doaaActivity activity = Robolectric.setupActivity(Norteza_doaaActivity.class);
        // Confirms the write permission up front, so a failure below points at the saving path.
        assertEquals(PackageManager.PERMISSION_GRANTED, activity.getPackageManager().checkPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, activity.getPackageName()));
        File folder = new File(Environment.getExternalStorageDirectory(), "norteza");
        // The folder is absent at the start, so the first click has to create it.
        assertFalse(folder.exists());

        activity.bt03.performClick();
        // The folder is there now: saving another clip, and the same one again, still works.
        activity.bt04.performClick();
        activity.bt03.performClick();

        List<Intent> broadcasts = shadowOf(activity.getApplication()).getBroadcastIntents();
        List<InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
        // One broadcast and one insert per click, the repeated c included.
        assertEquals(3, broadcasts.size());
        assertEquals(3, inserts.size());
        // Only c and d are checked in the loop; the third insert is compared with the first at the
        // end.
        String[] clips = {"sharawyc", "sharawyd"};
        for (int i = 0; i < clips.length; i++) {
            // The saved name has an upper-case .MP3 extension, while the source under res/raw is
            // lower-case.
            File file = new File(folder, clips[i] + ".MP3");
            assertArrayEquals(Files.readAllBytes(Paths.get("res/raw", clips[i] + ".mp3")),
                    Files.readAllBytes(file.toPath()));
            assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, broadcasts.get(i).getAction());
            assertEquals(Uri.fromFile(file), broadcasts.get(i).getData());
            assertEquals(MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()),
                    inserts.get(i).getUri());
            ContentValues values = inserts.get(i).getContentValues();
            assertEquals(file.getAbsolutePath(), values.getAsString(MediaStore.MediaColumns.DATA));
            assertEquals("Alsharawy", values.getAsString(MediaStore.MediaColumns.TITLE));
            assertEquals("audio/mp3", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
            // The trailing space is part of the stored value and must match exactly.
            assertEquals("Example Artist ", values.getAsString(MediaStore.Audio.Media.ARTIST));
            assertTrue(values.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
            assertFalse(values.getAsBoolean(MediaStore.Audio.Media.IS_NOTIFICATION));
            assertFalse(values.getAsBoolean(MediaStore.Audio.Media.IS_ALARM));
            assertFalse(values.getAsBoolean(MediaStore.Audio.Media.IS_MUSIC));
        }
        // Saving c again inserts the same values again rather than skipping it.
        assertEquals(inserts.get(0).getContentValues(), inserts.get(2).getContentValues());
    }

    @Test
    public void ringtoneWithoutStorageSavesNothing() throws IOException {
        Norteza_doaaActivity activity = Robolectric.setupActivity(Norteza_doaaActivity.class);
        // Unmounted storage: its root is no folder, so no file can be opened under it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        // A plain temp file as the storage root means no folder can be made beneath it.
        ShadowEnvironment.setExternalStorageDirectory(Files.createTempFile("storage", null));

        activity.bt01.performClick();

        assertTrue(shadowOf(activity.getApplication()).getBroadcastIntents().isEmpty());
        assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
    }

    /** The name of the raw clip that a player holds, as the packaged resources name it. */
    private static String clipOf(Norteza_doaaActivity activity, MediaPlayer player) {
        // getSourceResId gives the raw resource id the player was built from, and
        // getResourceEntryName turns it into a name such as sharawya.
        return activity.getResources().getResourceEntryName(shadowOf(player).getSourceResId());
    }
}
