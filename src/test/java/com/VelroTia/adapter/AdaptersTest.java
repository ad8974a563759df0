/*
 * Drives four list adapters against a MainMenu activity built by Robolectric and a FrameLayout
 * parent, checking the views that getView builds and reuses. Colour and font rows are checked
 * right after getView returns. Frame and picture rows load their images through Universal Image
 * Loader, so awaitImage polls until the expected bitmap appears. The position set with setsel or
 * setSel decides which row shows the crop icon or the highlight. Each test passes a returned view
 * back as convertView to check that a recycled row is refilled or reset.
 */
package com.VelroTia.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.VelroTia.SelfiebyHeart.MainMenu;
import com.VelroTia.SelfiebyHeart.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * Field initialisers run once per test method, because JUnit creates a new instance for each,
     * so every test gets its own activity and parent.
     */
    Activity activity = Robolectric.buildActivity(MainMenu.class).setup().get();
    FrameLayout parent = new FrameLayout(activity);

    @After
    public void tearDown() {
        ImageLoader.getInstance().destroy();
    }

    @Test
    public void colorCellsHaveTheirColourAndTagAndOnlyTheSelectedOneTheIcon() {
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE};
        ColorAdapter adapter = new ColorAdapter(activity, colours);
        adapter.setsel(1);
        View selected = adapter.getView(1, null, parent);
        ImageView cell = selected.findViewById(R.id.ivStickerListItem);
        assertEquals(Color.GREEN, ((ColorDrawable) cell.getBackground()).getColor());
        // The tag is the colour int as a decimal string: Color.GREEN is 0xFF00FF00, which read as
        // a signed int is -16711936.
        assertEquals("-16711936", cell.getTag());
        assertEquals(R.drawable.icon_crop_threetwo, shadowOf(cell.getDrawable()).getCreatedFromResId());

        // Passing the row back as convertView must return the same view, refilled for position 0:
        // red background, red tag, and the icon cleared to an empty bitmap because 0 is not
        // selected.
        assertSame(selected, adapter.getView(0, selected, parent));
        assertEquals(Color.RED, ((ColorDrawable) cell.getBackground()).getColor());
        assertEquals(String.valueOf(Color.RED), cell.getTag());
        assertNull(((BitmapDrawable) cell.getDrawable()).getBitmap());
    }

    @Test
    public void frameRowLoadsItsAssetAndTheMarkFollowsSetSel() throws Exception {
        // setPath gives the asset folder that the names are read from, so row 1 loads
        // frames/frame2.png.
        CustomArrayAdp adapter = new CustomArrayAdp(activity, Arrays.asList("frame1.png", "frame2.png"), "none");
        adapter.setPath("frames");
        View row = adapter.getView(1, null, parent);
        ImageView mark = row.findViewById(R.id.lay57);
        // The selection starts at 0, so row 1 is unmarked; row 0, reusing this view below, shows
        // the icon until setSel(1) moves the mark away.
        assertNull(((BitmapDrawable) mark.getDrawable()).getBitmap());
        awaitImage(row.findViewById(R.id.ivflipver), 0xFFE91E63);

        adapter.getView(0, row, parent);
        assertEquals(R.drawable.icon_crop_threetwo, shadowOf(mark.getDrawable()).getCreatedFromResId());
        adapter.setSel(1);
        adapter.getView(0, row, parent);
        assertNull(((BitmapDrawable) mark.getDrawable()).getBitmap());
    }

    @Test
    public void fontRowsTakeTheirTypefaceAndOnlyTheSelectedRowIsHighlighted() {
        // The third name has no asset, to check that a failed font load is logged and leaves the
        // reused row's text view as it was.
        FontAdapter adapter = new FontAdapter(activity,
                new String[] {"DejaVuSansMono-Oblique.ttf", "DejaVuSansMono-BoldOblique.ttf", "missing.ttf"});
        adapter.setSel(1);
        View row = adapter.getView(1, null, parent);
        TextView text = row.findViewById(R.id.ivSplash);
        assertEquals("fonts/DejaVuSansMono-BoldOblique.ttf", shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
        assertEquals("DejaVuSansMono-BoldOblique.ttf", text.getTag());
        assertEquals(activity.getString(R.string.yes), text.getText().toString());
        assertEquals(R.drawable.selectioneffect, shadowOf(row.getBackground()).getCreatedFromResId());

        // System.err is swapped for a buffer so the message naming the missing font can be read,
        // and finally restores it even if getView throws.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            adapter.getView(2, row, parent);
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("missing.ttf"));
        // Tag and typeface keep row 1's values, while the background turns transparent because row
        // 2 is not the selected row.
        assertEquals("DejaVuSansMono-BoldOblique.ttf", text.getTag());
        assertEquals("fonts/DejaVuSansMono-BoldOblique.ttf", shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) row.getBackground()).getColor());
    }

    @Test
    public void pictureCellIsAQuarterOfTheScreenWideAndLoadsItsFile() throws Exception {
        File picture = new File(activity.getCacheDir(), "selfie.png");
        try (InputStream in = activity.getAssets().open("frames/frame1.png");
                FileOutputStream out = new FileOutputStream(picture)) {
            out.write(in.readAllBytes());
        }
        ImageAdapter adapter = new ImageAdapter(new ArrayList<>(Arrays.asList(picture.getPath())), activity);
        ImageView cell = adapter.getView(0, null, parent).findViewById(R.id.image);
        // The cell is a quarter of the display width and three pixels less in height: a display
        // 1080 px wide gives 270 by 267.
        int width = activity.getResources().getDisplayMetrics().widthPixels / 4;
        assertEquals(width, cell.getLayoutParams().width);
        assertEquals(width - 3, cell.getLayoutParams().height);
        awaitImage(cell, 0xFF2196F3);
    }

    /** Runs the main looper until Universal Image Loader has put a bitmap with this centre colour in view. */
    static void awaitImage(ImageView view, int colour) throws InterruptedException {
        // Up to 1000 rounds of idling plus a 10 ms sleep give the loader's worker thread about ten
        // seconds to decode and post the bitmap.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Drawable d = view.getDrawable();
            Bitmap bitmap = d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
            // Matching the colour, not just a non-null bitmap, tells the expected file apart from
            // any other bitmap the view may be holding.
            if (bitmap != null && bitmap.getPixel(16, 16) == colour) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("image not loaded");
    }
}
