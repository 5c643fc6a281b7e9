/*
 * Implements both item-selection callbacks as no-ops, so a subclass overrides only the ones it
 * reacts to.
 */
package com.gartedor.polo.listener;

import android.view.View;
import android.widget.AdapterView;

/**
 * OnItemSelectedListener with empty callbacks; override the ones needed.
 */
public class SpinnerOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
