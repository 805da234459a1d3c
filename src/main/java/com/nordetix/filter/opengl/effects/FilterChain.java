/*
 * Chains GLFilters so that each one's output becomes the next one's input. Two framebuffer/texture
 * pairs are created on the first draw with more than one filter and recreated when the size
 * changes. Filters alternate between them, and the last writes into whatever framebuffer was bound
 * when draw began. release frees every filter and then the pairs.
 */
package com.nordetix.filter.opengl.effects;

import android.opengl.GLES20;

import com.nordetix.filter.opengl.utils.GlUtils;

import java.util.List;

/**
 * Runs the filters in list order: each one draws into a texture that the next one reads, and the
 * last one draws into the framebuffer that was bound.
 */
public class FilterChain extends GLFilter {
    private final List<GLFilter> filters;
    /**
     * Two pairs are enough, because each step only reads the previous step's texture while writing
     * the other one.
     */
    private final int[] framebuffers = new int[2];
    private final int[] textures = new int[2];
    private int textureWidth;
    private int textureHeight;

    public FilterChain(List<GLFilter> filters) {
        this.filters = filters;
    }

    @Override
    public void setRotation(int rotation) {
        super.setRotation(rotation);
        // Turned once, by the first step.
        if (!filters.isEmpty()) {
            filters.get(0).setRotation(rotation);
        }
    }

    @Override
    public void draw(int texture, int width, int height) {
        int[] target = new int[1];
        // Records the caller's framebuffer, because the loop rebinds framebuffers and the last
        // filter must draw back into it.
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, target, 0);
        // A size change frees the old pairs, so the check below creates new ones at the new size.
        if (width != textureWidth || height != textureHeight) {
            releaseTargets();
        }
        // A single filter draws straight into the caller's framebuffer, so no pairs are made. An
        // empty list draws nothing.
        if (framebuffers[0] == 0 && filters.size() > 1) {
            textureWidth = width;
            textureHeight = height;
            GLES20.glGenFramebuffers(2, framebuffers, 0);
            for (int i = 0; i < 2; i++) {
                textures[i] = GlUtils.createTexture(null, width, height, GLES20.GL_LINEAR);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffers[i]);
                GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                        GLES20.GL_TEXTURE_2D, textures[i], 0);
            }
        }
        int input = texture;
        for (int i = 0; i < filters.size(); i++) {
            boolean last = i == filters.size() - 1;
            // For example, with three filters: filter 0 writes framebuffer 0, filter 1 reads
            // texture 0 into framebuffer 1, and filter 2 reads texture 1 into the caller's
            // framebuffer.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, last ? target[0] : framebuffers[i % 2]);
            filters.get(i).draw(input, width, height);
            input = textures[i % 2];
        }
    }

    @Override
    public void release() {
        for (GLFilter filter : filters) {
            filter.release();
        }
        releaseTargets();
    }

    private void releaseTargets() {
        if (framebuffers[0] != 0) {
            GLES20.glDeleteFramebuffers(2, framebuffers, 0);
            GLES20.glDeleteTextures(2, textures, 0);
            // Zeroing the names is what lets the check in draw notice that no pairs exist anymore.
            framebuffers[0] = framebuffers[1] = 0;
        }
    }
}
