package ixrerio.util;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

/**
 * Ridimensiona le immagini usate nel forest plot.
 */
public class ImageUtils {

    /**
     * Returns a new image of the given BufferedImage type and size, with src drawn scaled into it.
     */
    public static BufferedImage resizeImage(BufferedImage src, int type, int width, int height) {
        BufferedImage ret = new BufferedImage(width, height, type);
        Graphics2D g = ret.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(src, 0, 0, width, height, null);
        g.dispose();
        return ret;
    }
}
