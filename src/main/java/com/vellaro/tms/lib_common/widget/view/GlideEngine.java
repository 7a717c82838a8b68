package com.vellaro.tms.lib_common.widget.view;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The image engine handed to the Matisse picker (SelectionCreator.imageEngine). The picker used
 * in this build hands the choice to the system's picker and draws no thumbnails itself, so it
 * asks the engine for nothing.
 */
public class GlideEngine implements ImageEngine {
}
