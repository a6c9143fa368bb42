/*
 * Shows the number passed in the "topup_number" extra in two text views, and offers to open
 * PMActivity to top that number up.
 */
package com.AldeVan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class CallSummaryActivity extends Activity {
    public TextView destinationNumberView;
    public TextView topUpNumberView;
    public String topUpNumber;

    /**
     * Passes the same number on with load_topup set to true. Its public void signature with a View
     * parameter fits a layout onClick handler.
     */
    public void doTopUP(View view) {
        Intent intent = new Intent(this, PMActivity.class);
        intent.putExtra("load_topup", true);
        intent.putExtra("topup_number", topUpNumber);
        startActivity(intent);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call_summary);
        destinationNumberView = (TextView) findViewById(R.id.destination_number);
        topUpNumberView = (TextView) findViewById(R.id.top_tp_destination_number);

        // Null when the extra is absent.
        topUpNumber = getIntent().getStringExtra("topup_number");
        destinationNumberView.setText(topUpNumber);
        topUpNumberView.setText(topUpNumber);
    }


}
