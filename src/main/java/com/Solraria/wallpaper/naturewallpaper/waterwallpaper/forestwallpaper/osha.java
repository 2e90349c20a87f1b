package com.Solraria.wallpaper.naturewallpaper.waterwallpaper.forestwallpaper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Confirms a finished action with the "positive" message of the "shifts" preferences.
 */
public class osha extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView text = new TextView(this);
        text.setText(getSharedPreferences("shifts", Context.MODE_PRIVATE).getString("positive", ""));
        setContentView(text);
    }
}
