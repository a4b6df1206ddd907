/*
 * Checks the map info-window adapter, which looks up popup values by the id of a mocked Google
 * Maps marker. PopupAdapter is built from a LayoutInflater and a map from marker id to
 * PopUpValues. getInfoWindow returning null leaves the frame to the map's default, while
 * getInfoContents inflates the body and fills the title, website and contact views.
 */
package com.brinodex.resumesender.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brinodex.resumesender.R;
import com.brinodex.resumesender.models.PopUpValues;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PopupAdapterTest {

    /**
     * Stubs only getId and getTitle; any other Marker call on the mock returns Mockito's default,
     * which is null for strings.
     */
    private static Marker marker(String id, String title) {
        Marker marker = mock(Marker.class);
        when(marker.getId()).thenReturn(id);
        when(marker.getTitle()).thenReturn(title);
        return marker;
    }

    private static String text(View popup, int id) {
        return ((TextView) popup.findViewById(id)).getText().toString();
    }

    @Test
    public void infoContentsShowTheMarkersValuesOrBlanks() {
        // Only the marker id m1 has values.
        PopupAdapter adapter = new PopupAdapter(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                Collections.singletonMap("m1", new PopUpValues("https://company.com", "555-0100", false)));
        assertNull(adapter.getInfoWindow(marker("m1", "Company")));

        View popup = adapter.getInfoContents(marker("m1", "Company"));
        assertEquals("Company", text(popup, R.id.title));
        assertEquals("https://company.com", text(popup, R.id.website));
        assertEquals("555-0100", text(popup, R.id.contact));

        // An id that is not in the map gives blank text in all three views, the title included,
        // even though this marker has a title of its own.
        popup = adapter.getInfoContents(marker("m2", "Unknown"));
        assertEquals("", text(popup, R.id.title));
        assertEquals("", text(popup, R.id.website));
        assertEquals("", text(popup, R.id.contact));
    }
}
