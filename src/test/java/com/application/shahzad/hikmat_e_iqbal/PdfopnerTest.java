/*
 * Robolectric tests that each of the first seven list rows starts pdfopner with its own label as
 * the pdffiletoview extra and that the viewer then loads a one-page document, while a label of no
 * book loads none.
 */
package com.application.shahzad.hikmat_e_iqbal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PdfopnerTest {

    /** Opens pdfopner with the intent and waits, a few seconds at most, for its viewer to finish loading. */
    private static PDFView open(Intent intent) throws InterruptedException {
        PDFView view = Robolectric.buildActivity(pdfopner.class, intent).setup().get().findViewById(R.id.pdfviewer);
        // Sleeps and idles the main looper in turns, so work the viewer posts back gets run; at
        // most 300 rounds of 10 ms, about three seconds, so a view that never loads costs the full
        // wait.
        for (int i = 0; i < 300 && view.getPageCount() == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return view;
    }

    @Test
    public void eachBookRowOpensItsOwnAsset() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.listView);
        for (int book = 0; book < 7; book++) {
            shadowOf(list).performItemClick(book);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(pdfopner.class.getName(), intent.getComponent().getClassName());
            assertEquals(list.getItemAtPosition(book), intent.getStringExtra("pdffiletoview"));
            assertEquals(1, open(intent).getPageCount());
            // The viewer opens an asset through its copy in the cache folder, named after it.
            String asset = "file" + book + ".pdf";
            // delete is true only if the copy existed, and removing it keeps each round from
            // seeing the previous round's file.
            assertTrue(asset, new File(main.getCacheDir(), asset + "-pdfview.pdf").delete());
        }
    }

    @Test
    public void aLabelOfNoBookLoadsNothing() throws InterruptedException {
        // No component is needed, since buildActivity names pdfopner itself.
        Intent intent = new Intent().putExtra("pdffiletoview", "Rate This App");
        assertEquals(0, open(intent).getPageCount());
    }
}
