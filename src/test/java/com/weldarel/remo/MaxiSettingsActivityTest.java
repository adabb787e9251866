package com.weldarel.remo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MaxiSettingsActivityTest {

    @Test
    public void returnsTheSettingsWithTheChangeMade() {
        HashMap<String, Integer> current = new HashMap<>();
        for (String key : new String[]{"HS", "FS", "OSCILLATE", "RUNBACK", "SOUND", "LIGHT", "LOCK"}) {
            current.put(key, 0);
        }
        current.put("HS", 3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaxiSettingsActivity.class)
                .putExtra("currentSettings", current);
        MaxiSettingsActivity settings = Robolectric.buildActivity(MaxiSettingsActivity.class, intent).setup().get();

        settings.findViewById(R.id.butFS2).performClick();
        settings.findViewById(R.id.butSound).performClick();
        settings.closeSettings(null);

        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        Map<String, Integer> returned = (Map<String, Integer>) shadowOf(settings).getResultIntent().getSerializableExtra("currentSettings");
        assertEquals(4, (int) returned.get("HS")); // a fan speed means fan only
        assertEquals(2, (int) returned.get("FS"));
        assertEquals(1, (int) returned.get("SOUND"));
        assertEquals(0, (int) returned.get("LOCK"));
    }
}
