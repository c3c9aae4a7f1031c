package norteza.doaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
