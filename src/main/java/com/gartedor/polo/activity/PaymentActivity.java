/*
 * Shows the activity_payment layout and nothing more; it has no binding, click handling or data
 * loading.
 */
package com.gartedor.polo.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.gartedor.polo.R;

public class PaymentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);

    }
}
