/*
 * An activity that only shows the activity_contactus layout, with no state or input of its own.
 */
package com.application.shahzad.hikmat_e_iqbal;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Contactus extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactus);
    }
}
