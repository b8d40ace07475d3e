/*
 * Checks CustomAdapter against real image bytes: a local HTTP server renders blank PNGs sized by
 * their path, three URLs are bound into MainActivity's grid, and each cell's drawable must have
 * the shape of its URL's image. The order landscape, portrait, landscape makes a swapped or
 * unloaded cell fail.
 */
package com.calbevel.BMW_X6_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class CustomAdapterTest {
    /** Serves /W/H as a W by H PNG on 127.0.0.1. */
    static HttpServer serveImages() throws Exception {
        // Port 0 lets the system choose a free port, read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A path such as /60/20 splits into an empty string, 60 and 20, so size[1] is the
            // width and size[2] the height.
            String[] size = exchange.getRequestURI().getPath().split("/");
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(Integer.parseInt(size[1]), Integer.parseInt(size[2]), BufferedImage.TYPE_INT_RGB), "png", png);
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream body = exchange.getResponseBody()) {
                png.writeTo(body);
            }
        });
        server.start();
        return server;
    }

    @Test
    public void eachCellShowsItsUrlsImageInListOrder() throws Exception {
        HttpServer server = serveImages();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            List<Custom_Items> list = new ArrayList<>();
            list.add(new Custom_Items(base + "/60/20"));
            list.add(new Custom_Items(base + "/20/60"));
            list.add(new Custom_Items(base + "/60/20"));
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView grid = activity.findViewById(R.id.recyclerview);
            // Replaces the screen's own adapter so only these three entries are bound.
            grid.setAdapter(new CustomAdapter(list, activity));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(3, grid.getChildCount());
            for (int i = 0; i < 3; i++) {
                ImageView cell = grid.getChildAt(i).findViewById(R.id.image);
                Drawable image = null;
                // Glide decodes off the main thread, so this polls up to 100 times, about five
                // seconds, sleeping real time and then advancing the main looper to deliver the
                // result.
                for (int tries = 0; image == null && tries < 100; tries++) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    image = cell.getDrawable();
                }
                // Cell 1, 20 by 60, must be taller than wide; cells 0 and 2, 60 by 20, must be
                // wider than tall.
                assertTrue("cell " + i, image != null && (image.getIntrinsicWidth() > image.getIntrinsicHeight()) == (i != 1));
            }
        } finally {
            server.stop(0);
        }
    }
}
