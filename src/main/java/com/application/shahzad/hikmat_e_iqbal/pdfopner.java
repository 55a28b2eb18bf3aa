/*
 * Shows one bundled PDF chosen by the title MainActivity sends in the "pdffiletoview" extra.
 * onCreate compares that title with seven fixed titles and loads the matching asset, file0.pdf
 * through file6.pdf, into the PDFView.
 */
package com.application.shahzad.hikmat_e_iqbal;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class pdfopner extends AppCompatActivity {

    PDFView mypdfviewer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfopner);

        mypdfviewer = findViewById(R.id.pdfviewer);

        Intent intent = getIntent();

        // The activity must be started with this extra: a missing extra yields null, and the
        // equals calls below would throw.
        String getpdfname = intent.getStringExtra("pdffiletoview");

        // Each check is independent and matches on exact text, so a title that matches none of
        // them leaves the viewer without a document.
        if (getpdfname.equals("غذا سے علاج")){
            mypdfviewer.fromAsset("file0.pdf").load();
        }

        if (getpdfname.equals("کتاب کاحصہ اول")){
            mypdfviewer.fromAsset("file1.pdf").load();
        }

        if (getpdfname.equals("کتاب کاحصہ دوم")){
            mypdfviewer.fromAsset("file2.pdf").load();
        }

        if (getpdfname.equals("کتاب کاحصہ سوم")){
            mypdfviewer.fromAsset("file3.pdf").load();
        }

        if (getpdfname.equals("کتاب کاحصہ چہارم")){
            mypdfviewer.fromAsset("file4.pdf").load();
        }

        if (getpdfname.equals("کتاب کاحصہ پنجم")){
            mypdfviewer.fromAsset("file5.pdf").load();
        }

        if (getpdfname.equals("کتاب کاحصہ ششم")){
            mypdfviewer.fromAsset("file6.pdf").load();
        }

    }

}
