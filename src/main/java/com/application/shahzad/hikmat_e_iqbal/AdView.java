/*
 * Application subclass whose startup only runs the default initialization.
 */
package com.application.shahzad.hikmat_e_iqbal;

import android.app.Application;

public class AdView extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
