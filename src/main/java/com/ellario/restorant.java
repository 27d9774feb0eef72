/*
 * Sets no layout, so only its action bar shows, titled from R.string.restorant; the theme must
 * provide that bar.
 */
package com.ellario;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Topic screen opened from the home card; it shows its title in the action bar.
 */
public class restorant extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle(R.string.restorant);
    }
}
