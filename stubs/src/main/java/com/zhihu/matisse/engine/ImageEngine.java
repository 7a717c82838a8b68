package com.zhihu.matisse.engine;

/**
 * Stand-in for Matisse's ImageEngine (not served here). The stand-in picker hands the choice to
 * the system's picker and never draws thumbnails itself, so no loading method is called on it.
 */
public interface ImageEngine {
}
