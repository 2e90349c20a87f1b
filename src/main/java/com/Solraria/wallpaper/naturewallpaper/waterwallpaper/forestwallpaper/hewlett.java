package com.Solraria.wallpaper.naturewallpaper.waterwallpaper.forestwallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

/**
 * The screen shown before an ad. It shows "should" and, after "arsenal" milliseconds, returns
 * RESULT_OK so that the ad is shown. Leaving it with back returns RESULT_CANCELED.
 */
public class hewlett extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("should"));
        setContentView(text);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }, getIntent().getLongExtra("arsenal", 0));
    }
}
