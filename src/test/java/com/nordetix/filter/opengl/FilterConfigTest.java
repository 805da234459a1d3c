/*
 * Robolectric tests of the filter engine: every packaged filter loads and renders, progress values
 * map onto a filter's configured range, and shader files decode correctly at different lengths.
 */
package com.nordetix.filter.opengl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import com.nordetix.venus.constants.FilterConstants;
import com.nordetix.venus.util.FilterShaderReader;
import com.nordetix.venus.util.GlPipelineHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FilterConfigTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyPackagedFilterLoadsItsConfigShadersAndTexturesAndRenders() throws Exception {
        // The width and height differ, so a filter that swapped the two dimensions would fail the
        // size checks.
        Bitmap source = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        for (int[] category : FilterConstants.PACKAGED_FILTERS) {
            for (int index : category) {
                Filter filter = Filter.getFilterByIndex(context, index, GlPipelineHolder.getPipeline());
                Bitmap result = filter.filterBitmap(context, source, false);
                assertNotNull("filter " + index, result);
                assertEquals(8, result.getWidth());
                assertEquals(6, result.getHeight());
            }
        }
        // Read once through the pipeline's reader and kept under the shader's own name.
        String vertex = OpenGLFilter.mShaderSourceCache.get("com_nordetix_filter_vertext_shader_no_filter");
        assertTrue(vertex, vertex.startsWith("attribute vec4 position;"));
    }

    @Test
    public void progressMapsOntoTheConfiguredRange() throws Exception {
        // Beauty 1: range 0-80, default 60 on that scale.
        Filter filter = Filter.getFilterByIndex(context, 239);
        // The default of 60 on a 0-80 scale is 60/80 of the way along, which reads as 75 on the
        // 0-100 slider.
        assertEquals(75, filter.getFilterProgress());
        assertEquals(60, filter.getRealProgress());
        filter.setFilterProgress(50);
        // Slider 50 maps to 0 + 50 * 80 / 100 = 40 on the real scale.
        assertEquals(40, filter.getRealProgress());

        filter.setConfig(context, "{\"progressConfig\":{\"startProgress\":20,\"endProgress\":80,\"defaultProgress\":35},"
                + "\"vertex\":\"v\",\"fragment\":\"f\"}");
        // The default of 35 on a 20-80 scale is (35 - 20) / 60 = 25% of the way along.
        assertEquals(25, filter.getFilterProgress());
        filter.setFilterProgress(25);
        // Going back the other way, 20 + 25 * 60 / 100 = 35 recovers the configured default.
        assertEquals(35, filter.getRealProgress());
    }

    @Test
    public void shaderFilesAreReadAcrossBufferBoundaries() throws Exception {
        for (int length : new int[]{1500, 2048}) {
            byte[] text = new byte[length];
            Arrays.fill(text, (byte) 'a');
            // A different last character makes a dropped or cut-off final byte show up as a
            // mismatch.
            text[length - 1] = 'z';
            byte[] file = new byte[length + 20];
            for (int i = 0; i < length; i++) {
                // Each stored byte is the text byte plus one, followed by 20 zero bytes; the
                // reader is expected to return exactly the original text.
                file[i] = (byte) (text[i] + 1);
            }
            String read = new FilterShaderReader().readShader(context, new ByteArrayInputStream(file));
            assertEquals(new String(text), read);
        }
    }
}
