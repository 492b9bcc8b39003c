// Stand-in for the danjdt PdfViewer library (com.github.danjdt:pdfviewer): pages rendered with PdfRenderer.
package com.danjdt.pdfviewer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class PdfViewer {

    private final ViewGroup container;
    private final RecyclerView pages;
    private PdfRenderer renderer;

    private PdfViewer(ViewGroup container) {
        this.container = container;
        pages = new RecyclerView(container.getContext());
        pages.setLayoutManager(new LinearLayoutManager(container.getContext()));
        container.addView(pages, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static class Builder {
        private final ViewGroup container;

        public Builder(ViewGroup container) {
            this.container = container;
        }

        public PdfViewer build() {
            return new PdfViewer(container);
        }
    }

    /** Shows the PDF at url (http(s), file: or a path); remote files are first copied to the cache. */
    public void load(String url) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File file = fetch(url);
                main.post(() -> show(file));
            } catch (IOException e) {
                Log.e("PdfViewer", "Cannot load " + url, e);
            }
        }, "PdfViewer").start();
    }

    private File fetch(String url) throws IOException {
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) return new File(uri.getPath());
        File file = File.createTempFile("pdf", ".pdf", container.getContext().getCacheDir());
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        return file;
    }

    private void show(File file) {
        try {
            if (renderer != null) renderer.close();
            renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (IOException | RuntimeException | LinkageError e) {
            // LinkageError: a runtime without the platform's PDF support (such as a JVM test host).
            Log.e("PdfViewer", "Cannot open " + file, e);
            return;
        }
        pages.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView page = new ImageView(parent.getContext());
                page.setAdjustViewBounds(true);
                page.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((ImageView) holder.itemView).setImageBitmap(render(position));
            }

            @Override
            public int getItemCount() {
                return renderer.getPageCount();
            }
        });
    }

    /** Renders one page at the width of the view (or the screen before layout). */
    private Bitmap render(int index) {
        int width = pages.getWidth() > 0 ? pages.getWidth()
                : container.getResources().getDisplayMetrics().widthPixels;
        try (PdfRenderer.Page page = renderer.openPage(index)) {
            int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        }
    }
}
