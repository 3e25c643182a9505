package org.belrotro.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.belrotro.example.MapViewExample;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The map SDK is a library: a plain Application hosts it, not the app's own.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapViewLicenceTest {

    @Test
    public void licenceIsRefusedAndMapViewStopsAtMissingKeyResource() {
        String result = MapViewExample.run(RuntimeEnvironment.getApplication());

        assertEquals("registerLicense: false\n"
                + "new MapView: android.content.res.Resources$NotFoundException: Resource ID #0x0", result);
    }
}
