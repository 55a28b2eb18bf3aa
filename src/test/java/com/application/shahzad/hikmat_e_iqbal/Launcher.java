package com.application.shahzad.hikmat_e_iqbal;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as its manifest declares it and prints the rows of its list: mvn test -Dtest=Launcher */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        // setup() runs create, start and resume, so the list is filled before it is read.
        ListView list = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.listView);
        for (int i = 0; i < list.getCount(); i++) {
            // Asserts nothing; it only prints each row.
            System.out.println(list.getItemAtPosition(i));
        }
    }
}
