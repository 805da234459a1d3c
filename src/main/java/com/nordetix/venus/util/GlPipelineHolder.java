/*
 * Holds one FilterConfig built with a FilterShaderReader when the class loads, and hands the same
 * instance to every caller.
 */
package com.nordetix.venus.util;

import com.nordetix.filter.opengl.FilterConfig;
import com.nordetix.filter.opengl.FilterConfigBuilder;

public class GlPipelineHolder {
    private static FilterConfig pipeline = new FilterConfigBuilder().setShaderReader(new FilterShaderReader()).build();

    public static FilterConfig getPipeline() {
        return pipeline;
    }
}
