/*
 * Supplies the contents of Google Maps marker info windows by filling one reused popup layout with
 * a title, website and phone number. The map calls getInfoWindow first, and because that returns
 * null it then calls getInfoContents. That method looks up the marker's id in the map passed to
 * the second constructor. When no entry exists, the three text views are blanked so that values
 * from a previously shown marker do not linger in the shared view.
 */
package com.brinodex.resumesender.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.brinodex.resumesender.R;
import com.brinodex.resumesender.models.PopUpValues;

import java.util.Map;

public class PopupAdapter implements GoogleMap.InfoWindowAdapter {

    /**
     * Inflated on the first getInfoContents call and reused for every marker after that.
     */
    public View popup = null;

    public LayoutInflater inflater;

    /**
     * Keyed by Marker.getId(); it must be non-null by the time getInfoContents runs, because it is
     * read directly there.
     */
    public Map<String, PopUpValues> popUpValuesByMarkerId;

    public PopUpValues popUpValues;

    /**
     * Overwritten with the current marker's URL each time a matching entry is found.
     */
    public String webUrl;

    public String phoneNumber;

    public PopupAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public PopupAdapter(LayoutInflater inflater, Map<String, PopUpValues> popUpValuesByMarkerId) {
        this.inflater = inflater;
        this.popUpValuesByMarkerId = popUpValuesByMarkerId;
    }

    /**
     * Returning null keeps the map's default window frame, so only the inner contents come from
     * this adapter.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getInfoContents(Marker marker) {

        if (popup == null) {
            // Passing a null parent inflates the view without attaching it, and the lint warning
            // for that is suppressed above.
            popup = inflater.inflate(R.layout.popup, null);
        }

        final TextView title = popup.findViewById(R.id.title);
        final TextView website = popup.findViewById(R.id.website);
        final TextView contact = popup.findViewById(R.id.contact);

        for (String key : popUpValuesByMarkerId.keySet()) {
            if (key.equals(marker.getId())) {
                break;
            }
        }
        popUpValues = popUpValuesByMarkerId.get(marker.getId());

        if (popUpValues != null) {
            webUrl = popUpValues.getWebUrl();
            phoneNumber = popUpValues.getPhoneNumber();

            title.setText(marker.getTitle());
            website.setText(webUrl);
            contact.setText(phoneNumber);
        } else {
            title.setText("");
            website.setText("");
            contact.setText("");
        }

        return popup;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

}
